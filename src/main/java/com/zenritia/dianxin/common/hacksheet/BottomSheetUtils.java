/*
 * Walks up the view tree from a view to the first view whose CoordinatorLayout behavior is a
 * ViewPagerBottomSheetBehavior.
 */
package com.zenritia.dianxin.common.hacksheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Finds the bottom sheet a view sits in.
 */
public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    /**
     * The nearest ancestor (or the view itself) whose behavior is a ViewPagerBottomSheetBehavior,
     * or null.
     */
    public static View findBottomSheetParent(final View view) {
        View current = view;
        while (current != null) {
            ViewGroup.LayoutParams params = current.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return current;
            }
            ViewParent parent = current.getParent();
            // The climb stops and null is returned when the parent is not a View, which happens at
            // the top of the hierarchy or when the view is detached; a null start returns null at
            // once.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
