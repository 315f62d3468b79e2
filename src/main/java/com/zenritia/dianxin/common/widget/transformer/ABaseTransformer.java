/*
 * Each transformPage call first resets the page in onPreTransform, then lets the subclass's
 * onTransform add its own effect on that clean state.
 */
package com.zenritia.dianxin.common.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the page transformers: resets the page before the subclass transforms it, hides pages
 * that are fully off screen, and keeps the page in place unless paging is enabled.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * @param position -1 is one page to the left, 0 the current page, 1 one page to the right.
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(@NonNull View page, float position) {
        onPreTransform(page, position);
        onTransform(page, position);
    }

    /**
     * Whether the pages keep the pager's own sliding; false cancels it so the transform alone moves
     * them.
     */
    protected boolean isPagingEnabled() {
        return false;
    }

    /**
     * Every property a subclass may change is reset on each call, because values stay on the view
     * from one page position to the next.
     */
    protected void onPreTransform(View page, float position) {
        final float width = page.getWidth();
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        // The pivots go to the top-left corner; a subclass that rotates or scales about another
        // point sets its own.
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        // Example: width 1080 at position 0.5 gives -540, which undoes the pager's offset so the
        // page stays in place.
        page.setTranslationX(isPagingEnabled() ? 0F : -width * position);
        page.setAlpha(position <= -1F || position >= 1F ? 0F : 1F);
    }
}
