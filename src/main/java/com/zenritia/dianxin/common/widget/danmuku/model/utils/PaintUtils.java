/*
 * Each call returns a new paint, so a painter changing size or colour leaves the others untouched;
 * bitmap filtering smooths scaled bitmaps.
 */
package com.zenritia.dianxin.common.widget.danmuku.model.utils;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * A fresh anti-aliased text paint for each painter.
 */
public final class PaintUtils {

    private PaintUtils() {
    }

    public static TextPaint getPaint() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        return paint;
    }
}
