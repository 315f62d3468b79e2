/*
 * A notice dialog shown when the maximum number of likes is reached. Its one button dismisses the
 * dialog and sends no result to the host. It uses the same full-width, 30-unit horizontal padding
 * and 0.8 dim styling as the other centered dialogs.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import android.view.View
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.DialogFragmentSameCityLikeMaxBinding
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils

/**
 * @description 撮合最大喜欢数
 */
class SameCityLikeMaxDialogFragment : BindingCenterDialogFragment<DialogFragmentSameCityLikeMaxBinding>() {
  companion object {
    @JvmStatic
    fun newInstance(): SameCityLikeMaxDialogFragment {
      return SameCityLikeMaxDialogFragment()
    }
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

  override fun initVariablesAndViews() {
  }

  override fun observeListeners() {
    // Taps within 500 ms of the last are ignored.
    mBinding.tvIKnow.setOnClickListener { view: View ->
      if (AntiShakeUtils.isValid(view, 500L)) {
        dismissAllowingStateLoss()
      }
    }
  }

  override fun getLayoutResId(): Int {
    return R.layout.dialog_fragment_same_city_like_max
  }

  override fun initData() {
  }

}
