/*
 * Shows a centered invite dialog that loads the user's invite info and lets them pass their invite
 * text to QQ or WeChat. initVariablesAndViews gets the fragment-scoped view model and builds the
 * highlighted intro line, and initData requests the invite info. The observer in observeLiveData
 * stores a successful result in the view model's inviteInfo field and fills the invited-friends
 * area. The share buttons read that same inviteInfo field, so they do nothing until a load has
 * succeeded. A share checks that the target app is installed, copies the invite text to the
 * clipboard and then launches that app.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SpanUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentInviteShareBinding;
import com.zenritia.dianxin.library.utils.ClipboardUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.InviteInfoModel;
import com.zenritia.dianxin.model.InviteUserInfoModel;
import com.zenritia.dianxin.model.ShareWebModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment;
import com.zenritia.dianxin.viewmodel.LatestLikeListViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class InviteShareDialogFragment extends BindingCenterDialogFragment<DialogFragmentInviteShareBinding> {

    /**
     * The package names also act as keys. shareInviteCode picks the install-check platform from
     * them, and getAppNameByPkg picks the display name from them.
     */
    private static final String PKG_QQ = "com.tencent.mobileqq";
    private static final String PKG_WECHAT = "com.tencent.mm";

    /**
     * Scoped to this fragment. It holds both the invite-info request and the loaded inviteInfo
     * that the click handlers read.
     */
    private LatestLikeListViewModel mViewModel;

    public static InviteShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        InviteShareDialogFragment fragment = new InviteShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Padding and width are applied only on first creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            setPaddingHorizontal(50, 50);
            matchWidthWrapHeight();
        }
    }

    @Override
    protected void initVariablesAndViews() {
        mViewModel = ViewModelProviders.of(this).get(LatestLikeListViewModel.class);
        // In SpanUtils, setForegroundColor styles the segment appended just before it. So only the
        // count "1位" and the reward "20点币" are red, and the other segments keep the default color.
        SpanUtils spanUtils = new SpanUtils()
                .append("每推荐")
                .append("1位")
                .setForegroundColor(ContextCompat.getColor(mActivity, R.color.ht_red_10th))
                .append("朋友，即获得")
                .append("20点币")
                .setForegroundColor(ContextCompat.getColor(mActivity, R.color.ht_red_10th));
        mBinding.tvInviteIntroTitle.setText(spanUtils.create());
    }

    @Override
    protected void initData() {
        mViewModel.getInviteInfo();
    }

    @Override
    protected void observeListeners() {
        mBinding.tvPasteToQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before invite info has loaded are ignored, because
                // shareInviteCode reads fields of inviteInfo.
                if (mViewModel.inviteInfo == null) {
                    return;
                }
                shareInviteCode(PKG_QQ);
            }
        });

        mBinding.tvPasteToWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.inviteInfo == null) {
                    return;
                }
                shareInviteCode(PKG_WECHAT);
            }
        });

        mBinding.ivClose.setOnClickListener(
                v -> dismissAllowingStateLoss()
        );
    }


    @Override
    protected void observeLiveData() {
        mViewModel.getInviteInfoLiveData().observe(this, new ResourceLiveObserver<InviteInfoModel>() {
            @Override
            protected void onSuccess(InviteInfoModel model) {
                // A null body counts as no data, and inviteInfo keeps whatever it held before.
                if (model == null) {
                    return;
                }
                mViewModel.inviteInfo = model;
                showInvitedFriends(model);
            }

            @Override
            protected void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Starts the app through its launch intent. Any exception from the lookup or the start is
     * caught and shown as a toast. getAppNameByPkg supplies both format arguments of the toast.
     */
    private void openApp(String packageName) {
        try {
            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.cant_open_intent, getAppNameByPkg(packageName), getAppNameByPkg(packageName)));
        }
    }

    /**
     * The install check goes through UMShareAPI. PKG_QQ maps to SHARE_MEDIA.QQ and any other
     * package maps to WEIXIN. If the app is missing, a toast shows its name followed by "未安装" and
     * nothing else happens. Otherwise, for either known package, the invite description is copied
     * to the clipboard and the app is opened so the user can paste it there.
     */
    private void shareInviteCode(String packageName) {
        boolean isInstalled = UMShareAPI.get(mActivity).isInstall(
                getActivity(),
                PKG_QQ.equals(packageName)
                        ? SHARE_MEDIA.QQ
                        : SHARE_MEDIA.WEIXIN
        );
        if (!isInstalled) {
            ToastUtils.showShort(getAppNameByPkg(packageName) + "未安装");
            return;
        }

        ShareWebModel shareWebModel = mViewModel.inviteInfo.getShareWeb();
        String content = mViewModel.inviteInfo.getInviteDesc();
        if (PKG_QQ.equals(packageName) || PKG_WECHAT.equals(packageName)) {
            ClipboardUtils.copyText(content);
            openApp(packageName);
        } else {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(content)
                    .share();
        }
    }

    /**
     * Shares to WEIXIN_CIRCLE when isCircle is true, otherwise to WEIXIN, after the same install
     * check. A shareWeb with a non-empty url is sent as a UMWeb card with its title and desc;
     * otherwise the plain invite description is sent. Requires inviteInfo to be loaded.
     */
    private void share(boolean isCircle) {
        boolean isInstalled = UMShareAPI.get(getActivity()).isInstall(
                getActivity(),
                SHARE_MEDIA.WEIXIN
        );

        if (!isInstalled) {
            ToastUtils.showShort("微信未安装");
            return;
        }
        ShareWebModel shareWebModel = mViewModel.inviteInfo.getShareWeb();
        String content = mViewModel.inviteInfo.getInviteDesc();

        // url becomes null when shareWeb is missing or its url is empty. Both cases then fall into
        // the single text-only branch below.
        String url = shareWebModel == null || TextUtils.isEmpty(shareWebModel.url)
                ? null
                : shareWebModel.url;
        if (TextUtils.isEmpty(url)) {
            new ShareAction(getActivity()).setPlatform(isCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                    .withText(content)
                    .share();
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(shareWebModel.title);
            web.setDescription(shareWebModel.desc);

            new ShareAction(getActivity()).setPlatform(isCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share();
        }
    }

    /**
     * Any package other than the two constants maps to "未知".
     */
    private String getAppNameByPkg(String pkg) {
        switch (pkg) {
            case PKG_QQ:
                return "QQ";
            case PKG_WECHAT:
                return "微信";
            default:
                return "未知";
        }
    }

    private void showInvitedFriends(InviteInfoModel model) {
        if (model == null) {
            return;
        }

        List<InviteUserInfoModel> invited = model.getInviteUserList();
        // A null list counts as zero, so the title still shows a count.
        int len = invited == null ? 0 : invited.size();
        mBinding.tvInvitedTitle.setText(getString(R.string.invite_friends_count, len));
        // At most two avatars are shown. With three invitees, items 0 and 1 fill the two slots.
        // With one invitee only the first slot is set. With zero, both slots are left as they
        // were.
        if (len >= 2) {
            mBinding.sdvInvited1.setImageURI(invited.get(0).avatar);
            mBinding.sdvInvited2.setImageURI(invited.get(1).avatar);
        } else if (len >= 1) {
            mBinding.sdvInvited1.setImageURI(invited.get(0).avatar);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_invite_share;
    }

}
