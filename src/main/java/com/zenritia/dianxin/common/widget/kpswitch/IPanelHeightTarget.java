/*
 * KeyboardUtil's layout listener calls refreshHeight with each newly measured height and calls
 * onKeyboardShowing on each change.
 */
package com.zenritia.dianxin.common.widget.kpswitch;

/**
 * A panel that takes the keyboard's place: it is sized to the keyboard height and told when the
 * keyboard shows or hides.
 */
public interface IPanelHeightTarget {

    void refreshHeight(int panelHeight);

    int getHeight();

    void onKeyboardShowing(boolean showing);
}
