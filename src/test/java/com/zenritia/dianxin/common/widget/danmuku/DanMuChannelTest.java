/*
 * Robolectric test that drives one DanMuChannel by hand. dispatch tries to place a comment and
 * returns whether the lane took it, and each draw moves every comment left by its speed and drops
 * those that have gone off the left edge. The first comment's start x equals the first constructor
 * argument and its y the third.
 */
package com.zenritia.dianxin.common.widget.danmuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;
import com.zenritia.dianxin.common.widget.danmuku.model.channel.DanMuChannel;
import com.zenritia.dianxin.common.widget.danmuku.model.painter.DxDanMuPainter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A lane places a comment at its right edge and top, lets the next one in only once the last has
 * fully entered with a gap behind it, and drops a comment once it has left on the left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DanMuChannelTest {

    @Test
    public void placesCommentAtRightEdgeAndWaitsForGap() {
        DanMuChannel channel = new DanMuChannel(1000, 60, 120, 20);
        // A comment with no text, 200 px wide from its right background padding, that moves 100 px
        // per draw.
        DanMuModel first = comment(200, 100F);
        assertTrue(channel.dispatch(first));
        assertEquals(1000F, first.getX(), 0F);
        assertEquals(120F, first.getY(), 0F);

        // The first has not come in yet: no room for the second.
        DanMuModel second = comment(200, 100F);
        assertFalse(channel.dispatch(second));

        // A small bitmap-backed canvas; draw is used here to step positions, not for the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        channel.setPainter(new DxDanMuPainter());
        channel.draw(canvas);
        channel.draw(canvas);
        // 1000 - 2 * 100 = 800; its tail at 1000 leaves no 20px gap yet.
        assertEquals(800F, first.getX(), 0F);
        assertFalse(channel.dispatch(second));
        // Third draw: x 700 and tail at 900 leave a 100 px gap, which is at least 20, so the
        // second comment is let in.
        channel.draw(canvas);
        assertTrue(channel.dispatch(second));

        // Moved past the left edge, the first comment leaves the lane.
        for (int i = 0; i < 10; i++) {
            channel.draw(canvas);
        }
        assertFalse(channel.getDanMuModels().contains(first));
    }

    private static DanMuModel comment(int width, float speed) {
        DanMuModel model = new DanMuModel();
        model.textBackgroundPaddingRight = width;
        model.setSpeed(speed);
        // Measuring fixes the width before dispatch; with no text the padding sets it.
        model.measure(new android.text.TextPaint());
        return model;
    }
}
