/*
 * Hosts RechargeGuardDialogFragment as the screen's only UI. Route extras are injected into
 * mGroupId and mToUserId and passed to the dialog, and the activity finishes once that dialog is
 * gone.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ActivityRechargeGuardBinding
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.dialogfragment.RechargeGuardDialogFragment
import com.zyyoona7.cozydfrag.base.BaseDialogFragment
import com.zyyoona7.cozydfrag.callback.OnDialogDismissListener
import com.zyyoona7.cozydfrag.helper.CozyHelper

class RechargeGuardActivity : DxBindingActivity<ActivityRechargeGuardBinding>(),
        OnDialogDismissListener {

    /**
     * A public JVM field, so the route injector can assign it directly; it is nullable because the
     * intent may lack the extra.
     */
    @JvmField
    var mGroupId: String? = ""

    @JvmField
    var mToUserId: String? = ""

    override fun getLayoutResId(): Int = R.layout.activity_recharge_guard

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {
        // Fills both fields from intent extras; the dialog shown in initVariablesAndViews depends
        // on this having run first.
        ARouter.getInstance().inject(this)
    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
        // Null extras become empty strings before they reach the dialog.
        RechargeGuardDialogFragment.newInstance(mGroupId ?: "", mToUserId ?: "")
                .showAllowingStateLoss(supportFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
    }

    override fun observeListeners(savedInstanceState: Bundle?) {
    }

    // finish once the guard dialog is no longer shown
    override fun onDismiss(dialogFragment: BaseDialogFragment?,
                                  requestId: Int) {
        // Checked in a posted Runnable, so the lookup sees the fragment manager after the
        // dismissal callback returns.
        post(50, Runnable {
            if (CozyHelper.findDialogFragment(
                            supportFragmentManager,
                            RechargeGuardDialogFragment::class.java)
                    == null) {
                finish()
            }
        })
    }
}
