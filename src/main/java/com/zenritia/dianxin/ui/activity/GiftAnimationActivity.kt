/*
 * Plays a one-off full-screen Lottie gift animation, chosen by a gift id passed in the intent,
 * then closes itself. A first launch (initData) and a relaunch through onNewIntent both go through
 * initGiftIdAndShow, which checks the id against giftMap and restarts playback. The activity
 * closes when the animation ends or when the view is tapped, and it swallows back presses.
 */
package com.zenritia.dianxin.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ActivityGiftAnimationBinding
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity

/**
 * Extra key that callers must use for the gift id string.
 */
private const val GIFT_ID_KEY = "INTENT_EXTRA_GIFT_ID"

class GiftAnimationActivity : DxBindingActivity<ActivityGiftAnimationBinding>() {

    // gift id -> lottie animation asset
    private val giftMap by lazy {
        mapOf(
            "101" to "gift_cole.json",
            "102" to "gift_ttq.json",
            "103" to "gift_bmh.json",
            "104" to "gift_bear.json",
            "105" to "gift_rocket.json",
            "106" to "gift_car.json"
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_gift_animation

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so initGiftIdAndShow reads the new gift id; without it, the
        // gift that started the activity would replay.
        setIntent(intent)
        initGiftIdAndShow()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initGiftIdAndShow()
    }

    override fun observeListeners(savedInstanceState: Bundle?) {
        // Any animation end closes the screen, so each launch shows exactly one playthrough.
        mBinding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
            }
        })
        mBinding.lottieView.setOnClickListener {
            mBinding.lottieView.cancelAnimation()
            finish()
        }
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
    }

    /**
     * Back is ignored, so only the animation ending or a tap can close this screen.
     */
    override fun onBackPressed() {
        //禁止返回
    }

    private fun initGiftIdAndShow() {
        intent.getStringExtra(GIFT_ID_KEY).apply {
            // Null, empty or unknown ids such as "107" skip playback.
            if (!this.isNullOrEmpty() && giftMap.containsKey(this)) {
                startGiftAnimation(this)
            }
        }
    }

    private fun startGiftAnimation(giftId: String) {
        // Stops any running animation so a gift arriving through onNewIntent replaces it rather
        // than overlapping it.
        mBinding.lottieView.cancelAnimation()
        giftMap[giftId]?.apply {
            mBinding.lottieView.setAnimation(this)
            mBinding.lottieView.playAnimation()
        }
    }

    override fun finish() {
        super.finish()
        // Passes 0 so there is no enter animation, and fades this screen out with alpha_out.
        overridePendingTransition(0, R.anim.alpha_out)
    }

}
