/*
 * Draws a slice of spanned text with its own sp font size and colour, centred vertically within
 * its line. getSize and draw both build the same adjusted TextPaint through getCustomTextPaint, so
 * the measured width matches the drawn glyphs.
 */
package com.zenritia.dianxin.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

/**
 * 自定义 ReplacementSpan，这样的span会替换TextView中的text的一部分，用在某段字符的显示效果
 * 以自定义字号和颜色绘制文本并垂直居中
 */
public class VerticalCenterSpan extends ReplacementSpan {

    /**
     * Converted to pixels with the system display metrics on every measure and draw.
     */
    private int fontSizeSp;

    private int textColor;

    public VerticalCenterSpan(int fontSizeSp, int textColor){
        this.fontSizeSp = fontSizeSp;
        this.textColor = textColor;
    }

    /**
     * 构建font并计算text width
     * 如果想要改变字体style，可以在这里，构建一个font设置即可
     * */
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence subSeq = text.subSequence(start, end);
        TextPaint newPaint = getCustomTextPaint(paint);
        // The FontMetricsInt argument is left unchanged, so the line height still comes from the
        // surrounding text.
        return (int) newPaint.measureText(subSeq.toString());
    }


    /**
     * 根据前面确定的高度（一般是行高），让文本居中显示
     */
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        CharSequence subSeq = text.subSequence(start, end);
        TextPaint newPaint = getCustomTextPaint(paint);
        //居中算法
        Paint.FontMetricsInt fm = newPaint.getFontMetricsInt();
        // Shifts the baseline by the gap between the glyph centre and the line centre. Example: y
        // 100, ascent -30, descent 10, top 60 and bottom 110 give a glyph centre of 90 and a line
        // centre of 85, so the text is drawn at baseline 95.
        int transY = y
                - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2);

        canvas.drawText(subSeq.toString(), x, transY, newPaint);
    }

    /**
     * 可根据fontSizeSp构建一个font
     * 也可以根据Paint获取到原先的，然后修改特定属性
     * */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // Copies the incoming paint so the typeface and other settings carry over without altering
        // the paint used for the rest of the text.
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(sp2Px(this.fontSizeSp));
        textPaint.setColor(this.textColor);
        return textPaint;
    }

    private static int sp2Px(float spValue) {
        // The pixel result is truncated to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, Resources.getSystem().getDisplayMetrics());
    }
}
