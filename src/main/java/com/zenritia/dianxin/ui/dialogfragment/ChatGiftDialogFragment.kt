/*
 * Bottom dialog for sending a gift to one user in chat. newInstance stores the recipient id in the
 * arguments, and initData reads it back and asks ChatGiftViewModel for the gift list. That result
 * fills the grid and the coin balance, then picks a default gift. Tapping a gift selects it, and
 * the send button is enabled only while something is checked. Sending goes through the view model,
 * and its result either closes the dialog or, for error 1012, opens coin recharge. Every click
 * passes through AntiShakeUtils with a 500 ms or 1000 ms interval.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.Predicate
import com.zenritia.dianxin.databinding.DialogFragmentChatGiftBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.GiftList
import com.zenritia.dianxin.model.GiftModel
import com.zenritia.dianxin.model.GiftSuccessModel
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.ChatSendGiftAdapter
import com.zenritia.dianxin.ui.dialogfragment.base.BindingBottomDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.ChatGiftViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class ChatGiftDialogFragment : BindingBottomDialogFragment<DialogFragmentChatGiftBinding>() {

    /**
     * Scoped to this fragment through ViewModelProviders, so both LiveData observers read the same
     * instance.
     */
    private val mViewModel: ChatGiftViewModel by lazy {
        ViewModelProviders.of(this).get(ChatGiftViewModel::class.java)
    }
    private val mAdapter: ChatSendGiftAdapter by lazy {
        ChatSendGiftAdapter()
    }
    /**
     * Empty until initData reads the arguments, and sending is refused while it stays empty.
     */
    private var mToUserId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width matching is applied only on first creation, not when the dialog is restored from
        // saved state.
        if (savedInstanceState == null) {
            matchWidthWrapHeight()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fragment_chat_gift
    }

    override fun initVariablesAndViews() {
        mBinding.rvGift.adapter = mAdapter
        val spaceDecoration = RecyclerViewDivider.grid()
                .asSpace()
                .dividerSize(ConvertUtils.dp2px(25f))
                .build()
        spaceDecoration.addTo(mBinding.rvGift)
    }

    override fun initData() {
        arguments?.run {
            // A missing key yields an empty id, which the send button later rejects with a toast.
            mToUserId = getString(KEY_TO_USER_ID, "")
        }
        mViewModel.getGiftList()
    }

    override fun observeListeners() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!AntiShakeUtils.isValid(view, 500L)) {
                return@setOnItemClickListener
            }
            // The send button follows the adapter's selection after every accepted tap.
            mAdapter.checkItem(position)
            mBinding.tvSendGift.isEnabled = mAdapter.hasCheckedItem()
        }

        mBinding.tvRechargeCoin.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500L)) {
                startRechargeCoinActivity()
                dismissAllowingStateLoss()
            }
        }

        mBinding.ivClose.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500L)) {
                dismissAllowingStateLoss()
            }
        }

        mBinding.tvSendGift.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 1000L)) return@setOnClickListener
            if (mToUserId.isEmpty()) {
                ToastUtils.showShort("未获取到赠送人信息")
                return@setOnClickListener
            }

            // If no gift is checked, the click does nothing.
            val checkedItem = mAdapter.getCheckedItem() ?: return@setOnClickListener
            mViewModel.sendGift(checkedItem, mToUserId)
        }
    }

    override fun observeLiveData() {
        mViewModel.giftListLiveData.observe(this, object : ResourceLiveObserver<GiftList<GiftModel>>() {

            override fun onSuccess(data: GiftList<GiftModel>?) {
                data?.run {
                    //更新当前用户的点币余额
                    UserManager.ins().updateCoinCount(coinCount)
                    mBinding.tvCoinCount.text = "$coinCount"
                    mAdapter.setNewData(list)

                    //列表加载完成后延时默认选中一个礼物
                    post (100L) {
                        // After 100 ms, this checks the gift whose giftId equals
                        // data.defaultGiftId and syncs the send button. If no gift matches, the
                        // button follows whatever hasCheckedItem reports.
                        mAdapter.checkItem(object : Predicate<GiftModel> {
                            override fun test(it: GiftModel): Boolean = it.giftId == data.defaultGiftId
                        })
                        mBinding.tvSendGift.isEnabled = mAdapter.hasCheckedItem()
                    }
                }
            }

            override fun onError(errno: Int, errMsg: String) {

            }
        })

        mViewModel.sendGiftLiveData.observe(this, object : ResourceLiveObserver<GiftSuccessModel>() {

            override fun onSuccess(data: GiftSuccessModel?) {
                // Clears the selection and updates the button from hasCheckedItem. Then the
                // balance from the response is shown and the dialog closes.
                mAdapter.clearCheck()
                mBinding.tvSendGift.isEnabled = mAdapter.hasCheckedItem()
                data?.run { mBinding.tvCoinCount.text = "${coinCount}" }
                dismissAllowingStateLoss()
            }

            override fun onError(errno: Int, errMsg: String) {
                // Code 1012 shows 点币不足, opens recharge and closes the dialog. Any other code only
                // toasts the server's errMsg.
                if (errno == 1012) {
                    ToastUtils.showShort("点币不足")
                    startRechargeCoinActivity()
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils.showShort(errMsg)
                }
            }
        })
    }

    private fun startRechargeCoinActivity() {
        RouterUtil.navToRechargeCoinActivity()
    }

    companion object {
        private const val KEY_TO_USER_ID = "KEY_TO_USER_ID"

        /**
         * @param userId 赠送礼物的人
         */
        @JvmStatic
        fun newInstance(userId: String): ChatGiftDialogFragment {
            // Passing the id through arguments rather than a constructor lets it survive fragment
            // recreation, after which initData reads it again.
            val args = Bundle()
            args.putString(KEY_TO_USER_ID, userId)
            val fragment = ChatGiftDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
