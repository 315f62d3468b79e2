/*
 * Static helpers that move a view into a FrameLayout with chosen layout params, first detaching it
 * from any FrameLayout parent it already has. Each sized variant builds FrameLayout.LayoutParams
 * from MATCH_PARENT, WRAP_CONTENT or a given pixel size and passes them to the general
 * addToParent.
 */
package com.zenritia.dianxin.common.videoui;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * 动态视图工具类
 */
public class DynamicViewUtils {

    private DynamicViewUtils() {}

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        // Only FrameLayout parents are handled; a view held by any other kind of parent is left
        // where it is.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    public static void addToParent(FrameLayout frameLayout, View child, FrameLayout.LayoutParams layoutParams) {
        // A view already in the target layout is left alone, so the layout params passed in are
        // not applied; re-adding cannot change its size.
        if (child.getParent() != null && frameLayout == child.getParent()) {
            return;
        }
        // The child must leave its old parent first, because the platform addView rejects a child
        // that still has a parent.
        removeFromParent(child);
        frameLayout.addView(child, layoutParams);
    }

    public static void addToParentMatchMatch(FrameLayout parent, View child) {
        addToParent(parent, child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public static void addToParentMatchWrap(FrameLayout parent, View child) {
        addToParent(parent, child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public static void addToParentWrapMatch(FrameLayout parent, View child) {
        addToParent(parent, child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public static void addToParentWrapWrap(FrameLayout parent, View child) {
        addToParent(parent, child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The height is in pixels, so callers convert from dp first.
     */
    public static void addToParentMatchWidth(FrameLayout parent, View child, int height) {
        addToParent(parent, child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }

    public static void addToParentMatchHeight(FrameLayout parent, View child, int width) {
        addToParent(parent, child, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
