/*
 * Wraps an ExoPlayer PlayerView as an attachable layer and picks its resize mode from the video's
 * aspect ratio. The context constructor inflates the view from a layout, finds two background
 * image views and installs an aspect-ratio listener. The constructor that takes an existing
 * PlayerView does none of this, so the background methods return early and no automatic resize
 * happens. Each aspect-ratio change is passed on to an optional OnAspectRatioListener, with a flag
 * that says whether zoom mode was chosen.
 */
package com.zenritia.dianxin.common.videoui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;

public class ExoPlayerViewController implements IDynamicViewController {

    private final PlayerView mPlayerView;

    private SimpleDraweeView mBackgroundTopSdv;

    private SimpleDraweeView mBackgroundBottomSdv;

    private OnAspectRatioListener mOnAspectRatioListener;

    public ExoPlayerViewController(Context context) {
        mPlayerView = (PlayerView) LayoutInflater.from(context).inflate(R.layout.layout_exo_player_view, null);
        mBackgroundTopSdv = mPlayerView.findViewById(R.id.exo_video_background_top);
        mBackgroundBottomSdv = mPlayerView.findViewById(R.id.exo_video_background_bottom);
        setAspectRatioListener();
    }

    public ExoPlayerViewController(PlayerView playerView) {
        this.mPlayerView = playerView;
    }

    private void setAspectRatioListener() {
        mPlayerView.setAspectRatioListener((targetAspectRatio, naturalAspectRatio, aspectRatioMismatch) -> {
            LogUtils.d("ExoPlayer View targetAspectRatio:" + targetAspectRatio + ",naturalAspectRatio:" + naturalAspectRatio
                    + ",aspectRatioMismatch:" + aspectRatioMismatch);
            // 竖长视频放大铺满
            if (targetAspectRatio <= 0.625) {
                // For example, a 1080×1920 video has a ratio of 0.5625, at or below 0.625 (5:8),
                // so it is zoomed to fill. A 1920×1080 video, at about 1.78, falls back to fit.
                setResizeModelZoom();
                if (mOnAspectRatioListener != null) {
                    mOnAspectRatioListener.onAspectRatioUpdate(targetAspectRatio, true);
                }
            } else {
                setResizeModeDefault();
                if (mOnAspectRatioListener != null) {
                    mOnAspectRatioListener.onAspectRatioUpdate(targetAspectRatio, false);
                }
            }
        });
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    @Override
    public void removeFromParent() {
        DynamicViewUtils.removeFromParent(mPlayerView);
    }

    @Override
    public void addToParent(FrameLayout frameLayout) {
        DynamicViewUtils.addToParentMatchMatch(frameLayout, mPlayerView);
    }

    public void setPlayer(ExoPlayer player) {
        mPlayerView.setPlayer(player);
    }

    public void setUseController(boolean useController) {
        mPlayerView.setUseController(useController);
    }

    public FrameLayout getOverlayFrameLayout() {
        return mPlayerView.getOverlayFrameLayout();
    }

    public void setResizeMode(int resizeMode) {
        // Returns early when the mode is unchanged, so the listener can call this repeatedly
        // without resetting the view.
        if (resizeMode == mPlayerView.getResizeMode()) {
            return;
        }
        mPlayerView.setResizeMode(resizeMode);
    }

    public void setResizeModeDefault() {
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    public void setResizeModeFill() {
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
    }

    public void setResizeModelZoom() {
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    }

    public void setBackgroundColor(int color) {
        mPlayerView.setBackgroundColor(color);
    }

    public void setBackgroundColorRes(int colorRes) {
        if (mPlayerView.getContext() == null) {
            return;
        }
        mPlayerView.setBackgroundColor(ContextCompat.getColor(mPlayerView.getContext(), colorRes));
    }

    public void setBackgroundUrl(String url) {
        // Null when the controller was built from an existing PlayerView. The bottom view is
        // assumed to exist whenever the top one does.
        if (mBackgroundTopSdv == null) {
            return;
        }
        BindingAdapters.loadImage(mBackgroundTopSdv, url);
        BindingAdapters.loadImage(mBackgroundBottomSdv, url);
    }

    public void toggleBackgroundVisibility(boolean show) {
        if (mBackgroundTopSdv == null) {
            return;
        }
        // Showing the images makes the player background transparent so they can be seen; hiding
        // them restores a black background.
        int visibility = show ? View.VISIBLE : View.GONE;
        mBackgroundTopSdv.setVisibility(visibility);
        mBackgroundBottomSdv.setVisibility(visibility);
        setBackgroundColor(show ? Color.TRANSPARENT : Color.BLACK);
    }

    public void setOnAspectRatioListener(OnAspectRatioListener listener) {
        this.mOnAspectRatioListener = listener;
    }

    public interface OnAspectRatioListener {
        /**
         * isPortraitMode is true exactly when zoom mode was applied, that is when the ratio is at
         * most 0.625.
         */
        void onAspectRatioUpdate(float targetAspectRatio, boolean isPortraitMode);
    }
}
