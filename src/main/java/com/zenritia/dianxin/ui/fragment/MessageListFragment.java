/*
 * Drives the chat-list screen: a pull-expand header that holds a horizontal strip of recent "like
 * me" users, above a vertical list of conversation cards. initVariablesAndViews builds both lists,
 * observeListeners wires the clicks and header-state changes, observeLiveData feeds the lists from
 * IMManager, MessageCenter, the view model, the socket client and an app-config event, and
 * initData starts the first loads. The header shows either the like-me strip inside srhlAppbar or
 * an empty placeholder whose tap opens video recording, and toggleEmpty24hData chooses between
 * them. The notification banner and the go-chat tip are checked again on every onResume.
 */
package com.zenritia.dianxin.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.widget.DxHorizontalFooterView;
import com.zenritia.dianxin.databinding.FragmentMesssageListBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.SyncConfigModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.AppInit;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.MessageListAdapter;
import com.zenritia.dianxin.ui.adapter.RecentLikeMeAdapter;
import com.zenritia.dianxin.ui.dialogfragment.NotificationReqDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.MessageListClickListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.CacheUtils;
import com.zenritia.dianxin.util.NotificationUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.MessageListViewModel;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;
import com.zyyoona7.pullexpandx.PullExpandLayout;
import com.zyyoona7.pullexpandx.listener.SimpleOnPullExpandStateListener;

import java.util.List;
import java.util.Random;

public class MessageListFragment extends BaseBindingFragment<FragmentMesssageListBinding> {

    public static final String TAG = "MessageListFragment";
    /**
     * RxBus tag that onVideoRecordResume subscribes to; the header is collapsed when an event
     * arrives on it.
     */
    private static final String VIDEO_RECORD_FRAGMENT_ON_RESUME = "VIDEO_RECORD_FRAGMENT_ON_RESUME";
    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment and keeps
     * isFirstShow across the fragment's view work.
     */
    private MessageListViewModel mViewModel;

    private MessageListAdapter mAdapter;
    private RecentLikeMeAdapter mRecentLikeMeAdapter;

    /**
     * Assigned only in checkAndShowGoChatTip and written by onGoChatTipClicked, so the dismissal
     * of the tip is kept in the preference store.
     */
    private PreferenceStore.BooleanStore mGoChatTipShownPref;
    /**
     * true点击了24小时的空白点进入页面录制的
     */
    private boolean mIsClickAppbarEmpty = false;

    public static MessageListFragment newInstance() {
        // The Bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_messsage_list;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    @Override
    protected void initVariablesAndViews() {
        // Created before any observer or listener touches mViewModel, because observeLiveData and
        // initData both use it.
        mViewModel = ViewModelProviders.of(MessageListFragment.this).get(
            MessageListViewModel.class);
        PNotchUtils.fitStatusBar(mBinding.tbMessageList);

        // The same listener is given to the binding and to MessageListAdapter, so banner, tip and
        // avatar clicks all go through mClickListener.
        mBinding.setClickListener(mClickListener);

        //初始化消息列表
        mBinding.messageListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MessageListAdapter(mClickListener);
        mBinding.messageListRecycler.setAdapter(mAdapter);
        RecyclerViewDivider.linear()
            .dividerSize(ConvertUtils.dp2px(0.5f))
            .color(ContextCompat.getColor(mActivity, R.color.fp_gray_6th))
            .marginStart(ConvertUtils.dp2px(69f))
            .build()
            .addTo(mBinding.messageListRecycler);
        // The list size is driven by submitList, so declaring a fixed size lets the RecyclerView
        // skip a relayout of itself when items change.
        mBinding.messageListRecycler.setHasFixedSize(true);

        //随机初始化字符
        String[] arrayList = getResources().getStringArray(R.array.chat_record_hint_list);
        // Picks one hint at random from the array each time the view is built; nextInt throws
        // IllegalArgumentException if the array is empty, so the array must have at least one
        // entry.
        int position = new Random().nextInt(arrayList.length);
        mBinding.tvAppbarEmpty.setText(arrayList[position]);

        config24HRefreshAndRecycler();
    }

    private void config24HRefreshAndRecycler() {
        // Refresh is off and load-more is on but not automatic, so only a manual pull past the end
        // of the horizontal strip fires the load-more listener set in observeListeners.
        mBinding.srhlAppbar.setEnableNestedScroll(true);
        mBinding.srhlAppbar.setEnableRefresh(false);
        mBinding.srhlAppbar.setEnableLoadMore(true);
        mBinding.srhlAppbar.setEnableAutoLoadMore(false);
        mBinding.srhlAppbar.setEnableScrollContentWhenLoaded(false);
        // A horizontal footer view is used because the strip scrolls sideways.
        mBinding.srhlAppbar.setRefreshFooter(new DxHorizontalFooterView(mActivity));

        mRecentLikeMeAdapter = new RecentLikeMeAdapter();
        mRecentLikeMeAdapter.bindToRecyclerView(mBinding.rvAppbar);
        // The 20dp gaps match the 20dp spacing that showFooterArrow subtracts per item; item type
        // 273 gets no gap.
        RecyclerViewDivider.linear().asSpace().hideDividerForItemType(273)
            .dividerSize(ConvertUtils.dp2px(20f)).build().addTo(mBinding.rvAppbar);
    }

    /**
     * Adds an arrow footer that fills the space left after count items, so with fewer than four
     * users the arrow sits at the right edge. For example, with a 1080px screen at density 3 and
     * count 2: 1080 - 60*2 - 240*2 - 48*2 = 384px wide.
     */
    private void showFooterArrow(final int count) {
        TextView arrowFooter = new TextView(mActivity);
        arrowFooter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
            R.drawable.icon_message_list_right_arrow, 0);
        arrowFooter.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The footer is set before the width is computed because getFooterLayout is only checked
        // after setFooterView has run.
        mRecentLikeMeAdapter.setFooterView(arrowFooter, 0, LinearLayout.HORIZONTAL);
        if (mRecentLikeMeAdapter.getFooterLayout() != null) {
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20f) * count//view之间的间距
                - ConvertUtils.dp2px(80f) * count//view的宽度
                - ConvertUtils.dp2px(16f) * 2;//view两侧的margin
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRecentLikeMeAdapter.getFooterLayout()
                .getLayoutParams();
            // Reuses the existing RecyclerView params when the footer layout already has them;
            // otherwise it builds new ones with the computed width and full height.
            if (layoutParams != null) {
                layoutParams.width = width;
                mRecentLikeMeAdapter.getFooterLayout().setLayoutParams(layoutParams);
            } else {
                mRecentLikeMeAdapter.getFooterLayout()
                    .setLayoutParams(new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.MATCH_PARENT));
            }
        }
        arrowFooter.setOnClickListener(v -> {
            // Ignores repeat taps on the same view within 500 ms.
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            RouterUtil.navToLatestLikeListActivity(mActivity,
                UserManager.ins().isBrowseLikerExpire());
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only while isFirstShow is true, and isFirstShow is cleared only in the expanded
        // branch, so a null or new user repeats these checks on every show.
        if (!hidden && (mViewModel != null && mViewModel.isFirstShow)) {
            //检查通知提醒框
            if (CacheUtils.isShowNotificationReqDialog() && !NotificationUtils.isNotificationEnabled(
                getContext())) {
                // The dialog appears 300 ms after the fragment is shown, and the cache flag is
                // then turned off so it is not requested again.
                postDelayed(() -> {
                    NotificationReqDialogFragment.newInstance()
                        .showAllowingStateLoss(getChildFragmentManager());
                    CacheUtils.setShowNotificationReqDialog(false);
                }, 300);
            }
            //默认展示用户喜欢我的图标
            UserModel userModel = UserManager.ins().getUserModel();
            // A missing user model or newUser == 1 keeps the header collapsed and sets the drag
            // rate to 0, so the header cannot be pulled open by dragging.
            if (userModel == null || userModel.newUser == 1) {
                mBinding.pullExpandLayout.post(() -> {
                    mBinding.pullExpandLayout.setHeaderExpanded(false, false);
                    mBinding.tbMessageList.setRightDrawableEnd(R.drawable.icon_normal_down_arrow);
                    mBinding.pullExpandLayout.setDragRate(0);
                });
            } else {
                // Other users get the header expanded with animation after 200 ms, and isFirstShow
                // is cleared so this happens only once.
                mBinding.pullExpandLayout.postDelayed(
                    () -> mBinding.pullExpandLayout.setHeaderExpanded(true, true), 200);
                mViewModel.isFirstShow = false;
            }
        }
    }

    @Override
    protected void observeListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!AntiShakeUtils.isValid(view, 500)) {
                return;
            }
            // getItem can return null for a position that is no longer in the list, so the click
            // is dropped in that case.
            MatchGroupCard card = mAdapter.getItem(position);
            if (card == null) {
                return;
            }
            // Unread counts are reset only when there are some, before leaving for the chat
            // screen.
            if (card.getCount() > 0) {
                MessageCenter.getInstance().resetUnreadCountForGroup(card.getId());
            }
            StatUtils.reportIMAvatarClicked(card.getVideoNew() > 0);
            RouterUtil.navToChatActivity(card.getId());
        });

        mBinding.pullExpandLayout.addOnPullExpandStateListener(
            new SimpleOnPullExpandStateListener() {
                @Override
                public void onHeaderStateChanged(PullExpandLayout panelLayout, int headerState) {
                    // In header state 3 the title shows the down arrow and dragging is turned off;
                    // in state 0 it shows the up arrow and dragging is turned back on. Other
                    // states leave both unchanged.
                    if (headerState == 3) {
                        mBinding.tbMessageList
                            .setRightDrawableEnd(R.drawable.icon_normal_down_arrow);
                        mBinding.pullExpandLayout.setDragRate(0);
                    } else if (headerState == 0) {
                        mBinding.tbMessageList.setRightDrawableEnd(R.drawable.icon_normal_up_arrow);
                        mBinding.pullExpandLayout.setDragRate(1);
                    }
                }
            });
        mBinding.tbMessageList.setRightOnClickListener(v -> {
            // The title's right button toggles the header: from state 3 it expands, from any other
            // state it collapses, both animated.
            if (mBinding.pullExpandLayout.getCurrentHeaderState() == 3) {
                mBinding.pullExpandLayout.setHeaderExpanded(true, true);
            } else {
                mBinding.pullExpandLayout.setHeaderExpanded(false, true);
            }
        });
        mBinding.srhlAppbar.setOnLoadMoreListener(refreshLayout -> {
            // Load-more is finished at once and used only as a gesture that opens the full like
            // list; no more items are loaded into the strip.
            mBinding.srhlAppbar.finishLoadMore();
            RouterUtil.navToLatestLikeListActivity(mActivity,
                UserManager.ins().isBrowseLikerExpire());
        });
        mBinding.vRoundBg.setOnClickListener(v -> {
            checkRecordPermissions();
            StatUtils.reportChatListLikedShot();
            // The flag is set after the permission request starts, so onVideoRecordResume
            // collapses the header when the recorder comes back.
            mIsClickAppbarEmpty = true;
        });

        mRecentLikeMeAdapter.setOnItemClickListener((adapter, view, position) -> {
            LikeMeModel likeMeModel = mRecentLikeMeAdapter.getItem(position);
            if (likeMeModel == null) {
                return;
            }
            UserModel userModel = UserManager.ins().getUserModel();
            if (userModel == null) {
                return;
            }
            // A user whose liker browsing has expired is sent to the recharge screen instead of
            // the liker's profile.
            if (userModel.isBrowseLikerExpire()) {
                RouterUtil.navToRechargeHeartActivity();
            } else {
                RouterUtil.navToUserHomeActivityShowRelation(likeMeModel.getUserId());
            }
        });
    }

    @Override
    protected void observeLiveData() {
        IMManager.ins()
            .loadMessageGroup().observe(this, new Observer<List<MatchGroupCard>>() {
            @Override
            public void onChanged(List<MatchGroupCard> cards) {
                LogUtils.d("MessageListFragment match List size:"
                    + (cards == null ? 0 : cards.size()));
                // IMManager and MessageCenter both submit to the same adapter, so the list shows
                // whichever source emitted last.
                mAdapter.submitList(cards);
                // Jumps to the top only when the new list is non-empty.
                if (cards != null && cards.size() > 0) {
                    mBinding.messageListRecycler.scrollToPosition(0);
                }
            }
        });

        mViewModel.getUnMatch().observe(this, new Observer<MatchGroupCard>() {
            @Override
            public void onChanged(MatchGroupCard card) {
                // A null card is how the view model reports a failed unmatch; on success the
                // conversation is also removed from the list.
                if (card == null) {
                    ToastUtils.showShort(GlobalContext.getString(R.string.chat_unmatch_failed));
                } else {
                    ToastUtils.showShort(GlobalContext.getString(R.string.chat_unmatch_succeed));
                    //unmatch后删除该会话
                    mViewModel.deleteMessageListItem(card.getId());
                }
            }
        });

        MessageCenter.getInstance().getGroupListLiveData()
            .observe(this, list -> {
                mAdapter.submitList(list);
                LogUtils.d("MessageListFragment match List changed size:"
                    + (list == null ? 0 : list.size()));
            });

        // Inserted or moved rows call scrollToTopSmart, so new or reordered conversations near the
        // top stay in view.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                scrollToTopSmart();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                scrollToTopSmart();
            }
        });

        SocketIOClient.ins().getSocketStateLiveData()
            .observe(this, integer -> handleSocketState(integer));


        // An empty or null result and an error both show the empty placeholder instead of the
        // strip.
        mViewModel.getLikeMeLiveData().observe(this, new ResourceLiveObserver<List<LikeMeModel>>() {
            @Override
            protected void onSuccess(List<LikeMeModel> likeMeModels) {
                if (likeMeModels == null || likeMeModels.size() == 0) {
                    toggleEmpty24hData(true);
                } else {
                    toggleEmpty24hData(false);
                    // Fewer than four users get the filler arrow footer sized by showFooterArrow;
                    // four or more remove any footer left from an earlier result.
                    if (likeMeModels.size() < 4) {
                        showFooterArrow(likeMeModels.size());
                    } else {
                        mRecentLikeMeAdapter.removeAllFooterView();
                    }
                    mRecentLikeMeAdapter.setNewData(likeMeModels);
                    LogUtils.d("MessageListFragment like me list size=" + likeMeModels.size());
                }
            }

            @Override
            protected void onError(int errorCode, String message) {
                toggleEmpty24hData(true);
                LogUtils.e("MessageListFragment getRecentLikeMeList error:" + message);
            }
        });

        LiveEventBus.get("APP_CACHE_CONFIG_UPDATE", SyncConfigModel.class)
            .observe(this, syncConfigModel -> {
                // Any non-null config event makes the adapter refresh its cached config.
                if (syncConfigModel != null && mAdapter != null) {
                    mAdapter.updateAppCacheConfig(true);
                }
            });
    }

    @Override
    protected void initData() {
        checkNotificationEnable();

        // The message database refresh and the like-me request run once here; their results arrive
        // through the observers set in observeLiveData.
        mViewModel.refreshMessageDBIfNeed();
        mViewModel.getRecentLikeMeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notification setting is read again on each resume, so the banner reflects changes
        // made in system settings.
        checkNotificationEnable();
    }

    /**
     * Stores the real notification state in the binding, and checks the go-chat tip only when
     * notifications are enabled.
     */
    private void checkNotificationEnable() {
        boolean enable = NotificationUtils.isNotificationEnabled(getContext());
        mBinding.setNotificationEnabled(enable);
        if (enable) {
            checkAndShowGoChatTip();
        }
    }

    private void checkAndShowGoChatTip() {
        mGoChatTipShownPref = DataRepository.ins().isGoChatTipShown();
        // Once the tip has been dismissed the preference keeps it hidden; otherwise it is shown,
        // with a different hint text for male users and the layout's text for everyone else.
        if (mGoChatTipShownPref.get()) {
            mBinding.rlGoChat.setVisibility(View.GONE);
        } else {
            UserModel userModel = UserManager.ins().getUserModel();
            if (userModel != null && userModel.getGender() == GenderTypeDes.MALE){
                mBinding.tvGoChatHint.setText(R.string.message_list_go_chat_man_hint);
            }
            mBinding.rlGoChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scrolls back to the top only when the first fully visible row is at most 3. This includes
     * -1, returned when no row is fully visible. A user who has scrolled down to row 10 is left
     * where they are.
     */
    private void scrollToTopSmart() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.messageListRecycler.getLayoutManager();
        if (mAdapter.getCurrentData().size() > 0 && layoutManager != null) {
            int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisiblePosition <= 3) {
                //到了头部滑动到顶部
                mBinding.messageListRecycler.scrollToPosition(0);
            }
        }
    }

    private MessageListClickListener mClickListener = new MessageListClickListener() {
        @Override
        public void onNavToFriendClicked(View view) {

        }

        @Override
        public void onMessageItemClicked(MatchGroupCard data) {

        }

        @Override
        public void onMessageItemDeleteClicked(MatchGroupCard data) {

        }

        @Override
        public void onMessageAvatarClicked(MatchGroupCard data) {
            // A null card passes an empty id to the router.
            RouterUtil.navToUserHomeActivity(data == null ? "" : data.getContactId());
        }

        @Override
        public void onNotificationSettingClicked(View view) {
            // Hides the banner right away; the next onResume sets it from the real notification
            // state again.
            mBinding.setNotificationEnabled(true);
            RouterUtil.navToNotificationSetting();
        }

        @Override
        public void onNotificationSettingCloseClicked(View view) {
            mBinding.setNotificationEnabled(true);
        }

        @Override
        public void onGoChatTipClicked(View view) {
            mGoChatTipShownPref.set(true);
            mBinding.rlGoChat.setVisibility(View.GONE);
        }
    };

    private void handleSocketState(int socketState) {
        // Maps the socket state code to the title's right text; 2 and 6 share one label, 5 and 7
        // share another, and 1 or any unlisted code clears the text.
        switch (socketState) {
            case 0:
                mBinding.tbMessageList.setRightText("未连接");
                break;
            case 2:
                mBinding.tbMessageList.setRightText("连接中...");
                break;
            case 3:
                mBinding.tbMessageList.setRightText("连接断开");
                break;
            case 4:
                mBinding.tbMessageList.setRightText("连接超时");
                break;
            case 5:
            case 7:
                mBinding.tbMessageList.setRightText("连接失败");
                break;
            case 6:
                mBinding.tbMessageList.setRightText("连接中...");
                break;
            default:
                mBinding.tbMessageList.setRightText("");
                break;
        }
    }

    private void toggleEmpty24hData(boolean isEmpty) {
        // The placeholder text and round background are shown together, and the strip container is
        // shown only when they are hidden.
        mBinding.tvAppbarEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.vRoundBg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.srhlAppbar.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void checkRecordPermissions() {
        // The checks run in the permission callback: the video SDK must be initialized, and no
        // video may be publishing, before the recorder opens; otherwise a toast is shown and
        // nothing else happens.
        PermissionHelper.runtimeRecord(mActivity, permissions -> {
            if (!AppInit.getInstance().isVideoSdkInitialized()) {
                ToastUtils.showShort("请等待初始化完成");
                return;
            }

            if (ApiRepository.getInstance().hasVideoPublishing()) {
                ToastUtils.showShort("请等待发布完成再继续拍摄");
                return;
            }
            RouterUtil.navToVideoCreateActivity(getContext());
        });
    }

    @Subscribe(tags = {
        @Tag(VIDEO_RECORD_FRAGMENT_ON_RESUME)}, thread = EventThread.MAIN_THREAD)
    public void onVideoRecordResume(Integer integer) {
        // Acts only after the placeholder was tapped, and collapses the header without animation
        // 500 ms after the recorder resumes.
        if (mIsClickAppbarEmpty) {
            postDelayed(() -> {
                //录制页恢复后收起面板
                mBinding.pullExpandLayout.setHeaderExpanded(false, false);
            }, 500);
        }
    }
}
