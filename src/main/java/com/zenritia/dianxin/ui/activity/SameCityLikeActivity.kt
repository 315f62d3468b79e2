/*
 * Shows a match-success screen. After ARouter fills scLike from the Intent, it binds the current
 * user's avatar and the matched user's name, avatar and meta list. It vibrates when IMManager
 * allows, then runs entry animations and plays a sound. Send opens the same-city step screen with
 * the same data and then closes this screen; continue just closes it.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle
import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.github.florent37.viewanimator.ViewAnimator
import com.gyf.immersionbar.ImmersionBar
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.AudioPlayer
import com.zenritia.dianxin.common.IMManager
import com.zenritia.dianxin.databinding.ActivitySameCityLikeBinding
import com.zenritia.dianxin.model.ScLikeSuccess
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.adapter.MatchLikeMetaAdapter
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.BusinessUtil
import com.zenritia.dianxin.util.RouterUtil
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class SameCityLikeActivity : DxBindingActivity<ActivitySameCityLikeBinding>() {

    companion object {
        /**
         * One 500 ms value is shared by every animation's length, the vibration length and the tap
         * window passed to AntiShakeUtils in both click handlers.
         */
        const val DEFAULT_ANIM_DURATION = 500L
    }

    /**
     * If the extra is missing this stays null: initData then skips the match binding, and send
     * passes null on.
     */
    @Autowired(name = "INTENT_EXTRA_SAME_CITY_LIKE")
    @JvmField
    var scLike: ScLikeSuccess? = null

    private val mAdapter by lazy {
        MatchLikeMetaAdapter()
    }

    private val mAudioPlayer by lazy {
        AudioPlayer()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_same_city_like
    }

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {
        // Until this runs scLike is null, so it must happen before initData reads it.
        ARouter.getInstance().inject(this)
    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, mBinding.spaceTop)
        // Puts 4 dp gaps between meta rows, with none after the last row.
        RecyclerViewDivider.linear()
                .asSpace()
                .hideLastDivider()
                .dividerSize(ConvertUtils.dp2px(4F))
                .build()
                .addTo(mBinding.rvMatchMeta)
        mBinding.rvMatchMeta.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 给用户的头像赋值
        mBinding.userAvatar = UserManager.ins().currentUserAvatar

        // run takes scLike as receiver, so matchMeta, nickname and avatar are its properties.
        scLike?.run {
            mAdapter.setNewData(matchMeta)
            mBinding.matchTitle = getString(R.string.match_title, nickname)
            mBinding.matchUserAvatar = avatar
        }

        if (IMManager.ins().isCanPostMatchSuccessMessage) {
            // 振动器震动一下
            BusinessUtil.vibrateShot(DEFAULT_ANIM_DURATION)
        }

        // startAnimation uses view widths as slide offsets, and a zero width gives no slide, so it
        // is deferred through post.
        post {
            startAnimation()
            // 播放声音
            mAudioPlayer.play(this, R.raw.wawo, null)
        }
    }

    override fun observeListeners(savedInstanceState: Bundle?) {
        mBinding.tvSend.setOnClickListener {
            if (AntiShakeUtils.isValid(it, DEFAULT_ANIM_DURATION)) {
                RouterUtil.navToSameCityStepActivity(scLike)
                // This screen closes 300 ms after the step screen is launched, which keeps it out
                // of the back stack.
                post(300L) {
                    finish()
                }
            }
        }

        mBinding.tvContinue.setOnClickListener {
            if (AntiShakeUtils.isValid(it, DEFAULT_ANIM_DURATION)) {
                finish()
            }
        }
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        mAudioPlayer.stop()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, so both buttons leave with no enter animation and fade
        // this screen out with alpha_out.
        overridePendingTransition(0, R.anim.alpha_out)
    }

    private fun startAnimation() {
        // andAnimate starts all five together. The avatars slide in from opposite sides by their
        // own width with a bounce, and the buttons do the same with overshoot. For example, a 200
        // px wide sdvUser moves from -200 to 0.
        ViewAnimator.animate(mBinding.tvTitle)
                .alpha(0F, 1F)
                .duration(DEFAULT_ANIM_DURATION)
                .andAnimate(mBinding.sdvUser)
                .alpha(0.5F, 1F)
                .translationX(-mBinding.sdvUser.width.toFloat(), 0F)
                .duration(DEFAULT_ANIM_DURATION)
                .singleInterpolator(BounceInterpolator())
                .andAnimate(mBinding.sdvMatched)
                .alpha(0.5F, 1F)
                .translationX(mBinding.sdvMatched.width.toFloat(), 0F)
                .duration(DEFAULT_ANIM_DURATION)
                .singleInterpolator(BounceInterpolator())
                .andAnimate(mBinding.tvSend)
                .translationX(-mBinding.tvSend.width.toFloat(), 0F)
                .duration(DEFAULT_ANIM_DURATION)
                .singleInterpolator(OvershootInterpolator())
                .andAnimate(mBinding.tvContinue)
                .translationX(mBinding.tvContinue.width.toFloat(), 0F)
                .singleInterpolator(OvershootInterpolator())
                .duration(DEFAULT_ANIM_DURATION)
                .start()
    }
}
