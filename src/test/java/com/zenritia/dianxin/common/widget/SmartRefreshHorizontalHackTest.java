/*
 * Robolectric test that builds the horizontal refresh layout and footer in code, lays them out at
 * 1080x300 and sends three horizontal drags from x=900, counting calls to the load-more listener.
 * The listener calls finishLoadMore at once, which lets the layout settle back so that a later
 * pull can load again. Each drag is followed by a second of main-looper time for the release
 * animation.
 */
package com.zenritia.dianxin.common.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.zenritia.dianxin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The message list's "liked me" row (MessageListFragment's set-up of SmartRefreshHorizontalHack
 * with DxHorizontalFooterView): pulling the row sideways past the footer and letting go asks for
 * more once; a pull that stops short asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshHorizontalHackTest {

    @Test
    public void pullPastFooterLoadsMoreOnce() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        SmartRefreshHorizontalHack layout = new SmartRefreshHorizontalHack(context);
        layout.setEnableNestedScroll(true);
        layout.setEnableRefresh(false);
        layout.setEnableLoadMore(true);
        // Auto-load is off, so a load can come only from a pull and not from reaching the end of
        // the content.
        layout.setEnableAutoLoadMore(false);
        layout.setEnableScrollContentWhenLoaded(false);
        layout.setRefreshFooter(new DxHorizontalFooterView(context));
        // One-element array, so the lambda can increment a count it captures.
        int[] loads = {0};
        layout.setOnLoadMoreListener(refreshLayout -> {
            loads[0]++;
            refreshLayout.finishLoadMore();
        });
        // Measured and laid out by hand, since the layout is never attached to a window.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 300);

        // A 50 px pull: moves at 875 and 850, then up at 850.
        drag(layout, 900, 850);   // short of the footer: nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, loads[0]);

        // An 800 px pull: 31 moves in 25 px steps from 875 down to 100.
        drag(layout, 900, 100);   // past the footer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, loads[0]);

        // The row came back, so the next pull loads again.
        drag(layout, 900, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, loads[0]);
    }

    private static void drag(View view, int fromX, int toX) {
        // One down time for the whole gesture; each move takes the current uptime as its event
        // time.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 150, 0));
        // The step sign follows the direction, and the loop stops at toX or the last step before
        // it.
        int step = fromX > toX ? -25 : 25;
        for (int x = fromX + step; step < 0 ? x >= toX : x <= toX; x += step) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 150, 0));
        }
        // Released at toX, at y=150, the vertical middle of the 300 px height.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, 150, 0));
    }
}
