/*
 * Reuses the settings row with a different inflated layout whose right-side view is an EditText,
 * and narrows getRightView to that type.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zenritia.dianxin.R;

public class SettingItemEditLayout extends SettingItemLayout {
    public SettingItemEditLayout(Context context) {
        super(context);
    }

    public SettingItemEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingItemEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public EditText getRightView() {
        // The cast only succeeds when the edit layout's tv_setting_right view is an EditText; any
        // other view type throws ClassCastException here.
        return (EditText) super.getRightView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_setting_item_edit;
    }
}
