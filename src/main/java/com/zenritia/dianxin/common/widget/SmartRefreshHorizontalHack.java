/*
 * Horizontal refresh layout subclass that forces the inherited mRefreshLayout view to VISIBLE once
 * its children are inflated and the superclass has finished its own setup.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public class SmartRefreshHorizontalHack extends SmartRefreshHorizontal {

    public SmartRefreshHorizontalHack(Context context) {
        super(context);
    }

    public SmartRefreshHorizontalHack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshHorizontalHack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate, so it overrides any visibility the superclass assigned
        // during that call.
        mRefreshLayout.setVisibility(View.VISIBLE);
    }
}
