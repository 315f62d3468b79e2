/*
 * Keeps a keyboard-showing flag for one panel layout, set only by onKeyboardShowing. When the
 * keyboard hides and none of the layout's children is visible, it also hides that layout.
 * recordKeyboardStatus reads the same flag to hide the keyboard and drop focus before the page
 * pauses.
 */
package com.zenritia.dianxin.common.widget.kpswitch.handler;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenritia.dianxin.common.widget.kpswitch.IFSPanelConflictLayout;
import com.zenritia.dianxin.common.widget.kpswitch.util.KeyboardUtil;

/**
 * Keyboard state of a full-screen panel layout: the panel stands in for the keyboard, so when the
 * keyboard goes while no sub-panel was opened the panel goes too.
 */
public class KPSwitchFSPanelLayoutHandler implements IFSPanelConflictLayout {

    private final View mPanelLayout;
    private boolean mIsKeyboardShowing;

    public KPSwitchFSPanelLayoutHandler(View panelLayout) {
        mPanelLayout = panelLayout;
    }

    public void onKeyboardShowing(boolean isShowing) {
        mIsKeyboardShowing = isShowing;
        // A visible child means a sub-panel has taken the keyboard's place, so the panel stays up.
        if (!isShowing && mPanelLayout.getVisibility() == View.VISIBLE && !hasVisibleChild()) {
            mPanelLayout.setVisibility(View.GONE);
        }
    }

    private boolean hasVisibleChild() {
        // A plain View has no children, so it counts as empty and is hidden with the keyboard.
        if (!(mPanelLayout instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) mPanelLayout;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public boolean isKeyboardShowing() {
        return mIsKeyboardShowing;
    }

    /**
     * Before the page pauses: if the keyboard is up, its focused view loses focus and the keyboard
     * is hidden, so the page does not come back with a stale panel.
     */
    @Override
    public void recordKeyboardStatus(Window window) {
        View focusView = window.getCurrentFocus();
        // With no focused view there is no view to hide the keyboard through, so nothing is done.
        if (focusView == null) {
            return;
        }
        if (mIsKeyboardShowing) {
            // The keyboard is hidden through the focused view's window token, and the view then
            // loses focus so no field is left waiting for input.
            KeyboardUtil.hideKeyboard(focusView);
            focusView.clearFocus();
        }
    }
}
