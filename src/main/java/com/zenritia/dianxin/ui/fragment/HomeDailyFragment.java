/*
 * Shows subscribed daily items in a two-column grid, with a horizontal close-friend list as the
 * grid's header and, when the subscribed list comes back empty, a footer of recommended users.
 * initVariablesAndViews builds the grid, its empty view and the header. Both initData and
 * pull-to-refresh ask the view model for the subscribed and close-friend lists, and the observers
 * in observeLiveData put each result into its adapter. A follow tap marks a footer row -1 while
 * its request is pending, and the follow and unfollow observers then write the final state or put
 * pending rows back. A timeline-dot event is only stored on the view model; the fragment uses it
 * to auto-refresh the next time it becomes visible.
 */
package com.zenritia.dianxin.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.widget.DailyGridItemDecoration;
import com.zenritia.dianxin.databinding.FragmentHomeDailyBinding;
import com.zenritia.dianxin.model.DailyDotModel;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.model.FollowModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.HomeDailyAdapter;
import com.zenritia.dianxin.ui.adapter.HomeDailyFooterAdapter;
import com.zenritia.dianxin.ui.adapter.HomeDailyHeaderAdapter;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.HomeDailyViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class HomeDailyFragment extends LazyBindingFragment<FragmentHomeDailyBinding> {
    private HomeDailyAdapter mAdapter; //订阅列表数据
    private HomeDailyViewModel mViewModel;
    private HomeDailyHeaderAdapter mHeaderAdapter; //密友列表数据

    /**
     * Lives inside the header view added to mAdapter, so it scrolls with the grid while its own
     * adapter pages independently through mHeaderAdapter.
     */
    private RecyclerView mCloseFriendRv;    // Header中密友中临时作为Header处理，实际是DailyList中的HeaderView
    private Group mCloseFriendEmptyGroup;
    private TextView mGoExpansionTv;

    /**
     * Null until the first non-empty recommendation result; after that the same view is reused and
     * only re-attached to mAdapter when it has been removed.
     */
    private View mFooterView;   //FooterView中，关注推荐数据
    private ImageView mCloseIv;
    private RecyclerView mRecommendRv;
    private HomeDailyFooterAdapter mFooterAdapter;

    //是否关闭关注推荐窗口
    private boolean mIsCloseRecommend = false;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them in the code shown.
     */
    public static HomeDailyFragment newInstance() {
        Bundle args = new Bundle();
        HomeDailyFragment fragment = new HomeDailyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_daily;
    }

    @Override
    protected boolean useLazyInit() {
        return false;
    }

    @Override
    protected void initVariablesAndViews() {
        //加上状态栏高度，避免Toolbar内如果有控件放在status statuBarColor 之前
        ImmersionBar.setTitleBar(mActivity, mBinding.toolbar);
        // Scoped to this fragment, so every observer below reads and writes the same dailyDot,
        // paging objects and LiveData instances.
        mViewModel = ViewModelProviders.of(this).get(HomeDailyViewModel.class);
        mBinding.rvDaily.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new HomeDailyAdapter();
        // Keeps the header and footer visible alongside the empty view, which the recommendation
        // footer needs because it is only requested when the subscribed list is empty.
        mAdapter.setHeaderFooterEmpty(true, true);
        mAdapter.bindToRecyclerView(mBinding.rvDaily);
        setSubscriberEmptyView();
        // Must run before observeListeners, which uses mHeaderAdapter and mCloseFriendRv without
        // null checks.
        addHeaderView();
        // Uses 10dp spacing between grid items and 16dp at the outer edges, and drops the spacing
        // for the four listed item types.
        DailyGridItemDecoration decoration = new DailyGridItemDecoration.Builder()
                .asSpace()
                .dividerSize(ConvertUtils.dp2px(10))
                .includeEdgeSize(ConvertUtils.dp2px(16))
                .hideDividerForItemType(273, 819, 546, 1365)
                .build();
        decoration.addTo(mBinding.rvDaily);
    }

    @Override
    protected void onFragmentVisible() {
        //收到每日模块动态红点 自动刷新上面当前订阅
        if (mViewModel == null || mViewModel.dailyDot == null) return;
        // Runs only when the LiveEventBus observer has cached a dot. Clearing it afterwards stops
        // the next visibility change from refreshing again.
        mBinding.srlDaily.autoRefresh();
        mViewModel.dailyDot = null;
    }

    @Override
    protected void onFragmentInvisible() {

    }

    @Override
    protected void initData() {
        // Results arrive through the observers registered in observeLiveData, not as return
        // values.
        mViewModel.refreshSubscribeList();
        mViewModel.refreshCloseFriendList();
    }

    @Override
    protected void observeListeners() {
        mBinding.srlDaily.setOnRefreshListener(refreshLayout -> {
            mViewModel.refreshSubscribeList();
            mViewModel.refreshCloseFriendList();
            // Also broadcasts HOME_DAILY_REFRESH with the value 1, so other observers of that key
            // learn that a manual refresh happened.
            LiveEventBus.get("HOME_DAILY_REFRESH").post(1);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that come within 500 ms of the previous one on this view.
            if (!AntiShakeUtils.isValid(view, 500)) {
                return;
            }
            // Passes a shallow copy of the adapter's list, so the opened screen's list does not
            // alias the adapter's own list.
            RouterUtil.navToDailyVideoActivity(new ArrayList<>(mAdapter.getData()), position);
        });

        // The view comes from the header layout; the null check keeps the listener setup from
        // failing if that layout has no such view.
        if (mGoExpansionTv != null) {
            mGoExpansionTv.setOnClickListener(view -> {
                if (!AntiShakeUtils.isValid(view, 500)) {
                    return;
                }
                LiveEventBus.get("HOME_DAILY_GO_EXPANSION").post(true);
            });
        }

        mHeaderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!AntiShakeUtils.isValid(view, 500)) {
                return;
            }
            RouterUtil.navToDailyVideoActivityForCloseFriend(new ArrayList<>(mHeaderAdapter.getData()), position);
        });

        // Paging for the grid and for the header list uses separate view-model calls and separate
        // paging objects.
        mAdapter.setOnLoadMoreListener(() -> mViewModel.loadMoreSubscribeList(), mBinding.rvDaily);
        mHeaderAdapter.setOnLoadMoreListener(() -> mViewModel.loadMoreCloseFriendList(), mCloseFriendRv);
    }

    @Override
    protected void observeLiveData() {
        //订阅列表响应数据
        mViewModel.getSubscribeLiveData().observe(this, new ResourceLiveObserver<List<DailyModel>>() {
            @Override
            protected void onSuccess(List<DailyModel> content) {
                // Closes the refresh header after a 100 ms delay; the error path closes it at
                // once.
                mBinding.srlDaily.finishRefresh(100);
                mAdapter.setNewData(content);
                //根据订阅数据是否为空来展示推荐订阅
                if (!mIsCloseRecommend && (content == null || content.size() == 0)) {
                    // For example, an empty response asks for recommendations only while the close
                    // icon has not been tapped. Once mIsCloseRecommend is true, later empty
                    // refreshes skip this request.
                    mViewModel.getRecommendFollowUserList();
                }
            }

            @Override
            protected void onError(int code, String msg) {
                mBinding.srlDaily.finishRefresh();
            }
        });

        //订阅加载更多数据
        mViewModel.getLoadMoreSubscribeLiveData().observe(this, new ResourceLiveObserver<List<DailyModel>>() {
            @Override
            protected void onSuccess(List<DailyModel> content) {
                if (content == null || content.size() == 0) {
                    // An empty page reports a count of 0 to the paging helper and adds nothing to
                    // the adapter.
                    mViewModel.subscribePaging.loadMoreSuccess(mAdapter, 0);
                } else {
                    mViewModel.subscribePaging.loadMoreSuccess(mAdapter, content.size());
                    mAdapter.addData(content);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                mViewModel.subscribePaging.loadMoreFail(mAdapter);
            }
        });

        //密友列表响应数据
        mViewModel.getCloseFriendLiveData().observe(this, new ResourceLiveObserver<List<DailyModel>>() {
            @Override
            protected void onSuccess(List<DailyModel> content) {
                if (content == null || content.size() == 0) {
                    // INVISIBLE keeps the list's space reserved in the header layout, which GONE
                    // would give up.
                    mCloseFriendEmptyGroup.setVisibility(View.VISIBLE);
                    mCloseFriendRv.setVisibility(View.INVISIBLE);
                } else {
                    mCloseFriendEmptyGroup.setVisibility(View.GONE);
                    mCloseFriendRv.setVisibility(View.VISIBLE);
                    // New data is set only on a non-empty result, so an empty response hides the
                    // old items without clearing them.
                    mHeaderAdapter.setNewData(content);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                LogUtils.d("refresh CloseFriend list error:" + msg);
            }
        });

        //密友加载更多数据
        mViewModel.getLoadMoreCloseFriendLiveData().observe(this, new ResourceLiveObserver<List<DailyModel>>() {
            @Override
            protected void onSuccess(List<DailyModel> content) {
                if (content == null) {
                    // A null page is reported as 0 items; any non-null list is added, even an
                    // empty one.
                    mViewModel.closeFriendPaging.loadMoreSuccess(mHeaderAdapter, 0);
                } else {
                    mViewModel.closeFriendPaging.loadMoreSuccess(mHeaderAdapter, content.size());
                    mHeaderAdapter.addData(content);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                mViewModel.closeFriendPaging.loadMoreFail(mHeaderAdapter);
                LogUtils.d("loadMore CloseFriend list error:" + msg);
            }
        });

        //收到每日模块动态红点 缓存等刷新完毕后自动刷新
        LiveEventBus.get("HOME_DAILY_TIMELINE_HAS_NEW", DailyDotModel.class).observe(this, dailyDot -> {
            if (dailyDot == null) return;
            // Only stored here; the refresh happens later in onFragmentVisible, so a hidden
            // fragment does not reload.
            mViewModel.dailyDot = dailyDot;
        });

        mViewModel.getRecommendFollowLiveData().observe(this, new ResourceLiveObserver<List<UserModel>>() {
            @Override
            protected void onSuccess(List<UserModel> content) {
                if (content != null && content.size() != 0) {
                    // Safe to call on every result: the first call inflates and attaches the
                    // footer, and later calls re-attach it only when it has no parent.
                    addFooterRecommendView();
                    mFooterAdapter.setNewData(content);
                    //页到顶
                    mRecommendRv.scrollToPosition(0);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                LogUtils.e("getRecommendFollowList fail:" + msg);
            }
        });

        //关注LiveData
        mViewModel.getFollowLiveData().observe(this, new ResourceLiveObserver<FollowModel>() {
            @Override
            protected void onSuccess(FollowModel content) {
                if (content == null) {
                    return;
                }
                // The response carries the row position from the time of the tap. The user-id
                // check catches rows that have since shifted: if row 1 was dismissed, the user who
                // was in row 3 moves to row 2, row 3 now holds someone else, and nothing is
                // updated.
                UserModel item = mFooterAdapter.getItem(content.position);
                if (item == null) {
                    return;
                }
                if (item.getUserId().equals(content.userId)) {
                    item.setFollow(1);
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_FOLLOW_STATE", item.getFollow());
                    // The Bundle payload lets the adapter rebind just the follow state instead of
                    // the whole row.
                    mFooterAdapter.notifyItemChanged(content.position, bundle);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                LogUtils.e("getFollow fail:" + msg);
                // A failed follow sets every pending (-1) row back to 0, meaning not followed.
                restorePendingFollow(0);
            }
        });

        //取消关注LiveData
        mViewModel.getUnFollowLiveData().observe(this, new ResourceLiveObserver<FollowModel>() {
            @Override
            protected void onSuccess(FollowModel content) {
                if (content == null) {
                    return;
                }
                UserModel item = mFooterAdapter.getItem(content.position);
                if (item == null) {
                    return;
                }
                if (item.getUserId().equals(content.userId)) {
                    item.setFollow(0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_FOLLOW_STATE", item.getFollow());
                    mFooterAdapter.notifyItemChanged(content.position, bundle);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                LogUtils.e("getUnFollow fail:" + msg);
                // A failed unfollow sets every pending (-1) row back to 1, meaning followed.
                restorePendingFollow(1);
            }
        });

        //不感兴趣关注推荐
        mViewModel.getUninterestedLiveData().observe(this, new ResourceLiveObserver<UserModel>() {

            @Override
            protected void onError(int code, String msg) {
                LogUtils.e("uninterested fail:" + msg);
            }

            @Override
            protected void onSuccess(UserModel content) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any result that is not RESULT_OK or that carries no Intent.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // An unchecked cast; a missing extra yields null and is handled by the next check.
        ArrayList<DailyModel> newDailyList = (ArrayList<DailyModel>) data.getSerializableExtra("INTENT_EXTRA_DAILY_LIST");
        if (newDailyList == null) {
            return;
        }
        //仅该请求码返回的列表同步到订阅列表
        if (requestCode == RouterUtil.DAILY_REQUEST_CODE) {
            // Replaces the whole subscribed list with the list sent back from the video screen,
            // losing any items appended by load-more since then.
            mAdapter.setNewData(newDailyList);
        }
    }

    private void addHeaderView() {
        // Inflated with a null parent, so the layout params are later set by the adapter.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_daily_header, null);
        mCloseFriendRv = headerView.findViewById(R.id.rv_close_friend);
        mCloseFriendEmptyGroup = headerView.findViewById(R.id.group_empty);
        mGoExpansionTv = headerView.findViewById(R.id.tv_go_expansion);
        mCloseFriendRv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        RecyclerViewDivider.linear()
                .dividerSize(ConvertUtils.dp2px(10))
                .asSpace()
                .hideLastDivider()
                .build()
                .addTo(mCloseFriendRv);
        mHeaderAdapter = new HomeDailyHeaderAdapter();
        // The header adapter owns the horizontal list; the header view itself belongs to mAdapter.
        mHeaderAdapter.bindToRecyclerView(mCloseFriendRv);
        mAdapter.addHeaderView(headerView);
    }

    /**
     * 设置订阅列表空View样式
     */
    private void setSubscriberEmptyView() {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_daily_empty, null);
        mAdapter.setEmptyView(emptyView);
        if (mAdapter.getEmptyView() != null) {
            // Forces WRAP_CONTENT height so the empty view takes only its own height and leaves
            // room for the header and footer that stay visible with it.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mAdapter.getEmptyView().getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                mAdapter.getEmptyView().setLayoutParams(layoutParams);
            } else {
                mAdapter.getEmptyView().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private void addFooterRecommendView() {
        // Builds the footer, its adapter, spacing, click handlers and close button only on the
        // first call.
        if (mFooterView == null) {
            mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_daily_footer_recommend, null);
            mAdapter.addFooterView(mFooterView);
            mRecommendRv = mFooterView.findViewById(R.id.rv_recommend);
            mFooterAdapter = new HomeDailyFooterAdapter();
            mFooterAdapter.bindToRecyclerView(mRecommendRv);
            RecyclerViewDivider.linear()
                    .asSpace()
                    .dividerSize(ConvertUtils.dp2px(16))
                    .hideLastDivider()
                    .build()
                    .addTo(mRecommendRv);
            // Has to come after mFooterAdapter is created, because the listener is attached to
            // that adapter.
            addFooterClickListener();

            //recommend关闭按钮
            mCloseIv = mFooterView.findViewById(R.id.iv_recommend_close);
            mCloseIv.setOnClickListener(view -> {
                if (!AntiShakeUtils.isValid(view, 1000)) {
                    return;
                }
                // Sets the flag so later empty refreshes do not ask for recommendations again. The
                // footer view is kept and is not set back to null.
                mIsCloseRecommend = true;
                StatUtils.reportRecommendClose();
                mAdapter.removeFooterView(mFooterView);
            });
        } else {
            if (mFooterView.getParent() == null) {
                mAdapter.addFooterView(mFooterView);
            }
        }
    }

    /**
     * Scans every row instead of using the failed row's position, so all rows still pending at -1
     * are moved to the given state together.
     */
    private void restorePendingFollow(int state) {
        List<UserModel> data = mFooterAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getFollow() == -1) {
                data.get(i).setFollow(state);
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_FOLLOW_STATE", state);
                mFooterAdapter.notifyItemChanged(i, bundle);
            }
        }
    }

    private void addFooterClickListener() {
        // Returns early when the footer adapter has not been built yet.
        if (mFooterAdapter == null) {
            return;
        }

        mFooterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!AntiShakeUtils.isValid(view, 500)) {
                return;
            }
            UserModel item = mFooterAdapter.getItem(position);
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_close:
                    mViewModel.uninterestedForRecommend(item.getUserId());
                    // Removes the row locally right away; when the last row goes, the footer is
                    // detached too. mIsCloseRecommend is not set here, so a later empty refresh
                    // can bring the footer back.
                    mFooterAdapter.remove(position);
                    if (mFooterAdapter.getItemCount() == 0) {
                        mAdapter.removeFooterView(mFooterView);
                    }
                    break;
                case R.id.tv_follow:
                    //-1 表示关注请求进行中
                    if (item.getFollow() == -1) {
                        // A second tap while the request is still pending is ignored, so each row
                        // has at most one follow or unfollow request in flight.
                        return;
                    }
                    // The row is set to -1 before the request goes out; the follow or unfollow
                    // observer later writes 1 or 0 if the row still matches. On error the
                    // observers put pending rows back to their earlier state so they can be tapped again.
                    if (item.isFollow()) {
                        item.setFollow(-1);
                        mViewModel.unFollow(item.getUserId(), position);
                    } else {
                        item.setFollow(-1);
                        mViewModel.follow(item.getUserId(), position);
                        StatUtils.reportRecommendFollow();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_FOLLOW_STATE", item.getFollow());
                    // Sends -1 as the payload so the adapter can show the pending state until an
                    // observer writes 0 or 1.
                    mFooterAdapter.notifyItemChanged(position, bundle);
                    break;
                case R.id.sdv_avatar:
                    // Tapping the avatar opens that user's home page and leaves the follow state
                    // unchanged.
                    RouterUtil.navToUserHomeActivityShowFollow(item.getUserId());
                    break;
                default:
                    break;
            }
        });
    }
}
