/*
 * Lays out and draws LineIndicatorView under Robolectric, with no activity. One test sets the line
 * sizes in code and reads the laid-out width for two line counts. The other sets them through XML
 * attributes and reads the drawn pixels.
 */
package com.zenritia.dianxin.common.widget.indicator.line;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenritia.dianxin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The line indicator is measured from its line count and draws its bars inside its width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineIndicatorViewTest {

    /**
     * The expected widths fit count × length + (count − 1) × padding: 3 × 10 + 2 × 2 = 34, and 5 ×
     * 10 + 4 × 2 = 58.
     */
    @Test
    public void wrapContentWidthFollowsLineCount() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        LineIndicatorView view = new LineIndicatorView(app);
        view.setLineLength(10);
        view.setLinePadding(2);
        view.setLineCount(3);
        parent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout(parent);
        assertEquals(34, view.getWidth());

        // Changing the count must change the measured width on the next layout pass, without
        // creating a new view.
        view.setLineCount(5);
        layout(parent);
        assertEquals(58, view.getWidth());
    }

    @Test
    public void singleLineInPaddingStretchIsDrawn() {
        Application app = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.liv_stretchMode, "padding")
                .addAttribute(R.attr.liv_lineCount, "1")
                .addAttribute(R.attr.liv_lineLength, "10px")
                .addAttribute(R.attr.liv_lineHeight, "4px")
                .build();
        LineIndicatorView view = new LineIndicatorView(app, attrs);
        // Exact specs force a 200 × 20 box, so the bar's position depends only on how the view
        // places it.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 20);

        Bitmap bitmap = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // One selected bar, 10px long, centred in the 200px width.
        assertEquals(Color.BLACK, bitmap.getPixel(100, 10));
        // Pixel x = 20 lies outside a 10 px bar centred at 100, so it must stay fully transparent.
        assertEquals(0, bitmap.getPixel(20, 10));
    }

    /**
     * AT_MOST 500 × 100 lets a WRAP_CONTENT parent shrink to its child, so the child's measured
     * width is what the test asserts.
     */
    private static void layout(ViewGroup parent) {
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
    }
}
