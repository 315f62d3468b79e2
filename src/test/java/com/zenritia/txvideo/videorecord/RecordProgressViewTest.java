/*
 * Checks the clip bookkeeping of RecordProgressView. setProgress advances the recorded time up to
 * the maximum duration, and clipComplete closes a clip at the current progress. deleteLast and
 * deleteAll roll the progress back.
 */
package com.zenritia.txvideo.videorecord;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Recorded clips close in order; deleting the last one takes the progress back to where it began. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordProgressViewTest {

    @Test
    public void clipsCloseAndDeleteInOrder() {
        RecordProgressView view = new RecordProgressView(RuntimeEnvironment.getApplication());
        view.setMaxDuration(16000);
        view.setProgress(2000);
        view.clipComplete();
        view.setProgress(5000);
        view.clipComplete();
        // A second clipComplete with no new progress adds nothing, so the clip ends stay 2000 and
        // 5000.
        view.clipComplete();
        assertEquals(Arrays.asList(2000, 5000), view.getClipEnds());

        view.deleteLast();
        // Deleting the last clip puts the progress back at the end of the clip before it, 2000.
        assertEquals(2000, view.getProgress());
        assertEquals(Arrays.asList(2000), view.getClipEnds());
        view.setProgress(20000);
        // A progress of 20000 is past the 16000 ms maximum and is capped at 16000.
        assertEquals(16000, view.getProgress());
        view.deleteAll();
        assertEquals(0, view.getProgress());
    }
}
