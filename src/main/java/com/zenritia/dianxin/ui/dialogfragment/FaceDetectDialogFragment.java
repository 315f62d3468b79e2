/*
 * Full-screen, non-cancelable dialog that runs a camera preview for face verification. Once the
 * camera-and-storage permission callback fires, a preview start is posted 300 ms later. onPause
 * cancels a pending start and stops the preview, and onResume schedules it again. When the view
 * takes a shot, its file path goes to FaceDetectViewModel. On success a toast shows, and after 500
 * ms the dialog dismisses and posts NeedResumeEvent on the default EventBus; on error shooting is
 * enabled again.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.widget.FaceDetectView;
import com.zenritia.dianxin.databinding.DialogFragmentFaceDetectBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.NeedResumeEvent;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingDialogFragment;
import com.zenritia.dianxin.viewmodel.FaceDetectViewModel;

import org.greenrobot.eventbus.EventBus;

public class FaceDetectDialogFragment extends BindingDialogFragment<DialogFragmentFaceDetectBinding> {

    private FaceDetectViewModel mViewModel;

    /**
     * True from the moment a preview start is scheduled, not when it actually runs; cleared on
     * pause and before each permission request.
     */
    private boolean mIsCameraPreviewStarted = false;

    /**
     * Kept as one instance so onPause can remove exactly this pending callback.
     */
    private final Runnable mStartPreviewRunnable = () -> mBinding.faceDetectView.startPreview();

    public static FaceDetectDialogFragment newInstance() {
        Bundle args = new Bundle();

        FaceDetectDialogFragment fragment = new FaceDetectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            setDimAmount(0F);
            matchWidthHeight();
            setCancelable(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_face_detect;
    }

    @Override
    protected void initVariablesAndViews() {
        mViewModel = ViewModelProviders.of(this).get(FaceDetectViewModel.class);

        // Render setup happens before permissions are requested, so it is done by the time the
        // delayed startPreview runs on this view.
        mBinding.faceDetectView.initRender(mActivity);

        checkPermissionsAndStartPreview();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // After onPause the flag is always false, so each resume that follows a pause requests
        // permissions again and restarts the preview.
        if (mIsCameraPreviewStarted) {
            return;
        }

        checkPermissionsAndStartPreview();
    }

    @Override
    public void onPause() {
        super.onPause();

        mIsCameraPreviewStarted = false;
        // Removing the pending runnable stops a start that was posted less than 300 ms before the
        // pause from running while paused.
        getUIHandler().removeCallbacks(mStartPreviewRunnable);

        if (mBinding.faceDetectView != null) {
            mBinding.faceDetectView.stopPreview();
        }
    }

    @Override
    protected void observeListeners() {
        mBinding.faceDetectView.setOnFaceDetectListener(new FaceDetectView.OnFaceDetectListener() {
            @Override
            public void onTakeShot(String path) {
                LogUtils.d("FaeDetectDialogFragment onTakeShot path:" + path);
                // Marks the shot as being handled before the check in the ViewModel; the success
                // path leaves it set while the dialog closes, and onError clears it.
                mBinding.faceDetectView.setHandlingTakeShot(true);
                mViewModel.faceDetect(path);
            }

            @Override
            public void onFaceTracking() {

            }
        });
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        mViewModel.getFaceDetectLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                ToastUtils.showShort("验证完成");
                // Dismissal and the NeedResumeEvent post follow 500 ms after the success toast.
                postDelayed(() -> {
                    dismissAllowingStateLoss();
                    EventBus.getDefault().post(new NeedResumeEvent());
                }, 500);
            }

            @Override
            protected void onError(int errCode, String errMsg) {
                ToastUtils.showShort("验证失败");
                mBinding.faceDetectView.setHandlingTakeShot(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.faceDetectView.release();
    }

    private void checkPermissionsAndStartPreview() {
        checkCameraPermissions();
    }

    private void checkCameraPermissions() {
        mIsCameraPreviewStarted = false;
        // The flag is cleared first; the helper's callback ignores its list argument and only
        // schedules the preview start.
        PermissionHelper.runtimeCameraAndStorage(mActivity, list -> startCameraPreview());
    }

    private void startCameraPreview() {
        // Stops a second start from being posted while one is already pending or running.
        if (mIsCameraPreviewStarted) {
            return;
        }

        postDelayed(mStartPreviewRunnable, 300);

        mIsCameraPreviewStarted = true;
    }
}
