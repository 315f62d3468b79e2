/*
 * Runs the gift step of a same-city match: it loads a gift list, lets the user pick and send one,
 * and reacts to match and gift events from the other side. initData reads the ScLikeSuccess
 * argument and requests the list, and giftListLiveData fills the adapter and preselects the
 * default gift. A send click checks the local coin balance, then calls sendGift with the liked
 * user's id. SAME_CITY_MATCH_SUCCESS stores scMatch on the activity-scoped view model and swaps
 * the buttons. SAME_CITY_GIFT_RECEIVE cancels the pending waiting text and plays the gift's Lottie
 * animation.
 */
package com.zenritia.dianxin.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.Predicate
import com.zenritia.dianxin.databinding.FragmentSameCityStepGiftBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.GiftList
import com.zenritia.dianxin.model.GiftModel
import com.zenritia.dianxin.model.GiftSuccessModel
import com.zenritia.dianxin.model.ScGiftReceive
import com.zenritia.dianxin.model.ScLikeSuccess
import com.zenritia.dianxin.model.ScMatchSuccess
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.SameCityStepGiftAdapter
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.CacheUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.SameCityStepViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import kotlin.random.Random

/**
 * The fragment is its own ConfirmDialogFragment listener, so the re-match dialog's buttons end in
 * onPositiveClick and onNegativeClick below.
 */
class SameCityStepGiftFragment : BaseBindingFragment<FragmentSameCityStepGiftBinding>(), ConfirmDialogFragment.OnConfirmClickListener {

    companion object {
        private const val KEY_SAME_CITY_LIKE = "KEY_SAME_CITY_LIKE"

        @JvmStatic
        fun newInstance(scLike: ScLikeSuccess) = SameCityStepGiftFragment().apply {
            arguments = Bundle().apply {
                // The like result travels as a Parcelable and is read back in initData.
                putParcelable(KEY_SAME_CITY_LIKE, scLike)
            }
        }

        // gift id -> Lottie animation asset
        private val giftMap by lazy {
            // Keys are string ids matched against ScGiftReceive.giftId, and an id missing here
            // gets no animation.
            mapOf(
                "101" to "gift_cole.json",
                "102" to "gift_ttq.json",
                "103" to "gift_bmh.json",
                "104" to "gift_bear.json",
                "105" to "gift_rocket.json",
                "106" to "gift_car.json"
            )
        }
    }

    /**
     * Stays null until initData runs, and while it is null a send click does nothing.
     */
    private var scLike: ScLikeSuccess? = null
    /**
     * Scoped to the activity, so scMatch and the LiveData are shared with anything else in that
     * activity using this view model.
     */
    private val mViewModel by lazy { ViewModelProviders.of(mActivity).get(SameCityStepViewModel::class.java) }
    private val mAdapter by lazy { SameCityStepGiftAdapter() }

    private val mBuyingTextArray by lazy {
        arrayListOf<String>(
            "对方正在选择中，请耐心等待...",
            "对方正在购买中，请耐心等待..."
        )
    }

    /**
     * Holds only the one delayed waiting-text runnable, so the gift-receive handler can cancel it
     * by clearing every message.
     */
    private val mStateHandler: Handler by lazy { Handler() }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_same_city_step_gift
    }

    override fun initVariablesAndViews() {
        // Disabled until a gift is checked, either by a tap or by the default preselection after
        // the list loads.
        mBinding.tvSendGift.isEnabled = false
        mBinding.rvGift.adapter = mAdapter
        RecyclerViewDivider.grid()
            .asSpace()
            .dividerSize(ConvertUtils.dp2px(25f))
            .build()
            .addTo(mBinding.rvGift)

        mBinding.tvGiftState.text = "选择一个礼物，互换破冰"
        // after a random delay, show a waiting message about the other side
        mStateHandler.postDelayed(
            object : Runnable {
                override fun run() {
                    // Fires once, between 2000 and 4999 ms after setup (nextLong excludes its
                    // upper bound), unless a received gift removed it first.
                    mBinding.tvGiftState.text =
                        mBuyingTextArray[Random.nextInt(0, 1)]
                }
            },
            Random.nextLong(2000L, 5000L)
        )
    }

    override fun initData() {
        arguments?.apply {
            scLike = getParcelable(KEY_SAME_CITY_LIKE)
        }
        mViewModel.getGiftList()
    }

    override fun observeListeners() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.checkItem(position)
            // The button state is recomputed from hasCheckedItem after every tap rather than
            // assumed from the click.
            mBinding.tvSendGift.isEnabled = mAdapter.hasCheckedItem()
        }

        mBinding.tvSendGift.setOnClickListener {
            // Clicks that AntiShakeUtils.isValid rejects within its 500 ms window return early,
            // and the other buttons use the same guard.
            if (!AntiShakeUtils.isValid(it, 500L)) return@setOnClickListener
            mAdapter.getCheckedItem()?.apply gift@{
                // A local check against the balance refreshed from the gift list: with 50 coins
                // and a price of 60, the user gets a toast and the recharge screen, and no request
                // is sent.
                if (UserManager.ins().currentUserCoinCount >= giftPrice) {
                    scLike?.apply {
                        // The gift@ label lets this@gift name the gift inside scLike's apply
                        // block, where plain this is the ScLikeSuccess.
                        mViewModel.sendGift(this@gift, this.userId)
                    }
                } else {
                    ToastUtils.showShort("点币不足")
                    RouterUtil.navToRechargeCoinActivity()
                }
            }
        }

        mBinding.tvResetLike.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 500L)) return@setOnClickListener
            ConfirmDialogFragment.newInstance("确定重新匹配吗？重新匹配后将永远不会遇见TA")
                .showAllowingStateLoss(childFragmentManager)
        }

        mBinding.tvStartChat.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 500L)) return@setOnClickListener
            // scMatch is set only by the match-success event, so before that the click does
            // nothing.
            mViewModel.scMatch?.apply {
                RouterUtil.navToChatActivity(this.groupId)
                mActivity?.finish()
            }
        }

        mBinding.tvContinue.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 500L)) return@setOnClickListener
            mActivity?.apply {
                this.finish()
            }
        }

        mBinding.lavGift.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hides the animation view after each play so the finished animation no longer
                // covers the screen.
                mBinding.lavGift.visibility = View.GONE
            }
        })
    }

    override fun observeLiveData() {
        mViewModel.giftListLiveData.observe(this, object : ResourceLiveObserver<GiftList<GiftModel>>() {
            override fun onSuccess(data: GiftList<GiftModel>?) {
                data?.apply {
                    // The server's coin count overwrites the local balance that the send click
                    // compares against.
                    UserManager.ins().updateCoinCount(coinCount)
                    mAdapter.setNewData(list)
                    // preselect the default gift once the list is laid out
                    post(100L) {
                        mAdapter.checkItem(Predicate<GiftModel> {
                            // this is the GiftList from the outer apply. If no gift has the
                            // default id, nothing is checked and the send button stays disabled.
                            return@Predicate it.giftId == this.defaultGiftId
                        })
                        if (mAdapter.hasCheckedItem()) {
                            mBinding.tvSendGift.isEnabled = true
                        }
                    }
                }
            }

            // Load errors are ignored, so the list stays empty.
            override fun onError(errno: Int, errMsg: String) {
            }
        })

        mViewModel.sendGiftLiveData.observe(this, object : ResourceLiveObserver<GiftSuccessModel>() {
            override fun onSuccess(data: GiftSuccessModel?) {
                ToastUtils.showShort("赠送礼物成功")
                mAdapter.clearCheck()
                // Enabled again only if hasCheckedItem still reports a selection after clearCheck.
                mBinding.tvSendGift.isEnabled = mAdapter.hasCheckedItem()
            }

            override fun onError(errno: Int, errMsg: String) {
                // Only error code 1012 gets the same toast and recharge navigation as the local
                // check, and other errors are silent.
                if (errno == 1012) {
                    ToastUtils.showShort("点币不足")
                    RouterUtil.navToRechargeCoinActivity()
                }
            }
        })

        LiveEventBus.get("SAME_CITY_MATCH_SUCCESS", ScMatchSuccess::class.java)
            .observe(this, Observer { match ->
                match?.apply {
                    // Stored so the start-chat button can read groupId.
                    mViewModel.scMatch = this
                    mBinding.tvGiftState.text = "互送礼物成功，快去开始聊天吧"
                    setSendSuccess()
                    if (CacheUtils.canExperienceSameCity()) {
                        // The flag is cleared before the finish event is posted, so later matches
                        // skip this branch.
                        CacheUtils.setCanExperienceSameCity(false)
                        LiveEventBus.get<Any>("SAME_CITY_EXPERIENCE_FINISH")
                            .post(false)
                    }
                }
            })

        LiveEventBus.get("SAME_CITY_GIFT_RECEIVE", ScGiftReceive::class.java)
            .observe(this, Observer {
                it?.apply {
                    // Cancels the pending waiting text so it cannot overwrite the received-gift
                    // message.
                    this@SameCityStepGiftFragment.mStateHandler.removeCallbacksAndMessages(null)
                    this@SameCityStepGiftFragment.mBinding.tvGiftState.text =
                        "恭喜，对方赠送了你 ${this.giftName} 作为见面礼"
                    this@SameCityStepGiftFragment.startGiftAnimation(this@apply.giftId)
                }
            })
    }

    /**
     * INVISIBLE keeps the send and re-match buttons' space in the layout while chat and continue
     * take their place.
     */
    private fun setSendSuccess() {
        mBinding.tvSendGift.visibility = View.INVISIBLE
        mBinding.tvResetLike.visibility = View.INVISIBLE

        mBinding.tvStartChat.visibility = View.VISIBLE
        mBinding.tvContinue.visibility = View.VISIBLE
    }

    override fun onPositiveClick(confirm: ConfirmDialogFragment, id: Int, view: View?) {
        confirm.dismissAllowingStateLoss()
        // Confirming closes the whole activity and leaves this match.
        mActivity?.finish()
    }

    override fun onNegativeClick(confirm: ConfirmDialogFragment, id: Int, view: View?) {
        confirm.dismissAllowingStateLoss()
    }

    private fun startGiftAnimation(giftId: String) {
        // Ids without an asset leave the animation view hidden.
        giftMap[giftId]?.apply {
            mBinding.lavGift.setAnimation(this)
            mBinding.lavGift.visibility = View.VISIBLE
            mBinding.lavGift.playAnimation()
        }
    }
}
