/*
 * Shows one video feed item in a single-row list and plays it. ARouter injection fills videoId
 * from the intent, and initData asks SingleVideoViewModel for that video. The live-data observer
 * wraps the returned FeedModel in a one-element list for SingleVideoAdapter, then starts playback
 * of row 0. The activity forwards resume, pause and destroy to the adapter, and a tap on the row
 * toggles playback.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivitySingleVideoViewerBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.SingleVideoAdapter;
import com.zenritia.dianxin.viewmodel.SingleVideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class SingleVideoViewerActivity extends DxBindingActivity<ActivitySingleVideoViewerBinding> {

    // Filled from the "video_id" intent extra by ARouter injection
    String videoId;

    private SingleVideoViewModel mViewModel;
    private SingleVideoAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter stays null until initVariablesAndViews runs, so each lifecycle forward here is
        // skipped before then.
        if (mAdapter != null) {
            mAdapter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.destroy();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_video_viewer;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        // This sets videoId; if it has not run before initData, getVideoInfo receives null.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(SingleVideoViewModel.class);
        PNotchUtils.fitStatusBar(mBinding.tbSingleVideo);
        mBinding.rvSingleVideo.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new SingleVideoAdapter(this, true);
        mAdapter.bindToRecyclerView(mBinding.rvSingleVideo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LogUtils.d("SingleVideoViewerActivity video id=" + videoId);
        mViewModel.getVideoInfo(videoId);
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // Any row tap toggles between play and pause, and the list only ever holds one row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.clickToResumeOrPause());
        mBinding.tbSingleVideo.setLeftOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        mViewModel.getVideoLiveData().observe(this, new ResourceLiveObserver<FeedModel>() {
            @Override
            protected void onSuccess(FeedModel feedModel) {
                // A null result is ignored, so the list keeps whatever it showed before.
                if (feedModel == null) {
                    return;
                }
                List<FeedModel> videoList = new ArrayList<>(1);
                videoList.add(feedModel);
                mAdapter.setNewData(videoList);
                // Playback of position 0 is posted 300 ms later on the RecyclerView, after
                // setNewData, which gives the list time to bind the new row first.
                mBinding.rvSingleVideo.postDelayed(() -> mAdapter.play(0), 300);
            }

            @Override
            protected void onError(int code, String msg) {
                // Failures are only logged, and the list stays as it was.
                LogUtils.e("SingleVideoViewerActivity request error:" + msg);
            }
        });
    }
}
