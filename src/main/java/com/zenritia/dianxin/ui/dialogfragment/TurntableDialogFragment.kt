/*
 * A full-screen dialog that runs a shared turntable game using the SingleChatViewModel held by the
 * host activity. A tap on the start button either publishes a rotation or confirms the result,
 * depending on the tag it carries. GAME_TURNTABLE events from LiveEventBus are filtered by group
 * and game id, and they switch the rotating user, spin the wheel or end the game. When the spin
 * animation ends for the current user, a six-second countdown starts and confirms the result on
 * its own when it runs out. Dismissing the dialog closes the turntable and clears its state in the
 * view model.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.DialogFragmentTurntableBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.TurntableModel
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.viewmodel.SingleChatViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class TurntableDialogFragment : BindingCenterDialogFragment<DialogFragmentTurntableBinding>() {

    /**
     * The view model is scoped to mActivity, so its turntable ids and live data are shared with
     * the activity rather than owned by this dialog.
     */
    private val mViewModel: SingleChatViewModel by lazy {
        ViewModelProviders.of(mActivity)
            .get(SingleChatViewModel::class.java)
    }

    companion object {

        @JvmStatic
        fun newInstance(): TurntableDialogFragment {
            return TurntableDialogFragment()
        }

        /**
         * 结束
         */
        const val BTN_FINISH = 110

        /**
         * These tags are stored on tvStartRotation. With TAG_START_ROTATION a tap publishes a
         * rotation, and with any other tag it confirms the result.
         */
        private const val TAG_START_ROTATION: Int = 1

        private const val TAG_CONFIRM_RESULT: Int = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState ?: run {
            setFullscreen(true, false)
            dimAmount = 0.6f
        }
    }

    override fun initVariablesAndViews() {
    }

    override fun initData() {
        // Rebuilds the button text, enabled state and avatar from the rotating user id already
        // held in the view model.
        val currentTurntableUserId = mViewModel.currentTurntableUserId
        changeStartRotateState(currentTurntableUserId)
    }

    override fun observeListeners() {
        mBinding.run {
            this.tvStartRotation.setOnClickListener {
                // The pending auto-confirm countdown is cancelled on every tap, even one the 500
                // ms debounce then rejects.
                mTimer.cancel()
                if (AntiShakeUtils.isValid(it, 500L)) {
                    // The cast needs an Int tag on the button; changeStartRotateState sets one in
                    // initData before any tap can happen.
                    if (it.tag as Int != TAG_START_ROTATION) {
                        mViewModel.confirmTurntable()
                    } else {
                        mViewModel.publishTurntable()
                    }
                    // The button stays disabled until a GAME_TURNTABLE event changes it or an
                    // error observer below re-enables it.
                    it.isEnabled = false
                }

            }

            this.turntable.setAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    val currentTurntableUserId = mViewModel.currentTurntableUserId
                    // Only the user who spun the wheel gets the confirm step; other users keep the
                    // state set by the rotation-started event.
                    if (currentTurntableUserId == UserManager.ins().getCurrentUserId()) {
                        tvStartRotation.tag = TAG_CONFIRM_RESULT
                        tvStartRotation.text = "确认结果 (5s)"
                        tvStartRotation.isEnabled = true
                        // Cancelling first makes start() restart the countdown from the full six
                        // seconds.
                        mTimer.cancel()
                        mTimer.start()
                    }
                }
            })

            this.tvClose.setOnClickListener {
                if (AntiShakeUtils.isValid(it, 500L)) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private val mTimer: CountDownTimer by lazy {
        // The timer runs for 6000 ms with 1000 ms ticks. The first tick comes with about 5999 ms
        // left, and 5999 / 1000 = 5 shows "5s", matching the label set in the animation listener.
        // When it finishes, it confirms automatically and disables the button.
        object : CountDownTimer(6000, 1000) {

            override fun onFinish() {
                mViewModel.confirmTurntable()
                mBinding.tvStartRotation.isEnabled = false
            }

            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvStartRotation.text = "确认结果 (${millisUntilFinished / 1000}s)"
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeLiveData() {
        mViewModel.publishTurntableLiveData.observe(this, object : ResourceLiveObserver<String>() {
            // Success does nothing here; the button stays disabled until a GAME_TURNTABLE event
            // updates it.
            override fun onSuccess(data: String) {
            }

            override fun onError(errno: Int, errMsg: String) {
                ToastUtils.showShort(errMsg)
                // On failure the button is re-enabled so the user can try the same action again.
                mBinding.tvStartRotation.isEnabled = true
            }
        })

        mViewModel.confirmTurntableLiveData.observe(this, object : ResourceLiveObserver<String>() {
            override fun onSuccess(data: String) {

            }

            override fun onError(errno: Int, errMsg: String) {
                ToastUtils.showShort(errMsg)
                mBinding.tvStartRotation.isEnabled = true
            }
        })

        LiveEventBus.get("GAME_TURNTABLE", TurntableModel::class.java)
            .observe(this, Observer {
                it ?: return@Observer
                // Events for another group or another game id are ignored.
                if (mViewModel.groupId == it.groupId && mViewModel.turntableGameId == it.gameId) {
                    when (it.type) {
                        // switch of the rotating user
                        1 -> {
                            changeStartRotateState(it.userId)
                        }
                        // rotation started
                        2 -> {
                            if (it.userId != UserManager.ins().getCurrentUserId()) {
                                mBinding.tvStartRotation.text = "对方转动中"
                            } else {
                                mBinding.tvStartRotation.text = "转动中"
                            }
                            mBinding.tvStartRotation.isEnabled = false
                            // The result number is passed to the wheel; when its animation ends,
                            // the listener in observeListeners may offer the confirm step.
                            mBinding.turntable.startRotate(it.resultNumber)
                        }
                        // game finished
                        3 -> {
                            // The game ids are cleared before the listener gets BTN_FINISH.
                            // onDismiss clears them again.
                            mViewModel.turntableGameId = ""
                            mViewModel.currentTurntableUserId = ""
                            dialogClickListener?.onClick(this@TurntableDialogFragment, BTN_FINISH, requestId)
                            dismissAllowingStateLoss()
                        }
                        else -> {
                            // Any other event type that has an empty message is ignored.
                            if (it.message.isNotEmpty()) {
                                ToastUtils.showShort(it.message)
                                mTimer.cancel()
                                mBinding.tvStartRotation.isEnabled = false
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Stores the rotating user, resets the arrow, and enables the start button with the user's own
     * avatar only when that user is the current user; otherwise the group avatar is shown. The tag
     * is always reset to TAG_START_ROTATION, so the next tap publishes a rotation.
     */
    private fun changeStartRotateState(userId: String) {
        mViewModel.currentTurntableUserId = userId
        mBinding.turntable.resetArrow()
        if (userId == UserManager.ins().getCurrentUserId()) {
            mBinding.tvStartRotation.text = "开始转动"
            mBinding.tvStartRotation.isEnabled = true
            mBinding.turntable.setAvatar(UserManager.ins().getCurrentUserAvatar())
        } else {
            mBinding.tvStartRotation.text = "对方转动"
            mBinding.tvStartRotation.isEnabled = false
            mBinding.turntable.setAvatar(mViewModel.groupAvatar)
        }
        mBinding.tvStartRotation.tag = TAG_START_ROTATION
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Because the view model lives on with the activity, its turntable state is reset here;
        // otherwise it would still hold this game's ids and results after the dialog is gone.
        mViewModel.closeTurntable()
        mViewModel.clearTurntableLiveData()
        mViewModel.currentTurntableUserId = ""
        mViewModel.turntableGameId = ""
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onFinish from confirming the result or touching mBinding
        // after the fragment is destroyed.
        mTimer.cancel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fragment_turntable
    }
}
