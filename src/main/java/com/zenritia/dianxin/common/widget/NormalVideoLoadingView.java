/*
 * Plays a looping pulse on the view itself: it stretches horizontally from zero width to full
 * width while fading out, again and again until stopped or detached. The view becomes visible when
 * the animation starts and invisible when it is stopped.
 */
package com.zenritia.dianxin.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NormalVideoLoadingView extends View {

    private ObjectAnimator mLoadingAnimator;

    public NormalVideoLoadingView(Context context) {
        super(context);
    }

    public NormalVideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalVideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoadingAnim() {
        if (mLoadingAnimator == null) {
            // Built once and reused: scaleX goes from 0 to 1 while alpha goes from 1 to 0, each
            // cycle lasting 800 ms after a 500 ms first delay, restarting forever.
            mLoadingAnimator = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
            mLoadingAnimator.setDuration(800);
            mLoadingAnimator.setRepeatMode(ValueAnimator.RESTART);
            mLoadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mLoadingAnimator.setStartDelay(500);

            mLoadingAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setVisibility(View.VISIBLE);
                }
            });
        }

        // Cancelling first makes a repeated call restart the pulse from the beginning.
        if (mLoadingAnimator.isRunning()) {
            mLoadingAnimator.cancel();
        }

        mLoadingAnimator.start();
    }

    public void stopLoadingAnim() {
        if (mLoadingAnimator != null) {
            // The listener is removed before cancel, and the animator is dropped so the next start
            // builds a fresh one with its listener.
            mLoadingAnimator.removeAllListeners();
            mLoadingAnimator.cancel();
            mLoadingAnimator = null;
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite animator so it does not keep running for a detached view.
        stopLoadingAnim();
    }
}
