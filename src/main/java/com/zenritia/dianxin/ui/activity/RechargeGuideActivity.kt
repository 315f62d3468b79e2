/*
 * Shows a tabbed guide of recharge pages, plus a line of text giving the user's expiry for the
 * selected page. User info is loaded on start and again whenever a non-null RECHARGE_SUCCESS event
 * arrives. Each load is bound to the layout and stored in UserManager, and then
 * changeVipInfoByPosition rewrites the expiry text from the UserManager copy. Page changes call
 * the same method, so the text follows the selected tab.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ActivityRechargeGuideBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.adapter.RechargeGuidePagerAdapter
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.viewmodel.RechargeGuideViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class RechargeGuideActivity : DxBindingActivity<ActivityRechargeGuideBinding>() {

    private val mViewModel: RechargeGuideViewModel by lazy {
        ViewModelProviders.of(this).get(RechargeGuideViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_recharge_guide

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {

    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
        // Lets ImmersionBar fit the toolbar under the status bar; the tab strip is linked to the
        // pager only after the pager's adapter is set.
        ImmersionBar.setTitleBar(this, mBinding.tbRechargeGuide)
        mBinding.vpGuide.adapter = RechargeGuidePagerAdapter(supportFragmentManager)
        mBinding.stlVipTabs.setViewPager(mBinding.vpGuide)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.loadUserInfo()
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        mViewModel.userInfoLiveData.observe(this,
                object : ResourceLiveObserver<UserModel>() {
                    override fun onSuccess(data: UserModel?) {
                        if (data != null) {
                            mBinding.user = data
                            // Must run before changeVipInfoByPosition, which reads the user from
                            // UserManager rather than from the binding.
                            UserManager.ins().doUpdateUserInfo(data)
                            // Refreshes the text for the page already showing, since no page
                            // change fires when the data arrives.
                            changeVipInfoByPosition(mBinding.vpGuide.currentItem)
                        }
                    }

                    override fun onError(errno: Int, errMsg: String) {
                        ToastUtils.showShort(errMsg)
                    }
                })
        LiveEventBus.get("RECHARGE_SUCCESS", Int::class.java)
                .observe(this, Observer {
                    // A null payload is ignored; any other value, whatever it is, triggers a
                    // reload.
                    if (it == null) {
                        return@Observer
                    }
                    mViewModel.loadUserInfo()
                })
    }

    override fun observeListeners(savedInstanceState: Bundle?) {
        mBinding.tbRechargeGuide.setLeftOnClickListener {
            // Finishes only when AntiShakeUtils accepts the click with a 500L window.
            if (AntiShakeUtils.isValid(it, 500L)) {
                finish()
            }
        }
        mBinding.vpGuide.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeVipInfoByPosition(position)
            }
        })
    }


    /**
     * Page 0 shows the VIP expiry, or a not-VIP text. Every other page shows the browseLiker
     * expiry and reuses the not-VIP string once that has expired. Returns without change if
     * UserManager holds no user.
     */
    private fun changeVipInfoByPosition(position: Int) {
        val userModel = UserManager.ins().getUserModel() ?: return
        when (position) {
            0 -> {
                if (userModel.isVip()) {
                    // Expiry values are multiplied by 1000 before formatting, because
                    // millis2String takes milliseconds; a stored 86400 becomes 86400000.
                    mBinding.tvVipTime.text =
                            getString(R.string.recharge_guide_svip_date,
                            TimeUtils.millis2String(userModel.vipExpire * 1000,
                                    "yyyy-MM-dd"))
                } else {
                    mBinding.tvVipTime.text = getString(R.string.recharge_guide_not_vip)
                }
            }
            else -> {
                if (userModel.isBrowseLikerExpire()) {
                    mBinding.tvVipTime.text = getString(R.string.recharge_guide_not_vip)
                } else {
                    mBinding.tvVipTime.text =
                            getString(R.string.recharge_guide_heart_date,
                            TimeUtils.millis2String(userModel.browseLikerExpire * 1000,
                                    "yyyy-MM-dd"))
                }
            }
        }
    }
}
