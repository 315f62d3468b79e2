/*
 * Shows a grid of avatar widgets, previews the checked one over the user's avatar, and saves the
 * choice for VIP users, sending others to the SVIP recharge screen instead. initData requests the
 * list. The widgetLiveData observer fills the adapter and checks the item matching mWidgetId.
 * Checking an item loads its image into sdvWidget. The toolbar's right button either finishes at
 * once, when the selection is unchanged, or calls updateWidget, whose success broadcasts the
 * checked widget and closes the screen. A RECHARGE_SUCCESS event with value 0 refetches user info,
 * and that result re-runs updateVipState.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.common.Predicate
import com.zenritia.dianxin.databinding.ActivityAvatarWidgetBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.model.WidgetModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.adapter.AvatarWidgetAdapter
import com.zenritia.dianxin.ui.adapter.base.OnCheckedChangedListener
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.AvatarWidgetViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class AvatarWidgetActivity : DxBindingActivity<ActivityAvatarWidgetBinding>() {

    private val mViewModel: AvatarWidgetViewModel by lazy {
        ViewModelProviders.of(this).get(AvatarWidgetViewModel::class.java)
    }

    private val mAdapter: AvatarWidgetAdapter by lazy {
        AvatarWidgetAdapter()
    }

    /**
     * Filled by ARouter's inject call in initAndLoadFragment. It is compared with each widgetId to
     * pre-check an item and to skip the save request when the selection has not changed. With the
     * default empty string, an item is matched only if its widgetId is also empty.
     */
    @JvmField
    var mWidgetId: String? = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_avatar_widget
    }

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // ImmersionBar adjusts the toolbar so it sits clear of the status bar.
        ImmersionBar.setTitleBar(this, mBinding.tbWidget)
    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
        mBinding.rvWidget.adapter = mAdapter
        // Adds 20dp of empty space between grid cells rather than drawn lines.
        RecyclerViewDivider.grid()
            .asSpace()
            .dividerSize(ConvertUtils.dp2px(20f))
            .build()
            .addTo(mBinding.rvWidget)
        BindingAdapters.loadImage(
            mBinding.sdvAvatar,
            UserManager.ins().currentUserAvatar
        )
        // Sets the recharge prompt's visibility and the list padding from the VIP flag cached in
        // UserManager at startup.
        updateVipState()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.getWidgetList()
    }

    override fun observeListeners(savedInstanceState: Bundle?) {

        mBinding.tbWidget.setLeftOnClickListener {
            finish()
        }

        mAdapter.setOnCheckedChangedListener(object : OnCheckedChangedListener {
            override fun onItemChanged(position: Int, isChecked: Boolean) {
                // Only a change to checked updates the preview, so unchecking an item leaves the
                // last preview image in place.
                if (isChecked) {
                    val checkedWidget: WidgetModel? =
                        mAdapter.getItem(position)
                    if (null != checkedWidget) {
                        BindingAdapters.loadImage(
                            mBinding.sdvWidget,
                            checkedWidget.widgetImg
                        )
                    }
                }
            }

        })

        mAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<Any, BaseViewHolder> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Returns early when AntiShakeUtils rejects this tap for the view under a 500 ms
                // interval, so rapid repeats are dropped.
                if (!AntiShakeUtils.isValid(view, 500)) return
                mAdapter.checkItem(position)
            }

        })

        mBinding.tbWidget.setRightOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!AntiShakeUtils.isValid(v, 500)) return
                // The VIP check comes first, so non-VIP users reach the recharge screen even with
                // no item checked.
                if (!UserManager.ins().isVip) {
                    RouterUtil.navToRechargeSvipActivity()
                    return
                }
                // With no checked item the tap does nothing.
                val newWidget: WidgetModel? = mAdapter.getCheckedItem()
                if (newWidget != null) {
                    // Reselecting the current widget needs no request, so this branch reports
                    // success and closes directly.
                    if (newWidget.widgetId == mWidgetId) {
                        ToastUtils.showShort("保存成功")
                        finish()
                    } else {
                        // The loading overlay is hidden again by both callbacks of the
                        // updateWidgetLiveData observer.
                        mBinding.loading.visibility = View.VISIBLE
                        mViewModel.updateWidget(newWidget.widgetId)
                    }
                }
            }
        })

        mBinding.tvRechargeSvip.setOnClickListener { v ->
            if (AntiShakeUtils.isValid(v, 500)) {
                RouterUtil.navToRechargeSvipActivity()
            }
        }
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        mViewModel.widgetLiveData
            .observe(
                this,
                object : ResourceLiveObserver<List<WidgetModel>>() {
                    override fun onSuccess(data: List<WidgetModel>?) {
                        data?.let {
                            mAdapter.setNewData(it)
                            // Pre-select the widget the user currently wears
                            post(100, Runnable {
                                // The check runs 100 ms after setNewData, matching items by
                                // widgetId against mWidgetId.
                                mAdapter.checkItem(object : Predicate<WidgetModel> {
                                    override fun test(obj: WidgetModel): Boolean {
                                        return obj.widgetId == mWidgetId
                                    }
                                })
                            })
                        }
                    }

                    override fun onError(errno: Int, errMsg: String) {
                        // On failure the adapter keeps its previous data and only a toast is
                        // shown.
                        ToastUtils.showShort(errMsg)
                    }
                })

        mViewModel.updateWidgetLiveData
            .observe(this, object : ResourceLiveObserver<String>() {

                override fun onSuccess(data: String?) {
                    // The checked item is read again at success time and posted to event-bus
                    // observers of USER_PROFILE_WIDGET_CHANGED.
                    LiveEventBus.get<WidgetModel>("USER_PROFILE_WIDGET_CHANGED")
                        .post(
                            mAdapter
                                .getCheckedItem()
                        )
                    ToastUtils.showShort("保存成功")
                    mBinding.loading.visibility = View.GONE
                    // Closing waits 200 ms after the toast and the hidden overlay.
                    post(200, Runnable {
                        finish()
                    })
                }

                override fun onError(errno: Int, errMsg: String) {
                    // A failed save hides the overlay and keeps the screen open with the selection
                    // intact, so the user can retry.
                    mBinding.loading.visibility = View.GONE
                }

            })

        mViewModel.userInfoLiveData
            .observe(this, object : ResourceLiveObserver<UserModel>() {
                override fun onSuccess(data: UserModel?) {
                    data?.let {
                        // UserManager is updated before updateVipState, which reads isVip back
                        // from it.
                        UserManager.ins().doUpdateUserInfo(it)
                        updateVipState()
                    }
                    mBinding.loading.visibility = View.GONE
                }

                override fun onError(errno: Int, errMsg: String) {
                    mBinding.loading.visibility = View.GONE
                }

            })

        LiveEventBus
            .get("RECHARGE_SUCCESS", Int::class.java)
            .observe(this, object : Observer<Int?> {
                override fun onChanged(it: Int?) {
                    it?.let {
                        // Only the value 0 triggers a refresh; null and any other value are
                        // ignored.
                        if (it == 0) {
                            // The overlay shown here is hidden by the userInfoLiveData observer on
                            // success or error.
                            mViewModel.fetchUserInfo()
                            mBinding.loading.visibility = View.VISIBLE
                        }
                    }
                }

            })
    }

    /* ---------------------------------- RechargeSvip ----------------------------------------- */

    private fun updateVipState() {
        // For a VIP user all sides get 25dp. Otherwise the bottom gets 105dp, 80dp more than the
        // other sides, while tvRechargeSvip is visible.
        val isVip = UserManager.ins().isVip
        mBinding.tvRechargeSvip.visibility = if (isVip) View.GONE else View.VISIBLE
        val dp25 = ConvertUtils.dp2px(25f)
        if (isVip) {
            mBinding.rvWidget.setPadding(
                dp25,
                dp25,
                dp25,
                dp25
            )
        } else {
            mBinding.rvWidget.setPadding(
                dp25,
                dp25,
                dp25,
                ConvertUtils.dp2px(105f)
            )
        }
    }
    /* ---------------------------------- RechargeSvip ----------------------------------------- */


}
