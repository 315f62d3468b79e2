package com.faceunity;

import android.content.Context;

import com.faceunity.entity.Effect;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for FaceUnity's beauty renderer (com.faceunity.FURenderer). There is no FaceUnity
 * engine here: frames pass through unchanged (a texture in is the texture out; a camera byte frame
 * alone gives no texture, 0) and the chosen beauty levels, filter and effect are only kept; a chosen
 * effect's bundle is read from the app's assets at its path, as FaceUnity loads it (nothing when it
 * cannot be read). While camera frames come in, one face is tracked: the tracking listener is told 1
 * on the first frame, and again on the first after the surface is created or destroyed (as
 * FaceUnity, it is told only when the count changes).
 */
public class FURenderer {
    private final Context mContext;
    private final int mMaxFaces;
    private final boolean mNeedFaceBeauty;
    private final OnTrackingStatusChangedListener mTrackingListener;
    private Effect mEffect;
    private byte[] mEffectItem;
    private String mFilterName;
    private float mBlurLevel;
    private float mEyeEnlarging;
    private float mCheekThinning;
    private int mFaceShape;
    private int mCameraType;
    private int mCameraOrientation;
    private boolean mSurfaceCreated;
    private int mTrackingStatus = -1;

    private FURenderer(Builder b) {
        mContext = b.context;
        mMaxFaces = b.maxFaces;
        mNeedFaceBeauty = b.needFaceBeauty;
        mTrackingListener = b.trackingListener;
        mEffect = b.defaultEffect;
    }

    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    public void onSurfaceCreated() {
        mSurfaceCreated = true;
        mTrackingStatus = -1;
    }

    public void onSurfaceDestroyed() {
        mSurfaceCreated = false;
        mTrackingStatus = -1;
    }

    /** A camera byte frame alone: nothing is drawn, so there is no texture (0). */
    public int onDrawFrame(byte[] img, int w, int h) {
        track();
        return 0;
    }

    /** A camera byte frame with its texture: the texture passes through unchanged. */
    public int onDrawFrame(byte[] img, int tex, int w, int h) {
        // The texture comes back unchanged in this stub, where FaceUnity returns the texture it
        // has drawn the beauty and effects into.
        track();
        return tex;
    }

    /** A texture: passes through unchanged. */
    public int onDrawFrame(int tex, int w, int h) {
        track();
        return tex;
    }

    /**
     * Reports one tracked face whether or not a face is in view, unlike FaceUnity, which reports
     * the number of faces it actually tracks.
     */
    private void track() {
        if (mTrackingStatus != 1) {
            mTrackingStatus = 1;
            if (mTrackingListener != null) {
                mTrackingListener.onTrackingStatusChanged(1);
            }
        }
    }

    public void onCameraChange(int currentCameraType, int cameraOrientation) {
        mCameraType = currentCameraType;
        mCameraOrientation = cameraOrientation;
    }

    /**
     * This and the other beauty setters only keep the value here, where FaceUnity passes it on to
     * its beauty item.
     */
    public void onBlurLevelSelected(float level) {
        mBlurLevel = level;
    }

    public void onEyeEnlargeSelected(float progress) {
        mEyeEnlarging = progress;
    }

    public void onCheekThinningSelected(float progress) {
        mCheekThinning = progress;
    }

    public void onFaceShapeSelected(int faceShape) {
        mFaceShape = faceShape;
    }

    public void onFilterNameSelected(String filterName) {
        mFilterName = filterName;
    }

    public void onEffectSelected(Effect effect) {
        mEffect = effect;
        mEffectItem = null;
        if (effect.effectType() == Effect.EFFECT_TYPE_NONE) return;
        try (InputStream in = mContext.getAssets().open(effect.path())) {
            mEffectItem = in.readAllBytes();
        } catch (IOException e) {
            // as FaceUnity: a bundle that cannot be read loads nothing
        }
    }

    public void setDefaultEffect(Effect effect) {
        mEffect = effect;
    }

    public static class Builder {
        private final Context context;
        private int maxFaces = 1;
        private boolean needFaceBeauty = true;
        private Effect defaultEffect;
        private OnTrackingStatusChangedListener trackingListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        /**
         * The flag is ignored in this stub, while FaceUnity's builder creates its own EGL context
         * when it is true.
         */
        public Builder createEGLContext(boolean createEGLContext) {
            return this;
        }

        public Builder defaultEffect(Effect effect) {
            this.defaultEffect = effect;
            return this;
        }

        public Builder setNeedFaceBeauty(boolean needFaceBeauty) {
            this.needFaceBeauty = needFaceBeauty;
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            this.trackingListener = listener;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}
