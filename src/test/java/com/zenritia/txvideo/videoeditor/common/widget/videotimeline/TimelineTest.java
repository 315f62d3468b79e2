/*
 * Checks the timeline controller with a real VideoProgressView under Robolectric. The helper
 * builds a controller for a given duration over a view 1080 px wide with 100 px thumbnails. The
 * first two tests work through the controller's time-to-pixel mapping: slider limits and mark
 * positions. The fling test attaches the view to an activity and replays a touch gesture. It then
 * steps frames until the scroller stops and checks the seek reports the scroll produced.
 */
package com.zenritia.txvideo.videoeditor.common.widget.videotimeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The editor's timeline: the range slider's limits, the effect marks' order and the seeks a scroll of the strip makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineTest {

    /**
     * Only the view, thumbnail size and display values are set here; no thumbnails are added, so
     * the strip itself stays empty.
     */
    private static VideoProgressController controller(Context context, long duration) {
        VideoProgressView view = new VideoProgressView(context);
        view.setViewWidth(1080);
        view.setThumbnailData(100);
        VideoProgressController controller = new VideoProgressController(duration);
        controller.setVideoProgressView(view);
        controller.setThumbnailPicListDisplayWidth(10);
        controller.setVideoProgressDisplayWidth(1080);
        return controller;
    }

    @Test
    public void rangeSliderKeepsCutBetweenMinAndMax() {
        Context context = RuntimeEnvironment.getApplication();
        VideoProgressController controller = controller(context, 20000);
        RangeSliderViewContainer slider = new RangeSliderViewContainer(context);
        // The expected values fit a cut that starts at 0 with its end at 15000, at least 3000 and
        // at most 15000 long, inside 20000.
        slider.init(controller, 0, 20000, 20000, 15000, 3000);
        long[] reported = new long[2];
        slider.setDurationChangeListener((start, end) -> {
            reported[0] = start;
            reported[1] = end;
        });
        controller.addRangeSliderView(slider);
        assertEquals(15000, slider.getEndTimeMs());

        // Moving the start to 14000 would leave 1000 ms, so it stops at 15000 − 3000 = 12000.
        slider.moveStartTo(14000);
        assertEquals(12000, slider.getStartTimeMs());
        // The end is clamped to the 20000 ms duration.
        slider.moveEndTo(25000);
        assertEquals(20000, slider.getEndTimeMs());
        // Start 1000 would make the cut 19000 long, so it is held at 20000 − 15000 = 5000.
        slider.moveStartTo(1000);
        assertEquals(5000, slider.getStartTimeMs());
        slider.notifyDurationChange();
        assertEquals(5000, reported[0]);
        assertEquals(20000, reported[1]);
    }

    @Test
    public void marksAreAddedAndDeletedInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        VideoProgressController controller = controller(context, 10000);
        ColorfulProgress progress = new ColorfulProgress(context);
        progress.setWidthHeight(controller.mThumbnailPicListDisplayWidth, 30);
        controller.addColorfulProgress(progress);

        // The mark times give the expected pixels at 0.1 px per ms: 1000 ms → 100 and 3000 ms →
        // 300.
        controller.setCurrentTimeMs(1000);
        progress.startMark(Color.RED);
        controller.setCurrentTimeMs(3000);
        progress.endMark();
        // Starting the blue mark right after ending the red one makes it begin at the same 3000
        // ms.
        progress.startMark(Color.BLUE);
        controller.setCurrentTimeMs(5000);
        progress.endMark();

        assertEquals(2, progress.getMarkListSize());
        ColorfulProgress.MarkInfo first = progress.getMarkInfoList().get(0);
        assertEquals(100f, first.left, 0.01f);
        assertEquals(300f, first.right, 0.01f);
        // Marks are removed newest first, and deleting from an empty list returns null.
        ColorfulProgress.MarkInfo last = progress.deleteLastMark();
        assertEquals(3000, last.startTimeMs);
        assertEquals(Color.BLUE, last.color);
        assertEquals(1000, progress.deleteLastMark().startTimeMs);
        assertNull(progress.deleteLastMark());
    }

    @Test
    public void flungStrip_seekEndsOnceWhereItStops() {
        // A set-up activity gives the view a window, so touch events dispatched from its root
        // reach the scroll view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoProgressView view = new VideoProgressView(activity);
        view.setViewWidth(1080);
        view.setThumbnailData(100);
        // Ten thumbnails of 100 px make a 1000 px strip, with 540 px of padding on each side.
        for (int i = 0; i < 10; i++) view.addThumbnail(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        VideoProgressController controller = new VideoProgressController(20000);
        controller.setVideoProgressView(view);
        controller.setThumbnailPicListDisplayWidth(10);
        List<String> reported = new ArrayList<>();
        controller.setVideoProgressSeekListener(new VideoProgressController.VideoProgressSeekListener() {
            @Override
            public void onVideoProgressSeek(long currentTimeMs) {
                reported.add("seek " + currentTimeMs);
            }

            @Override
            public void onVideoProgressSeekFinish(long currentTimeMs) {
                reported.add("end " + currentTimeMs);
            }
        });
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // Idling the main looper lets the layout pass run, so the strip has a scroll range before
        // the touch.
        shadowOf(Looper.getMainLooper()).idle();
        // a finger drawn 200 px to the left in half a second and lifted while moving: the strip flies on
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The x position goes from 300 to 100 in 20 px steps 50 ms apart; the up event repeats
            // x = 100 at 550 ms.
            MotionEvent event = MotionEvent.obtain(time, time + 50 * i, action, 300 - 20 * Math.min(i, 10), 50, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // The first child is the HorizontalScrollView, whose scrollX is the position under the
        // cursor.
        View strip = view.getChildAt(0);
        int lifted = strip.getScrollX();
        // frames until the fling has long stopped
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            strip.computeScroll();
        }
        // The scroll has to keep going after the finger lifts; otherwise no fling happened and the
        // test proves nothing.
        assertTrue(lifted + " " + strip.getScrollX(), strip.getScrollX() > lifted);
        long stopped = controller.pxToMs(strip.getScrollX());
        // The last report is the end, and it matches the time at the strip's final scroll
        // position.
        assertEquals("end " + stopped, reported.get(reported.size() - 1));
        // The up that starts the fling reports no end; the only end comes once scrolling has been
        // idle for the scroll delay.
        assertEquals(1, reported.stream().filter(r -> r.startsWith("end")).count());
    }
}
