/*
 * Coordinates a panel layout, the soft keyboard and a set of sub-panels, each opened by its own
 * trigger view. attach records the sub-panels for a panel layout in a static map and sets a click
 * handler on each trigger. The handlers, showKeyboard and isSubPanelShowing look the sub-panels up
 * by panel layout. showPanel, showKeyboard and hidePanelAndKeyboard move focus and visibility so
 * that at most one sub-panel is visible. A process-wide multi-window flag decides whether the
 * panel stays as keyboard space.
 */
package com.zenritia.dianxin.common.widget.kpswitch.util;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Switches the chat input between the soft keyboard and its sub-panels (emoticons, voice, game).
 * The panel layout sits where the keyboard would be: while the keyboard shows, the panel is an
 * empty space of the keyboard's height; a sub-panel replaces the keyboard in the same space.
 */
public final class KPSwitchConflictUtil {

    /**
     * The keys are weak, so an entry goes with its panel view; the trigger click handlers also
     * capture the array, which keeps the weak value reachable while those handlers are set.
     */
    private static final Map<View, WeakReference<SubPanelAndTrigger[]>> sSubPanels = new WeakHashMap<>();
    /**
     * This flag is shared by every page and changes only through onMultiWindowModeChanged.
     */
    private static boolean sIsInMultiWindowMode = false;

    private KPSwitchConflictUtil() {
    }

    public interface SwitchClickListener {
        /**
         * @param switchToPanel true when a sub-panel replaced the keyboard, false when the keyboard
         *                      came back, null when the tap only changed the sub-panel shown.
         */
        void onClickSwitch(View v, Boolean switchToPanel);
    }

    public static class SubPanelAndTrigger {
        final View subPanelView;
        final View triggerView;

        public SubPanelAndTrigger(View subPanelView, View triggerView) {
            this.subPanelView = subPanelView;
            this.triggerView = triggerView;
        }
    }

    /**
     * A tap on a trigger shows its sub-panel in place of the keyboard, and a second tap on it
     * brings the keyboard back.
     */
    public static void attach(final View panelLayout, final View focusView, final SwitchClickListener listener,
                              final SubPanelAndTrigger... subPanelAndTriggers) {
        // A second attach with the same panel layout replaces the earlier sub-panels in the map.
        sSubPanels.put(panelLayout, new WeakReference<>(subPanelAndTriggers));
        for (final SubPanelAndTrigger pair : subPanelAndTriggers) {
            pair.triggerView.setOnClickListener(v -> {
                boolean panelShowing = panelLayout.getVisibility() == View.VISIBLE;
                // Tapping the trigger of the sub-panel already shown brings the keyboard back
                // instead.
                if (panelShowing && pair.subPanelView.getVisibility() == View.VISIBLE) {
                    showKeyboard(panelLayout, focusView);
                    if (listener != null) {
                        listener.onClickSwitch(v, false);
                    }
                    return;
                }
                // This is read before showSubPanel because afterwards some sub-panel is always
                // visible. A visible panel with no sub-panel is the keyboard's blank space, so it
                // means the keyboard was up.
                boolean keyboardWasShowing = panelShowing && !isSubPanelShowing(panelLayout);
                showSubPanel(pair.subPanelView, subPanelAndTriggers);
                // Example: a hidden panel, or a panel up as keyboard space, reports true; a panel
                // already showing one sub-panel, tapped on another trigger, only swaps the
                // sub-panels and reports null.
                if (!panelShowing || keyboardWasShowing) {
                    showPanel(panelLayout);
                    if (listener != null) {
                        listener.onClickSwitch(v, true);
                    }
                } else if (listener != null) {
                    listener.onClickSwitch(v, null);
                }
            });
        }
    }

    private static boolean isSubPanelShowing(View panelLayout) {
        WeakReference<SubPanelAndTrigger[]> ref = sSubPanels.get(panelLayout);
        SubPanelAndTrigger[] pairs = ref == null ? null : ref.get();
        if (pairs == null) {
            return false;
        }
        for (SubPanelAndTrigger pair : pairs) {
            if (pair.subPanelView.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static void showSubPanel(View subPanel, SubPanelAndTrigger[] pairs) {
        for (SubPanelAndTrigger pair : pairs) {
            // A null subPanel matches none of them, so every sub-panel becomes GONE.
            pair.subPanelView.setVisibility(pair.subPanelView == subPanel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the keyboard and shows the panel in its place.
     */
    public static void showPanel(View panelLayout) {
        // The focus is searched from the root view, so any focused view in the window is found,
        // not only the one given to attach.
        View focusView = panelLayout.getRootView().findFocus();
        if (focusView != null) {
            KeyboardUtil.hideKeyboard(focusView);
            focusView.clearFocus();
        }
        panelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the keyboard for the focus view; the panel stays as the keyboard's space with no
     * sub-panel (in multi-window mode the window resizes itself, so the panel goes).
     */
    public static void showKeyboard(View panelLayout, View focusView) {
        WeakReference<SubPanelAndTrigger[]> ref = sSubPanels.get(panelLayout);
        SubPanelAndTrigger[] pairs = ref == null ? null : ref.get();
        if (pairs != null) {
            // With every sub-panel gone, the panel is left as blank space of the keyboard's
            // height.
            showSubPanel(null, pairs);
        }
        panelLayout.setVisibility(sIsInMultiWindowMode ? View.GONE : View.VISIBLE);
        KeyboardUtil.showKeyboard(focusView);
    }

    public static void hidePanelAndKeyboard(View panelLayout) {
        // The steps are the same as in showPanel, but the panel is removed instead of shown.
        View focusView = panelLayout.getRootView().findFocus();
        if (focusView != null) {
            KeyboardUtil.hideKeyboard(focusView);
            focusView.clearFocus();
        }
        panelLayout.setVisibility(View.GONE);
    }

    public static void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        sIsInMultiWindowMode = isInMultiWindowMode;
    }
}
