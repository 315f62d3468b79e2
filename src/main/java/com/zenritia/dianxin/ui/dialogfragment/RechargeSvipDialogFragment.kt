/*
 * A centered dialog for buying a VIP plan. It asks the activity-scoped RechargeViewModel for the
 * VIP goods list and shows the goods as a selectable grid under a banner pager. When the user
 * picks Alipay or WeChat Pay, the selected goods go back to the host through
 * OnSvipDialogClickListener. The two pay buttons are disabled in initData and are re-enabled only
 * when the goods LiveData delivers a non-null success result.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.DialogFragmentRechargeSvipBinding
import com.zenritia.dianxin.model.GoodsList
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.RechargeGoodsAdapter
import com.zenritia.dianxin.ui.adapter.RechargeSvipBannerAdapter
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.viewmodel.RechargeViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider

/**
 * @description 会员充值
 */
class RechargeSvipDialogFragment : BindingCenterDialogFragment<DialogFragmentRechargeSvipBinding>() {
  /**
   * The host implements this to receive the pay choice: which is BTN_ALI_PAY or BTN_WX_PAY, and
   * goods is the item checked in the grid.
   */
  interface OnSvipDialogClickListener {
    fun onClick(df: RechargeSvipDialogFragment, which: Int, requestId: Int, goods: GoodsModel)
  }

  /**
   * The ViewModel is obtained from mActivity, not from the fragment, so the goods LiveData is
   * shared with the hosting activity.
   */
  private val mViewModel: RechargeViewModel by lazy {
    ViewModelProviders.of(mActivity).get(RechargeViewModel::class.java)
  }
  private val mAdapter: RechargeGoodsAdapter by lazy {
    RechargeGoodsAdapter()
  }
  /**
   * The banner page to show first, taken from the arguments in onCreate.
   */
  private var mIndex: Int = 0

  companion object {
    /**
     * These values are passed as the which argument of OnSvipDialogClickListener.onClick.
     */
    const val BTN_WX_PAY = 2 //微信支付
    const val BTN_ALI_PAY = 1 // 支付宝支付

    /**
     * These are banner page indices to pass to newInstance.
     */
    const val INDEX_LIKE = 2 // 更多的喜欢
    const val INDEX_SUPER_CONTENT = 3 // 更多超能内容

    private const val KEY_RECHARGE_INDEX = "KEY_RECHARGE_INDEX"

    @JvmStatic
    fun newInstance(index: Int): RechargeSvipDialogFragment {
      val df = RechargeSvipDialogFragment()
      val bundle = Bundle()
      bundle.putInt(KEY_RECHARGE_INDEX, index)
      df.arguments = bundle
      return df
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
    // This falls back to 0 when there are no arguments or the key is missing.
    mIndex = arguments?.getInt(KEY_RECHARGE_INDEX) ?: 0
  }

  override fun initVariablesAndViews() {
    mBinding.vpSvipBanner.apply {
      adapter = RechargeSvipBannerAdapter.create()
    }
    mBinding.ciSvip.setViewPager(mBinding.vpSvipBanner)
    mBinding.rvSvipAmount.apply {
      adapter = mAdapter
    }
    RecyclerViewDivider.grid()
        .asSpace() // 设置为空格分割线
        .dividerSize(ConvertUtils.dp2px(6f)) // 设置大小为6dp
        .build()
        .addTo(mBinding.rvSvipAmount)
    // The jump runs in a posted block after the adapter is set. An index beyond the page count is
    // ignored, so INDEX_SUPER_CONTENT (3) needs at least 4 pages.
    post {
      if (mIndex >= 0 && mBinding.vpSvipBanner.currentItem != mIndex
          && mBinding.vpSvipBanner.adapter != null
          && mBinding.vpSvipBanner.adapter!!.itemCount > mIndex) {
        mBinding.vpSvipBanner.setCurrentItem(mIndex, false)
      }
    }
  }

  override fun initData() {
    // The pay buttons stay disabled until goods arrive.
    toggleEnable(false)
    mViewModel.getVipGoodsList()
  }

  override fun observeListeners() {
    mBinding.vAliPay.setOnClickListener { view: View ->
      if (!AntiShakeUtils.isValid(view, 1000L)) {
        return@setOnClickListener
      }
      // Nothing is sent if getItem returns null for the checked position.
      mAdapter.getItem(mAdapter.currentCheckedPosition)?.let {
        getDialogListener(OnSvipDialogClickListener::class.java)?.onClick(this, BTN_ALI_PAY, requestId, it)
      }
    }
    mBinding.vWxPay.setOnClickListener { view: View ->
      if (!AntiShakeUtils.isValid(view, 1000L)) {
        return@setOnClickListener
      }
      mAdapter.getItem(mAdapter.currentCheckedPosition)?.let {
        getDialogListener(OnSvipDialogClickListener::class.java)?.onClick(this, BTN_WX_PAY, requestId, it)
      }
    }
    mBinding.ivSvipClose.setOnClickListener { view: View ->
      if (!AntiShakeUtils.isValid(view, 500L)) {
        return@setOnClickListener
      }
      dismissAllowingStateLoss()
    }
    // A tap moves the check to the tapped goods item.
    mAdapter.setOnItemClickListener { _, _, position ->
      mAdapter.checkItem(position)
    }
  }

  override fun observeLiveData() {
    mViewModel.svipGoodsLiveData.observe(this, object : ResourceLiveObserver<GoodsList<GoodsModel>>() {
      override fun onSuccess(data: GoodsList<GoodsModel>?) {
        mAdapter.setNewData(data?.list)
        // This checks the item whose goodsId equals the server's defaultGoodsId.
        mAdapter.checkItem { it.goodsId == data?.defaultGoodsId }
        // A null result keeps the pay buttons disabled.
        toggleEnable(data != null)
      }

      // On error the buttons remain disabled from initData and nothing is shown.
      override fun onError(errno: Int, errMsg: String) {
      }

    })
  }

  private fun toggleEnable(enabled: Boolean) {
    mBinding.vAliPay.isEnabled = enabled
    mBinding.vWxPay.isEnabled = enabled
  }

  override fun getLayoutResId(): Int {
    return R.layout.dialog_fragment_recharge_svip
  }
}
