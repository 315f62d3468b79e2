/*
 * Clips a PlayerView to a rounded rectangle that covers its whole bounds, with a corner radius
 * that starts at 8dp and can be changed later through setRadius.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * PlayerView with rounded corners (8dp), clipped through its outline.
 */
public class RoundPlayerView extends PlayerView {

    private float mRadius;

    public RoundPlayerView(Context context) {
        this(context, null);
    }

    public RoundPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is converted to pixels with the screen density, so at density 3 it is 24px.
        mRadius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        // The provider reads mRadius on every call, so asking for a new outline is enough for the
        // clip to follow the new radius.
        invalidateOutline();
    }
}
