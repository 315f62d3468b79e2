/*
 * Draws one album-grid cell as a FrameLayout built in code: a center-cropped thumbnail fills the
 * cell, and three overlays sit on top of it. The check view is at top-end, the GIF label at
 * bottom-start and the video duration at bottom-end. The adapter first hands in a PreBindInfo
 * through preBindMedia, then calls bindMedia with the Item. Both the measured height and the
 * thumbnail load read the sizes and placeholder kept in that PreBindInfo. Clicks go to one
 * OnMediaGridClickListener together with the bound Item and the PreBindInfo's ViewHolder. Check
 * state is pushed in from outside through the setCheck methods.
 */
package com.zenritia.dianxin.common.picker.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

/**
 * One cell of the local album grid: the thumbnail, its check mark, a GIF tag and a video's
 * duration. Taps on the thumbnail and on the check mark go to the listener.
 */
public class GridMediaView extends FrameLayout implements View.OnClickListener {

    private final ImageView mThumbnail;
    private final DxCheckView mCheckView;
    private final TextView mGifTag;
    private final TextView mVideoDuration;

    /**
     * mMedia and mPreBindInfo are replaced on every bind, so onClick always reports whatever was
     * bound last.
     */
    private Item mMedia;
    private PreBindInfo mPreBindInfo;
    private OnMediaGridClickListener mListener;

    public GridMediaView(Context context) {
        this(context, null);
    }

    public GridMediaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 6 dp converted to pixels and used as the margin on every side of the three overlays; at
        // density 3 that is 18 px.
        int margin = (int) (6 * density);

        mThumbnail = new ImageView(context);
        mThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is added first so the overlays added after it are drawn on top of it.
        addView(mThumbnail, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mCheckView = new DxCheckView(context);
        LayoutParams checkParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        checkParams.setMargins(margin, margin, margin, margin);
        addView(mCheckView, checkParams);

        mGifTag = new TextView(context);
        mGifTag.setText("GIF");
        mGifTag.setTextColor(Color.WHITE);
        mGifTag.setTextSize(10);
        LayoutParams gifParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        gifParams.setMargins(margin, margin, margin, margin);
        addView(mGifTag, gifParams);

        mVideoDuration = new TextView(context);
        mVideoDuration.setTextColor(Color.WHITE);
        mVideoDuration.setTextSize(12);
        LayoutParams durationParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        durationParams.setMargins(margin, margin, margin, margin);
        addView(mVideoDuration, durationParams);

        // Both taps arrive in onClick, which tells them apart by view identity.
        mThumbnail.setOnClickListener(this);
        mCheckView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as the thumbnails are loaded: width / 0.68 when the adapter gave both sizes.
        if (mPreBindInfo != null && mPreBindInfo.mResizeX > 0 && mPreBindInfo.mResizeY > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The long cast keeps width * mResizeY from overflowing int before the division. For
            // example, width 360, mResizeX 240 and mResizeY 320 give 360 * 320 / 240 = 480.
            int height = (int) ((long) width * mPreBindInfo.mResizeY / mPreBindInfo.mResizeX);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            // Without usable sizes the width spec is reused as the height spec, so the cell is
            // square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are dropped. Both branches read mPreBindInfo, so preBindMedia
        // must have run before the first click.
        if (mListener == null) {
            return;
        }
        if (v == mThumbnail) {
            mListener.onThumbnailClicked(mThumbnail, mMedia, mPreBindInfo.mViewHolder);
        } else if (v == mCheckView) {
            mListener.onCheckViewClicked(mCheckView, mMedia, mPreBindInfo.mViewHolder);
        }
    }

    public void preBindMedia(PreBindInfo info) {
        // Must be called before bindMedia, which reads the countable flag, the resize size and the
        // placeholder from this object.
        mPreBindInfo = info;
    }

    /**
     * In quick-next-step mode the check mark is hidden: a tap on the thumbnail picks the item.
     */
    public void bindMedia(Item item, boolean isQuickNextStep) {
        mMedia = item;
        // Every overlay's visibility is set again on each bind, since a recycled cell may still
        // show the previous item's tag or duration.
        mGifTag.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        mCheckView.setCountable(mPreBindInfo.mCheckViewCountable);
        mCheckView.setVisibility(isQuickNextStep ? View.GONE : View.VISIBLE);
        if (item.isVideo()) {
            mVideoDuration.setVisibility(View.VISIBLE);
            // Item.duration is in milliseconds; for example, 83500 becomes 83 seconds, which
            // formatElapsedTime shows as 01:23.
            mVideoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        } else {
            mVideoDuration.setVisibility(View.GONE);
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        // With no image engine configured, the labels are already updated but the thumbnail is
        // left showing whatever it had before.
        if (spec.imageEngine == null) {
            return;
        }
        if (item.isGif()) {
            // GIFs go through the engine's GIF loader and everything else through the plain
            // thumbnail loader; both get mResizeX as the target size and the shared placeholder.
            spec.imageEngine.loadGifThumbnail(getContext(), mPreBindInfo.mResizeX,
                    mPreBindInfo.mPlaceholder, mThumbnail, item.getContentUri());
        } else {
            spec.imageEngine.loadThumbnail(getContext(), mPreBindInfo.mResizeX,
                    mPreBindInfo.mPlaceholder, mThumbnail, item.getContentUri());
        }
    }

    public void setCheckEnabled(boolean enabled) {
        mCheckView.setEnabled(enabled);
    }

    public void setCheckedNum(int checkedNum) {
        mCheckView.setCheckedNum(checkedNum);
    }

    public void setChecked(boolean checked) {
        mCheckView.setChecked(checked);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        mListener = listener;
    }

    public interface OnMediaGridClickListener {

        void onThumbnailClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder);

        void onCheckViewClicked(DxCheckView checkView, Item item, RecyclerView.ViewHolder holder);
    }

    public static class PreBindInfo {
        /**
         * These are the sizes the thumbnails are requested at; when both are positive, onMeasure
         * also uses their ratio for the cell height.
         */
        int mResizeX;
        int mResizeY;
        Drawable mPlaceholder;
        boolean mCheckViewCountable;
        /**
         * Passed back unchanged to the listener so it can locate the clicked cell in the adapter.
         */
        RecyclerView.ViewHolder mViewHolder;

        public PreBindInfo(int resizeX, int resizeY, Drawable placeholder, boolean checkViewCountable,
                           RecyclerView.ViewHolder viewHolder) {
            mResizeX = resizeX;
            mResizeY = resizeY;
            mPlaceholder = placeholder;
            mCheckViewCountable = checkViewCountable;
            mViewHolder = viewHolder;
        }
    }
}
