// Stand-in for florent37 ViewAnimator (com.github.florent37.viewanimator), written from the app's callers.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates properties of views: ViewAnimator.animate(view).alpha(0, 1).scale(0, 1).duration(300)
 * .start(). All the builders' animations play together, with the listeners told at start and
 * stop.
 */
public class ViewAnimator {

    private final List<AnimationBuilder> mBuilders = new ArrayList<>();
    /**
     * Defaults to 300 ms here, while the library's ViewAnimator defaults to 3000 ms.
     */
    private long mDuration = 300;
    private AnimationListener.Start mStartListener;
    private AnimationListener.Stop mStopListener;
    private AnimatorSet mAnimatorSet;

    private ViewAnimator() {
    }

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        mBuilders.add(builder);
        return builder;
    }

    void duration(long duration) {
        mDuration = duration;
    }

    void onStart(AnimationListener.Start startListener) {
        mStartListener = startListener;
    }

    void onStop(AnimationListener.Stop stopListener) {
        mStopListener = stopListener;
    }

    public ViewAnimator start() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : mBuilders) {
            animators.addAll(builder.createAnimators());
        }
        // Only the duration is set on the set here; the library also applies its start delay,
        // interpolator and repeat settings.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mStartListener != null) {
                    mStartListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mStopListener != null) {
                    mStopListener.onStop();
                }
            }
        });
        mAnimatorSet.start();
        return this;
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }
}
