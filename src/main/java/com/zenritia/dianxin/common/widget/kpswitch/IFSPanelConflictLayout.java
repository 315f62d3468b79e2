/*
 * One call that takes the page's window; KPSwitchFSPanelLayoutHandler reads the focused view from
 * it.
 */
package com.zenritia.dianxin.common.widget.kpswitch;

import android.view.Window;

/**
 * A full-screen panel layout that remembers, before the page pauses, whether the keyboard was up.
 */
public interface IFSPanelConflictLayout {

    void recordKeyboardStatus(Window window);
}
