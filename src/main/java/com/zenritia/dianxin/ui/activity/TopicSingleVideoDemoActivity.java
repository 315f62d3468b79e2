/*
 * Shows one video for a topic in a single-row list, and lets the user start recording a video for
 * that topic. initAndLoadFragment must run before initVariablesAndViews and initData, because
 * those read the injected fields. initData shows the loading view and asks SingleVideoViewModel
 * for the video by videoId. The observer in observeLiveData wraps the returned FeedModel in a
 * one-element list and starts playing it. The activity's resume, pause and destroy are forwarded
 * to the adapter. An RxBus event closes the screen once recording resumes.
 */
package com.zenritia.dianxin.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.ActivityTopicSingleVideoDemoBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.SingleVideoAdapter;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.SingleVideoViewModel;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class TopicSingleVideoDemoActivity extends DxBindingActivity<ActivityTopicSingleVideoDemoBinding> {
    // Filled from the intent extras by TopicSingleVideoDemoActivity$$ARouter$$Autowired
    String videoId;
    String topicName;
    String topicId;
    String topicDesc;
    /**
     * Passed unchanged to the video-create screen together with the topic fields.
     */
    int tabIndex;

    private SingleVideoViewModel mViewModel;
    private SingleVideoAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter is set only in initVariablesAndViews, so these checks stop the lifecycle
        // callbacks from failing if they run before it.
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
    protected boolean useRxBus() {
        // Opts this activity into RxBus so that the VIDEO_RECORD_FRAGMENT_ON_RESUME subscriber
        // below can be called.
        return true;
    }

    @Override
    protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {
        // Fills videoId, topicName, topicId, topicDesc and tabIndex, which every later hook here
        // reads.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initVariablesAndViews(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mBinding.tbTopicVideoDemo);
        // An empty or missing topic name leaves the toolbar title as the layout sets it;
        // otherwise, for example, "cats" shows as "#cats".
        if (!TextUtils.isEmpty(topicName)) {
            mBinding.tbTopicVideoDemo.setTitleText("#" + topicName);
        }
        mViewModel = ViewModelProviders.of(this).get(SingleVideoViewModel.class);
        mBinding.rvTopicVideoDemo.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SingleVideoAdapter(this, false);
        mAdapter.bindToRecyclerView(mBinding.rvTopicVideoDemo);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mBinding.loading.setVisibility(View.VISIBLE);
        // The result arrives through getVideoLiveData, which is observed in observeLiveData. A
        // null videoId from a missing extra is passed as is.
        mViewModel.getVideoInfo(videoId);
    }

    @Override
    protected void observeListeners(@Nullable Bundle savedInstanceState) {
        // A tap anywhere on the row toggles playback of the single video.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.clickToResumeOrPause());
        mBinding.tbTopicVideoDemo.setLeftOnClickListener(view -> finish());
        mBinding.tvFollow.setOnClickListener(view -> checkRecordPermissions());
    }

    @Override
    protected void observeLiveData(@Nullable Bundle savedInstanceState) {
        mViewModel.getVideoLiveData().observe(this, new ResourceLiveObserver<FeedModel>() {
            @Override
            protected void onSuccess(FeedModel result) {
                mBinding.loading.setVisibility(View.GONE);
                // A null result only hides the loading view and leaves the list as it was.
                if (result == null) {
                    return;
                }
                List<FeedModel> list = new ArrayList<>(1);
                list.add(result);
                mAdapter.setNewData(list);
                // Item 0 is the only row; playing it 300 ms later gives the RecyclerView time to
                // lay out the new row first.
                mBinding.rvTopicVideoDemo.postDelayed(() -> mAdapter.play(0), 300);
            }

            @Override
            protected void onError(int errorCode, String msg) {
                // Failures also hide the loading view, then log the server message and show it as
                // a toast.
                mBinding.loading.setVisibility(View.GONE);
                LogUtils.e("SingleVideoViewerActivity request error:" + msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_single_video_demo;
    }

    /**
     * Both branches end in the same check. While ApiRepository reports a video still publishing, a
     * toast asks the user to wait and nothing opens. Otherwise the video-create screen opens with
     * the topic fields and tabIndex. With camera, storage and audio already granted this happens
     * at once; otherwise it happens only when PermissionHelper.runtimeRecord invokes its callback.
     */
    private void checkRecordPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };
        if (AndPermission.hasPermissions(this, permissions)) {
            if (ApiRepository.getInstance().hasVideoPublishing()) {
                ToastUtils.showShort("请等待发布完成再继续拍摄");
                return;
            }

            RouterUtil.navToVideoCreateActivityWithTopic(this, topicId, topicName, topicDesc, tabIndex);
        } else {
            PermissionHelper.runtimeRecord(this, granted -> {
                if (ApiRepository.getInstance().hasVideoPublishing()) {
                    ToastUtils.showShort("请等待发布完成再继续拍摄");
                    return;
                }

                RouterUtil.navToVideoCreateActivityWithTopic(this, topicId, topicName, topicDesc, tabIndex);
            });
        }
    }


    /**
     * Runs on the main thread for this tag. The status value is not read, and the activity
     * finishes 500 ms later.
     */
    @Subscribe(tags = {@Tag("VIDEO_RECORD_FRAGMENT_ON_RESUME")}, thread = EventThread.MAIN_THREAD)
    public void onVideoRecordResume(Integer status) {
        postDelayed(this::finish, 500L);
    }
}
