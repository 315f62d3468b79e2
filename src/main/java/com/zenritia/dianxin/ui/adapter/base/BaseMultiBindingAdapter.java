/*
 * Extends the binding adapter to several row layouts: the constructor installs a MultiTypeDelegate
 * that asks the subclass's getItemType for each entity, then lets registerItemType map each type
 * to a layout through addItemType. When a row is needed, the item's type is looked up and its
 * registered layout id is passed on to be inflated with data binding.
 */
package com.zenritia.dianxin.ui.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public abstract class BaseMultiBindingAdapter<T> extends BaseBindingAdapter<T, ViewDataBinding> {
    /**
     * Shadows the delegate field of DataBindingAdapter, since both accessors are overridden to use
     * this one.
     */
    private MultiTypeDelegate<T> mMultiTypeDelegate;

    public BaseMultiBindingAdapter(List<T> data) {
        this(0, data);
    }

    public BaseMultiBindingAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseMultiBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        setMultiTypeDelegate(new MultiTypeDelegate<T>() {
            @Override
            protected int getItemType(T entity) {
                return BaseMultiBindingAdapter.this.getItemType(entity);
            }
        });

        // Runs inside the constructor, before a subclass's own field initializers, so any subclass
        // field it reads still holds its default value.
        registerItemType();
    }

    /**
     * should call {@link #setMultiTypeDelegate} before use.
     */
    protected MultiTypeDelegate addItemType(int type, @LayoutRes int layoutResId) {
        return getMultiTypeDelegate().registerItemType(type, layoutResId);
    }

    protected abstract void registerItemType();


    @Override
    protected BindingViewHolder<ViewDataBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (getMultiTypeDelegate() == null) {
            throw new IllegalStateException("please use setMultiTypeDelegate first!");
        }
        // The registered layout id, not the raw view type, goes to createBaseViewHolder, which
        // inflates it as a layout.
        return createBaseViewHolder(parent, this.getMultiTypeDelegate().getLayoutId(viewType));
    }

    @Override
    protected int getDefItemViewType(int position) {
        if (getMultiTypeDelegate() == null) {
            throw new IllegalStateException("please use setMultiTypeDelegate first!");
        }
        return this.getMultiTypeDelegate().getDefItemViewType(mData, position);
    }

    /**
     * Need to be override, return the current array position viewType
     */
    protected abstract int getItemType(T entity);

    @Override
    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    @Override
    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

}
