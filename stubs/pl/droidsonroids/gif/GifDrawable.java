package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native decoder
 * cannot load on the JVM: it draws the image's first frame, decoded with the platform's
 * BitmapFactory (a still image counts as one frame), reads frame count, duration and loop count
 * from the GIF's blocks, and plays on the main looper's clock: each loop that ends tells the
 * listeners; a finite loop count stops it.
 */
public class GifDrawable extends Drawable implements Animatable {
    private final Bitmap mFirstFrame;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<AnimationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopEnd = this::onLoopEnd;
    private int mFrames;
    private int mDuration;
    private int mLoopCount = 1;
    private int mLoopsPlayed;
    /**
     * Starts false, so this stub stays still until start() is called, whereas the library's
     * GifDrawable starts animating as soon as it is built.
     */
    private boolean mRunning;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            data = out.toByteArray();
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
        mFirstFrame = BitmapFactory.decodeResource(res, id);
        if (mFirstFrame == null) {
            throw new IOException("not an image: " + res.getResourceName(id));
        }
        readBlocks(data);
    }

    /** Walks the GIF's blocks: images, their delays, the NETSCAPE loop count. */
    private void readBlocks(byte[] d) {
        // Non-GIF data that the platform can decode still loads here as one frame, whereas the
        // library's native decoder rejects it with a GifIOException.
        mFrames = 1;
        if (d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F') {
            return;
        }
        mFrames = 0;
        int p = 13 + ((d[10] & 0x80) != 0 ? 3 << ((d[10] & 7) + 1) : 0);
        int delay = 0;
        while (p < d.length && d[p] != 0x3B) {
            if (d[p] == 0x21 && p + 2 < d.length) {
                int label = d[p + 1] & 0xFF;
                if (label == 0xF9 && p + 6 < d.length) {
                    delay = ((d[p + 4] & 0xFF) | (d[p + 5] & 0xFF) << 8) * 10;
                } else if (label == 0xFF && p + 18 < d.length && new String(d, p + 3, 8).equals("NETSCAPE")) {
                    mLoopCount = (d[p + 16] & 0xFF) | (d[p + 17] & 0xFF) << 8;
                }
                p = skipSubBlocks(d, p + 2);
            } else if (d[p] == 0x2C && p + 10 < d.length) {
                int flags = d[p + 9];
                p += 10 + ((flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0) + 1;
                p = skipSubBlocks(d, p);
                mFrames++;
                mDuration += delay;
                delay = 0;
            } else {
                break;
            }
        }
        mFrames = Math.max(mFrames, 1);
    }

    private static int skipSubBlocks(byte[] d, int p) {
        while (p < d.length && d[p] != 0) {
            p += (d[p] & 0xFF) + 1;
        }
        return p + 1;
    }

    public int getNumberOfFrames() {
        return mFrames;
    }

    public int getDuration() {
        return mDuration;
    }

    /** 0: loops for ever. */
    public int getLoopCount() {
        return mLoopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        mListeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return mListeners.remove(listener);
    }

    @Override
    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        if (mFrames > 1) {
            mHandler.postAtTime(mLoopEnd, SystemClock.uptimeMillis() + mDuration);
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mLoopEnd);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    private void onLoopEnd() {
        int loop = mLoopsPlayed++;
        if (mLoopCount != 0 && mLoopsPlayed >= mLoopCount) {
            stop();
        } else {
            mHandler.postAtTime(mLoopEnd, SystemClock.uptimeMillis() + mDuration);
        }
        for (AnimationListener listener : mListeners) {
            listener.onAnimationCompleted(loop);
        }
    }

    /**
     * Always draws the first frame, even while running, whereas the library's drawable renders
     * each frame in turn.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(mFirstFrame, null, getBounds(), mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mFirstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mFirstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
