/*
 * A LinearLayout that acts as a panel height target and passes keyboard events to a handler built
 * around it. Every constructor calls init(), so the handler exists before onKeyboardShowing or
 * recordKeyboardStatus can delegate to it. refreshHeight does not use the handler; it goes through
 * ViewUtil with this view as the target.
 */
package com.zenritia.dianxin.common.widget.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.LinearLayout;

import com.zenritia.dianxin.common.widget.kpswitch.IFSPanelConflictLayout;
import com.zenritia.dianxin.common.widget.kpswitch.IPanelHeightTarget;
import com.zenritia.dianxin.common.widget.kpswitch.handler.KPSwitchFSPanelLayoutHandler;
import com.zenritia.dianxin.common.widget.kpswitch.util.ViewUtil;

public class KPSwitchFSPanelLinearLayout extends LinearLayout implements IPanelHeightTarget, IFSPanelConflictLayout{
    /**
     * Created once per instance in init(), bound to this view, and never replaced afterwards, so
     * the delegating methods need no null checks.
     */
    private KPSwitchFSPanelLayoutHandler panelHandler;

    public KPSwitchFSPanelLinearLayout(Context context) {
        super(context);
        this.init();
    }

    public KPSwitchFSPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public KPSwitchFSPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public KPSwitchFSPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init();
    }

    private void init() {
        this.panelHandler = new KPSwitchFSPanelLayoutHandler(this);
    }

    /**
     * Resizing goes to ViewUtil and applies to this view directly, bypassing panelHandler.
     */
    public void refreshHeight(int height) {
        ViewUtil.refreshHeight(this, height);
    }

    public void onKeyboardShowing(boolean isShowing) {
        this.panelHandler.onKeyboardShowing(isShowing);
    }

    public void recordKeyboardStatus(Window window) {
        this.panelHandler.recordKeyboardStatus(window);
    }
}
