/*
 * Sets a view's layout height for the keyboard panel and reports whether anything changed.
 */
package com.zenritia.dianxin.common.widget.kpswitch.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View sizing for the keyboard panel.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Gives the view the height in pixels; false when it already had it.
     */
    public static boolean refreshHeight(View view, int height) {
        // In a layout editor preview the height is left alone.
        if (view.isInEditMode()) {
            return false;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // A view without layout params gets full width and the given height; setLayoutParams
            // also lays it out again.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return true;
        }
        if (layoutParams.height == height) {
            return false;
        }
        layoutParams.height = height;
        // Changing the params in place does not relayout the view by itself, so a layout is
        // requested.
        view.requestLayout();
        return true;
    }
}
