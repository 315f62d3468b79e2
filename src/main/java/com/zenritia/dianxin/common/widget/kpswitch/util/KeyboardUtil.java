/*
 * Keeps the soft keyboard's last measured height in a static field shared by all pages, and shows
 * or hides the keyboard through InputMethodManager. attach installs a global layout listener on
 * the page's content view. On each layout the listener measures the gap the keyboard leaves at the
 * bottom of the window and stores it. It then resizes the panel target and reports show and hide
 * changes to the target and to the optional listener.
 */
package com.zenritia.dianxin.common.widget.kpswitch.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.zenritia.dianxin.common.widget.kpswitch.IPanelHeightTarget;

/**
 * Tracks the soft keyboard of a page (whether it shows and how tall it is) and shows/hides it.
 */
public final class KeyboardUtil {

    /**
     * The panel height used before the keyboard has been seen once.
     */
    private static final int DEFAULT_KEYBOARD_HEIGHT_DP = 260;
    /**
     * This stays zero until a showing keyboard has been measured; only onGlobalLayout changes it.
     */
    private static int sLastSavedKeyboardHeight = 0;

    private KeyboardUtil() {
    }

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void showKeyboard(View view) {
        // showSoftInput acts on the focused view, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        // A null view is ignored, so callers may pass a missing focus view directly.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The last keyboard height seen, or a default before the keyboard was ever shown.
     */
    public static int getKeyboardHeight(Context context) {
        if (sLastSavedKeyboardHeight > 0) {
            return sLastSavedKeyboardHeight;
        }
        // Example: at density 3 the default is 260 * 3 = 780 px.
        return (int) (DEFAULT_KEYBOARD_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Watches the page's layout: when the visible part of the window shrinks by more than a fifth
     * of the screen the keyboard counts as showing; its height is kept and given to the panel.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(final Activity activity, IPanelHeightTarget target,
                                                                 OnKeyboardShowingListener listener) {
        final ViewGroup contentView = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
                new KeyboardStatusListener(contentView, target, listener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // The panel is given a height at once, before any layout pass has measured the keyboard.
        target.refreshHeight(getKeyboardHeight(activity));
        // The view tree observer keeps this listener until it is passed to
        // removeOnGlobalLayoutListener.
        return globalLayoutListener;
    }

    private static class KeyboardStatusListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View mContentView;
        private final IPanelHeightTarget mTarget;
        private final OnKeyboardShowingListener mListener;
        private final Rect mFrame = new Rect();
        /**
         * This starts false, so a first layout with the keyboard hidden reports nothing.
         */
        private boolean mLastShowing;

        KeyboardStatusListener(View contentView, IPanelHeightTarget target, OnKeyboardShowingListener listener) {
            mContentView = contentView;
            mTarget = target;
            mListener = listener;
        }

        @Override
        public void onGlobalLayout() {
            View rootView = mContentView.getRootView();
            rootView.getWindowVisibleDisplayFrame(mFrame);
            int screenHeight = rootView.getHeight();
            int keyboardHeight = screenHeight - mFrame.bottom;
            // Example: a root 2000 px high with the frame bottom at 1200 gives 800 > 400, so the
            // keyboard is showing; a frame bottom of 1900 gives 100, so it is not. A zero height
            // before the first layout never counts as showing.
            boolean showing = screenHeight > 0 && keyboardHeight > screenHeight / 5;
            // The height is stored and sent only while the keyboard shows and only when it
            // changed, so the panel keeps the last keyboard size after the keyboard hides.
            if (showing && keyboardHeight != sLastSavedKeyboardHeight) {
                sLastSavedKeyboardHeight = keyboardHeight;
                mTarget.refreshHeight(keyboardHeight);
            }
            // The target and the listener hear only transitions, not every layout pass.
            if (showing != mLastShowing) {
                mLastShowing = showing;
                mTarget.onKeyboardShowing(showing);
                if (mListener != null) {
                    mListener.onKeyboardShowing(showing);
                }
            }
        }
    }
}
