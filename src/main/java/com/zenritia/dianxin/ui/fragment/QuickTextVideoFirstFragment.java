/*
 * First page of the quick-text flow, where the user picks one local image. It fills a three-column
 * grid from RegisterPhotoDemoAdapter. The start button requests storage permission and then opens
 * ImagePicker tagged with REQUEST_CODE. The result comes back as an ImagePickerModel event on
 * RxBus, not as a direct return value. The first selected URI and path are then passed to the host
 * activity, if it implements IQuickTextImagePicker.
 */
package com.zenritia.dianxin.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.databinding.FragmentQuickTextVideoFirstBinding;
import com.zenritia.dianxin.ui.adapter.RegisterPhotoDemoAdapter;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

/**
 * @Description: 文字速配，第一个页面
 */
public class QuickTextVideoFirstFragment extends BaseBindingFragment<FragmentQuickTextVideoFirstBinding> {
  /**
   * Stays null when the host does not implement the interface, and picked images are then dropped.
   */
  private IQuickTextImagePicker mIQuickTextImagePicker;
  /**
   * Marks this fragment's picker requests so onImagePickEvent can ignore pick results meant for
   * other screens on the shared bus.
   */
  private static final int REQUEST_CODE = 1105;

  /**
   * Callback the host activity implements to receive the chosen image as both a URI and a file
   * path.
   */
  public interface IQuickTextImagePicker {
    void onImagePicked(Uri uri, String path);
  }

  public static QuickTextVideoFirstFragment newInstance() {
    Bundle args = new Bundle();
    QuickTextVideoFirstFragment fragment = new QuickTextVideoFirstFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof QuickTextVideoFirstFragment.IQuickTextImagePicker) {
      mIQuickTextImagePicker = (QuickTextVideoFirstFragment.IQuickTextImagePicker) context;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_quick_text_video_first;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initVariablesAndViews() {
    ImmersionBar.setStatusBarView(mActivity, mBinding.statusView);

    mBinding.rvPhotos.setLayoutManager(new GridLayoutManager(mActivity, 3));
    // Adds 4 dp white gaps between grid cells.
    RecyclerViewDivider.grid().color(Color.WHITE)
      .dividerSize(ConvertUtils.dp2px(4))
      .build()
      .addTo(mBinding.rvPhotos);
    mBinding.rvPhotos.setAdapter(RegisterPhotoDemoAdapter.newInstance());
  }

  @Override
  protected boolean useRxBus() {
    // Opts this fragment into the base class's RxBus handling, which onImagePickEvent needs in
    // order to receive events.
    return true;
  }

  @Override
  protected void observeListeners() {
    mBinding.tvFirstBeginDx.setOnClickListener(view -> checkWriteStoragePermission());
  }

  @Override
  protected void observeLiveData() {

  }

  /**
   * Delivered on the main thread, so the host callback can touch views.
   */
  @Subscribe(thread = EventThread.MAIN_THREAD)
  public void onImagePickEvent(ImagePickerModel imagePickerModel) {
    if (imagePickerModel.getRequestCode() != REQUEST_CODE) {
      return;
    }
    // Both the URI list and the path list must be non-empty. Only element 0 of each is used, even
    // if more are present.
    if (imagePickerModel.isSuccess() && imagePickerModel.getSelectedUris().size() > 0 &&
      imagePickerModel.getSelectedPaths().size() > 0) {
      Uri selectedUri = imagePickerModel.getSelectedUris().get(0);
      String selectedPath = imagePickerModel.getSelectedPaths().get(0);
      if (mIQuickTextImagePicker != null) {
        mIQuickTextImagePicker.onImagePicked(selectedUri, selectedPath);
      }
    }
  }

  private void checkWriteStoragePermission() {
    // Once the storage permission callback fires, it opens the single-image picker with this
    // fragment and REQUEST_CODE.
    PermissionHelper.runtimeStorage(mActivity, permissions -> {
      ImagePicker.pickLocalSingle(this, REQUEST_CODE, true);
    });
  }
}
