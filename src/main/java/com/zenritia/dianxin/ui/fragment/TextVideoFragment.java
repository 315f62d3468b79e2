/*
 * Drives a screen for composing a text video: the user types up to 520 characters over a
 * background image while a looping track plays, then "next step" packs the text, image path, music
 * and optional sample id into a PublishModel that is posted on EventBus and handed to navigation.
 * State lives in a fragment-scoped TextVideoViewModel (music, image, sample) and an
 * activity-scoped VideoCreateViewModel that feeds in keyboard visibility and back presses.
 * initVariablesAndViews must run before the observer and data setup, because those dereference the
 * player and view models without null checks. The background image arrives from a random cover,
 * the image picker (via RxBus) or the edit screen (via EventBus), and every route ends in
 * loadImage, whose Fresco listener drives the loading dialog and then opens the picker or
 * keyboard.
 */
package com.zenritia.dianxin.ui.fragment;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.exo.ExoPlayerUtils;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.databinding.FragmentTextVideoBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.BackCoverModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.TextSampleModel;
import com.zenritia.dianxin.model.TextVideoEvent;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.LazyBindingFragment;
import com.zenritia.dianxin.ui.listener.IMusicSelect;
import com.zenritia.dianxin.ui.listener.TextVideoListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.filter.MaxTextLengthFilter;
import com.zenritia.dianxin.viewmodel.TextVideoViewModel;
import com.zenritia.dianxin.viewmodel.VideoCreateViewModel;
import com.hwangjr.rxbus.thread.EventThread;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * desc   : 文字视频Fragment
 * </pre>
 */
public class TextVideoFragment extends LazyBindingFragment<FragmentTextVideoBinding> implements IMusicSelect,
        ConfirmDialogFragment.OnConfirmClickListener {

  /**
   * Request code given to the image picker; onImagePickEvent drops results carrying any other
   * code, so picks made for other screens on the shared bus are ignored.
   */
  private static final int REQUEST_CODE = 1101;

  /**
   * Stores the caller's code under "from"; onCreate reads it back.
   */
  public static TextVideoFragment newInstance(int from) {
    Bundle bundle = new Bundle();
    bundle.putInt("from", from);
    TextVideoFragment fragment = new TextVideoFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 从哪个界面跳转过来的 requestCode
   */
  private int mFrom;

  /**
   * 音乐播放器
   */
  private ExoPlayerController mExoPlayerController;

  /**
   * View Model
   */
  private TextVideoViewModel mTextVideoViewModel;
  private VideoCreateViewModel mParentViewModel;

  /**
   * 键盘显示或者关闭
   */
  private boolean mIsKeyboardVisible = false;

  private LoadingDialogFragment mLoadingDialogFragment;

  /**
   * Cleared once the first picker popup is scheduled; set back to true if the fragment is hidden
   * before the delay fires, so a later image load retries the popup.
   */
  private boolean mIsFirstInt = true; // 是否是初始化 如果是则延迟弹出选图

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // -1 means no caller code was supplied, which makes initVariablesAndViews hide the sample
      // button.
      mFrom = getArguments().getInt("from", -1);
    } else {
      mFrom = -1;
    }
  }

  private void initEtListener() {
    if (mBinding.etTextVideo == null) {
      return;
    }

    // Marks the field empty up front so the layout shows the empty state before any text change
    // arrives.
    mBinding.setIsTextEmpty(true);

    mBinding.etTextVideo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only warns; the cap itself is applied by the input filter set in initVariablesAndViews.
        // Example: 510 existing characters plus 10 being inserted reaches 520 and shows the toast.
        if (s != null && s.length() + after >= 520) {
          ToastUtils.showShort("最多不能超过 520 字");
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
          mBinding.setIsTextEmpty(true);
        } else {
          // Writes the flag only on the empty-to-non-empty transition, not on every keystroke.
          if (mBinding.getIsTextEmpty()) {
            mBinding.setIsTextEmpty(false);
          }
        }
      }
    });
  }

  private void initClickListener() {
    mBinding.setClickListener(new TextVideoListener() {

      @Override
      public void onBackClick(View view) {
        onBackPressed();
      }

      @Override
      public void onChooseMusicClick(View view) {
        toggleKeyboard(false);
        PickMusicDialogFragment.newInstance().show(getChildFragmentManager());
      }

      @Override
      public void onNextStepClick(View view) {
        // Trimmed before the check, so whitespace-only input such as "   " is rejected with a
        // toast.
        if (mBinding.etTextVideo.getText() == null ||
                TextUtils.isEmpty(mBinding.etTextVideo.getText().toString().trim())) {
          ToastUtils.showShort("请先输入文字");
          return;
        }

        toggleKeyboard(false);

        PublishModel publishModel = new PublishModel();
        publishModel.from = 4;
        publishModel.videoType = VideoTypeDes.VIDEO_CHARACTER;
        publishModel.desc = mBinding.etTextVideo.getText().toString();
        // Both cover fields take the same stored path, which is null if no background has been set
        // yet.
        publishModel.videoCover = mTextVideoViewModel.getPicPath().getValue();
        publishModel.coverPath = mTextVideoViewModel.getPicPath().getValue();

        if (mTextVideoViewModel.getSelectedMusic().getValue() != null) {
          // The duration is multiplied by 1000 as a long, so a duration of 30 becomes 30000L.
          publishModel.videoDuration = mTextVideoViewModel.getSelectedMusic().getValue().duration * 1000L;
          publishModel.musicId = mTextVideoViewModel.getSelectedMusic().getValue().id;
        }

        // The sample id is attached whenever a non-empty sample was loaded, even if the user has
        // since edited the text.
        if (mTextVideoViewModel.textSample != null && mTextVideoViewModel.textSample.getContent().length() > 0) {
          publishModel.sampleId = mTextVideoViewModel.textSample.getSampleId();
        }

        EventBus.getDefault().post(publishModel);

        RouterUtil.navToHomeActivity(mActivity, publishModel);
      }

      @Override
      public void onChangeBgClick(View view) {
        // While the keyboard is up, the first tap only closes it; the picker opens on a later tap.
        if (mIsKeyboardVisible) {
          toggleKeyboard(false);
        } else {
          ImagePicker.pickLocalNetworkForText(TextVideoFragment.this, REQUEST_CODE);
        }
      }
    });
  }

  @Override
  protected void onFragmentVisible() {
    //noinspection ConstantConditions
    if (!mIsFirstInt) {
      toggleKeyboard(true);
    }
    resumeMusicIfHasData();
  }

  @Override
  protected void onFragmentInvisible() {
    // Leaving the screen hides the keyboard, pauses the music and closes any open picker.
    toggleKeyboard(false);
    ExoPlayerUtils.pause(mExoPlayerController);
    ImagePicker.dismissLocalNetworkPicker(getChildFragmentManager());
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_text_video;
  }

  @Override
  protected void initVariablesAndViews() {
    ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);
    // The player is created per view and released in onDestroyView; loop mode keeps the track
    // repeating while the user types.
    mExoPlayerController = ExoPlayerController.newAudioPlayController(getActivity());
    mExoPlayerController.setLoopPlayMode();

    // The fragment scope holds this screen's choices, while the activity scope carries signals
    // from the parent screen.
    mTextVideoViewModel = ViewModelProviders.of(TextVideoFragment.this).get(TextVideoViewModel.class);
    mParentViewModel = ViewModelProviders.of(mActivity).get(VideoCreateViewModel.class);

    mBinding.etTextVideo.setFilters(new InputFilter[]{new MaxTextLengthFilter(520, new MaxTextLengthFilter.SimpleOverLengthAction())});

    UserModel userModel = UserManager.ins().getUserModel();
    // The sample button shows only when a caller code was given and the logged-in user is male; a
    // null user hides it.
    if (mFrom != -1 && userModel != null && userModel.getGender() == GenderTypeDes.MALE) {
      mBinding.tvPickDemo.setVisibility(View.VISIBLE);
    } else {
      mBinding.tvPickDemo.setVisibility(View.GONE);
    }

  }

  @Override
  protected void initData() {
    loadRandomBackground();
    if (mTextVideoViewModel != null) {
      // A random track is requested only when nothing is selected, so a selection kept in the view
      // model is not replaced.
      if (mTextVideoViewModel.getSelectedMusic().getValue() == null) {
        mTextVideoViewModel.getRandomMusic();
      }
    }
  }

  @Override
  protected void observeListeners() {
    initEtListener();
    initClickListener();

    mBinding.tvChangeBg.setOnClickListener(view -> {
      if (!AntiShakeUtils.isValid(view, 500)) {
        return;
      }
      toggleKeyboard(false);
      ImagePicker.pickLocalNetworkForText(TextVideoFragment.this, REQUEST_CODE);
    });

    mBinding.tvPickDemo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!AntiShakeUtils.isValid(view, 500)) {
          return;
        }
        mTextVideoViewModel.getTextSample();
        mBinding.loading.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  protected void observeLiveData() {

    // Each new selection restarts playback with its URI and shows its name as the toolbar title.
    mTextVideoViewModel.getSelectedMusic().observe(this, new Observer<MusicModel>() {
      @Override
      public void onChanged(@Nullable MusicModel musicModel) {
        if (musicModel != null) {
          ExoPlayerUtils.prepareAndStart(mExoPlayerController, musicModel.uri);
          mBinding.tbTextVideo.setTitleText(musicModel.name);
        }
      }
    });

    // A random result is routed into the selected-music LiveData, so the observer above plays it.
    mTextVideoViewModel.getRandomLiveData().observe(this, new Observer<MusicModel>() {
      @Override
      public void onChanged(@Nullable MusicModel musicModel) {
        if (musicModel == null) return;
        mTextVideoViewModel.setSelectedMusic(musicModel);
      }
    });

    mParentViewModel.getKeyboardVisibleLiveData().observe(this, visible -> {
      if (visible == null) return;
      onKeyboardVisible(visible);
    });

    // Only index 0 triggers this fragment's back handling; other values are ignored.
    mParentViewModel.getBackPressLiveData().observe(this, index -> {
      if (index == null) return;
      if (index == 0) {
        onBackPressed();
      }
    });

    mTextVideoViewModel.getTextSampleLiveData().observe(this, new ResourceLiveObserver<TextSampleModel>() {
      @Override
      protected void onSuccess(TextSampleModel textSampleModel) {
        // The spinner is hidden before the null check, so it also disappears when the result is
        // empty.
        mBinding.loading.setVisibility(View.GONE);
        if (textSampleModel == null) {
          return;
        }
        mTextVideoViewModel.textSample = textSampleModel;
        // Replaces whatever the user typed; for non-empty content the cursor moves to the start,
        // and the button then switches to its "change another" label.
        mBinding.etTextVideo.setText(textSampleModel.getContent());
        if (textSampleModel.getContent().length() > 0) {
          mBinding.etTextVideo.setSelection(0);
        }
        mBinding.tvPickDemo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_text_video_change, 0, 0);
        mBinding.tvPickDemo.setText(R.string.change_another);
      }

      @Override
      protected void onError(int code, String message) {
        mBinding.loading.setVisibility(View.GONE);
        ToastUtils.showShort(message);
      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes only when the lazy fragment is actually visible, so resuming a hidden page stays
    // silent.
    if (isFragmentVisible()) {
      resumeMusicIfHasData();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    ExoPlayerUtils.pause(mExoPlayerController);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Released and nulled here; a new player is created the next time the view is built.
    ExoPlayerUtils.stopAndRelease(mExoPlayerController);
    mExoPlayerController = null;
  }

  /**
   * 物理返回键或者点击左上角关闭按钮
   */
  public void onBackPressed() {
    // Non-empty text asks for confirmation first; empty text closes the activity at once.
    if (!TextUtils.isEmpty(mBinding.etTextVideo.getText())) {
      showCloseConfirmDialog();
    } else {
      finish();
    }
  }

  private void toggleKeyboard(boolean show) {
    if (mBinding == null || mBinding.etTextVideo == null) {
      return;
    }

    if (show) {
      KeyboardUtils.showSoftInput(mBinding.etTextVideo);
    } else {
      KeyboardUtils.hideSoftInput(mBinding.etTextVideo);
      // Focus is cleared along with hiding the keyboard, so the cursor leaves the field.
      mBinding.etTextVideo.clearFocus();
    }
  }

  private void finish() {
    toggleKeyboard(false);
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  private void showCloseConfirmDialog() {
    toggleKeyboard(false);

    // The fragment implements the dialog's click listener: positive dismisses and finishes the
    // activity, negative only dismisses.
    ConfirmDialogFragment confirmDialogFragment =
            ConfirmDialogFragment.newInstance(getString(R.string.text_video_close_confirm_tip), 1);
    // Touching outside cannot dismiss it, so the user must choose a button.
    confirmDialogFragment.setCanceledOnTouchOutside(false);
    confirmDialogFragment.showAllowingStateLoss(getChildFragmentManager());
  }

  @Override
  public void onMusicSelect(MusicModel musicModel) {
    mTextVideoViewModel.selectedMusic(musicModel);
  }

  @Override
  public void onMusicPlay(MusicModel musicModel, String rawPath) {
    // Previewing a track in the music dialog stops the background loop; onMusicCancel restarts the
    // selected one.
    mExoPlayerController.stop();
  }

  @Override
  public void onMusicStop() {
    mExoPlayerController.stop();
  }

  @Override
  public void onMusicCancel() {
    // Cancelling the dialog re-prepares the selected track, so it restarts from the beginning.
    if (mTextVideoViewModel.getSelectedMusic().getValue() != null) {
      mExoPlayerController.prepareAndStart(mTextVideoViewModel.getSelectedMusic().getValue().uri);
    }
  }

  private void resumeMusicIfHasData() {
    if (mTextVideoViewModel.getSelectedMusic().getValue() != null) {
      // start without prepare resumes the track that the selection observer already prepared.
      mExoPlayerController.start();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEditEvent(TextVideoEvent textVideoEvent) {
    // Only events carrying the edit fragment's request code apply here; any other code is ignored.
    if (textVideoEvent.requestCode != TextVideoEditFragment.REQUEST_CODE) {
      return;
    }

    mTextVideoViewModel.selectedMusic(textVideoEvent.musicModel);
    // Compared by reference, so the image reloads only when the event carries a different Uri
    // object; the path is updated either way.
    if (mTextVideoViewModel.picUri != textVideoEvent.picUri) {
      mTextVideoViewModel.picUri = textVideoEvent.picUri;
      loadImage(textVideoEvent.picUri);
    }
    mTextVideoViewModel.setPicPath(textVideoEvent.picPath);
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  protected boolean useRxBus() {
    return true;
  }

  @com.hwangjr.rxbus.annotation.Subscribe(thread = EventThread.MAIN_THREAD)
  public void onImagePickEvent(ImagePickerModel imagePickerModel) {
    if (imagePickerModel.getRequestCode() != REQUEST_CODE) {
      return;
    }

    if (imagePickerModel.isSuccess()) {
      // Only the first selection is used; URI and path are checked separately, and empty lists
      // leave the current background in place.
      if (imagePickerModel.getSelectedUris().size() > 0) {
        Uri picUri = imagePickerModel.getSelectedUris().get(0);
        loadImage(picUri);
        mTextVideoViewModel.picUri = picUri;
      }

      if (imagePickerModel.getSelectedPaths().size() > 0) {
        mTextVideoViewModel.setPicPath(imagePickerModel.getSelectedPaths().get(0));
      }
    }
  }

  /**
   * 获取静态背景图
   */
  private void loadRandomBackground() {

    // Registers a new observer on whatever LiveData the view model returns, tied to this
    // fragment's lifecycle.
    mTextVideoViewModel.getRandomBackCover().observe(this, new Observer<Resource<BackCoverModel>>() {

      @Override
      public void onChanged(@Nullable Resource<BackCoverModel> listResource) {
        if (listResource == null) {
          return;
        }
        // LOADING shows the dialog; SUCCESS with data hands off to loadImage, whose listener
        // dismisses it; SUCCESS without data or any other status dismisses it directly, and other
        // statuses also toast the message.
        if (listResource.status == Resource.Status.LOADING) {
          showLoadingDialog();
        } else if (listResource.status == Resource.Status.SUCCESS) {

          if (listResource.data != null) {
            // The same string is parsed as the displayed Uri and stored as the path used for
            // publishing.
            Uri uri = Uri.parse(listResource.data.uri);
            loadImage(uri);
            mTextVideoViewModel.picUri = uri;
            mTextVideoViewModel.setPicPath(listResource.data.uri);
          } else {
            dismissLoadingDialog();
          }
        } else {

          dismissLoadingDialog();
          ToastUtils.showShort(Resource.getNoNullMsg(listResource));
        }

      }
    });

  }

  private void loadImage(Uri uri) {
    PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
    builder.setUri(uri);
    builder.setAutoPlayAnimations(true);
    // Passing the old controller lets Fresco swap the image on the same view.
    builder.setOldController(mBinding.sdvTextVideoBg.getController());
    builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
      @Override
      public void onSubmit(String id, Object callerContext) {
        super.onSubmit(id, callerContext);
        // Each request shows the loading dialog; failure and the final image both dismiss it and
        // then go on to the picker or keyboard.
        showLoadingDialog();
      }

      @Override
      public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        dismissLoadingDialog();
        ToastUtils.showShort("图片加载失败，请稍后重试");
        showPickerOrKeyboard();
      }

      @Override
      public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        // A null image info returns early, leaving the loading dialog up.
        if (imageInfo == null || mBinding.sdvTextVideoBg == null) return;
        dismissLoadingDialog();
        showPickerOrKeyboard();
      }
    });
    mBinding.sdvTextVideoBg.setController(builder.build());
  }

  /**
   * 展示选择图片或者键盘
   */
  private void showPickerOrKeyboard() {
    // Does nothing while hidden. The first time, it schedules the picker 500 ms later and clears
    // the flag immediately so later loads show the keyboard instead; if the fragment is hidden
    // when the delay fires, the flag is restored.
    if (isFragmentVisible()) {
      //noinspection ConstantConditions
      if (mIsFirstInt) {
        postDelayed(() -> {
          if (isFragmentVisible()) {
            ImagePicker.pickLocalNetworkForText(TextVideoFragment.this, REQUEST_CODE);
          } else {
            mIsFirstInt = true;
          }
        }, 500);
        mIsFirstInt = false;
      } else {
        toggleKeyboard(true);
      }
    }
  }

  private void showLoadingDialog() {
    // Created once and reused; the isShowing check keeps a second copy from being added.
    if (mLoadingDialogFragment == null) {
      mLoadingDialogFragment = new LoadingDialogFragment();
    }
    if (!mLoadingDialogFragment.isShowing()) {
      mLoadingDialogFragment.show(getChildFragmentManager(), "LoadingDialogFragment");
    }
  }

  private void dismissLoadingDialog() {
    if (mLoadingDialogFragment != null) {
      // Allowing state loss keeps the dismissal from throwing after the state has been saved.
      mLoadingDialogFragment.dismissAllowingStateLoss();
    }
  }

  public void onKeyboardVisible(boolean visible) {
    // The stored flag is what onChangeBgClick checks; the cursor is shown only while the keyboard
    // is up.
    mIsKeyboardVisible = visible;
    if (mBinding != null) {
      if (mBinding.etTextVideo != null) {
        mBinding.etTextVideo.setCursorVisible(visible);
      }
    }
  }

  @Override
  public void onPositiveClick(ConfirmDialogFragment fragment, int requestCode, View view) {
    // Dismisses the dialog before finishing the activity.
    fragment.dismissAllowingStateLoss();
    finish();
  }

  @Override
  public void onNegativeClick(ConfirmDialogFragment fragment, int requestCode, View view) {
    fragment.dismissAllowingStateLoss();
  }
}
