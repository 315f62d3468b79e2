/*
 * Hosts the home ViewPager with its tab bar, a mask view and a publish-progress view, and forwards
 * page changes to the host context. A publish start arrives through one of three subscribers, one
 * on EventBus and two on RxBus, which show the progress view with a cover path. Progress and
 * completion then arrive as LiveEventBus messages keyed by string. Completion either hides the
 * view at once (video id "-1") or shows the finished state, remembers the video id for the details
 * click and hides the view 8 seconds later. Other keys drive the tab bar's loading indicator and
 * click state and jump back to the second page, and hidden-state changes are broadcast under their
 * own key.
 */
package com.zenritia.dianxin.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.FragmentHomeBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.AudioVideoEvent;
import com.zenritia.dianxin.model.LongImageVideoEvent;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.AppInit;
import com.zenritia.dianxin.ui.adapter.HomeViewPagerAdapter;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> {

  /**
   * Id of the last successfully published video, set by the publish-finished observer; the details
   * click does nothing while it is null or empty.
   */
  private String mLatestVideoId;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_home;
  }

  /**
   * onAttach picks this up only when the attaching context implements it; otherwise page changes
   * are not forwarded anywhere.
   */
  public interface OnHomePagerChangedListener {
    /**
     * 当前位置变更
     *
     * @param position 视图位置
     */
    void onPageSelected(int position);
  }

  // 事件监听
  private OnHomePagerChangedListener mOnHomePagerChangedListener;

  public static HomeFragment newInstance() {
    Bundle args = new Bundle();
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof OnHomePagerChangedListener) {
      mOnHomePagerChangedListener = (OnHomePagerChangedListener) context;
    }
  }

  /**
   * Enabled because onMessageEvent is an EventBus subscriber.
   */
  @Override
  protected boolean useEventBus() {
    return true;
  }

  /**
   * Enabled because onPublishAudioVideo and onPublishLongImageVideo are RxBus subscribers.
   */
  @Override
  protected boolean useRxBus() {
    return true;
  }

  @Override
  protected void initVariablesAndViews() {
    ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);
    HomeViewPagerAdapter pagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
    mBinding.vpHome.setAdapter(pagerAdapter);
    // 默认选中第二页
    mBinding.vpHome.setCurrentItem(1, false);
    // The initial jump to page 1 happens before the page-change listener is added, so it reaches
    // neither the host listener nor the mask toggle; the mask's starting visibility comes from the
    // layout.
    mBinding.htblHome.setupWithViewPager(mBinding.vpHome);
    // ------------------初始化页面滚动事件--------------------------
    mBinding.vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The host receives the raw page index, starting at 0.
        if (mOnHomePagerChangedListener != null) {
          mOnHomePagerChangedListener.onPageSelected(position);
        }
        // 仅第二页显示遮罩
        mBinding.vMask.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
      }
    });
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Posts the hidden flag as a Boolean so other observers can follow show and hide transactions
    // on this fragment.
    LiveEventBus.get("HOME_FRAGMENT_IS_HIDDEN").post(hidden);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void observeListeners() {
    // The More button posts the constant 1 under "HOME_OPTIONS_CLICKED"; this class sends no other
    // data with it.
    mBinding.htblHome.setMoreOnClickListener(
        v -> LiveEventBus.get("HOME_OPTIONS_CLICKED").post(1));
    mBinding.ppvPublish.setOnDetailsViewClickListener(v -> {
      // Ignored on a repeat within 500 ms or before any publish has finished; otherwise it hides
      // and resets the progress view, then opens the video list for the latest id with request
      // code 10001.
      if (AntiShakeUtils.isValid(v, 500) && !TextUtils.isEmpty(mLatestVideoId)) {
        togglePublishState(false);
        mBinding.ppvPublish.publishStart();
        // 视频详情页
        RouterUtil.navToUserVideoListActivityForPublish(mActivity, 10001, mLatestVideoId);
      }
    });
  }

  @Override
  protected void observeLiveData() {
    LiveEventBus.get("HOME_VIDEO_LOADING_STARTED", Boolean.class).observe(this, (isLoading) -> {
      if (isLoading == null) {
        return;
      }
      // Only true is acted on, and false is ignored, so the indicator is switched off only by
      // posting true to the FINISHED key below.
      if (isLoading) {
        mBinding.htblHome.setHomeVideoLoading(true);
      }
    });
    LiveEventBus.get("HOME_VIDEO_LOADING_FINISHED", Boolean.class).observe(this, (isLoading) -> {
      if (isLoading == null) {
        return;
      }
      if (isLoading) {
        mBinding.htblHome.setHomeVideoLoading(false);
      }
    });
    LiveEventBus.get("HOME_VIDEO_PUBLISH_PROGRESS_CHANGED", Integer.class).observe(this, (progress) -> {
      if (progress == null) {
        return;
      }
      // 更新进度
      mBinding.ppvPublish.update(progress);
    });
    LiveEventBus.get("HOME_VIDEO_PUBLISH_FINISHED", VideoModel.class).observe(this, (videoModel) -> {
      if (videoModel == null) {
        return;
      }
      // "-1" as the video id marks a failed publish; any other id counts as success.
      if ("-1".equals(videoModel.getVideoId())) {
        // 发布失败，去掉进度View
        togglePublishState(false);
        mBinding.ppvPublish.publishStart();
      } else {
        // 发布完成
        mBinding.ppvPublish.publishFinish();
        // Stored so the details click can open this video during the 8 000 ms before the delayed
        // task hides and resets the view.
        mLatestVideoId = videoModel.getVideoId();
        // 8秒后去掉进度View
        postDelayed(() -> {
          togglePublishState(false);
          mBinding.ppvPublish.publishStart();
        }, 8_000L);
      }
    });
    LiveEventBus.get("HOME_VIDEO_SWIPE_STATE_CHANGED", Integer.class).observe(this, (state) -> {
      if (state == null) {
        return;
      }
      // Tab clicks stay enabled only while the swipe state equals SCROLL_STATE_IDLE; dragging and
      // settling disable them.
      mBinding.htblHome.setClickEnable(state == ViewPager.SCROLL_STATE_IDLE);
    });
    LiveEventBus.get("HOME_DAILY_GO_EXPANSION", Boolean.class).observe(this, (isExpansion) -> {
      if (isExpansion == null) {
        return;
      }
      if (isExpansion) {
        // A smooth move to page 1, which fires the page listener, so the host is told and the mask
        // is shown.
        mBinding.vpHome.setCurrentItem(1);
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes the anonymous listener, which holds a reference to mBinding.
    mBinding.vpHome.clearOnPageChangeListeners();
  }

  /**
   * 检查录制视频功能的权限
   */
  private void checkRecordPermissions() {
    // 统计日常的拍摄量
    StatUtils.reportDailyShot();
    // 获取录制权限
    PermissionHelper.runtimeRecord(mActivity, permission -> {
      // Inside the permission callback the checks run in order, SDK initialisation first and then
      // an ongoing publish; navigation with value 2 happens only when both pass.
      if (!AppInit.getInstance().isVideoSdkInitialized()) {
        // 未初始化成功
        ToastUtils.showShort("请等待初始化完成");
        return;
      }
      if (ApiRepository.getInstance().hasVideoPublishing()) {
        // 正在发布
        ToastUtils.showShort("请等待发布完成再继续拍摄");
        return;
      }
      RouterUtil.navToVideoCreateActivityForDaily(mActivity, 2);
    });
  }

  /**
   * All three publish-start subscribers run the same steps: make the view visible, reset it with
   * publishStart, then give it a cover path. They differ only in which bus delivers the event and
   * which field supplies the path.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PublishModel event) {
    if (event == null) {
      return;
    }
    // 开始发布动态，显示进度View
    togglePublishState(true);
    mBinding.ppvPublish.publishStart();
    mBinding.ppvPublish.setPublishData(event.coverPath);
  }

  @com.hwangjr.rxbus.annotation.Subscribe(thread = EventThread.MAIN_THREAD)
  public void onPublishAudioVideo(AudioVideoEvent event) {
    if (event == null) {
      return;
    }
    // 开始发布扩展的语音视频
    togglePublishState(true);
    mBinding.ppvPublish.publishStart();
    mBinding.ppvPublish.setPublishData(event.audioCoverPath);
  }

  @com.hwangjr.rxbus.annotation.Subscribe(thread = EventThread.MAIN_THREAD)
  public void onPublishLongImageVideo(LongImageVideoEvent event) {
    if (event == null) {
      return;
    }
    // 开始发布扩展的长图
    togglePublishState(true);
    mBinding.ppvPublish.publishStart();
    mBinding.ppvPublish.setPublishData(event.stitchPath);
  }

  /**
   * 切换发布状态的显示
   *
   * @param show true:开始发布 false:隐藏状态
   */
  private void togglePublishState(boolean show) {
    // GONE rather than INVISIBLE, so the hidden view takes no layout space.
    mBinding.ppvPublish.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
