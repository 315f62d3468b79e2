/*
 * Connects a GLSurfaceView to a CameraRenderer and passes its frame and surface callbacks on to a
 * FURenderer. initRender must run first: it selects GLES 2, installs the CameraRenderer with this
 * helper as its status listener, and builds the FURenderer with no effect. startPreview and
 * stopPreview then drive the camera renderer's lifecycle. Each camera frame's NV21 bytes go to
 * FURenderer, whose returned texture id is handed back to the renderer. Shot paths go to both
 * registered callback forms.
 */
package com.zenritia.dianxin.util

import android.app.Activity
import android.opengl.GLSurfaceView
import com.faceunity.FURenderer
import com.zenritia.dianxin.common.fu.model.EffectEnum
import com.zenritia.dianxin.common.fu.renderer.CameraRenderer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * 美颜助手类，操作FURenderer
 */
class FURendererHelper : CameraRenderer.OnRendererStatusListener {

  private var mCameraRenderer: CameraRenderer? = null
  var fURenderer: FURenderer? = null
  private var mTakeShotBlock: ((String) -> Unit)? = null
  private var mTakeShotListener: OnTakeShotListener? = null
  private var mFuNV21Byte: ByteArray? = null

  /**
   * Lets startPreview run onCreate and onResume only once until stopPreview clears the flag.
   */
  private var mIsStartPreview = false

  /**
   * 初始化CameraRenderer和FURenderer，设置跟踪状态回调
   */
  @JvmOverloads
  fun initRender(activity: Activity, glsv: GLSurfaceView, listener: FURenderer.OnTrackingStatusChangedListener? = null, maxFaces: Int = 2) {
    // GLSurfaceView requires the client version to be set before setRenderer is called.
    glsv.setEGLContextClientVersion(2)
    mCameraRenderer = CameraRenderer(activity, glsv, this)
    glsv.setRenderer(mCameraRenderer)
    // The render mode can only be set after setRenderer has started the render thread.
    glsv.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

    fURenderer = FURenderer.Builder(activity)
      .maxFaces(maxFaces)
      .createEGLContext(false)
      .defaultEffect(EffectEnum.EffectNone.effect())
      .setOnTrackingStatusChangedListener(listener)
      .build()
  }

  fun release() {
    mCameraRenderer?.onDestroy()
    fURenderer?.onSurfaceDestroyed()
  }

  fun startPreview() {
    if (mIsStartPreview) {
      return
    }
    // Before initRender the renderer is null, so nothing starts and the flag stays false.
    mCameraRenderer?.run {
      onCreate()
      onResume()
      mIsStartPreview = true
    }
  }

  fun stopPreview() {
    mCameraRenderer?.onPause()
    mIsStartPreview = false
  }

  override fun onSurfaceCreated (gl: GL10, config: EGLConfig) {
    fURenderer?.onSurfaceCreated()
  }

  override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
  }

  override fun onDrawFrame(cameraNV21Byte: ByteArray?, cameraTextureId: Int, cameraWidth: Int, cameraHeight: Int, mtx: FloatArray?, timeStamp: Long): Int {
    // Returns 0 when the frame has no bytes or fURenderer is null.
    var fuTex = 0
    cameraNV21Byte?.let {
      // The buffer is sized from the frame's bytes and is reused until a frame of another size
      // arrives.
      if (mFuNV21Byte?.size != it.size) {
        mFuNV21Byte = ByteArray(it.size)
      }
      // After the resize above, both arrays have the same length, so copying cameraNV21Byte.size
      // bytes fits.
      System.arraycopy(it, 0, mFuNV21Byte, 0, cameraNV21Byte.size)

      // FURenderer receives the camera's own array, not the copy.
      fuTex = fURenderer?.onDrawFrame(it, cameraWidth, cameraHeight) ?: 0
    }
    return fuTex
  }

  override fun onSurfaceDestroy() {
    fURenderer?.onSurfaceDestroyed()
  }

  override fun onCameraChange(currentCameraType: Int, cameraOrientation: Int) {
    fURenderer?.onCameraChange(currentCameraType, cameraOrientation)
  }

  override fun onTakeShot(path: String) {
    // When both forms are set, the interface listener is called before the lambda.
    mTakeShotListener?.onTakeShot(path)
    mTakeShotBlock?.invoke(path)
  }

  interface OnTakeShotListener {
    fun onTakeShot(path: String)
  }

  /**
   * 拍摄后回调接口，返回图片路径
   */
  fun setOnTakeShotListener(listener: OnTakeShotListener) {
    mTakeShotListener = listener
  }

  fun setOnTakeShotListener(block: ((String) -> Unit)) {
    mTakeShotBlock = block
  }

}
