/*
 * Runs a two-step flow for one like record: step 0 shows a verification fragment, and when that
 * fragment reports success the activity records it through the view model, moves to step 1 and
 * swaps in a gift fragment. The view model's currentStep holds the step, which sets the title
 * texts and decides which socket timeout event may raise a dialog. Timeout events only count when
 * their userId matches the like record's. Confirming the non-cancelable dialog finishes the
 * activity, and the back button does nothing.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ActivitySameCityStepBinding
import com.zenritia.dianxin.model.ScLikeSuccess
import com.zenritia.dianxin.model.SocketMsgModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.dialogfragment.TipsDialogFragment
import com.zenritia.dianxin.ui.fragment.SameCityStepGiftFragment
import com.zenritia.dianxin.ui.fragment.SameCityStepVerifyFragment
import com.zenritia.dianxin.viewmodel.SameCityStepViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class SameCityStepActivity : DxBindingActivity<ActivitySameCityStepBinding>(),
    SameCityStepVerifyFragment.OnVerifySuccessListener, TipsDialogFragment.OnOkClickListener {
    // 由 ARouter 注入 (INTENT_EXTRA_SAME_CITY_LIKE)
    @JvmField
    var likeModel: ScLikeSuccess? = null

    /**
     * Fetched lazily so the provider is only asked once the activity exists; a ViewModel outlives
     * configuration changes, so currentStep survives them.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(SameCityStepViewModel::class.java)
    }

    /**
     * Both are assigned only inside likeModel?.let blocks, so reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStepVerifyFragment: SameCityStepVerifyFragment
    private lateinit var mStepGiftFragment: SameCityStepGiftFragment

    override fun getLayoutResId(): Int = R.layout.activity_same_city_step

    /**
     * Fills likeModel from the intent extra INTENT_EXTRA_SAME_CITY_LIKE; initData needs it, and
     * with no extra no fragment is loaded.
     */
    override fun initAndLoadFragment(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, mBinding.tvTitle)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化化步骤为验证步骤
        changeVerifyStep()
        // 根据传入实体加载fragment
        likeModel?.let { data ->
            val fragment =
                FragmentUtils.findFragment(supportFragmentManager, SameCityStepVerifyFragment::class.java)
            // After recreation the fragment manager brings back the earlier fragment, so it is
            // reused rather than added to the container a second time.
            if (fragment == null) {
                mStepVerifyFragment = SameCityStepVerifyFragment.newInstance(data)
                FragmentUtils.add(
                    supportFragmentManager,
                    mStepVerifyFragment,
                    R.id.fl_fragment_container
                )
            } else {
                mStepVerifyFragment = fragment as SameCityStepVerifyFragment
            }
        }
    }

    override fun observeListeners(savedInstanceState: Bundle?) {
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        mViewModel.confirmVerifyVideoLiveData.observe(this, object : ResourceLiveObserver<String>() {
            override fun onSuccess(data: String?) {

            }
            override fun onError(errno: Int, errMsg: String) {

            }
        })

        // Raises the dialog only for events addressed to this like record's user and only while
        // the flow is on step 0.
        LiveEventBus.get("SAME_CITY_EXCHANGE_GIFT_TIMEOUT", SocketMsgModel::class.java).observe(
            this,
            object : Observer<SocketMsgModel> {
                override fun onChanged(t: SocketMsgModel?) {
                    t?.let { model ->
                        if (this@SameCityStepActivity.likeModel?.userId ?: "" == model.userId) {
                            if (mViewModel.currentStep == 0) {
                                showTimeoutDialogFragment(model.message)
                            }
                        }
                    }
                }
            }
        )

        // Same user check as the previous observer, but it acts only while the flow is on step 1.
        LiveEventBus.get("SAME_CITY_VERIFY_VIDEO_TIMEOUT", SocketMsgModel::class.java).observe(
            this,
            object : Observer<SocketMsgModel> {
                override fun onChanged(t: SocketMsgModel?) {
                    t?.let { model ->
                        if (this@SameCityStepActivity.likeModel?.userId ?: "" == model.userId) {
                            if (mViewModel.currentStep == 1) {
                                showTimeoutDialogFragment(model.message)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Does nothing when likeModel is null. The confirm request is not awaited: the step and the
     * fragment change at once, whatever the request returns.
     */
    override fun onVerifySuccess() {
        likeModel?.let { data ->
            // 请求接口记录已经验证通过
            mViewModel.confirmVerifyVideo(data.userId)
            // 修改步骤
            changeGiftStep()
            // 切换至礼物fragment
            mStepGiftFragment = SameCityStepGiftFragment.newInstance(data)
            // Replace removes the verification fragment from the container, with 0 and alpha_out
            // passed as the animations.
            FragmentUtils.replace(
                supportFragmentManager,
                mStepGiftFragment,
                R.id.fl_fragment_container,
                0,
                R.anim.alpha_out
            )
        }
    }

    /**
     * Keeps the title texts and the view model step in sync, so call this pair rather than
     * changeStep alone.
     */
    private fun changeVerifyStep() {
        changeStep(0)
        mViewModel.currentStep = 0
    }

    private fun changeGiftStep() {
        changeStep(1)
        mViewModel.currentStep = 1
    }

    /**
     * Any value other than 0 gives the step-two texts; for example changeStep(1) sets the title to
     * "2/2互换礼物".
     */
    private fun changeStep(step: Int) {
        when (step) {
            0 -> {
                mBinding.tvTitle.text = "1/2" + "互验身份"
                mBinding.tvSubtitle.text = "通过5s视频连线，验证彼此真实身份"
            }
            else -> {
                mBinding.tvTitle.text = "2/2" + "互换礼物"
                mBinding.tvSubtitle.text = "初次相识互换礼物，表达诚意开启聊天"
            }
        }
    }

    /**
     * Left empty so back never leaves the flow; the timeout dialog's OK button is the exit shown
     * here.
     */
    override fun onBackPressed() {
        // 禁用返回按钮
    }

    /**
     * Closes with no enter animation and the alpha_out fade instead of the default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.alpha_out)
    }

    /**
     * The id is not checked, so OK on any tips dialog that reports here ends the activity.
     */
    override fun onOkClick(tips: TipsDialogFragment, id: Int, view: View?) {
        tips.dismissAllowingStateLoss()
        finish()
    }

    private fun showTimeoutDialogFragment(msg: String) {
        val fragment =
            TipsDialogFragment.newInstance("提示", msg, "好的", 1011)
        // Back and outside taps cannot dismiss it, so OK and onOkClick are the way out;
        // showAllowingStateLoss lets it show even after state is saved.
        fragment.isCancelable = false
        fragment.showAllowingStateLoss(supportFragmentManager)
    }
}
