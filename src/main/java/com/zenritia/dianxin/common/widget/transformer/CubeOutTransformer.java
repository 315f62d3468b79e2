/*
 * Page transformer that gives a cube-out rotation as pages scroll, with paging left enabled.
 */
package com.zenritia.dianxin.common.widget.transformer;

import android.view.View;

/**
 * 页面绕相邻边缘做立方体向外旋转的切换效果；
 * 左侧页面以自身右边缘为轴，右侧页面以自身左边缘为轴。
 */
public class CubeOutTransformer extends ABaseTransformer {
	@Override
	protected void onTransform(View view, float position) {
		view.setPivotX(position < 0f ? view.getWidth() : 0f);
		view.setPivotY(view.getHeight() * 0.5f);
		// The angle grows with the offset: position -0.5 turns the page -45 degrees.
		view.setRotationY(position * 90f);
	}

	@Override
	public boolean isPagingEnabled() {
		return true;
	}
}
