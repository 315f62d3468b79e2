/*
 * Drives a same-city matching screen: an intro list of nearby users with a live online count, a
 * start button, and a swipeable stack of video cards where an up swipe sends a like and a down
 * swipe sends an unlike. Taps and swipes call into HomeSameCityViewModel, and its LiveData results
 * come back through the observers in observeLiveData, which update the two adapters, the binding
 * and a chain of dialogs. Visibility callbacks, the hidden-flag bus event and dialog dismissals
 * all go through tryResumeAdapter, so playback only resumes when no child dialog is attached.
 * Loading, like and timeout state lives on the view model, so observers and delayed tasks must
 * read it rather than keep their own copies.
 */
package com.zenritia.dianxin.ui.fragment

import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.github.florent37.viewanimator.ViewAnimator
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.StatUtils
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.common.permission.PermissionHelper
import com.zenritia.dianxin.common.stack.OnItemSwipedListener
import com.zenritia.dianxin.common.stack.StackItemTouchHelper
import com.zenritia.dianxin.common.stack.StackLayoutManager
import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuTouchCallBackListener
import com.zenritia.dianxin.databinding.FragmentHomeSameCityBinding
import com.zenritia.dianxin.library.utils.CollectionUtils
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.CommentCustomModel
import com.zenritia.dianxin.model.CommentModel
import com.zenritia.dianxin.model.CommentVideoModel
import com.zenritia.dianxin.model.FeedListModel
import com.zenritia.dianxin.model.FeedModel
import com.zenritia.dianxin.model.LikeMatchModel
import com.zenritia.dianxin.model.NoVideoModel
import com.zenritia.dianxin.model.RandomModel
import com.zenritia.dianxin.model.SameCityIntroList
import com.zenritia.dianxin.model.ScLikeRefuse
import com.zenritia.dianxin.model.ScLikeSuccess
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.HomeParentAdapter
import com.zenritia.dianxin.ui.adapter.SameCityRandomAdapter
import com.zenritia.dianxin.ui.dialogfragment.CmmtVideoDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.LikeWaitingDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.ReVerificationDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.SafetyVerificationDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.SameCityExperienceHintDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.SameCityLikeMaxDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.SameCitySvipHintDialogFragment
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.HomeSameCityViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.cozydfrag.base.BaseDialogFragment
import com.zyyoona7.cozydfrag.callback.OnDialogClickListener
import com.zyyoona7.cozydfrag.callback.OnDialogDismissListener
import com.zyyoona7.cozydfrag.helper.CozyHelper
import kotlin.random.Random

/**
 * Also acts as the swipe listener for the card stack and as the click and dismiss listener for the
 * dialogs it shows; requestId tells those dialogs apart in onClick and onDismiss.
 */
class HomeSameCityFragment : LazyBindingFragment<FragmentHomeSameCityBinding>(),
    OnItemSwipedListener<FeedModel>, OnDialogDismissListener, OnDialogClickListener {

    /**
     * Holds the intro rows: the first row carries location and online count, and each later row is
     * one nearby user, so a count above 1 means at least one user was found.
     */
    private val mRandomAdapter: SameCityRandomAdapter by lazy { SameCityRandomAdapter() }
    private val mAdapter: HomeParentAdapter by lazy { HomeParentAdapter(mActivity) }
    /**
     * Gets this fragment as its swipe listener, so onSwiped and onRecover below are called from
     * it; it also keeps swiped cards that can be recovered or dropped after a like or unlike
     * result.
     */
    private val mStackItemTouchHelper: StackItemTouchHelper<FeedModel, HomeParentAdapter> by lazy {
        StackItemTouchHelper(mAdapter, this)
    }
    private val mViewModel: HomeSameCityViewModel by lazy {
        ViewModelProviders.of(this).get(HomeSameCityViewModel::class.java)
    }
    /**
     * Handler() with no looper argument binds to the looper of the thread that first reads this
     * lazy value, which is the main thread here because only lifecycle and observer code touches
     * it.
     */
    private val mChangedHandler: Handler by lazy { Handler() }

    companion object {
        @JvmStatic
        fun newInstance(): HomeSameCityFragment = HomeSameCityFragment()

        /**
         * Load more is asked for once the stack holds this many cards or fewer.
         */
        const val LOAD_MORE_THRESHOLD = 3
        /**
         * These request ids are set on dialogs and compared in onClick and onDismiss to choose
         * what runs after a button press or a dismiss.
         */
        const val REQUEST_LIKE_WAITING = 112
        const val REQUEST_LIKE_MAX = 113
        const val REQUEST_SVIP_HINT = 114
        const val REQUEST_EXPERIENCE_HINT = 115
        /**
         * Milliseconds that must pass after resetState before coming back into view asks for the
         * intro again.
         */
        const val DEFAULT_DELAY_INTRO = 3000L
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home_same_city

    override fun useLazyInit(): Boolean = true

    /**
     * Same steps as onFragmentVisible except for the intro refresh, so returning from another
     * activity does not reload the intro.
     */
    override fun onResume() {
        super.onResume()
        mAdapter.onActivityResume()
        tryResumeAdapter()
        // The fake online-count ticker only runs while at least one nearby user is listed.
        if (mRandomAdapter.getItemCount() > 1) {
            startOnlineChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        mAdapter.onActivityPause()
        // Both the activity-level pause and the plain pause are called, so playback stops whatever
        // state the adapter is in.
        mAdapter.pause()
        cancelOnlineChanged()
    }

    /**
     * Runs when the fragment becomes visible, either through the base class or through the
     * HOME_FRAGMENT_IS_HIDDEN event below.
     */
    override fun onFragmentVisible() {
        mAdapter.onActivityResume()
        tryResumeAdapter()
        if (mRandomAdapter.getItemCount() > 1) {
            startOnlineChanged()
        }

        // Example: resetState stamped t=0 on becoming invisible; back at t=2000 the intro is kept,
        // back at t=5000 (more than 3000 ms later) location and intro are requested again.
        if (System.currentTimeMillis() - mViewModel.resetStateTime > DEFAULT_DELAY_INTRO) {
            requestLocationPermission()
        }
    }

    /**
     * Leaving view also calls resetState, so the card stack is cleared and the intro shows again
     * on return.
     */
    override fun onFragmentInvisible() {
        mAdapter.onActivityPause()
        mAdapter.pause()
        resetState()
        cancelOnlineChanged()
    }

    /**
     * Runs before the listeners and observers are attached.
     */
    override fun initVariablesAndViews() {
        mBinding.rlRandom.adapter = mRandomAdapter
        configCardStack()
    }

    private fun configCardStack() {
        mBinding.rvFeedList.run {
            layoutManager = StackLayoutManager()
        }

        // swipeThreshold and antiShakeDuration go to the helper before it is bound, so they are
        // already set for the first swipe.
        mStackItemTouchHelper.run {
            swipeThreshold = 0.3f
            antiShakeDuration = 500
            bindToRecyclerView(mBinding.rvFeedList)
        }

        // The adapter is bound after the layout manager and touch helper have been set on the same
        // RecyclerView.
        mAdapter.bindToRecyclerView(mBinding.rvFeedList)

        mBinding.rvFeedList.setHasFixedSize(true)
    }

    override fun initData() = Unit

    /**
     * Sets the click handlers for the start button, the cards, the danmaku and the refresh button;
     * each one hands work to the view model or to RouterUtil.
     */
    override fun observeListeners() {
        mBinding.run {
            // 开始秒配
            tvStartSameCity.setOnClickListener { v ->
                if (!AntiShakeUtils.isValid(v, 500L)) return@setOnClickListener
                // Location permission is asked every time; the block only runs once it is granted.
                PermissionHelper.runtimeLocation(mActivity) {
                    mViewModel.updateLocation()
                    // More than one intro row means the intro loaded users. Otherwise, such as
                    // after an intro error that leaves a single row, the intro is asked for again
                    // instead of starting.
                    if (mRandomAdapter.getItemCount() > 1) {
                        // VIP users get the feed at once; others get the experience hint if the
                        // view model allows a trial, otherwise the SVIP hint. If userModel is
                        // null, nothing happens.
                        UserManager.ins().userModel?.let {
                            if (it.isVip()) refreshVideos()
                            else {
                                if (mViewModel.canExperience()) showExperienceHint()
                                else showSvipHint()
                            }
                        }
                    } else {
                        requestLocationPermission()
                    }
                }
            }
        }

        // 跳转到视频页面
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val feedModel = mAdapter.getItem(mAdapter.currentPlayPosition)
            // Stops when the child index is outside totalVideoList, so the indexing below stays in
            // range.
            if (!CollectionUtils.isPositionInRange(
                    feedModel?.totalVideoList,
                    mAdapter.childCurrentPlayPosition
                )
            ) {
                return@setOnItemClickListener
            }

            feedModel?.let {
                // A child with no videoInfo only toggles playback.
                if (null == it.totalVideoList[mAdapter.childCurrentPlayPosition]?.videoInfo) {
                    mAdapter.clickToResumeOrPause()
                    return@setOnItemClickListener
                }
                // Long-image children open the detail page at the current child index; all other
                // types toggle play and pause in place.
                when (it.totalVideoList[mAdapter.childCurrentPlayPosition].videoInfo.videoType) {
                    VideoTypeDes.VIDEO_LONG_IMAGE -> {
                        RouterUtil.navToHomeVideoDetailsActivity(
                            it.userId,
                            ArrayList(it.totalVideoList),
                            mAdapter.childCurrentPlayPosition
                        )
                    }
                    else -> {
                        mAdapter.clickToResumeOrPause()
                    }
                }
            }
        }

        // 条目内点击
        mAdapter.setOnHomeItemChildClickListener(object :
            HomeParentAdapter.OnHomeItemChildClickListener {
            // position is the card and childPosition the video inside it; the card is looked up
            // again so a stale position gives null and does nothing.
            override fun onItemChildClick(view: View, position: Int, childPosition: Int) {
                mAdapter.getItem(position)?.let {
                    when (view.id) {
                        R.id.ll_user_name,
                        R.id.sdv_avatar,
                        R.id.user_tags -> {
                            // 跳转到个人主页
                            RouterUtil.navToUserHomeActivity(it.userId)
                            StatUtils.reportEnterMyHome(
                                context,
                                "content_avatar"
                            )
                        }
                        // Both indices are passed on to the comment dialog, and the
                        // COMMENT_VIDEO_SUCCESS event later brings them back to find the child.
                        R.id.iv_comment -> {
                            // 弹窗评论框
                            showCommentDialogFragment(position, childPosition)
                        }
                        R.id.tv_preview_long_img -> {
                            // 跳转到视频详情预览
                            RouterUtil.navToHomeVideoDetailsActivity(
                                it.userId,
                                ArrayList(it.totalVideoList),
                                childPosition
                            )
                        }
                    }
                }
            }
        })

        // 弹幕
        mAdapter.setOnDanMuTouchListener(object : OnDanMuTouchCallBackListener {
            // custom holds the user id of the danmaku author; an empty or null id is ignored, the
            // current user's id opens their own page, and any other id opens that user's page.
            override fun callBack(model: DanMuModel) {
                // 点击弹幕，跳转到个人主页
                model.custom?.let {
                    if (!TextUtils.isEmpty(it)) {
                        if (it == UserManager.ins().currentUserId) {
                            RouterUtil.navToMyHomeActivity()
                        } else {
                            RouterUtil.navToUserHomeActivity(it)
                        }
                    }
                }
            }
        })

        // 请求弹幕
        mAdapter.setOnRequestDanMuListener(object : HomeParentAdapter.OnRequestDanMuListener {
            // The adapter asks for danmaku for one child video; the answer arrives through
            // commentListLiveData, which checks the positions are still current before using it.
            override fun onRequestDanMu(
                adapterPosition: Int,
                childAdapterPosition: Int,
                videoId: String
            ) {
                mViewModel.requestStartPageCommentList(adapterPosition, childAdapterPosition, videoId)
            }
        })

        // 刷新按钮
        mBinding.tvRefresh.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 500L)) return@setOnClickListener
            refreshVideos()
        }
    }

    /**
     * Connects each view-model result and each LiveEventBus event to UI changes; every observer is
     * tied to this fragment's lifecycle through observe(this, ...).
     */
    override fun observeLiveData() {
        mViewModel.introLiveData.observe(this, object :
            ResourceLiveObserver<SameCityIntroList>() {
            // Builds the intro rows: a header row from locationInfo and onlineCount, then one row
            // per user in list. It also saves the daily match limit and the trial flag on the view
            // model.
            override fun onSuccess(data: SameCityIntroList?) {
                data?.let {
                    val list = ArrayList<RandomModel>()
                    list.add(RandomModel(it.locationInfo, it.onlineCount))
                    mViewModel.dailyMatchMaxCount = it.dailyMatchMaxCount
                    mViewModel.setCanExperience(it.canExperience())
                    it.list?.forEach { model ->
                        list.add(RandomModel(model))
                    }
                    mRandomAdapter.setNewData(list)
                    mBinding.rlRandom.startAnimation()
                    // Cancels before starting, so the intro result runs a single ticker chain from
                    // here even if one was already queued.
                    post(1000L) {
                        cancelOnlineChanged()
                        startOnlineChanged()
                    }
                    mBinding.tvStartSameCity.text = "开始秒配"
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                // For codes 1011 and 3001 the server message is shown; any other code gets the
                // fixed message. The single error row keeps the intro item count at 1, which makes
                // the start button ask for the intro again.
                val model = when (errno) {
                    1011, 3001 -> RandomModel(errMsg)
                    else -> RandomModel("寻找同城用户失败")
                }
                ToastUtils.showShort(model.errMsg)
                mRandomAdapter.setNewData(arrayListOf(model))
                mBinding.tvStartSameCity.text = "重新寻找"
            }
        })

        // 推荐视频
        mViewModel.refreshRecommendLiveData.observe(this, object : ResourceLiveObserver<FeedListModel>() {
            // Works with startLoadingAnimation: the result only ends the loading screen if the
            // two-second timer has already fired; otherwise it only sets the success or failure
            // flag and the timer finishes the job.
            override fun onSuccess(data: FeedListModel?) {
                data?.let {
                    // An empty list counts as a failure: the no-feed view is shown and its content
                    // is fetched.
                    if (CollectionUtils.isEmpty(it.list)) {
                        toggleFeedState(false)
                        mViewModel.fetchNoFeed()
                        mViewModel.isRefreshRecommendFailure = true
                        mViewModel.isRefreshRecommendSuccess = false
                        if (mViewModel.isLoadingTimeout) {
                            refreshRecommendVideoFailure()
                        }
                    } else {
                        toggleFeedState(true)
                        mAdapter.setNewData(it.list)
                        mViewModel.isRefreshRecommendSuccess = true
                        mViewModel.isRefreshRecommendFailure = false
                        if (mViewModel.isLoadingTimeout) {
                            refreshRecommendVideoSuccess()
                        }
                    }
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                mViewModel.isRefreshRecommendSuccess = false
                mViewModel.isRefreshRecommendFailure = true
                ToastUtils.showShort(errMsg)
                toggleFeedState(false)
                mViewModel.fetchNoFeed()
                if (mViewModel.isLoadingTimeout) {
                    refreshRecommendVideoFailure()
                }
            }
        })

        // 加载推荐视频更多
        mViewModel.loadMoreRecommendLiveData.observe(this, object : ResourceLiveObserver<FeedListModel>() {
            // The loading flag is cleared first, so the swipe checks can ask again even if the
            // data is null.
            override fun onSuccess(data: FeedListModel?) {
                mViewModel.isLoadingMoreRecommend = false
                data?.let {
                    if (CollectionUtils.isEmpty(it.list)) {
                        // An empty page only switches to the no-feed view when no cards are left;
                        // otherwise the remaining cards stay on screen.
                        if (mAdapter.itemCount == 0) {
                            toggleFeedState(false)
                            mViewModel.fetchNoFeed()
                        }
                    } else {
                        toggleFeedState(true)
                        mAdapter.addData(it.list!!)
                    }
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                mViewModel.isLoadingMoreRecommend = false
                ToastUtils.showShort(errMsg)
                // Tells the paging delegate the page failed, so the next load-more call can ask
                // for the same page again.
                mViewModel.pagingDelegate.loadMoreFail()
                if (mAdapter.itemCount == 0) {
                    toggleFeedState(false)
                    mViewModel.fetchNoFeed()
                }
            }
        })

        // like
        mViewModel.likeLiveData.observe(this, object : ResourceLiveObserver<LikeMatchModel>() {
            // status 1 drops the liked card from the recover list and sets state 1. Any other
            // status brings the card back onto the stack through recover.
            override fun onSuccess(data: LikeMatchModel?) {
                data?.let {
                    if (it.status == 1) {
                        mStackItemTouchHelper.removeFromRecover {
                            it.videoInfo != null &&
                                    it.videoInfo.videoId == data.slideVideoId
                        }
                        mViewModel.likeStateLiveData.value = 1
                    } else {
                        ToastUtils.showShort("心动失败")
                        post(1000L) {
                            // After a delay the failure state is set from faceDetect: 1 gives 4, 2
                            // gives 5, anything else gives 2. onDismiss reads 4 and 5 to choose a
                            // verification dialog.
                            mViewModel.likeStateLiveData.value = when (it.faceDetect) {
                                1 -> 4
                                2 -> 5
                                else -> 2
                            }
                        }
                        mStackItemTouchHelper.recover {
                            it.videoInfo != null &&
                                    it.videoInfo.videoId == data.slideVideoId
                        }
                    }
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                // Codes 7007 and 7005 set state 3, which makes onDismiss show the like-limit
                // dialog once the waiting dialog closes; other errors show the message and set
                // state 2.
                when (errno) {
                    7007, 7005 -> {
                        post(1000L) {
                            mViewModel.likeStateLiveData.value = 3
                        }
                    }
                    else -> {
                        ToastUtils.showShort(errMsg)
                        post(1000L) {
                            mViewModel.likeStateLiveData.value = 2
                        }
                    }
                }
            }
        })

        // unlike
        mViewModel.unlikeLiveData.observe(this, object : ResourceLiveObserver<LikeMatchModel>() {
            // A successful unlike drops the swiped card from the recover list; the card is only
            // matched by slideVideoId and skipped when videoInfo is null.
            override fun onSuccess(data: LikeMatchModel?) {
                data?.let {
                    mStackItemTouchHelper.removeFromRecover {
                        it.videoInfo != null &&
                                it.videoInfo.videoId == data.slideVideoId
                    }
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                // Only error 7007 gets a reaction, the like-limit dialog; any other unlike error
                // is silent.
                if (errno == 7007) showLikeMaxDialogFragment()
            }
        })

        // 无视频
        mViewModel.noFeedLiveData.observe(this, object : ResourceLiveObserver<NoVideoModel?>() {
            // A null result and an error both get the same local fallback model, so the no-feed
            // view always has text to show.
            override fun onSuccess(data: NoVideoModel?) {
                if (null == data) {
                    val model = NoVideoModel()
                    model.text = "暂时没有推荐的视频了，刷新试试"
                    model.author = "点心"
                    setNoFeedData(model)
                } else {
                    setNoFeedData(data)
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                val model = NoVideoModel()
                model.text = "暂时没有推荐的视频了，刷新试试"
                model.author = "点心"
                setNoFeedData(model)
            }
        })

        mViewModel.commentListLiveData
            .observe(this, object : ResourceLiveObserver<CommentCustomModel?>() {
                // Danmaku comments for one child video. They are used only if that card is still
                // the one playing and still holds the video id, so late answers for cards already
                // swiped away are dropped.
                override fun onSuccess(data: CommentCustomModel?) {
                    val feedModel = data ?: return

                    // 条件：索引范围合法，视频正在播放中
                    if (mAdapter.isPositionInRange(feedModel.adapterPosition) && mAdapter.currentPlayPosition == feedModel.adapterPosition) {
                        val item = mAdapter.getItem(feedModel.adapterPosition) ?: return
                        if (!item.isContainsVideoId(feedModel.videoId)) return

                        // 如果是从本地获取，需要判断子类索引是否在范围内
                        // 如果是从网络获取，则无需判断
                        if (!feedModel.isCacheData || CollectionUtils.isPositionInRange(
                                item.totalVideoList,
                                feedModel.childAdapterPosition
                            )
                        ) {
                            val childItem = item.totalVideoList[feedModel.childAdapterPosition]
                            childItem?.videoInfo?.let {
                                it.commentList = feedModel.commentList
                            } ?: return
                        }
                        mAdapter.setNewDanMuList(
                            feedModel.adapterPosition,
                            feedModel.childAdapterPosition,
                            feedModel.commentList,
                            feedModel.videoId
                        )
                    }
                }

                override fun onError(errno: Int, errMsg: String) {
                    ToastUtils.showShort(errMsg)
                }
            })

        // 评论成功
        LiveEventBus.get("COMMENT_VIDEO_SUCCESS", CommentVideoModel::class.java)
            .observe(this, Observer {
                // A comment the user just posted: it is added to the child's comment list and to
                // the live danmaku, and any super content falls over the screen.
                it?.let { fromServerModel ->
                    mAdapter.getItem(fromServerModel.adapterPosition)?.let { parent ->

                        if (CollectionUtils.isPositionInRange(
                                parent.totalVideoList,
                                fromServerModel.childAdapterPosition
                            )
                        ) {
                            val child = parent.totalVideoList[fromServerModel.childAdapterPosition]
                            val commentVideoModel = CommentModel.create(fromServerModel)
                            child.videoInfo.apply {
                                commentList.add(commentVideoModel)
                                // The new count is taken from the parent card's videoInfo, not the
                                // child's. Example: parent commentCount 4 gives the child
                                // commentCount 5.
                                commentCount = parent.videoInfo.commentCount + 1
                            }

                            mAdapter.addDanMu(
                                fromServerModel.adapterPosition,
                                fromServerModel.childAdapterPosition,
                                commentVideoModel,
                                parent.videoInfo.videoId
                            )

                            mAdapter.addSuperContent(mBinding.fallingView, it.superContent)
                        }
                    }
                }
            })

        // Another screen reports whether the home fragment is hidden. The flag is always saved for
        // tryResumeAdapter, but the visible or invisible handling only runs while this fragment
        // counts as visible.
        LiveEventBus.get("HOME_FRAGMENT_IS_HIDDEN", java.lang.Boolean.TYPE)
            .observe(this, Observer {
                it?.let {
                    mViewModel.isHidden = it
                    if (it && isFragmentVisible) {
                        onFragmentInvisible()
                    } else if (!it && isFragmentVisible) {
                        onFragmentVisible()
                    }
                }
            })

        // 对方同意/拒绝
        LiveEventBus.get("SAME_CITY_LIKE_SUCCESS", ScLikeSuccess::class.java)
            .observe(this, Observer {
                // Closes the waiting dialog when no liked item is recorded, or when the event's
                // user matches the liked user; events for other users leave it open.
                it?.let { v ->
                    if (mViewModel.likedItem == null) {
                        dismissLikeWaitingDialogFragment()
                    }
                    mViewModel.likedItem?.userId?.let { userId ->
                        if (userId == v.userId) {
                            dismissLikeWaitingDialogFragment()
                        }
                    }
                }
            })
        LiveEventBus.get("SAME_CITY_LIKE_REFUSE", ScLikeRefuse::class.java)
            .observe(this, Observer {
                // Same matching as the success event, and a matched refusal also shows a toast.
                it?.let { v ->
                    if (mViewModel.likedItem == null) {
                        dismissLikeWaitingDialogFragment()
                    }
                    mViewModel.likedItem?.userId?.let { userId ->
                        if (userId == v.userId) {
                            dismissLikeWaitingDialogFragment()
                            ToastUtils.showShort("对方选择对你无感")
                        }
                    }
                }
            })

        // 同城秒配体验结束
        LiveEventBus.get("SAME_CITY_EXPERIENCE_FINISH", java.lang.Boolean.TYPE)
            .observe(this, Observer {
                // Only a false value acts: the screen is paused and reset to the intro, the same
                // way onFragmentInvisible does it.
                it?.let { v ->
                    if (!v) {
                        mAdapter.onActivityPause()
                        mAdapter.pause()
                        resetState()
                        cancelOnlineChanged()
                    }
                }
            })
    }

    override fun onSwipeStart(holder: RecyclerView.ViewHolder?, position: Int) = Unit

    override fun onSwipeStateChanged(holder: RecyclerView.ViewHolder?, actionState: Int) = Unit

    override fun onSwiping(
        holder: RecyclerView.ViewHolder,
        direction: Int,
        thresholdRatio: Float,
        threshold: Float,
        ratio: Float,
        total: Int
    ) = Unit

    override fun onSwipeRelease(holder: RecyclerView.ViewHolder?, position: Int) = Unit

    /**
     * Order matters: the old card is stopped and its super content cleared, then the next card
     * plays or the no-feed view appears, then load more is checked, then the like or unlike
     * request is sent.
     */
    override fun onSwiped(
        holder: RecyclerView.ViewHolder,
        direction: Int,
        item: FeedModel?,
        position: Int
    ) {
        // Direction 2 is reported as swipe down and leads to unlike; direction 1 is reported as
        // swipe up and leads to like; other values only stop and advance.
        if (direction == 2) {
            StatUtils.reportHomeSwipeDown(activity)
        } else if (direction == 1) {
            StatUtils.reportHomeSwipeUp(activity)
        }
        mAdapter.stop()
        mAdapter.clearSuperContent()
        checkPlayOrShowNoFeed()
        checkCanExecuteLoadMore()
        requestLikeOrUnlike(direction, item)
    }

    /**
     * Called when a swiped card is brought back; stops the current card and plays position 0
     * again, or shows the no-feed view when empty.
     */
    override fun onRecover() {
        // 停止播放
        mAdapter.stop()
        mAdapter.clearSuperContent()
        checkPlayOrShowNoFeed()
    }

    /**
     * Only the positive button of the SVIP hint (opens the recharge page) and of the trial hint
     * (starts loading the feed) do anything.
     */
    override fun onClick(dialogFragment: BaseDialogFragment, which: Int, requestId: Int) {
        if (requestId == REQUEST_SVIP_HINT && which == DialogInterface.BUTTON_POSITIVE) {
            RouterUtil.navToRechargeSvipActivity()
        } else if (requestId == REQUEST_EXPERIENCE_HINT && which == DialogInterface.BUTTON_POSITIVE) {
            refreshVideos()
        }
    }

    /**
     * When the like waiting dialog closes, likeStateLiveData decides the follow-up: 3 shows the
     * like-limit dialog, 4 safety verification, 5 re-verification; other values show nothing.
     */
    override fun onDismiss(dialogFragment: BaseDialogFragment, requestId: Int) {
        if (requestId == REQUEST_LIKE_WAITING) {
            when (mViewModel.likeStateLiveData.value) {
                3 -> {
                    showLikeMaxDialogFragment()
                }
                4 -> {
                    SafetyVerificationDialogFragment.newInstance()
                        .showAllowingStateLoss(childFragmentManager)
                }
                5 -> {
                    ReVerificationDialogFragment.newInstance()
                        .showAllowingStateLoss(childFragmentManager)
                }
            }
        }
        // Runs for every dismissed dialog. The delay lets the dismissed dialog leave
        // childFragmentManager before tryResumeAdapter checks that it is empty.
        post(150L) {
            tryResumeAdapter()
        }
    }

    /**
     * Resumes playback only when no child fragment (dialog) is attached and the fragment is
     * resumed, visible and not hidden; any one failing check leaves playback paused.
     */
    private fun tryResumeAdapter() {
        if (childFragmentManager.fragments.size == 0) {
            if (isResumed && isFragmentVisible && !mViewModel.isHidden) {
                mAdapter.resume()
            }
        }
    }

    /**
     * Hides the intro and start button and shows the full loading background, then clears both
     * result flags before the request so the earlier result cannot finish this load.
     */
    private fun refreshVideos() {
        mBinding.rlRandom.visibility = View.GONE
        mBinding.tvStartSameCity.visibility = View.GONE
        mBinding.sdvLoadingBg.alpha = 1f
        mBinding.sdvLoadingBg.visibility = View.VISIBLE
        // The loading animation and its timer start before the request is sent.
        startLoadingAnimation()

        mViewModel.isRefreshRecommendSuccess = false
        mViewModel.isRefreshRecommendFailure = false
        mViewModel.refreshRecommendVideos()
        // The online ticker stops while the feed replaces the intro.
        cancelOnlineChanged()
    }

    /**
     * Makes the loading screen last at least two seconds. Example: a result at 800 ms only sets a
     * flag and the timer ends loading at 2000 ms; with no result by 2000 ms the timer sets
     * isLoadingTimeout and the later observer ends it.
     */
    private fun startLoadingAnimation() {
        mViewModel.isLoadingTimeout = false
        mBinding.lavLoading.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
        post(2000L) {
            // Set before the flags are read, so a result arriving after this point finishes the
            // loading itself.
            mViewModel.isLoadingTimeout = true
            if (mViewModel.isRefreshRecommendSuccess) {
                refreshRecommendVideoSuccess()
            } else if (mViewModel.isRefreshRecommendFailure) {
                refreshRecommendVideoFailure()
            }
        }
    }

    private fun cancelLoadingAnimation() {
        mBinding.lavLoading.apply {
            cancelAnimation()
            visibility = View.GONE
        }
    }

    /**
     * hasFeed is a binding variable; the layout switches between the card stack and the no-feed
     * view from it.
     */
    private fun toggleFeedState(hasFeed: Boolean) {
        mBinding.hasFeed = hasFeed
    }

    private fun refreshRecommendVideoSuccess() {
        cancelLoadingAnimation()
        // If resetState made the intro visible again during loading, only the animation is
        // stopped; the background stays and nothing starts playing.
        if (mBinding.rlRandom.visibility == View.VISIBLE) return
        animateBackgroundGone()
        // Playback starts once the 500 ms background fade has begun.
        post(300L) {
            startPlayAfterInit()
        }
    }

    private fun refreshRecommendVideoFailure() {
        cancelLoadingAnimation()
        if (mBinding.rlRandom.visibility == View.VISIBLE) return
        animateBackgroundGone()
    }

    /**
     * Fades the background from alpha 1 to 0, then sets it GONE; refreshVideos and resetState set
     * alpha back to 1 before showing it again.
     */
    private fun animateBackgroundGone() {
        ViewAnimator.animate(mBinding.sdvLoadingBg).alpha(1f, 0f)
            .duration(500L)
            .onStop {
                mBinding.sdvLoadingBg.visibility = View.GONE
            }
            .start()
    }

    /**
     * Runs only once location permission is granted: the location is updated first, then the intro
     * is asked for, and its result arrives in introLiveData.
     */
    private fun requestLocationPermission() {
        PermissionHelper.runtimeLocation(mActivity) {
            mViewModel.updateLocation()
            mViewModel.getSameCityIntro()
        }
    }

    /**
     * Puts the screen back to the intro: the intro, button and loading background show again, the
     * time is stamped for the check in onFragmentVisible, and the cards are cleared.
     */
    private fun resetState() {
        mBinding.rlRandom.visibility = View.VISIBLE
        mBinding.tvStartSameCity.visibility = View.VISIBLE
        mBinding.sdvLoadingBg.alpha = 1f
        mBinding.sdvLoadingBg.visibility = View.VISIBLE
        mViewModel.resetStateTime = System.currentTimeMillis()
        mAdapter.setNewData(null)
    }

    /**
     * Null is ignored. The text is set between two quote images through SpanUtils, while the rest
     * of the model goes to the binding.
     */
    private fun setNoFeedData(noFeedData: NoVideoModel?) {
        noFeedData?.let {
            mBinding.noFeedModel = it
            val span = SpanUtils()
                .appendImage(R.drawable.icon_top_quotation_left)
                .append(it.text)
                .appendImage(R.drawable.icon_bottom_quotation_right)
            mBinding.tvNoFeedText.text = span.create()
        }
    }

    /**
     * Plays the top card if there is one, then checks whether the now-short stack needs more
     * cards.
     */
    private fun startPlayAfterInit() {
        if (mAdapter.itemCount > 0) {
            mAdapter.play(0)
        }
        checkCanExecuteLoadMore()
    }

    private fun checkPlayOrShowNoFeed() {
        // The no-feed view only appears when the stack is empty and no load-more is running; if a
        // load is running, play(0) is called and the load-more observer handles the empty case.
        if (mAdapter.itemCount == 0 && !mViewModel.isLoadingMoreRecommend) {
            toggleFeedState(false)
            mViewModel.fetchNoFeed()
        } else {
            mAdapter.play(0)
        }
    }

    /**
     * Direction 1 records the liked item, which the accept and refuse events compare against,
     * shows the waiting dialog and resets the like state to 0 before the request; direction 2
     * sends an unlike with no dialog. A null item does nothing.
     */
    private fun requestLikeOrUnlike(direction: Int, feedModel: FeedModel?) {
        feedModel?.let {
            if (direction == 1) {
                // like
                mViewModel.likedItem = feedModel
                showLikeWaitingDialogFragment(it)
                mViewModel.likeStateLiveData.value = 0
                mViewModel.like(it.userId, it.videoId)
            } else if (direction == 2) {
                // unlike
                mViewModel.unlike(it.userId, it.videoId)
            }
        }
    }

    /**
     * Example: with LOAD_MORE_THRESHOLD 3, a swipe that leaves 3 cards asks for more, while 4
     * cards do not; a load already running blocks a second one.
     */
    private fun checkCanExecuteLoadMore() {
        if (mAdapter.itemCount <= LOAD_MORE_THRESHOLD && !mViewModel.isLoadingMoreRecommend) {
            mViewModel.loadMoreRecommendVideos()
        }
    }

    /**
     * The dialog learns whether the video is the current user's own, and gets both indices, which
     * COMMENT_VIDEO_SUCCESS brings back.
     */
    private fun showCommentDialogFragment(position: Int, childPosition: Int) {
        mAdapter.getItem(position)?.let {
            val isSelfVideo = UserManager.ins().currentUserId == it.userModel.userId
            val fragment = CmmtVideoDialogFragment.newInstanceForSameCity(
                isSelfVideo,
                it.videoId,
                position,
                childPosition
            )
            fragment.showAllowingStateLoss(childFragmentManager)
        }
    }

    /**
     * Does nothing when the card has no userModel. Playback is paused first, and the dialog cannot
     * be cancelled by the user, so it closes through the accept or refuse events; its request id
     * lets onDismiss run the follow-up.
     */
    private fun showLikeWaitingDialogFragment(item: FeedModel?) {
        item?.userModel?.let {
            mAdapter.pause()
            val fragment = LikeWaitingDialogFragment.newInstance(it.avatar, it.nickName)
            fragment.isCancelable = false
            fragment.setRequestId(REQUEST_LIKE_WAITING)
            fragment.showAllowingStateLoss(childFragmentManager)
        }
    }

    /**
     * Dismisses by dialog class in childFragmentManager, so no reference to the shown instance is
     * needed.
     */
    private fun dismissLikeWaitingDialogFragment() {
        CozyHelper.dismissAllowingStateLoss(
            childFragmentManager,
            LikeWaitingDialogFragment::class.java
        )
    }

    /**
     * Pauses playback first; the dialog has no request id, so its dismiss only triggers the
     * delayed tryResumeAdapter.
     */
    private fun showLikeMaxDialogFragment() {
        mAdapter.pause()
        SameCityLikeMaxDialogFragment.newInstance().showAllowingStateLoss(childFragmentManager)
    }

    private fun showSvipHint() {
        val fragment = SameCitySvipHintDialogFragment.newInstance()
        fragment.setRequestId(REQUEST_SVIP_HINT)
        fragment.showAllowingStateLoss(childFragmentManager)
    }

    /**
     * Self-rescheduling ticker: every 2000 to 5999 ms it shifts the shown online count by a random
     * step from -9 to 8, since both Random ranges exclude their upper bound.
     */
    private fun startOnlineChanged() {
        mChangedHandler.postDelayed(object : Runnable {
            override fun run() {
                mRandomAdapter.changeOnlineCount(Random.nextInt(-9, 9))
                mChangedHandler.postDelayed(this, Random.nextLong(2000, 6000))
            }
        }, Random.nextLong(2000, 6000))
    }

    /**
     * A null token removes every callback and message on mChangedHandler, which stops all queued
     * ticker steps.
     */
    private fun cancelOnlineChanged() {
        mChangedHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The positive button of this dialog starts the feed through onClick, just as a VIP start
     * does.
     */
    private fun showExperienceHint() {
        val fragment = SameCityExperienceHintDialogFragment.newInstance()
        fragment.setRequestId(REQUEST_EXPERIENCE_HINT)
        fragment.showAllowingStateLoss(childFragmentManager)
    }
}
