/*
 * Returns the RecyclerView a ViewPager2 holds as its first child, or null when the pager is null,
 * has no children or its first child is another view type.
 */
package com.zenritia.dianxin.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Utils {

    public static RecyclerView getRecyclerView(ViewPager2 viewPager2) {
        if (viewPager2 == null) return null;
        if (viewPager2.getChildCount() > 0) {
            if (viewPager2.getChildAt(0) instanceof RecyclerView) {
                return (RecyclerView) viewPager2.getChildAt(0);
            }
        }
        return null;
    }
}
