/*
 * Fresco scale type that scales the child uniformly by the smaller fit factor and centres it in
 * the parent; the factor is not capped at 1, so small images get enlarged.
 */
package com.zenritia.dianxin.common;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

public class ScaleTypeFillCenterInside extends ScalingUtils.AbstractScaleType {

    public static final ScalingUtils.ScaleType INSTANCE = new ScaleTypeFillCenterInside();

    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int childWidth,
                                 int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
        float scale = Math.min(scaleX, scaleY);
        float dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5F;
        float dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5F;
        outTransform.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds non-negative offsets to whole pixels.
        outTransform.postTranslate((int)(dx + 0.5F), (int)(dy + 0.5F));
    }
}
