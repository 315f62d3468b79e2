/*
 * Turns a cursor of media rows into a grid with two row kinds: a capture tile and a media tile
 * drawn by GridMediaView. Each bind reads an Item from the cursor, sizes thumbnails once from the
 * grid span count and screen width, and sets the check mark from the shared
 * SelectedItemCollection. Taps on a GridMediaView come back through the two listener callbacks,
 * which change the collection, redraw every row and tell the registered check-state listener. In
 * quick-next-step single-select mode a thumbnail tap also replaces the selection first, so the
 * media-click listener only fires when that item was accepted or deselected. refreshSelection
 * re-applies check marks to the rows on screen without rebinding them.
 */
package com.zenritia.dianxin.common.picker.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.picker.DxIncapableCause;
import com.zenritia.dianxin.common.picker.widgets.DxCheckView;
import com.zenritia.dianxin.common.picker.widgets.GridMediaView;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.ArrayList;

public class DxAlbumMediaAdapter extends DxRecyclerViewCursorAdapter<RecyclerView.ViewHolder>
        implements GridMediaView.OnMediaGridClickListener {

    private static final int VIEW_TYPE_CAPTURE = 0x01;
    private static final int VIEW_TYPE_MEDIA = 0x02;

    private final Drawable mPlaceholder;

    private SelectionSpec mSelectionSpec;
    private final SelectedItemCollection mSelectedCollection;
    private int mImageResizeX;
    private int mImageResizeY;

    private AlbumMediaAdapter.CheckStateListener mCheckStateListener;
    private AlbumMediaAdapter.OnMediaClickListener mOnMediaClickListener;

    private final boolean mIsQuickNextStep;
    private RecyclerView mRecyclerView;

    public DxAlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection,
                               RecyclerView recyclerView, boolean isQuickNextStep) {
        super(null);
        mSelectionSpec = SelectionSpec.getInstance();
        mSelectedCollection = selectedCollection;

        // The placeholder is read once from the current theme and shared by every media tile; the
        // TypedArray must be recycled after the read.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.item_placeholder});
        mPlaceholder = ta.getDrawable(0);
        ta.recycle();

        mRecyclerView = recyclerView;
        this.mIsQuickNextStep = isQuickNextStep;
    }

    @Override
    protected int getItemViewType(int position, Cursor cursor) {
        // The row kind is decided per row by whether the cursor row is the capture entry, so the
        // capture tile can sit anywhere the cursor puts it.
        final Item item = Item.valueOf(cursor);
        if (item.isCapture()) {
            return VIEW_TYPE_CAPTURE;
        } else {
            return VIEW_TYPE_MEDIA;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CAPTURE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_capture_item, parent, false);
            CaptureViewHolder captureViewHolder = new CaptureViewHolder(view);
            captureViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is forwarded only when the hosting context implements
                    // OnPhotoCapture; otherwise it is ignored.
                    if (v.getContext() instanceof AlbumMediaAdapter.OnPhotoCapture) {
                        ((AlbumMediaAdapter.OnPhotoCapture) v.getContext()).capture();
                    }
                }
            });
            return captureViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_media, parent, false);
            return new MediaViewHolder(view);
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        if (holder instanceof CaptureViewHolder) {
            CaptureViewHolder captureViewHolder = (CaptureViewHolder) holder;
            // The array holds left, top, right and bottom drawables, any of which may be null.
            Drawable[] drawables = captureViewHolder.mHint.getCompoundDrawables();
            TypedArray ta = holder.itemView.getContext().getTheme().obtainStyledAttributes(
                    new int[]{R.attr.capture_textColor});
            int color = ta.getColor(0, Color.TRANSPARENT);
            ta.recycle();
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (drawable == null) continue;
                Drawable.ConstantState state = drawable.getConstantState();
                if (state == null) continue;

                // Each drawable is cloned from its constant state and mutated so the tint does not
                // change other users of the same resource; drawables without a constant state keep
                // their original look.
                drawable = state.newDrawable().mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // setCompoundDrawables uses each drawable's existing bounds, so the clone needs
                // the original bounds or it would draw with empty bounds.
                drawable.setBounds(drawables[i].getBounds());
                drawables[i] = drawable;
            }
            captureViewHolder.mHint.setCompoundDrawables(
                    drawables[0], drawables[1], drawables[2], drawables[3]);
        } else if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            Item item = Item.valueOf(cursor);
            // Must run before preBindMedia, which passes the computed sizes to the view.
            getImageResize(mediaViewHolder.mGridMediaView.getContext());
            mediaViewHolder.mGridMediaView.preBindMedia(new GridMediaView.PreBindInfo(
                    mImageResizeX, mImageResizeY, mPlaceholder, mSelectionSpec.countable, holder
            ));
            mediaViewHolder.mGridMediaView.bindMedia(item, mIsQuickNextStep);
            // Set on every bind so a recycled view calls back into this adapter.
            mediaViewHolder.mGridMediaView.setOnMediaGridClickListener(this);
            setCheckStatus(item, mediaViewHolder.mGridMediaView);
        }
    }

    /**
     * 根据 item 自定义对应 Holder 的 CheckView 的显示状态
     *
     * @param view 媒体条目中图片或者是视频
     */
    private void setCheckStatus(Item item, GridMediaView view) {
        // In countable mode, a positive number shows the item's order. At the limit, unselected
        // items are disabled and shown with Integer.MIN_VALUE. Otherwise the item stays enabled
        // and shows checkedNum as returned.
        if (mSelectionSpec.countable) {
            int checkedNum = mSelectedCollection.checkedNumOf(item);
            if (checkedNum > 0) {//check => selected
                view.setCheckEnabled(true);
                view.setCheckedNum(checkedNum);
            } else if (mSelectedCollection.maxSelectableReached()) {//check => disable
                view.setCheckEnabled(false);
                view.setCheckedNum(Integer.MIN_VALUE);
            } else {//check => unselected and enable
                view.setCheckEnabled(true);
                view.setCheckedNum(checkedNum);
            }
        } else {
            // Selection is tested before the limit, so selected items stay tappable even when the
            // limit is reached.
            if (mSelectedCollection.isSelected(item)) {
                // 由enable => checked
                view.setCheckEnabled(true);
                view.setChecked(true);
            } else if (mSelectionSpec.maxSelectable == 1) {
                // 由unchecked => unchecked
                view.setCheckEnabled(true);
                view.setChecked(false);
            } else if (mSelectedCollection.maxSelectableReached()) {
                // 此时即使勾选也不生效
                view.setCheckEnabled(false);
                view.setChecked(false);
            } else {
                // 由unchecked => enable(未勾选也未达到上限)
                view.setCheckEnabled(true);
                view.setChecked(false);
            }
        }
    }

    //响应GridMediaView回调函数
    @Override
    public void onThumbnailClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder) {
        boolean shouldListenClick = true;
        //单选模式，快速下一步的情况，保证走到preview的选择结果是正确的。
        if (mIsQuickNextStep && !mSelectionSpec.countable && mSelectionSpec.maxSelectable == 1) {
            shouldListenClick = handleSingleSelected(thumbnail.getContext(), item);
        }
        if (mOnMediaClickListener != null && shouldListenClick) {
            // No thumbnail view is passed on. getAdapterPosition can be RecyclerView.NO_POSITION
            // (-1) if the holder has left the list.
            mOnMediaClickListener.onMediaClick(null, item, holder.getAdapterPosition());
        }
    }

    /**
     * 响应点击item条目右上角的Check标识
     *
     * @param checkView 右上角的CheckView图标
     */
    @Override
    public void onCheckViewClicked(DxCheckView checkView, Item item, RecyclerView.ViewHolder holder) {
        if (mSelectionSpec.countable) {
            // checkedNumOf returns Integer.MIN_VALUE for an item that is not selected, so this
            // branch adds and the other removes.
            if (mSelectedCollection.checkedNumOf(item) == Integer.MIN_VALUE) {
                if (assertAddSelection(holder.itemView.getContext(), item)) {
                    mSelectedCollection.add(item);
                    notifyCheckStateChanged();
                }
            } else {
                mSelectedCollection.remove(item);
                notifyCheckStateChanged();
            }
        } else {
            if (mSelectionSpec.maxSelectable == 1) {
                // The return value matters only for thumbnail taps, so it is ignored here.
                handleSingleSelected(holder.itemView.getContext(), item);
            } else {
                // 有可能此时操作为unchecked => enable，但是assertAddSelection方法不一定会执行remove或者add。
                if (mSelectedCollection.isSelected(item)) {
                    mSelectedCollection.remove(item);
                    notifyCheckStateChanged();
                } else {
                    if (assertAddSelection(holder.itemView.getContext(), item)) {
                        mSelectedCollection.add(item);
                        notifyCheckStateChanged();
                    }
                }
            }
        }

    }

    /**
     * The whole list is redrawn because one change can enable or disable other rows (for example,
     * reaching the limit) or renumber them.
     */
    private void notifyCheckStateChanged() {
        notifyDataSetChanged();
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate();
        }
    }

    private boolean assertAddSelection(Context context, Item item) {
        // A null cause means the item may be added. Otherwise the cause is shown through the Dx
        // handler when it is a DxIncapableCause, and through the library handler when it is not.
        IncapableCause cause = mSelectedCollection.isAcceptable(item);
        if (cause instanceof DxIncapableCause) {
            DxIncapableCause.handleCauseDx(context, (DxIncapableCause) cause);
        } else {
            IncapableCause.handleCause(context, cause);
        }
        return cause == null;
    }

    // 返回值标记是否应该继续转发OnMediaListener事件
    private boolean handleSingleSelected(Context context, Item item) {
        // Tapping the selected item deselects it and still returns true. Any other item is checked
        // only against its own metadata, not the collection limit, because it replaces the current
        // pick.
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
            notifyCheckStateChanged();
            return true;
        } else {
            IncapableCause cause = PhotoMetadataUtils.isAcceptable(context, item);
            if (cause != null) {
                final IncapableCause incapableCause = cause;
                if (cause instanceof DxIncapableCause) {
                    DxIncapableCause.handleCauseDx(context, (DxIncapableCause) incapableCause);
                } else {
                    IncapableCause.handleCause(context, incapableCause);
                }
                return false;
            }
            //重置选取
            mSelectedCollection.overwrite(new ArrayList<Item>(1), 0);
            mSelectedCollection.add(item);
            notifyCheckStateChanged();
            return true;
        }
    }

    public void registerCheckStateListener(AlbumMediaAdapter.CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void unregisterCheckStateListener() {
        mCheckStateListener = null;
    }

    public void registerOnMediaClickListener(AlbumMediaAdapter.OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    public void unregisterOnMediaClickListener() {
        mOnMediaClickListener = null;
    }

    /**
     * 刷新在屏幕上显示的item的Check状态
     */
    public void refreshSelection() {
        // The cast assumes the grid uses a GridLayoutManager. Only on-screen positions are
        // updated, and nothing is done when no row is visible (-1).
        GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first == -1 || last == -1) return;
        //拿到cursor
        Cursor cursor = getCursor();
        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof MediaViewHolder) {
                // Positions the cursor cannot reach are skipped instead of binding stale data.
                if (!cursor.moveToPosition(i)) continue;
                Item item = Item.valueOf(cursor);
                setCheckStatus(item, ((MediaViewHolder) holder).mGridMediaView);
            }
        }
    }

    /**
     * Holds the capture tile's hint text, whose icons are tinted on bind.
     */
    private static class CaptureViewHolder extends RecyclerView.ViewHolder {

        private TextView mHint;

        CaptureViewHolder(View itemView) {
            super(itemView);
            mHint = itemView.findViewById(R.id.hint);
        }
    }

    private static class MediaViewHolder extends RecyclerView.ViewHolder {

        private GridMediaView mGridMediaView;

        MediaViewHolder(View itemView) {
            super(itemView);
            // The inflated root view of item_grid_media is itself the GridMediaView.
            mGridMediaView = (GridMediaView) itemView;
        }
    }

    /**
     * Runs its calculation only while a size is still zero. Without a layout manager it returns
     * early, and the next bind tries again.
     */
    private void getImageResize(Context context) {//初始化的时候拿到大小
        if (mImageResizeX == 0 || mImageResizeY == 0) {
            RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            if (lm == null) return;
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Example: screen 1080 px, spacing 4 px, 4 spans gives (1080 - 4 * 3) / 4 = 267. A
            // scale of 0.5 truncates this to 133, and the height becomes (int) (133 / 0.68) = 195.
            mImageResizeX = (screenWidth - context.getResources()
                    .getDimensionPixelSize(R.dimen.media_grid_spacing) * (spanCount - 1)) / spanCount;
            //缩放比例
            mImageResizeX *= mSelectionSpec.thumbnailScale;
            mImageResizeY = (int) (mImageResizeX / 0.68f);
        }
    }
}
