/*
 * Lists the users who liked the current user in a two-column paged grid, together with an invite
 * panel for sharing an invite code. The view model supplies the first page, later pages and the
 * invite info through LiveData. PagingUtils merges the pages into the adapter and ends the
 * pull-to-refresh. Item clicks open the liker's profile and mark the card as viewed. The invite
 * info is kept in mViewModel.inviteInfo once it loads, and every share button does nothing while
 * it is still null. Recharge events posted on LiveEventBus can close the screen, and a missing or
 * true expiry extra opens the recharge screen on launch.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.GridSpacingItemDecoration;
import com.zenritia.dianxin.databinding.ActivityLatestLikeListBinding;
import com.zenritia.dianxin.library.utils.ClipboardUtils;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.InviteInfoModel;
import com.zenritia.dianxin.model.InviteUserInfoModel;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.model.ShareWebModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.LatestLikeListAdapter;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.CacheUtils;
import com.zenritia.dianxin.util.PagingUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.LatestLikeListViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class LatestLikeListActivity extends DxBindingActivity<ActivityLatestLikeListBinding> {

    /**
     * Package name used both to tell the QQ share path from the WeChat one and as the target of
     * openApp; it must match a case label in getAppNameByPkg.
     */
    private static final String PKG_QQ = "com.tencent.mobileqq";

    private static final String PKG_WECHAT = "com.tencent.mm";

    /**
     * Assigned in observeLiveData, not at declaration, so every use of it, including the first
     * refresh in initData, relies on observeLiveData having already run.
     */
    private LatestLikeListViewModel mViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_latest_like_list;
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mBinding.rvLatest.setLayoutManager(new GridLayoutManager(this, 2));
        // The spacing of 15 dp uses the same column count of 2 as the GridLayoutManager above; if
        // only one of them changes, the spacing stops matching the columns.
        mBinding.rvLatest.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(15), true));
        mBinding.rvLatest.setHasFixedSize(true);
        mAdapter = new LatestLikeListAdapter();
        mBinding.rvLatest.setAdapter(mAdapter);
        PNotchUtils.fitStatusBar(mBinding.tbLatest);
        int enlarge = ConvertUtils.dp2px(30f);
        // Widens the tap area of the two paste buttons by 30 dp, measured against the invite-code
        // container.
        BusinessUtil.expandTouchArea(mBinding.clInviteCode, enlarge, mBinding.tvPasteToWechat, mBinding.tvPasteToQq);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewModel.refreshLikerList();
        Intent intent = getIntent();
        // The expiry extra defaults to true, so starting this screen without it also opens the
        // recharge screen 300 ms later.
        boolean isExpired = intent.getBooleanExtra("INTENT_EXTRA_BROWSE_LIKER_EXPIRE", true);
        if (isExpired) {
            postDelayed(() -> RouterUtil.navToRechargeHeartActivity(false), 300);
        }
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        mBinding.srlLatest.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state before asking for the first page again, so
                // load-more works again after the list was fully paged.
                mBinding.srlLatest.resetNoMoreData();
                mViewModel.refreshLikerList();
            }
        });
        mAdapter.setOnLoadMoreListener(() -> mViewModel.loadMoreLikerList(), mBinding.rvLatest);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the clicked item by adapter position. A null item is skipped so that
            // navigation and the viewed-id cache only ever get a real user id.
            LikeMeModel likeMeModel = mAdapter.getData().get(position);
            if (likeMeModel == null) {
                return;
            }
            RouterUtil.navToUserHomeActivityShowRelation(likeMeModel.getUserId());
            CacheUtils.addClickedLikerId(likeMeModel.getUserId());
            // The 500 ms delay makes the card update after the profile screen has opened. The
            // bundle payload lets the adapter do a partial rebind that shows the "view again"
            // state, with no full redraw.
            mBinding.rvLatest.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("KEY_VIEW_AGAIN", true);
                    mAdapter.notifyItemChanged(position, bundle);
                }
            }, 500);
        });
        // Recomputes the empty-state label after full changes, range changes (with or without
        // payload) and inserts. Removals are not handled here.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                checkAdapterEmpty();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                checkAdapterEmpty();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                checkAdapterEmpty();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                checkAdapterEmpty();
            }
        });
        mBinding.tbLatest.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvPasteToQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inviteInfo is only set when the invite request succeeds, so a tap before then
                // does nothing.
                if (mViewModel.inviteInfo == null) {
                    return;
                }
                shareInviteCode(PKG_QQ);
            }
        });

        mBinding.tvShareToWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.inviteInfo == null) {
                    return;
                }
                share(false);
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

        mBinding.tvShareToCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.inviteInfo == null) {
                    return;
                }
                share(true);
            }
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(LatestLikeListViewModel.class);
        mViewModel.getLikeMeModelLiveData().observe(this, new Observer<List<LikeMeModel>>() {
            @Override
            public void onChanged(List<LikeMeModel> likeMeModelList) {
                // A null list is how the view model reports a failed refresh: the refresh
                // indicator is stopped as failed, and the empty label is updated from the
                // adapter's current items.
                if (likeMeModelList == null) {
                    PagingUtils.refreshFail(mBinding.srlLatest);
                    checkAdapterEmpty();
                    return;
                }
                PagingUtils.refreshSuccess(mBinding.srlLatest, mAdapter, likeMeModelList);
            }
        });
        mViewModel.getLikeMeModelLoadLiveData().observe(this, likeMeModelList ->
                PagingUtils.loadMoreSuccess(mAdapter, likeMeModelList));

        mViewModel.getInviteInfoLiveData().observe(this, new ResourceLiveObserver<InviteInfoModel>() {

            @Override
            protected void onSuccess(InviteInfoModel inviteInfoModel) {
                if (inviteInfoModel == null) {
                    return;
                }
                mViewModel.inviteInfo = inviteInfoModel;
                mBinding.tvInviteCode.setText(inviteInfoModel.getInviteCode());
                showInvitedFriends(inviteInfoModel);
                // A share link with a non-empty URL switches on the newer invite panel and hides
                // the older one; otherwise the older panel is shown. Only one of the two is ever
                // visible.
                if (inviteInfoModel.getShareWeb() != null && !TextUtils.isEmpty(inviteInfoModel.getShareWeb().url)) {
                    mBinding.rrvInviteInfoNew.setVisibility(View.VISIBLE);
                    mBinding.rrvInviteInfo.setVisibility(View.GONE);
                } else {
                    mBinding.rrvInviteInfoNew.setVisibility(View.GONE);
                    mBinding.rrvInviteInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(int code, String message) {

            }
        });

        // Any non-null value other than 4 closes this screen 100 ms later. A value of 4 keeps it
        // open.
        LiveEventBus.get("RECHARGE_ACTIVITY_FINISHED", Integer.class)
                .observe(this, integer -> {
                    if (integer == null) {
                        return;
                    }
                    if (integer != 4) {
                        postDelayed(LatestLikeListActivity.this::finish, 100);
                    }
                });

        LiveEventBus.get("RECHARGE_SUCCESS", Integer.class)
                .observe(this, integer -> {
                    if (integer == null) {
                        return;
                    }
                });
    }

    private void showInvitedFriends(InviteInfoModel inviteInfoModel) {
        if (inviteInfoModel == null) {
            return;
        }
        List<InviteUserInfoModel> inviteUserInfoModels = inviteInfoModel.getInviteUserList();
        // A null invitee list counts as 0 in the title. Only the first two avatars are shown: with
        // 3 invitees, sdvInvited1 and sdvInvited2 get items 0 and 1. With 0, both avatar views
        // keep their previous images.
        int size = inviteUserInfoModels == null ? 0 : inviteUserInfoModels.size();
        mBinding.tvInvitedTitle.setText(getString(R.string.invite_friends_count, size));
        if (size >= 2) {
            mBinding.sdvInvited1.setImageURI(inviteUserInfoModels.get(0).avatar);
            mBinding.sdvInvited2.setImageURI(inviteUserInfoModels.get(1).avatar);
        } else if (size >= 1) {
            mBinding.sdvInvited1.setImageURI(inviteUserInfoModels.get(0).avatar);
        }
    }

    private void openApp(String packageName) {
        // Any exception from starting the launch intent is caught and reported by a toast naming
        // the app through getAppNameByPkg.
        try {
            startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.cant_open_intent, getAppNameByPkg(packageName), getAppNameByPkg(packageName)));
        }
    }

    private void shareInviteCode(String packageName) {
        // Any package other than PKG_QQ maps to the WeChat share target.
        SHARE_MEDIA share_media = PKG_QQ.equals(packageName) ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        if (!UMShareAPI.get(this).isInstall(this, share_media)) {
            ToastUtils.showShort(getAppNameByPkg(packageName) + "未安装");
            return;
        }
        if (mViewModel.inviteInfo == null) {
            return;
        }
        ShareWebModel shareWebModel = mViewModel.inviteInfo.getShareWeb();
        String desc = mViewModel.inviteInfo.getInviteDesc();
        // For QQ the description is copied to the clipboard and the app is opened for the user to
        // paste. For WeChat the description is sent straight as a text share.
        if (PKG_QQ.equals(packageName)) {
            ClipboardUtils.copyText(desc);
            openApp(packageName);
        } else {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(desc)
                    .share();
        }
    }

    private String getAppNameByPkg(String packageName) {
        // Fallback label returned for any package that matches neither case.
        String appName = "未知";
        switch (packageName) {
            case PKG_QQ:
                appName = "QQ";
                break;
            case PKG_WECHAT:
                appName = "微信";
                break;
        }
        return appName;
    }

    /**
     * isCircle picks the WeChat Moments target instead of a WeChat chat. Both targets need the
     * WeChat app, so only its install state is checked.
     */
    private void share(boolean isCircle) {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort("微信未安装");
            return;
        }
        ShareWebModel shareWebModel = mViewModel.inviteInfo.getShareWeb();
        String desc = mViewModel.inviteInfo.getInviteDesc();
        // Reduces the link to null when the share model or its URL is missing, so a single empty
        // check picks between a plain-text share and a web card.
        String url = shareWebModel == null || TextUtils.isEmpty(shareWebModel.url) ? null : shareWebModel.url;
        if (TextUtils.isEmpty(url)) {
            new ShareAction(this)
                    .setPlatform(isCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                    .withText(desc)
                    .share();
        } else {
            // The web card takes its title and description from the share model, not from the
            // invite description used for plain-text shares.
            UMWeb web = new UMWeb(url);
            web.setTitle(shareWebModel.title);
            web.setDescription(shareWebModel.desc);
            new ShareAction(this)
                    .setPlatform(isCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share();
        }
    }

    //region 喜欢我的列表
    LatestLikeListAdapter mAdapter;

    /**
     * Shows the no-liker label exactly when the adapter reports zero items, and hides it
     * otherwise.
     */
    private void checkAdapterEmpty() {
        if (mAdapter.getItemCount() == 0) {
            mBinding.tvNoLiker.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoLiker.setVisibility(View.GONE);
        }
    }
    //endregion

}
