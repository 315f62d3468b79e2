/*
 * Shows a grid of remote cover images (BackCoverModel) through BaseQuickAdapter, with selection
 * kept in a SelectedPicCollection and the mode and limit read from the global SelectionSpec.
 * convert loads each thumbnail through the image engine and sets the check mark. Taps on the cover
 * or check view arrive in onItemChildClick: a cover tap goes to the listener, and a check-view tap
 * changes the selection. Every selection change redraws the list and calls the listener's
 * onNetCheckUpdate. In single-select mode the new pick replaces the old one with no acceptance
 * check.
 */
package com.zenritia.dianxin.common.picker.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.picker.engine.DxImageEngine;
import com.zenritia.dianxin.common.picker.model.SelectedPicCollection;
import com.zenritia.dianxin.common.picker.widgets.DxCheckView;
import com.zenritia.dianxin.model.BackCoverModel;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class DxNetAlbumAdapter extends BaseQuickAdapter<BackCoverModel, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {

    private final Drawable mPlaceholder;

    private SelectionSpec mSelectionSpec;
    private final SelectedPicCollection mSelectedCollection;
    private int mImageResizeX;
    private int mImageResizeY;
    private OnMediaClickListener mOnMediaClickListener;

    public DxNetAlbumAdapter(Context context, SelectedPicCollection selectedCollection) {
        super(R.layout.item_grid_album_net, null);
        // Stable ids come from getItemId below.
        this.setHasStableIds(true);
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.item_placeholder});
        mPlaceholder = ta.getDrawable(0);
        ta.recycle();
        this.mSelectedCollection = selectedCollection;
        mSelectionSpec = SelectionSpec.getInstance();
        this.setOnItemChildClickListener(this);
    }

    @Override
    public long getItemId(int position) {
        // Four fixed view types get fixed negative ids. Other rows use the model's hashCode, or
        // the position when the model is null.
        switch (getItemViewType(position)) {
            case 0x0111:
                return -3L;
            case 0x0222:
                return -1L;
            case 0x0333:
                return -2L;
            case 0x0555:
                return -4L;
            default:
                BackCoverModel model = getData().get(position);
                return model != null ? model.hashCode() : position;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BackCoverModel item) {
        DxCheckView checkView = holder.getView(R.id.check_view);
        ImageView mThumbnail = holder.getView(R.id.iv_back_cover);

        // Set on every bind so recycled check views follow the current countable mode.
        checkView.setCountable(mSelectionSpec.countable);
        // Must run before loadImage, which passes the computed sizes to the engine.
        getImageResize(checkView.getContext());
        //绑定图片
        loadImage(mThumbnail, item);
        setCheckStatus(item, checkView);
        // Registering the child ids is what routes their taps to onItemChildClick.
        holder.addOnClickListener(R.id.check_view);
        holder.addOnClickListener(R.id.iv_back_cover);
    }

    /**
     * 根据 item 自定义对应 Holder 的 CheckView 的显示状态
     *
     * @param view 条目右上角的CheckView
     */
    private void setCheckStatus(BackCoverModel item, DxCheckView view) {
        // The rules match the cursor-backed adapter, but here the check view itself is enabled or
        // disabled. Integer.MIN_VALUE is shown for disabled items at the limit.
        if (mSelectionSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            if (checkedNum > 0) {//check => selected
                view.setEnabled(true);
                view.setCheckedNum(checkedNum);
            } else if (mSelectedCollection.maxSelectableReached()) {//check => disable
                view.setEnabled(false);
                view.setCheckedNum(Integer.MIN_VALUE);
            } else {//check => unselected and enable
                view.setEnabled(true);
                view.setCheckedNum(checkedNum);
            }
        } else {
            // Selection is tested before the limit, so selected covers stay tappable at the limit.
            // A single-slot limit keeps every cover enabled for swapping.
            if (mSelectedCollection.isSelected(item)) {
                // 由enable => checked
                view.setEnabled(true);
                view.setChecked(true);
            } else if (mSelectionSpec.maxSelectable == 1) {
                // 由unchecked => unchecked
                view.setEnabled(true);
                view.setChecked(false);
            } else if (mSelectedCollection.maxSelectableReached()) {
                // 此时即使勾选也不生效
                view.setEnabled(false);
                view.setChecked(false);
            } else {
                // 由unchecked => enable(未勾选也未达到上限)
                view.setEnabled(true);
                view.setChecked(false);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_back_cover:
                if (mOnMediaClickListener != null) {
                    // The cover tap only notifies the listener; it never changes the selection.
                    mOnMediaClickListener.onMediaClick(getItem(position), position);
                }
                break;
            case R.id.check_view:
                onCheckViewClicked(view.getContext(), getItem(position));
                break;
            default:
                break;
        }
    }


    /**
     * 响应点击item条目右上角的Check标识
     *
     * @param context     上下文
     * @param backCover 当前点击的item
     */
    private void onCheckViewClicked(Context context, BackCoverModel backCover) {
        if (mSelectionSpec.countable) {
            // 如果当前是有序选择，且当前未选中
            if (mSelectedCollection.checkedNumOf(backCover) == Integer.MIN_VALUE) {
                if (assertAddSelection(context)) {
                    mSelectedCollection.add(backCover);
                    notifyCheckStateChanged();
                }
            } else {
                mSelectedCollection.remove(backCover);
                notifyCheckStateChanged();
            }
        } else {
            if (mSelectionSpec.maxSelectable == 1) {
                // Single-select skips assertAddSelection entirely.
                handleSingleSelected(backCover);
            } else {
                // 有可能此时操作为unchecked => enable，但是assertAddSelection方法不一定会执行remove或者add。
                if (mSelectedCollection.isSelected(backCover)) {
                    mSelectedCollection.remove(backCover);
                    notifyCheckStateChanged();
                } else {
                    if (assertAddSelection(context)) {
                        mSelectedCollection.add(backCover);
                        notifyCheckStateChanged();
                    }
                }
            }
        }

    }

    private void notifyCheckStateChanged() {
        notifyDataSetChanged();
        if (mOnMediaClickListener != null) {
            mOnMediaClickListener.onNetCheckUpdate();
        }
    }

    private boolean assertAddSelection(Context context) {
        // Only the collection and context are checked, not the tapped cover. A non-null cause is
        // shown and blocks the add.
        IncapableCause cause = mSelectedCollection.isAcceptable(context);
        IncapableCause.handleCause(context, cause);
        return cause == null;
    }

    //无验证的单选
    private void handleSingleSelected(BackCoverModel backCover) {
        // Tapping the selected cover clears it. Any other cover replaces the whole selection, so
        // at most one cover stays selected.
        if (mSelectedCollection.isSelected(backCover)) {
            mSelectedCollection.remove(backCover);
            notifyCheckStateChanged();
        } else {
            mSelectedCollection.clear();
            mSelectedCollection.add(backCover);
            notifyCheckStateChanged();
        }
    }

    private void loadImage(ImageView view, BackCoverModel backCover) {
        ImageEngine imageEngine = SelectionSpec.getInstance().imageEngine;
        // Thumbnails load only when the configured engine is a DxImageEngine, using the cover's
        // thumbnailUri; with any other engine the image view is left unloaded.
        if (imageEngine instanceof DxImageEngine) {
            ((DxImageEngine) imageEngine).loadThumbnail(
                    view.getContext(), mImageResizeX, mImageResizeY, mPlaceholder, view,
                    Uri.parse(backCover.thumbnailUri));

        }
    }

    /**
     * Uses the same size formula as the cursor-backed adapter, with a 1080 px screen, 4 px
     * spacing, 4 spans and a 0.5 scale giving 133 by 195. It reads the layout manager from the
     * RecyclerView the base adapter is attached to.
     */
    private void getImageResize(Context context) {//初始化的时候拿到大小
        if (mImageResizeX == 0 || mImageResizeY == 0) {
            RecyclerView.LayoutManager lm = getRecyclerView().getLayoutManager();
            if (lm == null) return;
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            mImageResizeX = (screenWidth - context.getResources()
                    .getDimensionPixelSize(R.dimen.media_grid_spacing) * (spanCount - 1)) / spanCount;
            //缩放比例
            mImageResizeX *= mSelectionSpec.thumbnailScale;
            mImageResizeY = (int) (mImageResizeX / 0.68f);
        }
    }

    public void registerMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    public void unregisterMediaClickListener() {
        mOnMediaClickListener = null;
    }

    /**
     * onMediaClick receives the tapped cover and its adapter position. onNetCheckUpdate is called
     * after every selection change made through the check view.
     */
    public interface OnMediaClickListener {

        /**
         * 处理选中的事件文件
         *
         * @param backCover 多媒体
         */
        void onMediaClick(BackCoverModel backCover, int position);

        /**
         * 当点击选中item右上角的check回调
         */
        void onNetCheckUpdate();
    }

}
