/*
 * Shows a centered dialog that lists guard goods for a group and lets the user send one to another
 * user. The arguments carry the group and target ids into an activity-scoped
 * RechargeGuardViewModel, whose fields are the state shared by the click handlers and the
 * observers. Loading runs as a chain: initData requests the group info, and that success handler
 * stores the guard id and status before requesting the goods list, which the goods observer then
 * marks by status. Sending keeps the button disabled until sendGuardLiveData answers.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.DialogFragmentRechargeGuardBinding
import com.zenritia.dianxin.common.Predicate
import com.zenritia.dianxin.model.GiftSuccessModel
import com.zenritia.dianxin.model.GoodsList
import com.zenritia.dianxin.model.GuardGoodsModel
import com.zenritia.dianxin.model.MatchGroupModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.RechargeGuardAdapter
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.RechargeGuardViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.itemdecoration.RecyclerViewDivider

/**
 * 充值守护
 */
class RechargeGuardDialogFragment : BindingCenterDialogFragment<DialogFragmentRechargeGuardBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(groupId: String, toUserId: String): RechargeGuardDialogFragment {
            val bundle = Bundle()
            bundle.putString(KEY_GROUP_ID, groupId)
            bundle.putString(KEY_TO_USER_ID, toUserId)
            val fragment = RechargeGuardDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_GROUP_ID = "KEY_GROUP_ID"
        private const val KEY_TO_USER_ID = "KEY_TO_USER_ID"
    }

    /**
     * Scoped to the host activity, so its ids, guardId and guardStatus are shared with anything
     * else in that activity that uses this ViewModel; the !! requires the dialog to be attached
     * before first access.
     */
    private val mViewModel: RechargeGuardViewModel by lazy {
        ViewModelProviders.of(mActivity!!)[RechargeGuardViewModel::class.java]
    }

    private val mAdapter: RechargeGuardAdapter by lazy { RechargeGuardAdapter() }

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_recharge_guard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window styling (full width, 30 horizontal padding on each side, 0.8 dim) is applied only
        // on a fresh creation, not on restore.
        if (savedInstanceState == null) {
            setMatchWidth()
            setPaddingHorizontal(30f, 30f)
            setDimAmount(0.8f)
        }
    }

    override fun initVariablesAndViews() {
        mBinding.rvGuard.adapter = mAdapter
        // Adds a 5dp empty space between grid cells.
        RecyclerViewDivider.grid().dividerSize(ConvertUtils.dp2px(5f)).asSpace().build().addTo(mBinding.rvGuard)
    }

    override fun initData() {
        // Without arguments the ViewModel keeps its existing ids, which may remain from an earlier
        // dialog in the same activity.
        arguments?.let {
            mViewModel.groupId = it.getString(KEY_GROUP_ID, "")
            mViewModel.toUserId = it.getString(KEY_TO_USER_ID, "")
        }
        if (mViewModel.groupId.isEmpty()) {
            ToastUtils.showShort("获取数据失败")
            mBinding.tvSendGuard.isEnabled = false
        } else {
            mViewModel.getGroupInfo()
        }
    }

    override fun observeListeners() {
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.checkItem(position) }
        mBinding.ivGuardClose.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500))
                dismissAllowingStateLoss()
        }
        mBinding.tvSendGuard.setOnClickListener {
            // Clicks within 1000 ms of the previous one are ignored, and the button stays disabled
            // from the request until an error re-enables it, so one tap sends once.
            if (!AntiShakeUtils.isValid(it, 1000)) return@setOnClickListener
            if (mViewModel.groupId.isNotEmpty() && mViewModel.toUserId.isNotEmpty()) {
                val item: GuardGoodsModel? = mAdapter.getCheckedItem()
                if (item != null) {
                    mViewModel.sendGuard(item)
                    mBinding.tvSendGuard.isEnabled = false
                } else {
                    ToastUtils.showShort("请选择守护时间")
                }
            } else {
                ToastUtils.showShort("获取守护信息失败")
            }
        }
    }

    override fun observeLiveData() {
        mViewModel.groupInfoLiveData.observe(this, object : ResourceLiveObserver<MatchGroupModel>() {
            override fun onSuccess(data: MatchGroupModel?) {
                data?.let {
                    // Missing guard info falls back to an empty id and status 0, which the goods
                    // observer handles through its default-selection branch.
                    mViewModel.guardId = it.guardInfo?.guardId ?: ""
                    mViewModel.guardStatus = it.guardInfo?.guardStatus ?: 0
                    if (mViewModel.guardStatus == 1 || mViewModel.guardStatus == 3) {
                        mBinding.tvGuardDes.text = "组成CP 守护对方"
                        mBinding.tvSendGuard.text = "正在守护"
                        mBinding.tvSendGuard.isEnabled = false
                    }
                    // Requested only after guardId and guardStatus are set, because the goods
                    // observer reads both.
                    mViewModel.getGuardGoodsList()
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                ToastUtils.showShort(errMsg)
            }
        })

        mViewModel.guardGoodsLiveData.observe(this, object : ResourceLiveObserver<GoodsList<GuardGoodsModel>>() {
            override fun onSuccess(data: GoodsList<GuardGoodsModel>?) {
                data?.let {
                    val list: List<GuardGoodsModel> = it.list ?: emptyList()
                    // Status 2 leaves only the item matching guardId enabled and checked; for ids
                    // A, B, C with guardId B, A and C are disabled and position 1 becomes the
                    // adapter's checked position.
                    if (mViewModel.guardStatus == 2) {
                        if (mViewModel.guardId.isNotEmpty()) {
                            list.forEachIndexed { index, guardGoodsModel ->
                                if (guardGoodsModel.guardId != mViewModel.guardId) {
                                    guardGoodsModel.isEnabled = false
                                } else {
                                    mAdapter.setCurrentCheckedPosition(index)
                                    guardGoodsModel.setChecked(true)
                                }
                            }
                        }
                    } else if (mViewModel.guardStatus == 1 || mViewModel.guardStatus == 3) {
                        // Status 1 or 3 disables every item and only marks the matching one as
                        // checked, so the selection cannot change, matching the disabled send
                        // button.
                        if (mViewModel.guardId.isNotEmpty()) {
                            list.forEach { guardGoodsModel ->
                                guardGoodsModel.isEnabled = false
                                if (guardGoodsModel.guardId == mViewModel.guardId) {
                                    guardGoodsModel.setChecked(true)
                                }
                            }
                        }
                    }
                    mAdapter.setNewData(list)
                    // Status 0 selects the enabled item whose guardId equals defaultGuardId, 100
                    // ms after setNewData, so the new list is in place before checkItem runs.
                    if (mViewModel.guardStatus == 0) {
                        post(100) {
                            mAdapter.checkItem(Predicate { it.guardId == data.defaultGuardId && it.isEnabled })
                        }
                    }
                }
            }

            override fun onError(errno: Int, errMsg: String) {
            }
        })

        mViewModel.sendGuardLiveData.observe(this, object : ResourceLiveObserver<GiftSuccessModel>() {
            override fun onSuccess(data: GiftSuccessModel?) {
                // Posts 1 on the RECHARGE_GUARD_SUCCESS channel so other LiveEventBus listeners
                // can react before the dialog closes.
                LiveEventBus.get<Any>("RECHARGE_GUARD_SUCCESS").post(1)
                ToastUtils.showShort("守护成功")
                dismissAllowingStateLoss()
            }

            override fun onError(errno: Int, errMsg: String) {
                // Error 1012 additionally opens the coin recharge screen; every error shows its
                // message and re-enables the send button.
                if (errno == 1012) {
                    RouterUtil.navToRechargeCoinActivity()
                }
                ToastUtils.showLong(errMsg)
                mBinding.tvSendGuard.isEnabled = true
            }
        })
    }
}
