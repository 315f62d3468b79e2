/*
 * The user id from the intent sets the mode: if it equals the signed-in uid, the adapter is put
 * into home state. initData loads the user's labels first and then, whether that succeeds or
 * fails, loads the categories. The original selection is kept in mOriginMoreList, and on back it
 * is compared with the adapter's selection to decide whether anything is posted.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.hwangjr.rxbus.RxBus;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityMoreLabelsBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.BusTags;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.MoreLabelsAdapter;
import com.zenritia.dianxin.viewmodel.MoreLabelsViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The "more" labels by category. On the user's own home the labels can be chosen (two per category); leaving
 * with a changed choice posts it under UPDATE_SELECTED_MORE_LABELS for the home to store. Another user's labels
 * are only shown.
 */
public class MoreLabelsActivity extends DxBindingActivity<ActivityMoreLabelsBinding> {
    private MoreLabelsViewModel mViewModel;
    private MoreLabelsAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_labels;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        PNotchUtils.fitStatusBar(mBinding.tbMoreLabels);
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(MoreLabelsViewModel.class);
        mViewModel.userId = getIntent().getStringExtra("user_id");
        // When the user_id extra is missing, userId is null, and TextUtils.equals matches that
        // only against a null uid.
        mViewModel.isHomeState = TextUtils.equals(mViewModel.userId, UserManager.ins().getUid());
        mAdapter = new MoreLabelsAdapter();
        mAdapter.setHomeState(mViewModel.isHomeState);
        mBinding.rvMoreLabels.setAdapter(mAdapter);
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // The toolbar's back arrow goes through onBackPressed, so it posts a changed selection
        // just as the system back does.
        mBinding.tbMoreLabels.setLeftOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The user's labels come first: the adapter marks them selected only in rows bound afterwards.
        mViewModel.getUserLabels(mViewModel.userId).observe(this, new ResourceLiveObserver<LabelModel>() {
            @Override
            protected void onSuccess(LabelModel labelModel) {
                if (labelModel != null && labelModel.more != null) {
                    // If the result or its more list is null, the original list stays empty, so
                    // any non-empty selection at back counts as a change.
                    mViewModel.mOriginMoreList.addAll(labelModel.more);
                }
                mAdapter.replaceSelectedList(mViewModel.mOriginMoreList);
                loadMoreLabels();
            }

            @Override
            protected void onError(int code, String message) {
                // On failure the categories still load, with nothing marked selected.
                loadMoreLabels();
            }
        });
    }

    private void loadMoreLabels() {
        mViewModel.getMoreLabels(mViewModel.userId).observe(this, new ResourceLiveObserver<List<InterestModel>>() {
            @Override
            protected void onSuccess(List<InterestModel> interestModels) {
                mAdapter.setNewData(interestModels);
            }

            // If the categories fail to load, the list simply stays empty.
            @Override
            protected void onError(int code, String message) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mViewModel.isHomeState) {
            ArrayList<String> selected = mAdapter.getSelectedList();
            // Sets ignore order and duplicates. ["a","b"] against ["b","a"] counts as no change
            // and posts nothing, while adding or removing a label posts the new list.
            if (!new HashSet<>(selected).equals(new HashSet<>(mViewModel.mOriginMoreList))) {
                RxBus.get().post(BusTags.UPDATE_SELECTED_MORE_LABELS, selected);
            }
        }
        // The post happens before super.onBackPressed closes the screen, so the selection is sent
        // while this activity is still running.
        super.onBackPressed();
    }
}
