package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer 2.10's PlayerView (com.google.android.exoplayer2.ui.PlayerView), a plain
 * view built in code: a centred {@link AspectRatioFrameLayout} content frame holding the shutter
 * (the player draws no video here, so the shutter stays), and an overlay frame on top. It keeps the
 * player it shows, the controller switch and the resize mode. Child views from a layout stay on top.
 */
public class PlayerView extends FrameLayout {
    private final AspectRatioFrameLayout mContentFrame;
    private final View mShutterView;
    private final FrameLayout mOverlayFrameLayout;
    private Player mPlayer;
    private boolean mUseController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads no XML attributes and inflates no layout, so settings such as resize_mode or
     * use_controller in attrs have no effect.
     */
    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContentFrame = new AspectRatioFrameLayout(context);
        mShutterView = new View(context);
        mShutterView.setBackgroundColor(Color.BLACK);
        mContentFrame.addView(mShutterView, new LayoutParams(-1, -1));
        addView(mContentFrame, 0, new LayoutParams(-1, -1, Gravity.CENTER));
        mOverlayFrameLayout = new FrameLayout(context);
        addView(mOverlayFrameLayout, 1, new LayoutParams(-1, -1));
    }

    public void setPlayer(Player player) {
        // Only stores the player; the library's view also registers listeners on it and attaches
        // its video surface and controller.
        mPlayer = player;
    }

    public Player getPlayer() {
        return mPlayer;
    }

    public void setUseController(boolean useController) {
        // Only records the flag; the library also shows or hides its playback controller.
        mUseController = useController;
    }

    public boolean getUseController() {
        return mUseController;
    }

    public void setShutterBackgroundColor(int color) {
        mShutterView.setBackgroundColor(color);
    }

    public FrameLayout getOverlayFrameLayout() {
        return mOverlayFrameLayout;
    }

    public void setResizeMode(int resizeMode) {
        mContentFrame.setResizeMode(resizeMode);
    }

    public int getResizeMode() {
        return mContentFrame.getResizeMode();
    }

    public void setAspectRatioListener(AspectRatioFrameLayout.AspectRatioListener listener) {
        mContentFrame.setAspectRatioListener(listener);
    }
}
