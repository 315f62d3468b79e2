package com.zenritia.dianxin.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.GifDrawable;

/** GifDrawable without its native GIF decoder (the library's .so cannot load on the test JVM): it draws nothing. */
@Implements(GifDrawable.class)
public class ShadowGifDrawable {
    private boolean running;

    @Implementation
    protected void __constructor__(Resources res, int id) {
    }

    @Implementation
    protected void __constructor__(@ClassName("pl.droidsonroids.gif.GifInfoHandle") Object handle, GifDrawable old,
            ScheduledThreadPoolExecutor executor, boolean renderOnDraw) {
    }

    /** The native handle: neither its library nor a decoded GIF. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
    public static class ShadowGifInfoHandle {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected void __constructor__(AssetFileDescriptor afd) {
        }
    }

    @Implementation protected void start() { running = true; }
    @Implementation protected void stop() { running = false; }
    @Implementation protected boolean isRunning() { return running; }
    @Implementation protected int getIntrinsicWidth() { return 0; }
    @Implementation protected int getIntrinsicHeight() { return 0; }
    @Implementation protected int getOpacity() { return PixelFormat.TRANSPARENT; }
    @Implementation protected void setAlpha(int alpha) { }
    @Implementation protected void setColorFilter(ColorFilter filter) { }
    @Implementation protected void invalidateSelf() { }
    @Implementation protected void onBoundsChange(Rect bounds) { }
    @Implementation protected void draw(Canvas canvas) { }
    @Implementation protected boolean setVisible(boolean visible, boolean restart) { return false; }
    @Implementation @Override public String toString() { return "GifDrawable(test)"; }
}
