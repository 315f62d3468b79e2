/*
 * Shows a centred waiting dialog after the user likes someone, with the given avatar and nickname,
 * and tracks the state of the like request. State codes arrive through likeStateLiveData on a
 * HomeSameCityViewModel shared with the parent fragment or, if there is none, with the activity.
 * Arguments are read in onCreate, initVariablesAndViews sets the progress view's countdown
 * duration, and initData starts it rotating. State 1 switches the view to a countdown, and when
 * that ends the dialog shows a toast and closes.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.databinding.DialogFragmentLikeWaittingBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.viewmodel.HomeSameCityViewModel

class LikeWaitingDialogFragment : BindingCenterDialogFragment<DialogFragmentLikeWaittingBinding>() {

    /**
     * The view model is scoped to the parent fragment when one exists, so this dialog sees the
     * same instance that posts like states; otherwise the activity's instance is used.
     */
    private val mViewModel by lazy {
        parentFragment?.run {
            ViewModelProviders.of(this).get(HomeSameCityViewModel::class.java)
        } ?: ViewModelProviders.of(mActivity).get(HomeSameCityViewModel::class.java)
    }

    private var avatar = ""
    private var nickname = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window width, height, dim and padding are set only on first creation, not when the
        // dialog is restored from saved state.
        if (null == savedInstanceState) {
            setMatchWidth()
            setWrapHeight()
            setDimAmount(0.8f)
            setPaddingHorizontal(65f, 65f)
        }

        // Missing keys fall back to an empty string, so the avatar load and the nickname label
        // always get non-null values.
        arguments?.run {
            avatar = getString(KEY_AVATAR, "")
            nickname = getString(KEY_NICKNAME, "")
        }
    }

    override fun initVariablesAndViews() {
        // Only the duration is set here; the countdown itself starts when state 1 arrives in
        // observeLiveData.
        mBinding.vProgress.countDownDuration = 10_000
    }

    override fun initData() {
        BindingAdapters.loadImage(mBinding.sdvAvatar, avatar)
        mBinding.tvNickname.text = "@$nickname"

        post {
            mBinding.vProgress.startRotate()
        }
    }

    override fun observeListeners() {
        mBinding.vProgress.setCountDownEndListener {
            ToastUtils.showShort("对方没有响应")
            dismissAllowingStateLoss()
        }
    }


    override fun observeLiveData() {
        mViewModel.likeStateLiveData.observe(this, Observer {
            it?.let {
                // 0: request pending, 1: liked and waiting for the other side, anything else: failed
                when (it) {
                    0 -> mBinding.tvWaitState.text = "心动中..."
                    1 -> {
                        mBinding.tvWaitState.text = "你心动了Ta，等待Ta选择"
                        mBinding.vProgress.color = ContextCompat.getColor(mActivity, R.color.colorAccent)
                        mBinding.vProgress.startCountDown()
                    }
                    else -> {
                        mBinding.tvWaitState.text = "心动失败"
                        dismissAllowingStateLoss()
                    }
                }
            }
        })
    }


    override fun getLayoutResId() = R.layout.dialog_fragment_like_waitting


    companion object {

        private const val KEY_AVATAR = "KEY_AVATAR"
        private const val KEY_NICKNAME = "KEY_NICKNAME"

        @JvmStatic
        fun newInstance(avatar: String, nickname: String) = LikeWaitingDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_AVATAR, avatar)
                putString(KEY_NICKNAME, nickname)
            }
        }
    }
}
