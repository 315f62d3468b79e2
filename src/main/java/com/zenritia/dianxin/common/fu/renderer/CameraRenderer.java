/*
 * Runs a front-camera preview through OpenGL ES 2.0 with a per-frame hook. onResume opens the
 * camera with two callback buffers, and each preview frame is copied and queued to the GL thread.
 * There processFrame latches the camera texture, hands the copy to the listener and requests a
 * render, and onDrawFrame draws either the camera's external texture or the listener's 2D texture
 * on a full-screen quad turned by the camera orientation. The camera and the surface texture can
 * appear in either order, so startPreview is called from both sides. Callers call onCreate first,
 * then pair onResume with onPause, and call onDestroy last.
 */
package com.zenritia.dianxin.common.fu.renderer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the front camera in a GLSurfaceView and lets the listener process every frame (FaceUnity
 * beauty and face tracking) on the GL thread: the listener gets the NV21 bytes and the camera
 * texture and returns the texture to show (0 or the camera texture itself means the camera image).
 * Frames are processed as they come, whether or not the surface is there to show them. takeShot
 * saves the last camera frame, upright as shown, as a JPEG and reports its path.
 */
public class CameraRenderer implements GLSurfaceView.Renderer {

    private static final String TAG = "CameraRenderer";
    /**
     * Requested preview size; the camera may choose another size, which openCamera reads back.
     */
    private static final int PREVIEW_WIDTH = 1280;
    private static final int PREVIEW_HEIGHT = 720;

    /**
     * onCameraChange is called from openCamera on the thread that calls onResume; all the other
     * callbacks run on the GL thread.
     */
    public interface OnRendererStatusListener {

        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        /**
         * @return the texture to show; 0 or cameraTexture shows the camera image itself.
         */
        int onDrawFrame(byte[] cameraNv21Byte, int cameraTexture, int cameraWidth, int cameraHeight,
                        float[] mtx, long timeStamp);

        void onSurfaceDestroy();

        void onCameraChange(int currentCameraType, int cameraOrientation);

        void onTakeShot(String savePath);
    }

    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER_OES =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
    /**
     * Full-screen quad as a triangle strip with corners (-1,-1), (1,-1), (-1,1), (1,1), each
     * paired with the texture coordinate at the same index in TEX_COORDS.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final Activity mActivity;
    private final GLSurfaceView mGLSurfaceView;
    private OnRendererStatusListener mListener;

    private Camera mCamera;
    private final int mCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Replaced by the opened camera's orientation in openCamera.
     */
    private int mCameraOrientation = 270;
    private int mCameraWidth = PREVIEW_WIDTH;
    private int mCameraHeight = PREVIEW_HEIGHT;
    /**
     * Two buffers, so the camera can fill one while the callback copies the other.
     */
    private final byte[][] mPreviewBuffers = new byte[2][];
    /**
     * Written on the preview callback's thread and read by saveShot on the GL thread, hence
     * volatile; null when no camera is open.
     */
    private volatile byte[] mCameraNV21Byte;

    private SurfaceTexture mSurfaceTexture;
    private int mCameraTextureId;
    private int mProgramOes;
    private int mProgram2D;
    private final float[] mTexMatrix = new float[16];
    private final float[] mMvpMatrix = new float[16];
    /**
     * Texture the listener returned for the last frame; it stays 0 until a frame is processed, and
     * 0 draws the camera image.
     */
    private int mTexture;
    private final FloatBuffer mVertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer mTexBuffer = floatBuffer(TEX_COORDS);

    public CameraRenderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        mActivity = activity;
        mGLSurfaceView = glSurfaceView;
        mListener = listener;
    }

    public void onCreate() {
        // The texture matrix is filled per frame and the MVP matrix on surface change; until then
        // identity keeps the quad drawable instead of leaving an all-zero matrix.
        Matrix.setIdentityM(mTexMatrix, 0);
        Matrix.setIdentityM(mMvpMatrix, 0);
    }

    public void onResume() {
        // The camera is opened before the GL thread resumes. If the surface texture already exists
        // the preview is attached at once; otherwise onSurfaceCreated attaches it.
        openCamera();
        mGLSurfaceView.onResume();
    }

    public void onPause() {
        // The camera is released first so no further frames are queued; the GL objects are freed
        // by destroyGl on the GL thread, where their context is current.
        releaseCamera();
        mGLSurfaceView.queueEvent(this::destroyGl);
        mGLSurfaceView.onPause();
    }

    public void onDestroy() {
        // Every listener call is null-checked, so no more callbacks are made after this.
        mListener = null;
    }

    /**
     * Saves the last camera frame; the listener's onTakeShot gets the file path.
     */
    public void takeShot() {
        // Queued so the frame is converted and the JPEG written on the GL thread, not on the
        // caller's thread.
        mGLSurfaceView.queueEvent(this::saveShot);
    }

    private void openCamera() {
        if (mCamera != null) {
            // Already open, e.g. after two onResume calls without an onPause between them.
            return;
        }
        try {
            // Stays 0 when no camera faces front.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == mCameraType) {
                    cameraId = i;
                    break;
                }
            }
            // Read again for the chosen id, because the loop may have ended on a different
            // camera's info.
            Camera.getCameraInfo(cameraId, info);
            mCameraOrientation = info.orientation;
            mCamera = Camera.open(cameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            // An unsupported size can make setParameters throw; the catch below then releases the
            // camera.
            parameters.setPreviewSize(mCameraWidth, mCameraHeight);
            mCamera.setParameters(parameters);
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mCameraWidth = size.width;
            mCameraHeight = size.height;
            // NV21 is a full-size Y plane plus an interleaved VU plane of half that size: 1280×720
            // gives 921,600 + 460,800 = 1,382,400 bytes.
            int bufferSize = mCameraWidth * mCameraHeight * 3 / 2;
            for (int i = 0; i < mPreviewBuffers.length; i++) {
                mPreviewBuffers[i] = new byte[bufferSize];
                mCamera.addCallbackBuffer(mPreviewBuffers[i]);
            }
            mCamera.setPreviewCallbackWithBuffer((data, camera) -> {
                // Copied because the buffer goes back to the camera two lines below and will be
                // overwritten; each queued processFrame owns its copy, which is also kept for
                // takeShot.
                byte[] frame = data.clone();
                mCameraNV21Byte = frame;
                camera.addCallbackBuffer(data);
                mGLSurfaceView.queueEvent(() -> processFrame(frame));
            });
            // The listener hears the orientation before the preview starts.
            if (mListener != null) {
                mListener.onCameraChange(mCameraType, mCameraOrientation);
            }
            startPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "openCamera failed", e);
            // Any failure while opening frees what was opened and leaves mCamera null.
            releaseCamera();
        }
    }

    /** Without the surface texture yet, the camera gets it later (once, as Camera allows) when GL creates it. */
    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            // Without a texture the preview starts unattached; onSurfaceCreated calls this method
            // again on the UI thread once the texture exists.
            if (mSurfaceTexture != null) {
                mCamera.setPreviewTexture(mSurfaceTexture);
            }
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startPreview failed", e);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                // The callback is removed first so no frame arrives after release; mCamera is
                // cleared even if one of these calls throws.
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.stopPreview();
                mCamera.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "releaseCamera failed", e);
            }
            mCamera = null;
        }
        // Cleared so that a takeShot after a pause saves nothing.
        mCameraNV21Byte = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        mCameraTextureId = textures[0];
        // The camera writes into an external (OES) texture, which needs the samplerExternalOES
        // shader and the linear, clamped sampling set here.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mCameraTextureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        mSurfaceTexture = new SurfaceTexture(mCameraTextureId);
        mProgramOes = createProgram(VERTEX_SHADER, FRAGMENT_SHADER_OES);
        mProgram2D = createProgram(VERTEX_SHADER, FRAGMENT_SHADER_2D);
        if (mListener != null) {
            mListener.onSurfaceCreated(gl, config);
        }
        // Posted to the UI thread rather than run here on the GL thread.
        mActivity.runOnUiThread(this::startPreview);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // The camera image is landscape; turn it upright and mirror the front camera.
        Matrix.setIdentityM(mMvpMatrix, 0);
        // The quad is mirrored on y first and then rotated by 360 minus the orientation; with a
        // front orientation of 270 that is a 90-degree turn.
        Matrix.rotateM(mMvpMatrix, 0, 360 - mCameraOrientation, 0f, 0f, 1f);
        if (mCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Matrix.scaleM(mMvpMatrix, 0, 1f, -1f, 1f);
        }
        if (mListener != null) {
            mListener.onSurfaceChanged(gl, width, height);
        }
    }

    /** On the GL thread, for each camera frame: the camera texture is updated if GL has created it, then the listener processes the frame. */
    private void processFrame(byte[] nv21) {
        // Stays 0 while no surface texture exists; the listener is still called with the frame,
        // then with texture id 0.
        long timestamp = 0;
        if (mSurfaceTexture != null) {
            try {
                mSurfaceTexture.updateTexImage();
                mSurfaceTexture.getTransformMatrix(mTexMatrix);
                timestamp = mSurfaceTexture.getTimestamp();
            } catch (RuntimeException e) {
                return;
            }
        }
        if (mListener != null) {
            // Kept for onDrawFrame, which runs after requestRender.
            mTexture = mListener.onDrawFrame(nv21, mCameraTextureId, mCameraWidth, mCameraHeight, mTexMatrix, timestamp);
        }
        mGLSurfaceView.requestRender();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Nothing is drawn before onSurfaceCreated or after destroyGl.
        if (mSurfaceTexture == null) {
            return;
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // 0, a negative value or the camera id itself draws the camera texture with the OES
        // shader; any other id is drawn as the listener's 2D texture.
        if (mTexture <= 0 || mTexture == mCameraTextureId) {
            draw(mProgramOes, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mCameraTextureId);
        } else {
            draw(mProgram2D, GLES20.GL_TEXTURE_2D, mTexture);
        }
    }

    private void draw(int program, int target, int texture) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        // Locations are looked up on every draw; both programs use the same MVP and texture
        // matrices.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mMvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, mTexMatrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(position);
        // Stride of 8 bytes: two 4-byte floats per vertex.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, mTexBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        // Resets the texture binding and the program, so later GL calls on this thread start with
        // neither bound.
        GLES20.glBindTexture(target, 0);
        GLES20.glUseProgram(0);
    }

    private void saveShot() {
        // Local copies, so a new frame or a size change that arrives meanwhile can't mix with this
        // one.
        byte[] nv21 = mCameraNV21Byte;
        int width = mCameraWidth;
        int height = mCameraHeight;
        // Skipped when there is no frame or a short one: 1280×720 needs at least 1,382,400 bytes.
        if (nv21 == null || nv21.length < width * height * 3 / 2) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(nv21ToArgb(nv21, width, height), width, height, Bitmap.Config.ARGB_8888);
        // Turned upright and, for the front camera, mirrored, as the preview shows it.
        android.graphics.Matrix upright = new android.graphics.Matrix();
        // Rotation by the camera orientation, then a horizontal mirror; createBitmap applies both,
        // so a 1280×720 frame with orientation 270 becomes a 720×1280 picture.
        upright.postRotate(mCameraOrientation);
        if (mCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            upright.postScale(-1f, 1f);
        }
        Bitmap shot = Bitmap.createBitmap(bitmap, 0, 0, width, height, upright, false);
        bitmap.recycle();
        // Named by the current millisecond and written to the app's cache folder.
        File file = new File(mActivity.getCacheDir(), "face_shot_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "saveShot failed", e);
            return;
        } finally {
            // Recycled on both success and failure; the listener is told only when the write
            // succeeded.
            shot.recycle();
        }
        if (mListener != null) {
            mListener.onTakeShot(file.getAbsolutePath());
        }
    }

    /**
     * Converts with the BT.601 limited-range coefficients scaled by 1024 (1192/1024 ≈ 1.164) and
     * shifts back with >> 10. Each chroma row serves two luma rows (y >> 1), each V,U pair serves
     * two neighbouring pixels (x & ~1), and NV21 stores V before U. For pixel (3,5) of 1280×720:
     * uv = 921,600 + 2×1,280 = 924,160, so V is at 924,162 and U at 924,163.
     */
    private static int[] nv21ToArgb(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            int uv = width * height + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = Math.max((nv21[y * width + x] & 0xff) - 16, 0) * 1192;
                int v = (nv21[uv + (x & ~1)] & 0xff) - 128;
                int u = (nv21[uv + (x & ~1) + 1] & 0xff) - 128;
                int r = clamp((luma + 1634 * v) >> 10);
                int g = clamp((luma - 833 * v - 400 * u) >> 10);
                int b = clamp((luma + 2066 * u) >> 10);
                // Alpha is fixed at 0xff, with red, green and blue in the bytes below it.
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    private static int clamp(int c) {
        // Keeps each channel within 0 to 255.
        return c < 0 ? 0 : Math.min(c, 255);
    }

    private void destroyGl() {
        // The listener is told first, while the GL objects it was given still exist.
        if (mListener != null) {
            mListener.onSurfaceDestroy();
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        // Each id is reset to 0, so a second call skips whatever is already freed.
        if (mCameraTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{mCameraTextureId}, 0);
            mCameraTextureId = 0;
        }
        if (mProgramOes != 0) {
            GLES20.glDeleteProgram(mProgramOes);
            mProgramOes = 0;
        }
        if (mProgram2D != 0) {
            GLES20.glDeleteProgram(mProgram2D);
            mProgram2D = 0;
        }
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Shaders flagged for deletion stay attached to the program and are freed when the program
        // is deleted.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // glVertexAttribPointer reads from direct, native-order buffers; each float takes 4 bytes,
        // and the position is reset to 0 so GL reads from the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
