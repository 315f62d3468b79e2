/*
 * Robolectric shadow for Camera that, once startPreview runs, posts nextFrame on the calling
 * thread's looper every FRAME_MS. Each run builds or reuses an NV21 picture at the current preview
 * size, copies it into the oldest queued callback buffer and passes that buffer to the preview
 * callback. addCallbackBuffer fills mBuffers, and each buffer is used for one frame at most.
 * stopPreview and release cancel the pending run and clear mHandler. nextFrame reschedules itself
 * only while mHandler is set, so the loop ends even when the stop comes during a run.
 */
package com.zenritia.dianxin;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * Stand-in for the phone's camera (android.hardware.Camera, on Robolectric's shadow; registered in
 * robolectric.properties): one front camera (orientation 270) held by a person facing it. From startPreview until
 * stopPreview or release it hands a frame every 66 ms (15 fps) to the preview callback, on the looper of the thread
 * that started the preview, in the next buffer added with addCallbackBuffer (no buffer, no frame, as on a phone).
 * The frame is NV21 at the preview size: a light oval (the face) on a grey ground. There is no preview surface here
 * (no GL), so frames come without one; the preview texture is only kept.
 */
@Implements(Camera.class)
public class ShadowFrontCamera extends ShadowCamera {
    private static final int FRAME_MS = 66;

    private final ArrayDeque<byte[]> mBuffers = new ArrayDeque<>();
    /**
     * One shared Runnable instance, so removeCallbacks in stopFrames can find and cancel the run
     * that was posted.
     */
    private final Runnable mFrame = this::nextFrame;
    private Handler mHandler;
    private SurfaceTexture mPreviewTexture;
    private byte[] mPicture;

    @Implementation
    protected static int getNumberOfCameras() {
        return 1;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        cameraInfo.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        cameraInfo.orientation = 270;
    }

    @Implementation
    protected void setPreviewTexture(SurfaceTexture surfaceTexture) {
        mPreviewTexture = surfaceTexture;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        // mHandler also serves as the running flag, so a second startPreview while frames are
        // running starts no second loop.
        if (mHandler == null) {
            // Frames run on this looper, so under Robolectric they come only as the test idles or
            // advances that looper's clock.
            mHandler = new Handler(Looper.myLooper());
            mHandler.postDelayed(mFrame, FRAME_MS);
        }
    }

    @Implementation
    @Override
    protected void stopPreview() {
        super.stopPreview();
        stopFrames();
    }

    @Implementation
    @Override
    protected void release() {
        super.release();
        stopFrames();
    }

    @Implementation
    @Override
    protected void addCallbackBuffer(byte[] callbackBuffer) {
        super.addCallbackBuffer(callbackBuffer);
        // The buffer is queued in the order given; nextFrame takes them oldest first.
        mBuffers.add(callbackBuffer);
    }

    private void stopFrames() {
        if (mHandler != null) {
            // Cancels the frame already posted; clearing mHandler stops a run that is executing
            // right now from posting another.
            mHandler.removeCallbacks(mFrame);
            mHandler = null;
        }
    }

    private void nextFrame() {
        Camera.Size size = getParameters().getPreviewSize();
        byte[] picture = picture(size.width, size.height);
        // A buffer is taken even when it turns out too small, so an undersized buffer is dropped
        // without a frame; with an empty queue the frame is skipped.
        byte[] buffer = mBuffers.poll();
        if (buffer != null && buffer.length >= picture.length) {
            System.arraycopy(picture, 0, buffer, 0, picture.length);
            invokePreviewCallback(buffer);
        }
        // Reschedules only while the preview runs; after stopFrames this is the last frame.
        if (mHandler != null) {
            mHandler.postDelayed(mFrame, FRAME_MS);
        }
    }

    private byte[] picture(int width, int height) {
        // NV21 is a full-size luma plane plus interleaved chroma at a quarter of the pixels, w*h/2
        // bytes; for 640x480 that is 307200 + 153600 = 460800.
        int length = width * height * 3 / 2;
        // The picture is cached and rebuilt only when the byte length changes, so frames at one
        // size cost a single build.
        if (mPicture == null || mPicture.length != length) {
            mPicture = new byte[length];
            // The oval is centred, with semi-axes of a fifth of the width and a quarter of the
            // height; at 640x480 that is rx 128 and ry 120.
            float cx = width / 2f;
            float cy = height / 2f;
            float rx = width / 5f;
            float ry = height / 4f;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    float dx = (x - cx) / rx;
                    float dy = (y - cy) / ry;
                    // A pixel is in the oval when its normalised distance squared is at most 1; it
                    // gets luma 190 inside and 90 outside.
                    mPicture[y * width + x] = (byte) (dx * dx + dy * dy <= 1f ? 190 : 90);
                }
            }
            // 128 in both chroma channels means no colour, so the whole frame is grey-scale.
            Arrays.fill(mPicture, width * height, length, (byte) 128);
        }
        return mPicture;
    }
}
