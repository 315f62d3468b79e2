/*
 * Runs face login. A GLSurfaceView's CameraRenderer passes each camera frame to a FURenderer,
 * whose tracking status feeds a LoginViewModel shared with the host activity. The fragment
 * observes that view model's LiveData: when the countdown reaches 0 a shot is taken and its file
 * path goes to handleFaceCaptured. The detect result then either moves to phone login or retries,
 * and a match result of 1 opens the main activity. Preview starts in onResume once camera and
 * storage permission is granted. The preview is paused in onPause, and both renderers are
 * destroyed with the view.
 */
package com.zenritia.dianxin.ui.fragment;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.faceunity.FURenderer;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.fu.renderer.CameraRenderer;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.FragmentFaceLoginBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.FaceDetectRspModel;
import com.zenritia.dianxin.model.FaceMatchModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.ui.listener.FaceLoginClickListener;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.LoginViewModel;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FaceLoginFragment extends Fragment
        implements CameraRenderer.OnRendererStatusListener, FURenderer.OnTrackingStatusChangedListener, FragmentUtils.OnBackClickListener {

    public static final String TAG = "FaceLoginFragment";

    private CameraRenderer mCameraRenderer;

    private FURenderer mFURenderer;

    private FragmentFaceLoginBinding mBinding;

    private LoginViewModel mViewModel;

    /**
     * When true, each frame goes to FURenderer with both its bytes and its texture; when false,
     * only a copy of the bytes is passed.
     */
    protected boolean isDoubleInputType = false;

    /**
     * Owned copy of the frame bytes for single-input mode; reused across frames of equal length.
     */
    private byte[] mFuNV21Byte;

    /**
     * Keeps preview start from being scheduled twice in one resume; cleared by
     * checkCameraPermissions.
     */
    private boolean mIsCameraPreviewStarted = false;

    /**
     * Main-thread handler that runs the delayed preview start; its pending callbacks are cleared
     * in onPause.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Arguments start as an empty Bundle.
     */
    public static FaceLoginFragment newInstance() {
        Bundle args = new Bundle();
        FaceLoginFragment fragment = new FaceLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_login, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial binding state: countdown 3, detection not started, no face.
        mBinding.setCountDown(3);
        mBinding.setStartDetect(false);
        mBinding.setFaceDetected(false);
        mBinding.setClickListener(mClickListener);
        // GLES 2 must be requested before setRenderer, which initCameraAndFaceUnity calls next.
        mBinding.sfvFace.setEGLContextClientVersion(2);
        initCameraAndFaceUnity();
        // The new renderer is paused at once; the preview actually starts later, from onResume
        // after permission is granted.
        if (mCameraRenderer != null) {
            mCameraRenderer.onPause();
        }
        // On the first view this is still null because subscribeUI assigns it below; on a
        // recreated view the old view model's detection is reset.
        if (mViewModel != null) {
            mViewModel.reDetect();
        }
        subscribeUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkCameraPermissions();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a pending delayed preview start so it cannot run after pause.
        mHandler.removeCallbacksAndMessages(null);
        if (mCameraRenderer != null) {
            mCameraRenderer.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detection state is reset whenever the fragment stops.
        if (mViewModel != null) {
            mViewModel.reDetect();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCameraRenderer != null) {
            mCameraRenderer.onDestroy();
        }
        if (mFURenderer != null) {
            mFURenderer.onSurfaceDestroyed();
        }
    }

    private void initCameraAndFaceUnity() {
        //先销毁
        if (mCameraRenderer != null) {
            mCameraRenderer.onDestroy();
        }
        if (mFURenderer != null) {
            mFURenderer.onSurfaceDestroyed();
        }
        //重新初始化
        mCameraRenderer = new CameraRenderer(getActivity(), mBinding.sfvFace, this);
        mBinding.sfvFace.setRenderer(mCameraRenderer);
        // Draws only when a render is requested, not continuously.
        mBinding.sfvFace.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Tracks up to 4 faces, applies no default effect, and reports tracking status to
        // onTrackingStatusChanged.
        mFURenderer = new FURenderer.Builder(getContext()).maxFaces(4)
                .createEGLContext(false)
                .defaultEffect(null)
                .setOnTrackingStatusChangedListener(this).build();
    }

    public void startPreview() {
        if (mCameraRenderer != null) {
            // onCreate and then onResume on the camera renderer, followed by a detection reset.
            mCameraRenderer.onCreate();
            mCameraRenderer.onResume();
        }
        if (mViewModel != null) {
            mViewModel.reDetect();
        }
    }

    private void resetCountDown() {
        // Restores the idle state after each failed attempt so the countdown can run again from 3.
        mBinding.setCountDown(3);
        mBinding.setStartDetect(false);
    }

    private FaceLoginClickListener mClickListener = new FaceLoginClickListener() {
        @Override
        public void onPhoneLoginClicked(View view) {
            navToPhoneLogin();
            StatUtils.reportClickPhoneRegister();
        }
    };

    private void subscribeUI() {
        mViewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
        // A countdown of 0 takes the shot, which later arrives in onTakeShot, and shows the start
        // tip; any other value is only displayed.
        mViewModel.getLiveCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer countDown) {
                if (countDown == null) return;
                if (countDown == 0) {
                    if (mCameraRenderer != null) {
                        mCameraRenderer.takeShot();
                    }
                    mBinding.setStartDetect(true);
                    mBinding.setFaceDetected(false);
                    mBinding.tvDetectTip.setText(GlobalContext.getString(R.string.face_login_begin));
                } else {
                    mBinding.setCountDown(countDown);
                }
            }
        });

        mViewModel.getNeedUpdateText().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer needUpdate) {
                if (needUpdate == null) return;
                // Only 3 and 0 change the tip text; other values leave it as it is.
                if (needUpdate == 3) {
                    mBinding.tvDetectTip.setText(GlobalContext.getString(R.string.face_login_begined));
                } else if (needUpdate == 0) {
                    mBinding.tvDetectTip.setText(GlobalContext.getString(R.string.face_login_verifying));
                }
            }
        });

        mViewModel.getFaceDetected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean detected) {
                if (detected == null) return;
                mBinding.setFaceDetected(detected);
            }
        });

        // Held in a variable so that, on success, it can remove itself and ignore later detect
        // results.
        final Observer<BaseData<FaceDetectRspModel>> faceDetectObserver = new Observer<BaseData<FaceDetectRspModel>>() {
            @Override
            public void onChanged(BaseData<FaceDetectRspModel> faceDetectRspModelBaseData) {
                // A null result is treated as a network error: show a toast, redetect and reset
                // the countdown.
                if (faceDetectRspModelBaseData == null) {
                    ToastUtils.showShort(GlobalContext.getString(R.string.net_error));
                    mViewModel.reDetect();
                    resetCountDown();
                    return;
                }
                FaceDetectRspModel detectRspModel = faceDetectRspModelBaseData.data;
                if (detectRspModel != null) {
                    // hasFace 1 copies birthday, gender and faceUri onto the activity-scoped view
                    // model, which outlives this fragment after the replace in navToPhoneLogin.
                    if (detectRspModel.hasFace == 1) {
                        //提交人脸检测结果成功
                        ToastUtils.showShort(GlobalContext.getString(R.string.face_login_verify_success));
                        mViewModel.birthday = detectRspModel.birthday;
                        mViewModel.gender = detectRspModel.gender;
                        mViewModel.faceUri = detectRspModel.faceUri;
                        mViewModel.getFaceDetectResult().removeObserver(this);
                        mViewModel.cancelFaceCountDown();
                        navToPhoneLogin();
                    } else {
                        ToastUtils.showShort(GlobalContext.getString(R.string.face_login_no_face_detected));
                        mViewModel.reDetect();
                        resetCountDown();
                    }
                } else {
                    // A non-null wrapper with null data shows the server's errmsg and retries.
                    ToastUtils.showShort(faceDetectRspModelBaseData.errmsg);
                    mViewModel.reDetect();
                    resetCountDown();
                }
            }
        };
        mViewModel.getFaceDetectResult().observe(this, faceDetectObserver);
        mViewModel.getFaceMatchResult().observe(this, new Observer<FaceMatchModel>() {
            @Override
            public void onChanged(FaceMatchModel faceMatchModel) {
                if (faceMatchModel != null) {
                    // match 1 marks face login and opens the main activity, then finishes this
                    // activity with an alpha_out exit. match 3 logs out and retries without a
                    // toast. Any other value, or a null result, shows the failure toast and
                    // retries.
                    if (faceMatchModel.match == 1) {
                        UserManager.ins().setFaceLoginned(true);
                        RouterUtil.navToMainActivity(getContext());
                        if (getActivity() != null) {
                            getActivity().finish();
                            getActivity().overridePendingTransition(0, R.anim.alpha_out);
                        }
                    } else if (faceMatchModel.match == 3) {
                        UserManager.ins().logout();
                        mViewModel.reDetect();
                        resetCountDown();
                    } else {
                        ToastUtils.showShort(GlobalContext.getString(R.string.face_login_face_match_failed));
                        mViewModel.reDetect();
                        resetCountDown();
                    }
                } else {
                    ToastUtils.showShort(GlobalContext.getString(R.string.face_login_face_match_failed));
                    mViewModel.reDetect();
                    resetCountDown();
                }
            }
        });
    }

    private void navToPhoneLogin() {
        // Replaces this fragment in fragment_container using commitAllowingStateLoss, so the call
        // can come from LiveData observers even after state is saved.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(com.zenritia.dianxin.R.id.fragment_container, new PhoneLoginFragment(), "PhoneLoginFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        LogUtils.d("FaceLogin onSurfaceCreated...");
        // FURenderer's GL setup runs once the GL surface exists.
        mFURenderer.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public int onDrawFrame(byte[] data, int texture, int width, int height, float[] matrix, long timestamp) {
        int fuTexId = 0;
        if (isDoubleInputType) {
            // The texture and the raw bytes are both handed to FURenderer, and its output texture
            // id is returned to the camera renderer.
            fuTexId = mFURenderer.onDrawFrame(data, texture, width, height);
        } else {
            // The buffer is reused until a frame of another size arrives.
            if (mFuNV21Byte == null || mFuNV21Byte.length != data.length) {
                mFuNV21Byte = new byte[data.length];
            }
            System.arraycopy(data, 0, mFuNV21Byte, 0, data.length);
            // Only the copied bytes are passed, never the caller's array.
            fuTexId = mFURenderer.onDrawFrame(mFuNV21Byte, width, height);
        }
        LogUtils.d("FaceLogin onDrawFrame ");
        return fuTexId;
    }

    @Override
    public void onSurfaceDestroy() {
        LogUtils.d("FaceLogin onSurfaceDestroy ");
        mFURenderer.onSurfaceDestroyed();
    }

    @Override
    public void onCameraChange(int currentCameraType, int cameraOrientation) {
        // Camera type and orientation are forwarded so FURenderer matches the current camera.
        mFURenderer.onCameraChange(currentCameraType, cameraOrientation);
        LogUtils.d("FaceLogin onCameraChange type=" + currentCameraType + ",orientation=" + cameraOrientation);
    }

    @Override
    public void onTakeShot(String filePath) {
        // The shot's file path is handed to the view model's handleFaceCaptured.
        mViewModel.handleFaceCaptured(filePath);
        LogUtils.d("FaceLogin onTakeShot ");
    }

    @Override
    public void onTrackingStatusChanged(int status) {
        // Status 0 is ignored; any other status counts as face tracking.
        if (status != 0) {
            mViewModel.onFaceTracking();
        }
        LogUtils.d("FaceLogin onTrackingStatusChanged ");
    }

    private void checkCameraPermissions() {
        // Reset on every resume so the preview can start again once the permission callback runs.
        mIsCameraPreviewStarted = false;
        PermissionHelper.runtimeCameraAndStorage(getActivity(), data -> startCameraPreview());
    }

    private void startCameraPreview() {
        if (mIsCameraPreviewStarted) {
            return;
        }
        // After 300 ms the preview is started, paused, detection is reset, and the preview is
        // started again.
        mHandler.postDelayed(() -> {
            startPreview();
            if (mCameraRenderer != null) {
                mCameraRenderer.onPause();
            }
            if (mViewModel != null) {
                mViewModel.reDetect();
            }
            startPreview();
        }, 300);
        // Set immediately rather than inside the delayed task, so a second call before it runs
        // queues nothing.
        mIsCameraPreviewStarted = true;
    }

    private void back() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. For example, a first press at 10000 stores the time and
        // shows the tip; a press at 11500 (1500 apart) finishes the activity, while one at 12500
        // (2500 apart) stores the new time and shows the tip again.
        if (currentTime - mViewModel.lastBackTime <= 2000) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            // Kept on the activity-scoped view model, so it survives this fragment being replaced.
            mViewModel.lastBackTime = currentTime;
            ToastUtils.showShort(GlobalContext.getString(R.string.home_page_exit_tip));
        }
    }

    @Override
    public boolean onBackClick() {
        // Always consumes the back press; leaving happens only through the double press in back().
        back();
        return true;
    }

}
