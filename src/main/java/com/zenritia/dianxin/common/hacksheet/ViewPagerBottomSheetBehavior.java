/*
 * Makes a bottom sheet hand its drags to the list of the page that is showing. A caller passes the
 * current page to invalidateScrollingChild, which finds the scrolling view inside it and keeps it
 * weakly. It then writes that view into the parent's private nestedScrollingChildRef field by
 * reflection. onLayoutChild repeats the write after every stock layout, because the stock layout
 * overwrites the field, so the stock call must run first and the override second.
 */
package com.zenritia.dianxin.common.hacksheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * BottomSheetBehavior for a sheet holding a ViewPager: the stock behavior follows only the first
 * scrolling child it finds (the first page), so the sheet would drag instead of letting the
 * current page's list scroll. The page that shows tells the behavior through
 * {@link #invalidateScrollingChild(View)}.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Reflective handle on the parent's private field; it is looked up once and then shared by
     * every instance.
     */
    private static Field sNestedScrollingChildRef;
    /**
     * Weak, so a page removed from the pager is not kept alive by the sheet. Null until
     * invalidateScrollingChild runs, and applyScrollingChild does nothing before that.
     */
    private WeakReference<View> mScrollingChild;

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws IllegalArgumentException when the view's layout params are not CoordinatorLayout's or
     * its behavior is of another type. The unchecked cast only fixes the generic type.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }

    /**
     * Makes the sheet follow this view (or the first nested-scrolling view inside it).
     */
    public void invalidateScrollingChild(View scrollingChild) {
        // Falls back to the given view itself when nothing visible inside it has nested scrolling
        // enabled, so the reference always holds a view.
        View child = findScrollingChild(scrollingChild);
        mScrollingChild = new WeakReference<>(child != null ? child : scrollingChild);
        applyScrollingChild();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // The stock layout picks the first scrolling child again; put the current page's back.
        applyScrollingChild();
        return handled;
    }

    private void applyScrollingChild() {
        if (mScrollingChild == null || mScrollingChild.get() == null) {
            return;
        }
        try {
            if (sNestedScrollingChildRef == null) {
                sNestedScrollingChildRef = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
                sNestedScrollingChildRef.setAccessible(true);
            }
            // A fresh WeakReference is written each time because the parent's field holds a weak
            // reference to the view, not the view itself.
            sNestedScrollingChildRef.set(this, new WeakReference<>(mScrollingChild.get()));
        } catch (ReflectiveOperationException ignored) {
            // Another material version: the sheet keeps the stock behavior.
        }
    }

    private static View findScrollingChild(View view) {
        // Invisible or gone subtrees are skipped, so a hidden list never becomes the scrolling
        // child.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first and pre-order: a view with nested scrolling enabled wins over anything
        // inside it, and among siblings the first in child order wins. For a page holding a header
        // and then a list with nested scrolling on, the list is returned.
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }
}
