/*
 * A hint dialog offering the same-city experience benefit, with a close icon and a claim button.
 * The close icon only dismisses the dialog, after a 500 ms anti-shake check. The claim button
 * registers a callback with runOnDismiss before dismissing. That callback sends
 * DialogInterface.BUTTON_POSITIVE and requestId to the host's dialog click listener.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.DialogFragmentSameCittyExperienceHintBinding
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils

/**
 * @description 体验同城权益
 */
class SameCityExperienceHintDialogFragment :
    BindingCenterDialogFragment<DialogFragmentSameCittyExperienceHintBinding>() {
  companion object {
    @JvmStatic
    fun newInstance(): SameCityExperienceHintDialogFragment {
      return SameCityExperienceHintDialogFragment()
    }
  }

  override fun getLayoutResId(): Int {
    return R.layout.dialog_fragment_same_citty_experience_hint
  }

  override fun initVariablesAndViews() {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Window styling is applied only on first creation, not when restoring from saved state.
    if (savedInstanceState == null) {
      setMatchWidth()
      setPaddingHorizontal(30f, 30f)
      setDimAmount(0.8f)
    }
  }

  override fun initData() {

  }

  override fun observeListeners() {
    mBinding.ivClose.setOnClickListener { view: View ->
      if (AntiShakeUtils.isValid(view, 500L)) {
        dismissAllowingStateLoss()
      }
    }
    // This button has no anti-shake check. The listener call is queued with runOnDismiss before
    // dismissAllowingStateLoss, so the host is notified as the dialog closes.
    mBinding.tvGetExperience.setOnClickListener {
      runOnDismiss {
        getDialogClickListener()?.onClick(this, DialogInterface.BUTTON_POSITIVE, requestId)
      }
      dismissAllowingStateLoss()
    }
  }

}
