/*
 * Shows the gifts the user has received and sent, as one RecyclerView list. initData asks
 * MyGiftViewModel to load the records, and the result arrives through giftRecordLiveData in
 * observeLiveData. There the GiftRecord is flattened into a single list of GiftRecordModel rows,
 * told apart by their type numbers. The item decoration takes those same type numbers to decide
 * which rows get spacing.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.gyf.immersionbar.ImmersionBar
import com.zenritia.dianxin.common.widget.DxGridItemDecoration
import com.zenritia.dianxin.databinding.ActivityMyGiftBinding
import com.zenritia.dianxin.model.GiftRecord
import com.zenritia.dianxin.model.GiftRecordModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.adapter.MyGiftAdapter
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.viewmodel.MyGiftViewModel

class MyGiftActivity : DxBindingActivity<ActivityMyGiftBinding>() {

    /**
     * ViewModelProviders scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(MyGiftViewModel::class.java)
    }

    private val mAdapter: MyGiftAdapter by lazy {
        MyGiftAdapter()
    }

    override fun getLayoutResId(): Int = R.layout.activity_my_gift

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {
    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
        // ImmersionBar adjusts the toolbar so it sits clear of the status bar.
        ImmersionBar.setTitleBar(this, mBinding.tbMyGift)

        mBinding.rvGift.apply {
            adapter = mAdapter

            // Puts 30dp spacing between rows and along the edges, except for rows of types 1 and
            // 2, which get no divider and no edge space.
            DxGridItemDecoration.Builder()
                .asSpace()
                .dividerSize(ConvertUtils.dp2px(30f))
                .includeEdge()
                .hideDividerForItemType(1, 2)
                .hideEdgeForItemType(1, 2)
                .build()
                .addTo(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only starts the request; the records are rendered later by the giftRecordLiveData
        // observer.
        mViewModel.getGiftRecord()
    }

    override fun observeListeners(savedInstanceState: Bundle?) {

        mBinding.tbMyGift.setLeftOnClickListener {
            // finish runs only when AntiShakeUtils.isValid, given the view and 500, returns true.
            if (AntiShakeUtils.isValid(it, 500)) {
                finish()
            }
        }

    }

    override fun observeLiveData(savedInstanceState: Bundle?) {

        mViewModel.giftRecordLiveData.observe(this, object : ResourceLiveObserver<GiftRecord>() {
            override fun onSuccess(generalRes: GiftRecord?) {
                generalRes?.apply {
                    // If the result or its list is null, nothing changes and the adapter keeps its
                    // previous rows.
                    list?.apply {
                        // The local list shadows the property of the same name, so the adds below
                        // fill this new ArrayList. For example, two received records and no sent
                        // ones give the types [1, 3, 3, 2, 5].
                        val list = ArrayList<GiftRecordModel>()
                        list.add(GiftRecordModel(1))

                        //收到的礼物
                        if (receive.isNotEmpty()) {
                            receive.forEach {
                                // Changes the received models in place, marking each one as a
                                // record row of type 3.
                                it.type = 3
                                list.add(it)
                            }
                        } else {
                            // Type 4 stands in for an empty received section.
                            list.add(GiftRecordModel(4))
                        }

                        list.add(GiftRecordModel(2))

                        //送出的礼物
                        if (send.isNotEmpty()) {
                            send.forEach {
                                it.type = 3
                                list.add(it)
                            }
                        } else {
                            // Type 5 stands in for an empty sent section.
                            list.add(GiftRecordModel(5))
                        }

                        // Replaces the whole adapter content on every successful load.
                        mAdapter.setNewData(list)
                    }
                }
            }

            // Errors are ignored, so the list shown before stays on screen.
            override fun onError(errno: Int, errMsg: String) {

            }

        })

    }

}
