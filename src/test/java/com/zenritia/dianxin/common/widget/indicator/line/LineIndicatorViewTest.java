package com.zenritia.dianxin.common.widget.indicator.line;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The line indicator is measured from its line count and draws its bars inside its width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineIndicatorViewTest {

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

        view.setLineCount(5);
        layout(parent);
        assertEquals(58, view.getWidth());
    }

    private static void layout(ViewGroup parent) {
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
    }
}
