/*
 * Shows the signed-in user's profile page: header, like count with a tier icon, a strip of recent
 * likers, and entry points to other screens. Loading runs through the pull-to-refresh layout: its
 * auto refresh calls refreshData, which asks the view model for user info and the recent-like
 * list. The LiveData observers then bind the results, cache the user in the view model and
 * UserManager, and end the refresh. Widget-change and recharge events on LiveEventBus fetch user
 * info again, and the app bar offset cross-fades two title bars. Share choices from the recommend
 * dialog go to sharePicture, which sends them through Umeng's ShareAction.
 */
package com.zenritia.dianxin.ui.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.widget.OverlappingItemDecoration
import com.zenritia.dianxin.databinding.FragmentHomeMineBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.LikeMeModel
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.model.WidgetModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.MyHomeLikeMeAdapter
import com.zenritia.dianxin.ui.dialogfragment.InviteShareDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.RecommendShareDialogFragment
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.BusinessUtil
import com.zenritia.dianxin.util.OnAppBarLayoutOffsetChangeListener
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.HomeMineViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.zyyoona7.cozydfrag.helper.CozyHelper
import kotlin.jvm.JvmStatic

/**
 * Implements the recommend-share listener so that dialog can call back here with a share URL for
 * each target platform.
 */
class HomeMineFragment : BaseBindingFragment<FragmentHomeMineBinding>(), RecommendShareDialogFragment.OnRecommendShareClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): HomeMineFragment {
            return HomeMineFragment()
        }
    }

    /**
     * Scoped to this fragment. Its userModel field holds the last user that loaded, which the
     * avatar click and the widget-change event read.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(HomeMineViewModel::class.java)
    }
    /**
     * Attached to rvLikeMe during view setup and given its data only by likeMeLiveData.
     */
    private val mLikeMeAdapter by lazy {
        MyHomeLikeMeAdapter()
    }
    /**
     * Kept so that a new badge animation can cancel one still running.
     */
    private var mViewAnimator: ViewAnimator? = null
    /**
     * Press position is recorded on ACTION_DOWN so ACTION_UP can tell a tap from a scroll.
     */
    private var mLikeTouchDownX = 0f
    private var mLikeTouchDownY = 0f

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_mine
    }

    override fun initVariablesAndViews() {
        // Both title bars get status-bar padding because scrolling can make either one visible.
        ImmersionBar.setTitleBar(this, mBinding.tbHomeMine)
        ImmersionBar.setTitleBar(this, mBinding.tbHomeMineSticky)

        mBinding.rvLikeMe.adapter = mLikeMeAdapter
        // A negative spacing of 16dp, converted to pixels, makes neighbouring liker avatars
        // overlap.
        mBinding.rvLikeMe.addItemDecoration(OverlappingItemDecoration(ConvertUtils.dp2px(-16f)))
    }

    override fun initData() {
        // autoRefresh fires the refresh listener, so the first load also goes through refreshData.
        mBinding.srlMine.autoRefresh()
    }

    override fun observeListeners() {
        mBinding.appbar.addOnOffsetChangedListener(object : OnAppBarLayoutOffsetChangeListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, state: Int,
                                         expandedPercent: Float, collapsedPercent: Float, verticalOffset: Int) {
                // The two alphas move in opposite directions, so the sticky bar fades in as the
                // large bar fades out.
                mBinding.tbHomeMineSticky.setAlpha(collapsedPercent)
                mBinding.tbHomeMine.setAlpha(expandedPercent)
            }

            override fun onOffsetStateChanged(appBarLayout: AppBarLayout, state: Int) {

            }
        })
        mBinding.srlMine.setOnRefreshListener {
            refreshData()
        }
        mBinding.sdvAvatar.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                // userModel stays null until the first successful load, so a tap before then does
                // nothing.
                mViewModel.userModel?.run {
                    RouterUtil.navToAvatarWidgetActivity(widgetId)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls.
        // Navigation is tied to ACTION_UP, and only a lift that stayed within the touch slop of
        // the press is treated as a tap.
        mBinding.rvLikeMe.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLikeTouchDownX = event.x
                    mLikeTouchDownY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // Worked example with a 16 px slop: a press at (100, 50) and a lift at (110,
                    // 60) differ by 10 on each axis, so it counts as a tap. A lift at (130, 50)
                    // differs by 30 and is treated as a scroll.
                    val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                    if (Math.abs(event.x - mLikeTouchDownX) <= touchSlop
                            && Math.abs(event.y - mLikeTouchDownY) <= touchSlop
                            && AntiShakeUtils.isValid(v, 500)) {
                        RouterUtil.navToLatestLikeListActivity(mActivity, UserManager.ins().isBrowseLikerExpire)
                    }
                }
            }
            false
        }
        mBinding.ivLikeMe.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                RouterUtil.navToLatestLikeListActivity(mActivity, UserManager.ins().isBrowseLikerExpire)
            }
        }
        mBinding.vLikeBg.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                RouterUtil.navToLatestLikeListActivity(mActivity, UserManager.ins().isBrowseLikerExpire)
            }
        }
        mBinding.sdvHomeCover.setOnClickListener {
            // Uses AntiShakeUtils' default interval, unlike the 500 passed by the other handlers.
            if (AntiShakeUtils.isValid(it)) {
                RouterUtil.navToMyHomeActivity()
            }
        }
        mBinding.tvHome.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                RouterUtil.navToMyHomeActivity()
            }
        }
        mBinding.silSvip.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                RouterUtil.navToRechargeGuideActivity(mActivity)
            }
        }
        mBinding.silGift.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                RouterUtil.navToMyGiftActivity(mActivity)
            }
        }
        mBinding.silCoin.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                RouterUtil.navToRechargeCoinActivity()
            }
        }
        mBinding.silSetting.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                RouterUtil.navToSettingActivity(mActivity)
            }
        }
        mBinding.clShare.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                // showAllowingStateLoss lets the dialog commit even after the fragment's state has
                // been saved.
                InviteShareDialogFragment.newInstance().showAllowingStateLoss(childFragmentManager)
            }
        }
    }

    override fun observeLiveData() {
        mViewModel.userInfoLiveData.run {
            observe(this@HomeMineFragment, object : ResourceLiveObserver<UserModel>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: UserModel?) {
                    data?.run {
                        // The same user goes to the binding, the view model cache and UserManager,
                        // so the other screens' readers and this page stay in step.
                        mBinding.userModel = this
                        mViewModel.userModel = this
                        UserManager.ins().doUpdateUserInfo(this)
                        changeLikeIcon(this)
                        if (isVip()) mBinding.silSvip.setLeftText(R.string.my_vip) else mBinding.silSvip.setLeftText(R.string.recharge_vip)
                        // The badge shows only for a positive count. A zero or negative count
                        // hides it.
                        if (newLikerCount > 0) {
                            mBinding.tvNewLikerCount.text = "+$newLikerCount"
                            startNewLikerAnim()
                        } else {
                            mBinding.tvNewLikerCount.visibility = View.GONE
                        }
                        // days since registration, rounded up
                        var distance = System.currentTimeMillis() - createTime * 1000
                        // createTime is in seconds, hence the times 1000. A zero or negative gap
                        // (creation now or in the future) is clamped to 1 ms, so the page shows 1
                        // day.
                        if (distance <= 0) distance = 1L
                        val dayMillis = 24 * 60 * 60 * 1000L
                        // Ceiling division. 1.5 days gives 1 + 1 = 2, exactly 2 days gives 2, and
                        // 1 ms gives 1.
                        val days = if (distance % dayMillis == 0L) {
                            distance / dayMillis
                        } else {
                            distance / dayMillis + 1
                        }
                        mBinding.tbHomeMine.getLeftTextView().text = "点心已陪伴你${days}天"
                    }
                    // The refresh spinner ends after a success even when data is null, and the
                    // error path ends it too, so it never stays spinning.
                    mBinding.srlMine.finishRefresh(200)
                }

                override fun onError(errno: Int, errMsg: String) {
                    mBinding.srlMine.finishRefresh(200)
                }
            })
        }
        mViewModel.likeMeLiveData.run {
            observe(this@HomeMineFragment, object : ResourceLiveObserver<List<LikeMeModel>>() {
                override fun onSuccess(data: List<LikeMeModel>?) {
                    // Replaces the whole list. Errors are ignored below, so a failed load keeps
                    // the previous likers on screen.
                    mLikeMeAdapter.setNewData(data)
                }

                override fun onError(errno: Int, errMsg: String) {

                }
            })
        }
        // The new widget is written into the cached user and rebound first, so it appears at once,
        // then a fetch brings the rest up to date. With no cached user, only the fetch runs.
        LiveEventBus.get("USER_PROFILE_WIDGET_CHANGED", WidgetModel::class.java)
                .observe(this, Observer { widgetModel ->
                    widgetModel?.run {
                        mViewModel.userModel?.run {
                            widgetId = widgetModel.widgetId
                            widgetImg = widgetModel.widgetImg
                            mBinding.userModel = this@run
                        }
                        mViewModel.fetchUserInfo()
                    }
                })
        // The Int payload is checked only for non-null. Its value is not used.
        LiveEventBus.get("RECHARGE_SUCCESS", Int::class.java).observe(this, Observer {
            it?.run {
                mViewModel.fetchUserInfo()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun changeLikeIcon(userModel: UserModel) {
        val gender = userModel.gender
        val likeCount = userModel.likerCount
        val likeType = BusinessUtil.checkLikerCountType(gender, likeCount)
        when (likeType) {
            1 -> updateLikeCount(likeType, gender, likeCount, R.drawable.icon_like_heart_red)
            2 -> updateLikeCount(likeType, gender, likeCount, R.drawable.icon_like_heart_purple)
            3 -> updateLikeCount(likeType, gender, likeCount, R.drawable.icon_like_crown)
            4 -> updateLikeCount(likeType, gender, likeCount, R.drawable.icon_like_diamond)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLikeCount(likeType: Int, gender: Int, likeCount: Int, iconRes: Int) {
        mBinding.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        val spanUtils = SpanUtils().append(getString(R.string.user_liked_suffix, likeCount))
        val assistLikeCount = BusinessUtil.computeDiffForNextLevel(likeType, gender, likeCount)
        when (likeType) {
            1 -> spanUtils.append(getString(R.string.user_liked_purple_reached, assistLikeCount))
            2 -> spanUtils.append(getString(R.string.user_liked_crown_reached, assistLikeCount))
            3 -> spanUtils.append(getString(R.string.user_liked_diamond_reached, assistLikeCount))
        }
        spanUtils.setForegroundColor(ContextCompat.getColor(mActivity, R.color.ht_black_22th))
        mBinding.tvLikeCount.text = spanUtils.create()
    }

    private fun refreshData() {
        // Both requests are sent together. Only the user-info result ends the refresh.
        mViewModel.fetchUserInfo()
        mViewModel.getRecentLikeMeList()
    }

    /**
     * The badge becomes visible and scales and fades in over 800. When the animation stops, a post
     * with 8000 hides it again.
     */
    private fun startNewLikerAnim() {
        mBinding.tvNewLikerCount.visibility = View.VISIBLE
        // Cancelling first stops repeated refreshes from stacking animations on the same view.
        mViewAnimator?.cancel()
        mViewAnimator = ViewAnimator.animate(mBinding.tvNewLikerCount)
                .alpha(0f, 1f)
                .scale(0f, 1f)
                .duration(800)
                .onStop {
                    post(8000) {
                        mBinding.tvNewLikerCount.visibility = View.GONE
                    }
                }
                .start()
    }

    /**
     * Each platform callback only selects its SHARE_MEDIA target and shares the URL as an image.
     */
    override fun onCircleClick(view: View, shareUrl: String) {
        sharePicture(shareUrl, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    override fun onWechatFriendsClick(view: View, shareUrl: String) {
        sharePicture(shareUrl, SHARE_MEDIA.WEIXIN)
    }

    override fun onQQClick(view: View, shareUrl: String) {
        sharePicture(shareUrl, SHARE_MEDIA.QQ)
    }

    override fun onQZoneClick(view: View, shareUrl: String) {
        sharePicture(shareUrl, SHARE_MEDIA.QZONE)
    }

    override fun onSinaClick(view: View, shareUrl: String) {
        sharePicture(shareUrl, SHARE_MEDIA.SINA)
    }

    /**
     * onStart dismisses any open LoadingDialogFragment. Only a successful result shows a toast,
     * and cancel and error stay silent.
     */
    private fun sharePicture(imgUrl: String, platform: SHARE_MEDIA) {
        val image = UMImage(mActivity, imgUrl)
        ShareAction(mActivity).setPlatform(platform)
                .withMedia(image)
                .setCallback(object : UMShareListener {
                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtils.showShort("分享成功")
                    }

                    override fun onCancel(share_media: SHARE_MEDIA?) {
                    }

                    override fun onStart(share_media: SHARE_MEDIA?) {
                        CozyHelper.dismissAllowingStateLoss(childFragmentManager,LoadingDialogFragment::class.java)
                    }

                    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    }

                })
                .share()
    }
}
