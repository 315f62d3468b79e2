/*
 * Checks that TCVideoEditView clamps its cut segment. setMaxCutDuration and setMediaFileInfo set
 * the limits, and moveToTo and moveFromTo move the end and the start. The view keeps the range
 * inside the video, no longer than the maximum cut and no shorter than 3000 ms.
 */
package com.zenritia.txvideo.videoeditor.cutter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.ugc.TXVideoEditConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cutter keeps its range within the video, no longer than the max cut and no shorter than 3 s. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TCVideoEditViewTest {

    @Test
    public void cutRangeStaysWithinMinAndMax() {
        TCVideoEditView view = new TCVideoEditView(RuntimeEnvironment.getApplication());
        view.setMaxCutDuration(15000);
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = 40000;
        view.setMediaFileInfo(info);
        assertEquals(0, view.getSegmentFrom());
        // A 40000 ms video opens with the cut 0–15000, which is the maximum cut.
        assertEquals(15000, view.getSegmentTo());

        // An end at 30000 would make a 30000 ms cut, more than the 15000 maximum, so the end stays
        // at 15000.
        view.moveToTo(30000);
        assertEquals(15000, view.getSegmentTo());
        view.moveFromTo(14000);
        // A start of 14000 would leave 1000 ms, so it is held at 15000 − 3000 = 12000.
        assertEquals(12000, view.getSegmentFrom());
        view.moveToTo(39000);
        // An end at 39000 with the start at 12000 would make a 27000 ms cut, so the end is limited
        // to 12000 + 15000 = 27000.
        assertEquals(27000, view.getSegmentTo());
        view.moveFromTo(-500);
        // A start of −500 is out of range and would make too long a cut, so the start stays at
        // 27000 − 15000 = 12000.
        assertEquals(12000, view.getSegmentFrom());

        info.duration = 2000;
        view.setMediaFileInfo(info);
        view.moveToTo(10000);
        // A 2000 ms video is shorter than the 3000 ms minimum, so the segment becomes the whole
        // video, 0–2000.
        assertEquals(2000, view.getSegmentTo());
        assertEquals(0, view.getSegmentFrom());
    }
}
