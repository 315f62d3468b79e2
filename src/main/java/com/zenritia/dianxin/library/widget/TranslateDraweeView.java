/*
 * Fresco drawee view whose transform-animation hook ignores the supplied matrix and only
 * invalidates the view. Every constructor forwards unchanged to SimpleDraweeView.
 */
package com.zenritia.dianxin.library.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class TranslateDraweeView extends SimpleDraweeView{

    public TranslateDraweeView(Context context) {
        super(context);
    }

    public TranslateDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslateDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TranslateDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override
    public void animateTransform(Matrix matrix) {
        // 只重绘，不应用变换矩阵
        invalidate();
    }
}
