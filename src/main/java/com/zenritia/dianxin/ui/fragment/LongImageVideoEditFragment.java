/*
 * Stitches the selected pictures into one long image, previews it, loops the chosen music, and on
 * the next step posts a LongImageVideoEvent on RxBus (the one HomeFragment.onPublishLongImageVideo
 * handles) before opening the home screen. onCreate reads the pictures, music and toolbar flag
 * from the arguments, and initVariablesAndViews copies them into the view model, which holds them
 * from then on. initData starts stitching; the stitch observer stores the resulting path in the
 * view model, and the next-step click requires that path. Playback follows visibility and
 * lifecycle: the first visible call starts music and rotation, later visible or resume calls
 * restart it, invisible or pause calls pause it, and destroy releases the player.
 */
package com.zenritia.dianxin.ui.fragment;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.exo.ExoPlayerUtils;
import com.zenritia.dianxin.databinding.FragmentLongImageVideoEditBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.LongImageVideoEvent;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.filter.MaxTextLengthFilter;
import com.zenritia.dianxin.viewmodel.LongImageVideoEditViewModel;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

public class LongImageVideoEditFragment extends LazyBindingFragment<FragmentLongImageVideoEditBinding>
    implements IMusicSelect {
  private static final String KEY_IS_SHOW_TOOL_BAR = "KEY_IS_SHOW_TOOL_BAR";
  /**
   * newInstance passes false by default; the true default in onCreate applies only when the key is
   * absent.
   */
  private boolean mIsShowToolbar;
  private MusicModel mSelectedMusic;
  private ArrayList<String> mSelectedPictures;
  private LongImageVideoEditViewModel mViewModel;

  // region MusicSelect
  private ExoPlayerController mPlayerController;
  /**
   * Stays true until the first onFragmentVisible; after that, visibility only resumes playback.
   */
  private boolean mIsMusicNotPlay = true;
  private ObjectAnimator mRotationAnimator;
  // endregion

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_long_image_video_edit;
  }

  public static LongImageVideoEditFragment newInstance(
      ArrayList<String> selectedPictures, MusicModel selectedMusic) {
    return newInstance(selectedPictures, selectedMusic, false);
  }

  public static LongImageVideoEditFragment newInstance(
      ArrayList<String> selectedPictures, MusicModel selectedMusic, boolean isShowToolbar) {
    Bundle args = new Bundle();
    args.putBoolean(KEY_IS_SHOW_TOOL_BAR, isShowToolbar);
    args.putSerializable("INTENT_EXTRA_PICTURE_PATH", selectedPictures);
    args.putSerializable("VIDEO_MUSIC", selectedMusic);
    LongImageVideoEditFragment fragment = new LongImageVideoEditFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mIsShowToolbar = getArguments().getBoolean(KEY_IS_SHOW_TOOL_BAR, true);
      // Unchecked cast of the serialized picture list; it is null if the key was never put.
      mSelectedPictures = (ArrayList<String>) getArguments().getSerializable("INTENT_EXTRA_PICTURE_PATH");
      mSelectedMusic = (MusicModel) getArguments().getSerializable("VIDEO_MUSIC");
    }
  }

  @Override
  protected void initVariablesAndViews() {
    ImmersionBar.setStatusBarView(mActivity, mBinding.vStatus);
    mViewModel = ViewModelProviders.of(this).get(LongImageVideoEditViewModel.class);
    mPlayerController = new ExoPlayerController(mActivity);
    mPlayerController.setLoopPlayMode();
    // 设置标题最大字数限制
    mBinding.etTitle.setFilters(new InputFilter[] { new MaxTextLengthFilter(50, new MaxTextLengthFilter.SimpleOverLengthAction()) });
    mViewModel.selectedMusic = mSelectedMusic;
    mViewModel.selectedPictures = mSelectedPictures;
    // 设置是否显示toolbar
    if (!mIsShowToolbar) {
      // INVISIBLE keeps the toolbar's space in the layout, unlike GONE.
      mBinding.tbLongImage.setVisibility(View.INVISIBLE);
    }
    mBinding.setMusicModel(mViewModel.selectedMusic);
  }

  @Override
  protected void observeListeners() {
    mBinding.llChangeMusic.setOnClickListener(v -> {
      if (!AntiShakeUtils.isValid(v, 500)) {
        return;
      }
      PickMusicDialogFragment.newInstance().show(getChildFragmentManager());
    });
    mBinding.tvWrite.setOnClickListener(v -> KeyboardUtils.showSoftInput(mBinding.etTitle));
    mBinding.ivNextStep.setOnClickListener(v -> {
      // A 1000 ms debounce, then two checks in order: the stitch path must exist and music must be
      // chosen; each failure shows its own toast.
      if (!AntiShakeUtils.isValid(v, 1000)) {
        return;
      }
      if (TextUtils.isEmpty(mViewModel.stitchPath)) {
        ToastUtils.showShort("生成长图出错");
        return;
      }
      if (mViewModel.selectedMusic == null) {
        ToastUtils.showShort("请选择音乐");
        return;
      }
      LongImageVideoEvent stitchBean = new LongImageVideoEvent();
      stitchBean.musicId = mViewModel.selectedMusic.id;
      stitchBean.videoDuration = mViewModel.selectedMusic.duration;
      stitchBean.stitchPath = mViewModel.stitchPath;
      // The title is trimmed and becomes "" when the field's text is null.
      stitchBean.title = mBinding.etTitle.getText() == null ? "" : mBinding.etTitle.getText().toString().trim();
      // 发布长图视频
      RxBus.get().post(stitchBean);
      // 跳转主页
      RouterUtil.navToHomeActivity(mActivity, null);
    });
  }

  @Override
  protected void initData() {
    // 开始生成长图
    mViewModel.stitchPictures();
  }

  @Override
  protected void observeLiveData() {
    mViewModel.getStitchLiveData().observe(this, new ResourceLiveObserver<String>() {
      @Override
      protected void onLoading() {
        super.onLoading();
        mBinding.loading.setVisibility(View.VISIBLE);
      }

      @Override
      protected void onSuccess(String data) {
        mBinding.loading.setVisibility(View.GONE);
        // An empty result leaves stitchPath unset, so the next-step check keeps rejecting.
        if (TextUtils.isEmpty(data)) {
          return;
        }
        mViewModel.stitchPath = data;
        mBinding.dbvLongImage.showImage(Uri.fromFile(new java.io.File(data)));
      }

      @Override
      protected void onError(int code, String message) {
        mBinding.loading.setVisibility(View.GONE);
        ToastUtils.showShort(message);
      }
    });
  }

  @Override protected boolean useLazyInit() {
    return false;
  }

  @Override
  protected void onFragmentVisible() {
    // 只执行初始化一次
    if (mIsMusicNotPlay) {
      // On the first visible call playback starts only if music is set, but the rotation starts
      // regardless, and the flag is cleared so later calls go through resumeIfHasData.
      if (mViewModel.selectedMusic != null) {
        ExoPlayerUtils.prepareAndStart(mPlayerController, mViewModel.selectedMusic.uri);
      }
      startRotateAnim();
      mIsMusicNotPlay = false;
    } else {
      // 恢复播放
      resumeIfHasData();
    }
  }

  @Override
  protected void onFragmentInvisible() {
    // 暂停播放
    ExoPlayerUtils.pause(mPlayerController);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes only after the first start and only while visible, so a resume while the fragment is
    // hidden stays silent.
    if (!mIsMusicNotPlay && isFragmentVisible()) {
      // 恢复播放
      resumeIfHasData();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // 暂停播放
    ExoPlayerUtils.pause(mPlayerController);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The controller is released and then nulled, after which no player exists.
    ExoPlayerUtils.stopAndRelease(mPlayerController);
    mPlayerController = null;
    // 动画停止
    cancelRotationAnim();
  }

  @Override
  public void onMusicPlay(MusicModel musicModel, String url) {
  }

  @Override
  public void onMusicStop() {
    // Stops instead of pausing, so onMusicCancel or onMusicSelect prepares the music again from
    // the start.
    ExoPlayerUtils.stop(mPlayerController);
  }

  @Override
  public void onMusicCancel() {
    // After the picker is dismissed, the current selection restarts from prepare, provided both
    // pictures and music exist.
    if (mViewModel.selectedPictures != null && mViewModel.selectedMusic != null) {
      ExoPlayerUtils.prepareAndStart(mPlayerController, mViewModel.selectedMusic.uri);
    }
  }

  @Override
  public void onMusicSelect(MusicModel musicModel) {
    // The picked music replaces the view model's selection and the bound model, so the next-step
    // event uses its id and duration.
    mViewModel.selectedMusic = musicModel;
    mBinding.setMusicModel(mViewModel.selectedMusic);
    // 重新播放
    if (mViewModel.selectedPictures != null) {
      ExoPlayerUtils.prepareAndStart(mPlayerController, mViewModel.selectedMusic.uri);
    }
    // 音频旋转动画
    startRotateAnim();
  }

  private void resumeIfHasData() {
    // A null view model or music means nothing was prepared, so there is nothing to resume.
    if (mViewModel != null && mViewModel.selectedMusic != null) {
      // 恢复播放
      ExoPlayerUtils.start(mPlayerController);
    }
  }

  private void startRotateAnim() {
    // Created once, lazily: a linear 0 to 360 degree rotation repeating forever, with its duration
    // taken from a resource. It is started only when not already running, so repeated calls do not
    // restart it.
    if (mRotationAnimator == null) {
      mRotationAnimator = ObjectAnimator.ofFloat(mBinding.sdvLongImgEditAlbum, "rotation", 0.0F, 360.0F);
      mRotationAnimator.setDuration(getResources().getInteger(R.integer.album_rotation_duration));
      mRotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      mRotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
      mRotationAnimator.setInterpolator(new LinearInterpolator());
    }
    if (!mRotationAnimator.isRunning()) {
      mRotationAnimator.start();
    }
  }

  private void cancelRotationAnim() {
    if (mRotationAnimator != null) {
      mRotationAnimator.cancel();
      // Nulled so that any later startRotateAnim builds a fresh animator.
      mRotationAnimator = null;
    }
  }
}
