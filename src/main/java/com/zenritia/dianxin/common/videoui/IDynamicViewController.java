/*
 * Contract for a view wrapper that can attach itself to a FrameLayout and detach again.
 */
package com.zenritia.dianxin.common.videoui;

import android.widget.FrameLayout;

/**
 * 动态视图
 */
public interface IDynamicViewController {

    void removeFromParent();

    void addToParent(FrameLayout frameLayout);
}
