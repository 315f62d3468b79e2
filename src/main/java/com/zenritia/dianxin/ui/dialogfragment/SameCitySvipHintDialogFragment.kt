/*
 * A centered dialog that shows a hint with a close control and a get-VIP control, sizing its
 * window only on first creation. Close just dismisses the dialog. Get-VIP hands a positive-button
 * callback, tagged with requestId, to runOnDismiss and then dismisses.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.DialogFragmentSameCittySvipHintBinding
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils

class SameCitySvipHintDialogFragment : BindingCenterDialogFragment<DialogFragmentSameCittySvipHintBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): SameCitySvipHintDialogFragment {
            return SameCitySvipHintDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window settings run only when there is no saved state, so a dialog restored after
        // recreation skips them.
        savedInstanceState ?: run {
            setMatchWidth()
            setPaddingHorizontal(30f, 30f)
            dimAmount = 0.8f
        }
    }

    override fun initVariablesAndViews() {
    }

    override fun observeListeners() {
        mBinding.run {

            ivClose.setOnClickListener {
                // The close tap acts only when AntiShakeUtils.isValid returns true for a 500 ms
                // window.
                if (AntiShakeUtils.isValid(it, 500L)) {
                    dismissAllowingStateLoss()
                }
            }

            tvGetVip.setOnClickListener {
                // The callback is registered before dismissAllowingStateLoss is called.
                runOnDismiss { dialogClickListener?.onClick(this@SameCitySvipHintDialogFragment, DialogInterface.BUTTON_POSITIVE, requestId) }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fragment_same_citty_svip_hint
    }
}
