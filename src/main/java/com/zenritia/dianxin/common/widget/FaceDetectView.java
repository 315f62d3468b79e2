/*
 * Shows a camera preview in a rounded GL surface with a face-scan animation, and once face
 * tracking reports a face, runs a three-second countdown and then asks for a snapshot. initRender
 * must run before startPreview. It builds the CameraRenderer, which drives this view through the
 * OnRendererStatusListener callbacks, and the FURenderer, which processes each frame and reports
 * tracking status back here. Tracking and snapshot callbacks are moved onto the main thread
 * through the view's handler before they touch views or the listener. setHandlingTakeShot(true)
 * makes both callbacks return early, so a snapshot already being handled is not restarted.
 */
package com.zenritia.dianxin.common.widget;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.faceunity.FURenderer;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.fu.renderer.CameraRenderer;
import com.zenritia.dianxin.library.ui.RoundGLSurfaceView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FaceDetectView extends ConstraintLayout implements CameraRenderer.OnRendererStatusListener, FURenderer.OnTrackingStatusChangedListener {

    private RoundGLSurfaceView mGlsView;
    private TextView mCountDownTv;
    private TextView mDetectHintTv;
    private LottieAnimationView mAnimationView;
    private CameraRenderer mCameraRenderer;

    private FURenderer mFURenderer;

    private Disposable mCountDownDisposable;

    /**
     * Set only after the renderer has been created and resumed, so startPreview does nothing while
     * a preview is already running.
     */
    private boolean mIsStartPreview = false;
    private boolean mIsHandlingTakeShot = false;

    private byte[] mFuNV21Byte;

    private OnFaceDetectListener mOnFaceDetectListener;

    public FaceDetectView(Context context) {
        this(context, null);
    }

    public FaceDetectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceDetectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_face_detect, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mGlsView = (RoundGLSurfaceView) findViewById(R.id.sfv_face);
        mAnimationView = (LottieAnimationView) findViewById(R.id.lav_face_scan);
        mCountDownTv = (TextView) findViewById(R.id.tv_count_down);
        mDetectHintTv = (TextView) findViewById(R.id.tv_detect_tip);
        // Requests an OpenGL ES 2.0 context; GLSurfaceView requires this before setRenderer, which
        // initRender calls later.
        mGlsView.setEGLContextClientVersion(2);
        mDetectHintTv.setText(R.string.face_detect_pre_begin);

        mAnimationView.setAnimation("face_scan.json");
        mAnimationView.playAnimation();

    }

    public void initRender(Activity activity) {
        mCameraRenderer = new CameraRenderer(activity, mGlsView, this);
        mGlsView.setRenderer(mCameraRenderer);
        // Frames are drawn only when requestRender is called, not in a continuous loop.
        mGlsView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Built with no default effect and this view as tracking listener; its surface lifecycle
        // is driven from the renderer callbacks further down.
        mFURenderer = new FURenderer.Builder(activity)
                .maxFaces(4)
                .createEGLContext(false)
                .defaultEffect(null)
                .setOnTrackingStatusChangedListener(this)
                .build();
    }

    /**
     * 开启预览
     */
    public void startPreview() {
        if (mIsStartPreview) {
            return;
        }

        // Without initRender there is no renderer, so the flag stays false and a later call can
        // still start the preview.
        if(mCameraRenderer != null) {
            mCameraRenderer.onCreate();
            mCameraRenderer.onResume();
            mIsStartPreview = true;
        }
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        // Only pauses the camera; release is what destroys the renderers.
        if(mCameraRenderer != null) {
            mCameraRenderer.onPause();
            mIsStartPreview = false;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Tears down both renderers, stops the animation and disposes any countdown, so its
        // completion cannot call takeShot afterwards.
        if(mCameraRenderer != null) {
            mCameraRenderer.onDestroy();
        }

        if(mFURenderer != null) {
            mFURenderer.onSurfaceDestroyed();
        }

        if(mAnimationView != null) {
            mAnimationView.cancelAnimation();
        }

        if(mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }

    }


    /**
     * Switches to the loading animation played while the snapshot is taken.
     */
    private void startDetect() {
        if(mAnimationView != null) {
            mAnimationView.cancelAnimation();
            mAnimationView.setAnimation("face_load.json");
            mAnimationView.playAnimation();
        }
    }

    /**
     * Returns to the scanning animation used while waiting for a face.
     */
    private void previewDetect() {
        if(mAnimationView != null) {
            mAnimationView.cancelAnimation();
            mAnimationView.setAnimation("face_scan.json");
            mAnimationView.playAnimation();
        }
    }

    private void startCountDown() {

        // Disposing the previous countdown makes each status-1 report restart from 3 instead of
        // running two countdowns side by side.
        if(mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }

        // Emits 0, 1, 2 one second apart, the first at once, on the io scheduler; the text shows 3
        // - count, so 3, 2, 1, and completion follows the third value about two seconds after
        // start.
        mCountDownDisposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    if(mCountDownTv != null) {
                        mCountDownTv.setVisibility(VISIBLE);
                        mCountDownTv.setText(String.valueOf(3L - count));
                    }
                })
                .doOnComplete(() -> {
                    mCountDownTv.setVisibility(GONE);
                    startDetect();
                    mDetectHintTv.setText(R.string.face_login_begin);

                    if(mCameraRenderer != null) {
                        mCameraRenderer.takeShot();
                    }

                })
                .subscribe();

    }

    @Override
    public void onTrackingStatusChanged(int status) {

        // 已进入拍照流程
        if(mIsHandlingTakeShot) {
            return;
        }

        // getHandler is null while the view is detached, and then the status change is dropped;
        // otherwise it is handled on the main thread because it updates views and the countdown.
        if (getHandler() != null) {
            getHandler().post(() -> {
                // Status 1 starts the countdown and notifies the listener; status 0 cancels it and
                // restores the waiting text and animation; any other value changes nothing.
                if (status == 1) {
                    startCountDown();
                    if (mOnFaceDetectListener != null) {
                        mOnFaceDetectListener.onFaceTracking();
                    }
                } else if (status == 0) {
                    if (mCountDownDisposable != null) {
                        mCountDownDisposable.dispose();
                    }
                    mCountDownTv.setVisibility(GONE);
                    mDetectHintTv.setText(R.string.face_detect_pre_begin);
                    previewDetect();
                }
            });
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Forwarded so the FU renderer's GL setup follows the camera renderer's surface lifecycle.
        if(mFURenderer != null) {
            mFURenderer.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public int onDrawFrame(byte[] cameraNv21Byte, int cameraTexture, int cameraWidth, int cameraHeight, float[] mtx, long timeStamp) {
        // A frame without NV21 data is not passed to FU and 0 is returned.
        if(cameraNv21Byte == null) {
            return 0;
        }
        // The copy buffer is sized from the frame and reused until a frame of another NV21 length
        // arrives.
        if(mFuNV21Byte == null || mFuNV21Byte.length != cameraNv21Byte.length) {
            mFuNV21Byte = new byte[cameraNv21Byte.length];
        }
        System.arraycopy(cameraNv21Byte, 0, mFuNV21Byte, 0, cameraNv21Byte.length);

        // FU processes the copy, not the camera's buffer, and its return value goes back to the
        // camera renderer as this frame's result.
        return mFURenderer.onDrawFrame(mFuNV21Byte, cameraWidth, cameraHeight);
    }

    @Override
    public void onSurfaceDestroy() {
        if(mFURenderer != null) {
            mFURenderer.onSurfaceDestroyed();
        }
    }

    @Override
    public void onCameraChange(int currentCameraType, int cameraID) {
        // Passes camera type and id to FU so it can follow a camera switch.
        if(mFURenderer != null) {
            mFURenderer.onCameraChange(currentCameraType, cameraID);
        }
    }

    @Override
    public void onTakeShot(String savePath) {
        // 已进入拍照流程
        if(mIsHandlingTakeShot) {
            return;
        }

        // 如果是在主线程中
        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if(mOnFaceDetectListener != null) {
                mOnFaceDetectListener.onTakeShot(savePath);
            }
        } else { // 在子线程中
            if(getHandler() != null) {
                getHandler().post(() -> {
                    if(mOnFaceDetectListener != null) {
                        mOnFaceDetectListener.onTakeShot(savePath);
                    }
                });
            }
        }
    }

    /**
     * Read by the tracking and snapshot callbacks on the main thread; null turns notifications
     * off.
     */
    public void setOnFaceDetectListener(OnFaceDetectListener listener) {
        mOnFaceDetectListener = listener;
    }

    /**
     * 回调接口
     */
    public interface OnFaceDetectListener {

        /**
         * 检测到人站到屏幕前
         * 之后会开始倒计时
         */
        void onFaceTracking();

        /**
         * 倒计时结束，已截取自拍图
         * @param imagePath 自拍图保存路径
         */
        void onTakeShot(String imagePath);
    }

    /**
     * 设置是否进入拍照流程
     * 如果已进入，不再响应人脸跟踪状态和拍照回调
     */
    public void setHandlingTakeShot(boolean handlingTakeShot) {
        // Only this setter changes the flag, so the caller has to set it back to false to resume
        // reacting to tracking status and snapshots.
        this.mIsHandlingTakeShot = handlingTakeShot;
    }
}
