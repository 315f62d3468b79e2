/*
 * Bottom-anchored, full-width sheet that lists share options for one video and turns each tap into
 * a platform share, a save, a delete, a report or a link copy. subscribeUI copies the bundle
 * arguments into a fragment-scoped ShareViewModel, then gives the option list to the
 * VideoShareDialog built in onCreateDialog. Platform shares go through a UMeng ShareAction whose
 * umShareListener closes the sheet on every outcome. Save, delete and report only post EventBus
 * events for other components to act on. UMShareAPI is released in onDestroy.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.library.utils.ClipboardUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.ShareOptModel;
import com.zenritia.dianxin.model.VideoDeleteEvent;
import com.zenritia.dianxin.model.VideoReportEvent;
import com.zenritia.dianxin.model.VideoSaveEvent;
import com.zenritia.dianxin.ui.dialog.VideoShareDialog;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.ui.listener.VideoShareClickListener;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.viewmodel.ShareViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class VideoShareDialogFragment extends BaseDialogFragment {

    public static final String TAG = "VideoShareDialogFragment";

    /**
     * Argument key for an int copied into mTarget and passed through unchanged in the posted
     * VideoDeleteEvent; it defaults to 0.
     */
    public static final String KEY_TARGET = "KEY_TARGET";

    /**
     * Null until onCreateDialog runs; subscribeUI relies on it already existing when it calls
     * setData.
     */
    private VideoShareDialog mDialog;

    /**
     * Holds the video fields read from arguments; every click handler reads it, so it must be set
     * by subscribeUI before the first tap.
     */
    private ShareViewModel mViewModel;

    private int mTarget;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied only on first creation, so a restored fragment does not call bottom() and
        // setMatchWidth() again.
        if (savedInstanceState == null) {
            bottom();
            setMatchWidth();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments shareFrom stays 0 and is passed to the dialog with the theme and the
        // click listener.
        int shareFrom = 0;
        if (bundle != null) {
            shareFrom = bundle.getInt("SHARE_FROM", 0);
        }
        mDialog = new VideoShareDialog(mActivity, getTheme(), shareFrom, mClickListener);
        return mDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, which is what makes mDialog non-null inside subscribeUI.
        subscribeUI();
    }

    @Override
    public void onDestroy() {
        // getActivity() is null once detached, in which case release is skipped.
        if (getActivity() != null) {
            UMShareAPI.get(getActivity()).release();
        }
        super.onDestroy();
    }

    private void subscribeUI() {
        Bundle bundle = getArguments();
        // The 1 applies only when the bundle itself is null; a bundle without SHARE_FROM yields 0
        // from getInt.
        int shareFrom = 1;
        if (bundle != null) {
            shareFrom = bundle.getInt("SHARE_FROM", 0);
        }
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance();
        // Scoped to this fragment, so repeated get calls for ShareViewModel return the same
        // instance.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ShareViewModel.class);
        if (shareFrom != 0) {
            mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ShareViewModel.class);
        }
        if (bundle != null) {
            mViewModel.videoId = bundle.getString("VIDEO_ID");
            mViewModel.videoType = bundle.getInt("VIDEO_TYPE");
            mViewModel.videoCover = bundle.getString("VIDEO_COVER");
            mViewModel.toUserId = bundle.getString("TO_USER_ID");
        }
        mViewModel.shareFrom = shareFrom;
        if (bundle != null) {
            mTarget = bundle.getInt(KEY_TARGET, 0);
        }

        // getShareOpts is called only after every field, including shareFrom, has been assigned.
        mDialog.setData(mViewModel.getShareOpts());
    }

    private VideoShareClickListener mClickListener = new VideoShareClickListener() {

        @Override
        public void onShareOptClicked(ShareOptModel item) {
            // platformId 1 maps to WEIXIN, 0 to WEIXIN_CIRCLE, 4 to SINA, 3 to QQ and 2 to QZONE.
            // The sheet is dismissed even when shareToPlatform returns early. Any other id matches
            // no case, so nothing is shared and the sheet stays open.
            switch (item.platformId) {
                case 1:
                    shareToPlatform(SHARE_MEDIA.WEIXIN);
                    dismiss();
                    break;
                case 0:
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    dismiss();
                    break;
                case 4:
                    shareToPlatform(SHARE_MEDIA.SINA);
                    dismiss();
                    break;
                case 3:
                    shareToPlatform(SHARE_MEDIA.QQ);
                    dismiss();
                    break;
                case 2:
                    shareToPlatform(SHARE_MEDIA.QZONE);
                    dismiss();
                    break;
            }

        }

        @Override
        public void onSaveClicked(View view) {
            // The save itself happens only in the permission callback, but the download stat is
            // reported on every tap whatever the permission outcome.
            checkWriteStoragePermission();
            StatUtils.reportDownloadVideo(getActivity());
        }

        @Override
        public void onDeleteClicked(View view) {
            // The event carries only the video id and mTarget; this fragment deletes nothing
            // itself.
            VideoDeleteEvent eventDelete = new VideoDeleteEvent();
            eventDelete.videoId = mViewModel.videoId;
            eventDelete.target = mTarget;
            EventBus.getDefault().post(eventDelete);
            dismiss();
        }

        @Override
        public void onReportClicked(View view) {
            VideoReportEvent event = new VideoReportEvent();
            event.videoId = mViewModel.videoId;
            event.toUserId = mViewModel.toUserId;
            EventBus.getDefault().post(event);
            dismiss();
        }

        @Override
        public void onCopyLinkClicked(View view) {
            // Copies the same share address that shareToPlatform sends as the web link.
            ClipboardUtils.copyText(BusinessUtil.getShareAddr(mViewModel.videoId));
            ToastUtils.showShort(getString(R.string.copy_success));
            dismiss();
        }

        @Override
        public void onCancelClicked(View view) {
            dismiss();
        }

    };

    /**
     * Reached from the storage permission callback; it posts id, type and cover and leaves the
     * download to whichever EventBus subscriber receives VideoSaveEvent.
     */
    public void startSaveVideo() {
        VideoSaveEvent eventSave = new VideoSaveEvent();
        eventSave.videoId = mViewModel.videoId;
        eventSave.videoType = mViewModel.videoType;
        eventSave.videoCover = mViewModel.videoCover;
        EventBus.getDefault().post(eventSave);
        dismiss();
    }

    private void shareToPlatform(SHARE_MEDIA platform) {
        if (getActivity() == null) {
            return;
        }
        // When the app is missing, checkPlatformNotInstall has already shown a toast, so the
        // method just stops.
        if (checkPlatformNotInstall(platform)) {
            return;
        }

        // The link is built from videoId, with fixed title and description strings and the
        // launcher icon as thumbnail rather than videoCover.
        UMWeb web = new UMWeb(BusinessUtil.getShareAddr(mViewModel.videoId));
        web.setTitle(GlobalContext.getString(R.string.share_title));
        web.setDescription(GlobalContext.getString(R.string.share_des));
        web.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));

        new ShareAction(getActivity())
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(umShareListener).share();

    }

    /**
     * Returns true when the platform app is not installed, after showing a toast chosen by
     * platform group. It returns false when detached.
     */
    private boolean checkPlatformNotInstall(SHARE_MEDIA platform) {
        if (getActivity() == null) {
            return false;
        }
        boolean isnotInstall = !UMShareAPI.get(getActivity()).isInstall(getActivity(), platform);
        if (isnotInstall) {
            switch (platform) {
                case QQ:
                case QZONE:
                    ToastUtils.showShort(getString(R.string.share_not_install_qq));
                    break;
                case WEIXIN:
                case WEIXIN_FAVORITE:
                case WEIXIN_CIRCLE:
                    ToastUtils.showShort(getString(R.string.share_not_install_wx));
                    break;
                case SINA:
                    ToastUtils.showShort(getString(R.string.share_not_install_weibo));
                    break;
                // Other platforms still return true, just without a toast.
                default:
                    break;
            }
            return true;
        }
        return false;
    }


    /**
     * Every terminal callback uses dismissAllowingStateLoss, which avoids the state-loss exception
     * if the result arrives after the host has saved its state; only onResult reports a success
     * stat.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Uses the application context, which does not depend on this fragment still being
            // attached.
            StatUtils.reportShareSucceed(GlobalContext.getAppContext());
            VideoShareDialogFragment.this.dismissAllowingStateLoss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            VideoShareDialogFragment.this.dismissAllowingStateLoss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            VideoShareDialogFragment.this.dismissAllowingStateLoss();
        }
    };

    @SuppressLint("CheckResult")
    private void checkWriteStoragePermission() {
        // PermissionHelper calls startSaveVideo from its grant callback.
        PermissionHelper.runtimeStorage(mActivity, permissions -> startSaveVideo());
    }

}
