// Stand-in for florent37 ViewAnimator (com.github.florent37.viewanimator), written from the app's callers.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of some views, added property by property; andAnimate goes on with other views
 * animated at the same time.
 */
public class AnimationBuilder {

    private final ViewAnimator mViewAnimator;
    private final View[] mViews;
    private final List<Animator> mAnimators = new ArrayList<>();
    private Interpolator mSingleInterpolator;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        mViewAnimator = viewAnimator;
        mViews = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : mViews) {
            mAnimators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scaleX(float... scaleX) {
        return property("scaleX", scaleX);
    }

    public AnimationBuilder scaleY(float... scaleY) {
        return property("scaleY", scaleY);
    }

    public AnimationBuilder scale(float... scale) {
        scaleX(scale);
        return scaleY(scale);
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    /** Duration of the whole animation. */
    public AnimationBuilder duration(long duration) {
        mViewAnimator.duration(duration);
        return this;
    }

    /** Interpolator of this builder's animations only. */
    public AnimationBuilder singleInterpolator(Interpolator interpolator) {
        mSingleInterpolator = interpolator;
        return this;
    }

    public AnimationBuilder andAnimate(View... views) {
        return mViewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        mViewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        mViewAnimator.onStop(stopListener);
        return this;
    }

    public ViewAnimator start() {
        mViewAnimator.start();
        return mViewAnimator;
    }

    List<Animator> createAnimators() {
        if (mSingleInterpolator != null) {
            for (Animator animator : mAnimators) {
                animator.setInterpolator(mSingleInterpolator);
            }
        }
        return mAnimators;
    }
}
