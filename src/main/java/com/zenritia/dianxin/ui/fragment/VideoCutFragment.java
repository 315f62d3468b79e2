/*
 * Lets the user choose a segment of a local video, capped at 15 seconds, preview it, and generate
 * the trimmed file through VideoCutViewModel. subscribeUI reads VIDEO_PATH from the arguments,
 * observes the video info, which starts the preview and sets up the cut view, and the generation
 * result, then calls initCutEdit. Sampled frames reach the cut view through the sample listener,
 * and drags on the cut bar stop the preview and pass the new range to the view model. Next checks
 * for at least 3 seconds, starts processing behind a loading dialog, and the result either opens
 * the editor or restarts the preview.
 */
package com.zenritia.dianxin.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.FragmentVideoCutBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.VideoCutClickListener;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.VideoCutViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;
import com.zenritia.txvideo.videoeditor.utils.Edit;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

/**
 * 视频截取裁减的Fragment
 */
public class VideoCutFragment extends BaseBindingFragment<FragmentVideoCutBinding> implements ConfirmDialogFragment.OnConfirmClickListener {
    public static final String TAG = "VideoCutFragment";
    /**
     * Converted to 15000 ms for the cut view and also used to cap the duration shown when a video
     * is loaded.
     */
    private static final int MAX_CUT_DURATION = 15; // 单位:秒

    /**
     * Scoped to this fragment and created through ViewModelFactory in subscribeUI.
     */
    private VideoCutViewModel mViewModel;
    /**
     * Replaced on each Next press and removed when the generation result arrives.
     */
    private LoadingDialogFragment mWorkLoadingProgress;

    private TXVideoInfoReader.OnSampleProgrocess mOnSampleProcessListener = new TXVideoInfoReader.OnSampleProgrocess() {
        @Override
        public void sampleProcess(int i, Bitmap bitmap) {
            // Each sampled frame is placed in the cut view at its index i, so frames can arrive in
            // any order.
            mBinding.vdvCut.addBitmap(i, bitmap);
        }
    };

    //定义裁剪变化的监听器
    private Edit.OnCutChangeListener mCutChangeListener = new Edit.OnCutChangeListener() {
        @Override
        public void onCutChangeKeyDown() {
            //监听到裁剪条的 ACTION_DOWN事件，停止预览播放
            mViewModel.stopPlay();
        }

        @Override
        public void onCutChangeKeyUp(long leftTimeMs, long rightTimeMs, int eventType) {
            //监听到裁剪条的 ACTION_UP 事件
            mBinding.setCutDuration((rightTimeMs - leftTimeMs) / 1000);
            // Hands the new bounds and event type to the view model, which handles the preview for
            // the new range.
            mViewModel.reactCutChanged(leftTimeMs, rightTimeMs, eventType);
        }

        @Override
        public void onCutClick() {

        }
    };

    private VideoCutClickListener mClickListener = new VideoCutClickListener() {
        @Override
        public void onBackClicked(View view) {
           back();
        }

        @Override
        public void onNextClicked(View view) {
            // 转码
            int startTime = mBinding.vdvCut.getSegmentFrom();
            int endTime = mBinding.vdvCut.getSegmentTo();

            // The segment values are in milliseconds, and anything shorter than 3 seconds is
            // rejected before processing starts.
            if (endTime - startTime < 3 * 1000) {
                ToastUtils.showShort("视频长度需要不小于 3 秒");
                return;
            }

            // The result comes back on getLiveGeneResult, whose observer closes the dialog opened
            // on the next line.
            mViewModel.startProcess(startTime, endTime);
            showVideoWorkingDialog();
        }

    };

    @Override
    protected void initData() {


    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview playback follows the fragment's lifecycle through the view model.
        mViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initVariablesAndViews() {
        // Pushes the back and next buttons down by the status bar height so they sit below it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.flNext);

        mBinding.setClickListener(mClickListener);
        mBinding.vdvCut.setCutChangeListener(mCutChangeListener);
        // 15 seconds becomes 15000 ms, the unit the cut view works in.
        mBinding.vdvCut.setMaxCutDuration(MAX_CUT_DURATION * 1000);

        subscribeUI();
    }

    @Override
    protected void observeListeners() {

    }

    @Override
    protected void observeLiveData() {

    }

    private void subscribeUI() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(VideoCutViewModel.class);

        Bundle bundle = getArguments();
        // Without arguments nothing else is set up: no path, no observers, and initCutEdit is
        // never called.
        if (bundle == null) {
            return;
        }
        mViewModel.setVideoPath(bundle.getString("VIDEO_PATH"));

        // Both observers are registered before initCutEdit runs at the end of this method.
        mViewModel.getLiveVideoInfo().observe(this, new Observer<TXVideoEditConstants.TXVideoInfo>() {
            @Override
            public void onChanged(TXVideoEditConstants.TXVideoInfo txVideoInfo) {
                if (txVideoInfo == null) {
                    return;
                }
                // 开始裁剪
                int videoDuration = (int) (txVideoInfo.duration / 1000);
                // One thumbnail per 3 seconds with a minimum of one: 10 s gives 3, while 2 s gives
                // 0 and is raised to 1.
                int count = videoDuration / 3;
                if (count == 0) {
                    count = 1;
                }

                TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
                // 设置预览
                param.videoView = mBinding.flPlayerContainer;
                param.renderMode = 2;

                // Starts the preview in flPlayerContainer; sampled frames flow back through
                // mOnSampleProcessListener into the cut view.
                mViewModel.startCut(txVideoInfo, param, mOnSampleProcessListener);

                // Only the displayed duration is capped: a 40 s video shows 15, while a 9 s video
                // shows 9.
                if (videoDuration > MAX_CUT_DURATION) {
                    videoDuration = MAX_CUT_DURATION;
                }
                mBinding.setCutDuration(videoDuration);
                mBinding.vdvCut.setMediaFileInfo(txVideoInfo);
                mBinding.vdvCut.setCount(count);
                // The cut view is revealed only after its media info and thumbnail count are set.
                mBinding.vdvCut.setVisibility(View.VISIBLE);

            }
        });

        mViewModel.getLiveGeneResult().observe(this, new Observer<TXVideoEditConstants.TXGenerateResult>() {
            @Override
            public void onChanged(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
                if (txGenerateResult == null) {
                    return;
                }
                // Closed for both success and failure before the result is handled.
                dismissVideoWorkingDialog();
                // 视频截取成功
                if (txGenerateResult.retCode == 0) {
                    // Opens the editor with the path held by the view model, then finishes this
                    // activity so back does not return to the cutter.
                    RouterUtil.navToVideoEditorActivity(getContext(), mViewModel.getVideoPath(), 1);
                    mActivity.finish();
                } else {
                    // 文件裁减失败
                    ToastUtils.showLong(R.string.video_cut_failed);
                    // 重新启动预览
                    mViewModel.restartPlay();
                }

            }
        });


        // 初始化剪辑的工具
        mViewModel.initCutEdit();

    }

    /**
     * Goes through the same confirmation as the back button.
     */
    public void back() {
        showCloseConfirmDialog();
    }

    private void showCloseConfirmDialog() {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(getString(R.string.video_cut_back_confirm), 1);
        confirmDialogFragment.setCanceledOnTouchOutside(false);
        // Allowed to show after state is saved; touches outside do not close it.
        confirmDialogFragment.showAllowingStateLoss(getChildFragmentManager());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_cut;
    }


    private void showVideoWorkingDialog() {
        mWorkLoadingProgress = new LoadingDialogFragment();
        mWorkLoadingProgress.show(getChildFragmentManager(), "LoadingDialogFragment");
    }

    private void dismissVideoWorkingDialog() {
        // Removed through a plain commit on the child fragment manager, pairing with the show call
        // above.
        getChildFragmentManager().beginTransaction().remove(mWorkLoadingProgress).commit();
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment dialog, int which, @Nullable View view) {
        // The flag on the view model is set before the activity finishes.
        mViewModel.isDropCut = true;
        dialog.dismissAllowingStateLoss();
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment dialog, int which, @Nullable View view) {
        // Cancelling only closes the dialog; the chosen range and the preview are left as they
        // are.
        dialog.dismissAllowingStateLoss();
    }
}
