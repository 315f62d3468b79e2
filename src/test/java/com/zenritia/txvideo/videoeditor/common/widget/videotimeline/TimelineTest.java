/*
 * Exercises the editor timeline widgets through a VideoProgressController set up for a 1080-pixel
 * view. A RangeSliderViewContainer must keep its handles between a minimum and a maximum cut. A
 * ColorfulProgress takes the times of its colour marks from the controller's current time. The
 * controller needs its progress view and widths set before sliders or marks are added, and the
 * helper does this first.
 */
package com.zenritia.txvideo.videoeditor.common.widget.videotimeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The editor's timeline: the range slider's limits and the effect marks' order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineTest {

    /**
     * Builds a controller for a video of duration ms, wired to a 1080-pixel progress view; both
     * tests use it so that the mark positions and slider limits come from the same geometry.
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
        // The later assertions show this slider has a 20000 ms video, a maximum cut of 15000 ms
        // and a minimum of 3000 ms.
        slider.init(controller, 0, 20000, 20000, 15000, 3000);
        long[] reported = new long[2];
        slider.setDurationChangeListener((start, end) -> {
            reported[0] = start;
            reported[1] = end;
        });
        controller.addRangeSliderView(slider);
        // The end starts at 15000 and not at 20000, because the first range is capped at the
        // maximum cut.
        assertEquals(15000, slider.getEndTimeMs());

        slider.moveStartTo(14000);
        // A start of 14000 would leave only 1000 ms before the end at 15000, so it is held at
        // 15000 − 3000 = 12000 to keep the minimum cut.
        assertEquals(12000, slider.getStartTimeMs());
        slider.moveEndTo(25000);
        // 25000 lies past the end of the 20000 ms video, so the end stops at 20000.
        assertEquals(20000, slider.getEndTimeMs());
        slider.moveStartTo(1000);
        // A start of 1000 would make a 19000 ms cut, so it is raised to 20000 − 15000 = 5000 to
        // respect the maximum.
        assertEquals(5000, slider.getStartTimeMs());
        // The listener hears the range only when notifyDurationChange is called, and it then
        // reports the clamped 5000 and 20000.
        slider.notifyDurationChange();
        assertEquals(5000, reported[0]);
        assertEquals(20000, reported[1]);
    }

    @Test
    public void marksAreAddedAndDeletedInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        VideoProgressController controller = controller(context, 10000);
        ColorfulProgress progress = new ColorfulProgress(context);
        // The progress bar is sized from the controller's thumbnail list width, so its pixel
        // positions follow the controller's scale.
        progress.setWidthHeight(controller.mThumbnailPicListDisplayWidth, 30);
        controller.addColorfulProgress(progress);

        // A mark's start and end are taken from the controller's current time, so the time is set
        // before each startMark and endMark.
        controller.setCurrentTimeMs(1000);
        progress.startMark(Color.RED);
        controller.setCurrentTimeMs(3000);
        progress.endMark();
        // The blue mark starts without moving the time, so it begins at 3000 ms, where the red one
        // ended.
        progress.startMark(Color.BLUE);
        controller.setCurrentTimeMs(5000);
        progress.endMark();

        assertEquals(2, progress.getMarkListSize());
        ColorfulProgress.MarkInfo first = progress.getMarkInfoList().get(0);
        // 1000 ms and 3000 ms map to 100 and 300 pixels, which is 0.1 pixel per ms in this setup.
        assertEquals(100f, first.left, 0.01f);
        assertEquals(300f, first.right, 0.01f);
        ColorfulProgress.MarkInfo last = progress.deleteLastMark();
        assertEquals(3000, last.startTimeMs);
        assertEquals(Color.BLUE, last.color);
        assertEquals(1000, progress.deleteLastMark().startTimeMs);
        // Once both marks are gone, a further delete gives null instead of throwing.
        assertNull(progress.deleteLastMark());
    }
}
