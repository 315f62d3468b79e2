/*
 * Turns AppBarLayout offset callbacks into one of three states (expanded, intermediate or
 * collapsed) plus expanded and collapsed fractions. Subclasses receive onOffsetStateChanged only
 * when the state differs from the last one seen, and onOffsetChanged on every callback.
 */
package com.zenritia.dianxin.util;

import androidx.annotation.IntDef;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class OnAppBarLayoutOffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as expanded, so the first callback at offset 0 reports no state change.
     */
    private
    @State
    int mCurrentState = 1;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Example: offset -150 with a scroll range of 300 gives collapsed 0.5 and expanded 0.5;
        // offset -300 gives 1.0 and 0.0.
        float collapsedFraction = Math.abs(verticalOffset) * 1.0F / totalScrollRange;
        float expandedFraction = 1.0F - collapsedFraction;
        // Checks run in order: offset 0 is expanded, an absolute offset at or beyond the full
        // range is collapsed, and anything between is intermediate.
        if (verticalOffset == 0) {
            //EXPANDED
            if (mCurrentState != 1) {
                onOffsetStateChanged(appBarLayout, 1);
            }
            mCurrentState = 1;
        } else if (Math.abs(verticalOffset) >= totalScrollRange) {
            //COLLAPSED
            if (mCurrentState != 2) {
                onOffsetStateChanged(appBarLayout, 2);
            }
            mCurrentState = 2;
        } else {
            //INTERMEDIATE
            if (mCurrentState != 0) {
                onOffsetStateChanged(appBarLayout, 0);
            }
            mCurrentState = 0;
        }
        // Called after mCurrentState is updated, so getCurrentState inside it already returns the
        // new state.
        onOffsetChanged(appBarLayout, mCurrentState, expandedFraction, collapsedFraction, verticalOffset);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected abstract void onOffsetStateChanged(AppBarLayout appBarLayout, @State int state);

    protected abstract void onOffsetChanged(AppBarLayout appBarLayout, @State int state, float expandedFraction, float collapsedFraction, int offset);

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            State.EXPANDED,
            State.INTERMEDIATE,
            State.COLLAPSED
    })
    public @interface State {
        int EXPANDED = 1;
        int INTERMEDIATE = 0;
        int COLLAPSED = 2;
    }
}
