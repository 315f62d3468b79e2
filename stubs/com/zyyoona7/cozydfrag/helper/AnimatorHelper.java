// Stand-in for zyyoona7 CozyDialogFragment (com.zyyoona7.cozydfrag), written from the app's callers.
package com.zyyoona7.cozydfrag.helper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * The show and dismiss animations of the dialogs: zoom in/out (centre) and slide in/out at the
 * bottom. Each returns an animator not started yet, or null for a null view.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    public static ObjectAnimator zoomIn(View view) {
        if (view == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    public static ObjectAnimator zoomOut(View view) {
        if (view == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    public static ObjectAnimator bottomSlideIn(View view) {
        if (view == null) {
            return null;
        }
        float distance = slideDistance(view);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, distance, 0f);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    public static ObjectAnimator bottomSlideOut(View view) {
        if (view == null) {
            return null;
        }
        float distance = slideDistance(view);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, distance);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    /** The view's height, or the screen height before the view is measured. */
    private static float slideDistance(View view) {
        int height = view.getHeight();
        return height > 0 ? height : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Animation types: 0 zoom in, 1 zoom out, 2 bottom slide in, 3 bottom slide out. */
    public static ObjectAnimator byType(int type, View view) {
        switch (type) {
            case 0:
                return zoomIn(view);
            case 1:
                return zoomOut(view);
            case 2:
                return bottomSlideIn(view);
            case 3:
                return bottomSlideOut(view);
            default:
                return null;
        }
    }
}
