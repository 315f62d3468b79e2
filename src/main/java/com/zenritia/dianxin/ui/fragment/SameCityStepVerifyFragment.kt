/*
 * Runs the verification step for a matched pair, showing the current user and the matched person
 * side by side over blurred avatars while a heart pulses. Tapping start asks for camera
 * permission. Once it is granted, the face-render preview starts, and after a random 2–5 s wait
 * the other person's muted video plays and the view model's countdown begins. When the countdown
 * reaches zero, OnVerifySuccessListener is called 2 s later. The mIsStartVerify and mIsStartPlayer
 * flags decide what onResume restarts. Every dialog outcome that ends the match finishes the
 * activity.
 */
package com.zenritia.dianxin.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.BounceInterpolator

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.common.exo.ExoPlayerController
import com.zenritia.dianxin.common.fu.model.FilterEnum
import com.zenritia.dianxin.common.permission.PermissionHelper
import com.zenritia.dianxin.databinding.FragmentSameCityStepVerifyBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.ScLikeSuccess
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.model.VerifyVideoModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.TipsDialogFragment
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.FURendererHelper
import com.zenritia.dianxin.viewmodel.SameCityStepViewModel
import com.yanzhenjie.permission.Action

import kotlin.random.Random

/**
 * 附近 - 互验
 *
 */
class SameCityStepVerifyFragment : BaseBindingFragment<FragmentSameCityStepVerifyBinding>(),
    TipsDialogFragment.OnOkClickListener, ConfirmDialogFragment.OnConfirmClickListener {
    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for
     * SameCityStepViewModel gets this instance and its countdown.
     */
    private val mViewModel: SameCityStepViewModel by lazy {
        ViewModelProviders.of(mActivity)[SameCityStepViewModel::class.java]
    }

    /**
     * First touched in initVariablesAndViews, which attaches its player to rpvPlayer.
     */
    private val mPlayerController: ExoPlayerController by lazy {
        ExoPlayerController.newNormalPlayerController(mActivity)
    }

    private val mFURendererHelper by lazy { FURendererHelper() }

    /**
     * Lazy because createHeartAnimator reads mBinding, so it must not run before the binding
     * exists.
     */
    private val mHeartAnimator: ObjectAnimator by lazy { createHeartAnimator() }

    /**
     * Read from arguments in initData; if it is absent, the matched person's fields stay empty and
     * no video is requested.
     */
    private var mScLike: ScLikeSuccess? = null

    /**
     * Set only after camera permission is granted, so a resume before the user taps start does not
     * open the preview or the countdown.
     */
    private var mIsStartVerify = false
    /**
     * Set only inside the delayed runnable, so a pause during the 2–5 s connecting wait does not
     * restart playback on resume.
     */
    private var mIsStartPlayer = false

    override fun initVariablesAndViews() {
        mFURendererHelper.initRender(
            mActivity,
            mBinding.rglsUser
        )

        // If fURenderer is null, the filter and face shape are simply left unset.
        mFURendererHelper.fURenderer?.run {
            onFilterNameSelected(FilterEnum.ziran.filterName())
            onFaceShapeSelected(0)
        }

        mBinding.rpvPlayer.player = mPlayerController.player
        // Volume 0 keeps the matched person's video muted.
        mPlayerController.setVolume(0f)
    }

    override fun onDestroy() {
        super.onDestroy()
        mFURendererHelper.release()
    }

    override fun onResume() {
        super.onResume()
        if (mIsStartVerify) {
            mFURendererHelper.startPreview()
            mViewModel.resumeVerifyCountDown()
        }
        if (mIsStartPlayer) {
            mPlayerController.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs unconditionally, whether or not verification or playback ever started.
        mFURendererHelper.stopPreview()
        mViewModel.pauseVerifyCountDown()
        mPlayerController.pause()
    }

    override fun initData() {
        arguments?.run {
            mScLike = getParcelable(KEY_SAME_CITY_LIKE)
        }
        UserManager.ins().userModel?.run {
            BindingAdapters.loadImageBlur(mBinding.sdvUserAvatar, avatar, 15)
            mBinding.tvUserNickname.text = nickName
            // For example, age 24 yields "24岁   " followed by the constellation.
            mBinding.tvUserAge.text = "${age}岁   $constellation"
            mBinding.tvUserCity.text = "${city}"
        }
        mScLike?.run {
            BindingAdapters.loadImageBlur(mBinding.sdvPlayerAvatar, avatar, 15)
            mBinding.tvPlayerNickname.text = nickname
            mBinding.tvPlayerAge.text = "${age}岁   $constellation"
            // City and distance are joined with a dot.
            mBinding.tvPlayerCity.text = "${city}.${distance}"
            mViewModel.getVerifyVideo(userId)
        }
        post(Runnable { mHeartAnimator.start() })
    }

    override fun observeListeners() {
        mBinding.tvResetLike.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                // A positive click on this dialog carries REQUEST_RESET_MATCH, which finishes the
                // activity in onPositiveClick.
                ConfirmDialogFragment.newInstance(
                    "确定重新匹配吗？重新匹配后将永远不会遇见TA",
                    REQUEST_RESET_MATCH
                )
                    .showAllowingStateLoss(childFragmentManager)
            }
        }

        mBinding.tvStartVerify.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                requestCameraPermission()
            }
        }
    }

    override fun observeLiveData() {
        mViewModel.verifyVideoLiveData.observe(this, object : ResourceLiveObserver<VerifyVideoModel?>() {
            override fun onSuccess(data: VerifyVideoModel?) {
                // A null result leaves the player unprepared.
                data?.run { mPlayerController.prepare(videoUrl) }
            }

            override fun onError(errno: Int, errMsg: String) {
                // Code 7006 gets one message and any other code gets another. Both dialogs are
                // non-cancelable and use REQUEST_CANCEL_MATCH, so OK always finishes the activity.
                if (errno == 7006) {
                    TipsDialogFragment.newInstance(
                        "对方已离开，请重新匹配",
                        "知道了",
                        REQUEST_CANCEL_MATCH
                    )
                        .apply { isCancelable = false }
                        .showAllowingStateLoss(childFragmentManager)
                } else {
                    TipsDialogFragment.newInstance(
                        "对方响应超时，请重新匹配",
                        "知道了",
                        REQUEST_CANCEL_MATCH
                    )
                        .apply { isCancelable = false }
                        .showAllowingStateLoss(childFragmentManager)
                }
            }
        })

        // Every tick disables start and shows the value, e.g. 10 becomes "10s". At zero or below,
        // the listener is looked up 2000 ms later; if none is found, nothing happens.
        mViewModel.verifyCountDownLiveData.observe(this, Observer {
            mBinding.tvStartVerify.isEnabled = false
            mBinding.tvHeartCountDown.text = "${it}s"
            if (it <= 0) {
                ToastUtils.showShort("互验完成")
                mBinding.tvStartVerify.text = "互验完成"
                post(2000, Runnable {
                    val listener =
                        getCallback<OnVerifySuccessListener?>(OnVerifySuccessListener::class.java)
                    listener?.onVerifySuccess()
                })
            }
        })
    }

    override fun onOkClick(tips: TipsDialogFragment, id: Int, view: View?) {
        // Only REQUEST_CANCEL_MATCH is handled, and the tips dialog is not dismissed here.
        if (id == REQUEST_CANCEL_MATCH) {
            mActivity?.finish()
        }
    }

    override fun onPositiveClick(confirm: ConfirmDialogFragment, id: Int, view: View?) {
        // Dismissed before any finish, for every id.
        confirm.dismissAllowingStateLoss()
        if (id == REQUEST_RESET_MATCH) {
            mActivity?.finish()
        }
    }

    override fun onNegativeClick(confirm: ConfirmDialogFragment, id: Int, view: View?) {
        confirm.dismissAllowingStateLoss()
    }

    private fun requestCameraPermission() {
        // Everything below runs only when permission is granted; this Action does nothing for
        // denial.
        PermissionHelper.runtimeCamera(mActivity, Action<MutableList<String>> {
            mIsStartVerify = true
            mBinding.groupUserCover.visibility = View.GONE
            // Cancelling can stop the heart mid-pulse, so the scale is reset to 1 explicitly.
            mHeartAnimator.cancel()
            mBinding.ivHeartContainer.scaleX = 1f
            mBinding.ivHeartContainer.scaleY = 1f
            mFURendererHelper.startPreview()
            mBinding.tvStartVerify.text = "连接中..."
            mBinding.tvStartVerify.isEnabled = false
            // Both buttons stay disabled from here on, so neither reset nor restart is possible
            // during or after verification.
            mBinding.tvResetLike.isEnabled = false
            // The delay falls in 2000 inclusive to 5000 exclusive ms. Playback and the countdown
            // start together once it ends.
            post(Random.nextLong(2000, 5000), Runnable {
                mBinding.tvStartVerify.text = "验证中"
                mBinding.groupPlayerCover.visibility = View.GONE
                mPlayerController.start()
                mIsStartPlayer = true
                mViewModel.startVerifyCountDown()
            })
        })
    }

    private fun createHeartAnimator(): ObjectAnimator {
        // Each 1500 ms cycle scales 1 → 1.3 → 1 on both axes with a bounce, repeating until
        // cancelled in requestCameraPermission.
        val pvhScaleX: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f)
        val pvhScaleY: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(
            mBinding.ivHeartContainer,
            pvhScaleX,
            pvhScaleY
        ).apply {
            duration = 1500
            interpolator = BounceInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_same_city_step_verify


    companion object {
        private const val KEY_SAME_CITY_LIKE = "KEY_SAME_CITY_LIKE"
        /**
         * These ids tell the dialog callbacks apart, and both paths end by finishing the activity.
         */
        private const val REQUEST_CANCEL_MATCH = 1001
        private const val REQUEST_RESET_MATCH = 1002

        @JvmStatic
        fun newInstance(scLike: ScLikeSuccess): SameCityStepVerifyFragment {
            val args = Bundle()
            args.putParcelable(KEY_SAME_CITY_LIKE, scLike)
            val fragment = SameCityStepVerifyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 互验成功回调
     */
    interface OnVerifySuccessListener {
        /**
         * Invoked 2 s after the countdown reaches zero, on the callback found by getCallback.
         */
        fun onVerifySuccess()
    }
}
