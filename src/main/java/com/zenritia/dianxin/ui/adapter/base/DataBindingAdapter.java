package com.zenritia.dianxin.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zenritia.dianxin.common.Predicate;
import com.zenritia.dianxin.common.widget.DxSimpleLoadMoreView;

import java.util.List;

/**
 * 布局 ViewHolder
 * <br>
 * <br>
 * <p>
 * 带有Binding的适配器
 * </p>
 * <p>
 * 泛型 {@link T} 实体类型 {@link VDB} {@link BindingViewHolder} 中的 Binding 类型
 *
 */
public abstract class DataBindingAdapter<T, VDB extends ViewDataBinding, HOLDER extends BindingViewHolder<VDB>> extends BaseQuickAdapter<T, HOLDER> {

    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private RecyclerView mRecyclerView;

    public DataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        setLoadMoreView(new DxSimpleLoadMoreView());
    }

    @Override
    protected HOLDER createBaseViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is used as the layout resource id; inflate gives null when that
        // layout is not a data binding layout.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);

        // Falls back to a plain inflated view, with a null binding, when the layout has no data
        // binding.
        return createBindingHolder(viewDataBinding == null ? getItemView(viewType, parent) : viewDataBinding.getRoot(), (VDB) viewDataBinding);
    }

    @Override
    protected void convert(HOLDER helper, T item) {
        // Null items are skipped and their rows are left as they were.
        if (item == null) {
            return;
        }
        convert(helper, helper.getBinding(), item, getItemPosition(helper));
        // 实时刷新试图
        if (helper.getBinding() != null) {
            helper.getBinding().executePendingBindings();
        }
    }

    /**
     * 适配器方法中的 item 事件
     *
     * @param holder  holder 容器
     * @param binding binding mAdapter
     * @param model   当期 item 的元素
     * @param layoutPosition 布局所在的位置
     */
    protected abstract void convert(HOLDER holder, VDB binding, T model, int layoutPosition);

    /**
     * 创建用户自定义 viewHolder
     *
     * @param rootView 根试图，用于用户自定义返回值，防止某些布局传递 binding 为 null 导致NPE
     * @param binding  当前 binding 布局
     * @return {@link BindingViewHolder}
     */
    protected abstract HOLDER createBindingHolder(View rootView, VDB binding);

    /**
     * 设置多 baseholder
     *
     */
    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    /**
     * 获取对应元素的 layoutPosition
     *
     * @param holder 当前 holder
     * @return int
     */
    public int getItemPosition(HOLDER holder) {
        // Subtracts the header count so the index matches the data list. Gives a negative result
        // when the holder has no adapter position.
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    /**
     * 位置是否在数据范围内
     */
    public boolean isPositionInRange(int position) {
        return position >= 0 && position < getData().size();
    }

    /**
     * 获取自定义  viewholder
     */
    @SuppressWarnings("unchecked")
    public HOLDER getViewHolderByPosition(int position) {
        // Looks first in the RecyclerView the base adapter is attached to, and falls back to the
        // one set with setRecyclerView.
        if (getRecyclerView() != null) {
            return (HOLDER) getRecyclerView().findViewHolderForAdapterPosition(position);
        } else if (getChildRecyclerView() != null) {
            return (HOLDER) getChildRecyclerView().findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    /**
     * 获取 {@link BindingViewHolder}
     *
     * @param recyclerView 当前 recyclerView
     * @param position     位置
     */
    public BaseViewHolder getViewHolderByPosition(RecyclerView recyclerView, int position) {
        return (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * 使用 vdb 的时非必要不要使用，因为这个是忽略泛型检查的，所谓检查异常情况异常情况
     *
     * @param baseHolder baseviewholder
     * @param <E>        viewDataBinding
     * @return vdb
     */
    protected <E extends ViewDataBinding> E getBinding(BindingViewHolder<ViewDataBinding> baseHolder) {
        return (E) baseHolder.getBinding();
    }


    /**
     * 非必要不要去使用，因为这个是忽略泛型检查的，所谓检查异常情况异常情况
     * 根据 basebinding
     *
     * @param baseHolder baseviewholder
     * @param <F>        viewDataBinding
     * @return {@link BindingViewHolder<F>}
     */
    protected <F extends ViewDataBinding> BindingViewHolder<F> getViewHolder(BindingViewHolder<ViewDataBinding> baseHolder) {
        return ((BindingViewHolder) baseHolder);
    }

    /**
     * Gives the index of the first non-null item that matches, or -1 when none does.
     */
    public int indexOf(Predicate<T> predicate) {
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            T t = getItem(i);
            if (t != null && predicate.test(t)) {
                position = i;
                break;
            }
        }

        return position;
    }


    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public RecyclerView getChildRecyclerView() {
        return mRecyclerView;
    }
}
