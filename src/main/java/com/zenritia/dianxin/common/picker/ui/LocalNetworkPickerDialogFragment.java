/*
 * Shows a full-height bottom-sheet picker with two tabs: a local gallery grid fed by media-store
 * cursors from the Matisse album collections, and a paged grid of user-uploaded covers loaded
 * through LocalNetworkViewModel. Views are bound in onViewCreated, adapters and loaders in
 * onActivityCreated, and the sheet behavior is found in onStart once layout has run. The two
 * selections exclude each other: checking in one grid clears the other, and the toolbar's right
 * button is enabled while either holds an item. The outcome is posted on RxBus as an
 * ImagePickerModel carrying the request code, as a success from the right button or as a cancel on
 * any other dismissal.
 */
package com.zenritia.dianxin.common.picker.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.hacksheet.BottomSheetUtils;
import com.zenritia.dianxin.common.hacksheet.ViewPagerBottomSheetBehavior;
import com.zenritia.dianxin.common.hacksheet.ViewPagerBottomSheetDialog;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.adapter.DxAlbumMediaAdapter;
import com.zenritia.dianxin.common.picker.adapter.DxNetAlbumAdapter;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.common.picker.model.SelectedPicCollection;
import com.zenritia.dianxin.common.picker.viewmodel.LocalNetworkViewModel;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.BackCoverModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.util.RouterUtil;
import com.hwangjr.rxbus.RxBus;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.AlbumCollection;
import com.zhihu.matisse.internal.model.AlbumMediaCollection;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.zhihu.matisse.internal.ui.widget.MediaGridInset;
import com.zhihu.matisse.internal.utils.UIUtils;

import java.util.ArrayList;

public class LocalNetworkPickerDialogFragment extends BaseBottomSheetDialogFragment implements
  AlbumMediaCollection.AlbumMediaCallbacks, AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener, AlbumCollection.AlbumCallbacks, DxNetAlbumAdapter.OnMediaClickListener {
  /**
   * Argument keys written by newInstance and read back in onCreate.
   */
  private static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
  private static final String KEY_VIDEO_TYPE = "KEY_VIDEO_TYPE";

  private FrameLayout mLocalContainer;
  private FrameLayout mUploadContainer;

  private AppCompatCheckedTextView mLocalCtv;
  private AppCompatCheckedTextView mUploadCtv;

  private RecyclerView mLocalRv;
  private RecyclerView mUploadRv;

  private ProgressBar mLocalPb;
  private ProgressBar mUploadPb;

  private DxAlbumMediaAdapter mLocalAdapter;
  private DxNetAlbumAdapter mUploadAdapter;
  /**
   * Stays null until the post in onStart runs, and changeScrollChild does nothing before that.
   */
  private ViewPagerBottomSheetBehavior<View> mBehavior;
  private TitleToolBar mToolBar;

  /**
   * Echoed into every posted ImagePickerModel so receivers can match the result to their request.
   */
  private int mRequestCode;
  private SelectedItemCollection mSelectedCollection;
  private SelectedPicCollection mSelectedPicCollection;
  private SelectionSpec mSpec;
  /**
   * Passed to both view-model list requests; onCreate falls back to 3 when the argument is
   * missing.
   */
  private int mVideoType;
  private LocalNetworkViewModel mViewModel;
  /**
   * Decides which RecyclerView the sheet behavior treats as its scrolling child.
   */
  private boolean mCurrentCheckLocal = false;

  /**
   * Set by the right button before it dismisses, so onDismiss does not post a cancel after the
   * success.
   */
  private boolean mIsClickedNextStep = false;

  private final AlbumCollection mAlbumCollection;

  private final AlbumMediaCollection mAlbumMediaCollection;

  /**
   * The collections are created here so they exist before onActivityCreated wires them up.
   */
  public LocalNetworkPickerDialogFragment() {
    fullHeight();
    mAlbumCollection = new AlbumCollection();
    mAlbumMediaCollection = new AlbumMediaCollection();
  }

  /**
   * Passes video type 3 to the shared factory.
   */
  public static LocalNetworkPickerDialogFragment newInstanceForText(final int requestCode) {
    return newInstance(requestCode, 3);
  }

  /**
   * Passes video type 4 to the shared factory.
   */
  public static LocalNetworkPickerDialogFragment newInstanceForAudio(final int requestCode) {
    return newInstance(requestCode, 4);
  }

  private static LocalNetworkPickerDialogFragment newInstance(final int requestCode, int videoType) {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_REQUEST_CODE, requestCode);
    bundle.putInt(KEY_VIDEO_TYPE, videoType);
    LocalNetworkPickerDialogFragment dialogFragment = new LocalNetworkPickerDialogFragment();
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    // The spec is read before super.onCreate; when it reports not inited the dialog is dismissed,
    // but the arguments are still read below.
    mSpec = SelectionSpec.getInstance();
    super.onCreate(savedInstanceState);

    if (!mSpec.hasInited) {
      dismissAllowingStateLoss();
    }

    if (getArguments() != null) {
      mRequestCode = getArguments().getInt(KEY_REQUEST_CODE);
      mVideoType = getArguments().getInt(KEY_VIDEO_TYPE, 3);
    }
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    return new ViewPagerBottomSheetDialog(getContext(), getTheme());
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_image_picker_local_network, container, false);
  }

  @Override
  public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mToolBar = view.findViewById(R.id.tb_tv_image_pick);

    mLocalCtv = view.findViewById(R.id.ctv_local_gallery);
    mUploadCtv = view.findViewById(R.id.ctv_user_upload);

    mLocalContainer = view.findViewById(R.id.fl_local_gallery);
    mUploadContainer = view.findViewById(R.id.fl_user_upload);

    mLocalRv = view.findViewById(R.id.rv_local_gallery);
    mUploadRv = view.findViewById(R.id.rv_user_upload);

    // The same listener on both lists re-points the scrolling child on every intercepted touch.
    mLocalRv.addOnItemTouchListener(onItemTouchListener);
    mUploadRv.addOnItemTouchListener(onItemTouchListener);

    mLocalPb = view.findViewById(R.id.pb_local_gallery_loading);
    mUploadPb = view.findViewById(R.id.pb_user_upload_loading);

    TextView tvCancel = view.findViewById(R.id.tv_cancel);
    // The local tab starts selected; mBehavior is still null here, so the scrolling child is only
    // set on the first touch or tab change.
    changeTabCheckState(true);

    tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    mLocalCtv.setOnClickListener(v -> changeTabCheckState(true));
    mUploadCtv.setOnClickListener(v -> changeTabCheckState(false));

    mToolBar.setRightOnClickListener(v -> {
      mIsClickedNextStep = true;
      handleSuccess();
      dismissAllowingStateLoss();
    });

    // Stays disabled until onUpdate or onNetCheckUpdate finds a selection.
    mToolBar.getRightTextView().setEnabled(false);
  }

  @Override
  public void onStart() {
    super.onStart();
    final View view = getView();
    if (view == null) {
      return;
    }
    // Posted so the lookup runs after the view is attached inside the dialog's bottom-sheet
    // parent.
    view.post(() -> {
      View bottomSheet = BottomSheetUtils.findBottomSheetParent(view);
      if (bottomSheet != null) {
        mBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
      }
    });
  }

  /**
   * 切换TAB
   *
   * @param isLocal
   */
  private void changeTabCheckState(boolean isLocal) {
    // Updates the checked state, the yellow underline drawable and the container visibility
    // together, so exactly one tab and one list are shown.
    mCurrentCheckLocal = isLocal;

    mLocalCtv.setChecked(isLocal);
    mLocalCtv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, isLocal ? R.drawable.rect_yellow_w36_h2 : 0);

    mUploadCtv.setChecked(!isLocal);
    mUploadCtv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, isLocal ? 0 : R.drawable.rect_yellow_w36_h2);

    mLocalContainer.setVisibility(isLocal ? View.VISIBLE : View.GONE);
    mUploadContainer.setVisibility(!isLocal ? View.VISIBLE : View.GONE);
    changeScrollChild();
  }

  private void changeScrollChild() {
    if (mBehavior != null) {
      // For example, on the upload tab the behavior is given mUploadRv, so nested scrolling drives
      // that grid rather than the hidden one.
      mBehavior.invalidateScrollingChild(mCurrentCheckLocal ? mLocalRv : mUploadRv);
    }
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Both selections can be restored from savedInstanceState, but onSaveInstanceState only saves
    // the local one.
    mSelectedCollection = new SelectedItemCollection(getActivity());
    mSelectedCollection.onCreate(savedInstanceState);

    mSelectedPicCollection = new SelectedPicCollection();
    mSelectedPicCollection.onCreate(savedInstanceState);

    mViewModel = ViewModelProviders.of(this).get(LocalNetworkViewModel.class);

    // The local adapter reports check changes through onUpdate and taps through
    // onMediaClick(Album, Item, int).
    mLocalAdapter = new DxAlbumMediaAdapter(getContext(), mSelectedCollection, mLocalRv, false);
    mLocalAdapter.registerCheckStateListener(this);
    mLocalAdapter.registerOnMediaClickListener(this);
    mLocalRv.setHasFixedSize(true);

    // The upload adapter reports taps through onMediaClick(BackCoverModel, int) and check changes
    // through onNetCheckUpdate.
    mUploadAdapter = new DxNetAlbumAdapter(getContext(), mSelectedPicCollection);
    mUploadAdapter.registerMediaClickListener(this);
    mUploadRv.setHasFixedSize(true);

    final SelectionSpec selectionSpec = SelectionSpec.getInstance();
    int spanCount;
    // A positive expected cell size makes the column count depend on screen width; otherwise the
    // spec's fixed count is used. Both grids share the count and spacing.
    if (selectionSpec.gridExpectedSize > 0) {
      spanCount = UIUtils.spanCount(getContext(), selectionSpec.gridExpectedSize);
    } else {
      spanCount = selectionSpec.spanCount;
    }

    mLocalRv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    mUploadRv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

    int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
    mLocalRv.addItemDecoration(new MediaGridInset(spanCount, spacing, true));
    mLocalRv.setAdapter(mLocalAdapter);

    mUploadRv.addItemDecoration(new MediaGridInset(spanCount, spacing, true));
    mUploadRv.setAdapter(mUploadAdapter);
    // Scrolling mUploadRv toward its end calls onNetworkLoadMore.
    mUploadAdapter.setOnLoadMoreListener(this::onNetworkLoadMore, mUploadRv);

    // Album loading and creation of the media collection wait for the storage permission callback;
    // onAlbumLoad then loads the chosen album's media. The network list below is requested whether
    // or not permission is granted.
    mAlbumCollection.onCreate(mActivity, this);
    mAlbumCollection.onRestoreInstanceState(savedInstanceState);
    PermissionHelper.runtimeStorage(mActivity, permissions -> {
      mAlbumCollection.loadAlbums();
      mAlbumMediaCollection.onCreate(mActivity, this);
    });

    onNetworkRefresh();
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the local selection is written to the bundle.
    mSelectedCollection.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The spec is a process-wide singleton, so its listeners are nulled here along with stopping
    // both loaders.
    mAlbumCollection.onDestroy();
    mAlbumMediaCollection.onDestroy();

    if (mSpec != null) {
      mSpec.onCheckedListener = null;
      mSpec.onSelectedListener = null;
    }
  }

  @Override
  public void onDismiss(final DialogInterface dialog) {
    super.onDismiss(dialog);
    // Any dismissal other than the right button, including the cancel text and a swipe, posts a
    // failed result.
    if (!mIsClickedNextStep) {
      handleCancel();
    }
  }

  @Override
  public void onAlbumLoad(final Cursor cursor) {
    // The cursor is moved to the restored album index; the "all" album gets an extra capture entry
    // when capture is enabled, and its media load ends in onAlbumMediaLoad.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (cursor == null || cursor.isClosed()) {
        return;
      }
      cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
      Album album = Album.valueOf(cursor);
      if (album.isAll() && SelectionSpec.getInstance().capture) {
        album.addCaptureCount();
      }
      mAlbumMediaCollection.load(album);
    });
  }

  @Override
  public void onAlbumReset() {
    mLocalAdapter.swapCursor(null);
  }

  @Override
  public void onAlbumMediaLoad(final Cursor cursor) {
    // The spinner is hidden on the first delivered cursor; later reloads just swap the cursor.
    mLocalPb.setVisibility(View.GONE);
    mLocalAdapter.swapCursor(cursor);
  }

  @Override
  public void onAlbumMediaReset() {
    mLocalAdapter.swapCursor(null);
  }

  private void onNetworkRefresh() {
    // Each call observes a fresh LiveData. SUCCESS replaces the grid's data and ERROR shows the
    // message; both hide the spinner, and any other status leaves it showing.
    mViewModel.getRefreshBackCoverList(mVideoType).observe(this, resource -> {
      if (resource == null) {
        return;
      }
      if (resource.status == Resource.Status.SUCCESS) {
        mUploadPb.setVisibility(View.GONE);
        mUploadAdapter.setNewData(resource.data);
      } else if (resource.status == Resource.Status.ERROR) {
        mUploadPb.setVisibility(View.GONE);
        ToastUtils.showShort(resource.message);
      }
    });
  }

  private void onNetworkLoadMore() {
    mViewModel.getLoadMoreBackCoverList(mVideoType).observe(this, resource -> {
      if (resource == null) {
        return;
      }
      if (resource.status == Resource.Status.SUCCESS) {
        // The paging delegate is told how many items arrived, counting 0 when data is null, before
        // they are appended; on ERROR it is told the load failed.
        mViewModel.pagingDelegate.loadMoreSuccess(mUploadAdapter, resource.data == null ? 0 : resource.data.size());
        if (resource.data != null) {
          mUploadAdapter.addData(resource.data);
        }
      } else if (resource.status == Resource.Status.ERROR) {
        mViewModel.pagingDelegate.loadMoreFail(mUploadAdapter);
        ToastUtils.showShort(resource.message);
      }
    });
  }

  RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.OnItemTouchListener() {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      // Returns false so touches always reach the list; the call only refreshes which list the
      // sheet scrolls.
      changeScrollChild();
      Logger.d("LOGGER", "LocalNetwork onInterceptTouchEvent");
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
  };

  @Override
  public void onMediaClick(final BackCoverModel item, final int adapterPosition) {
    // Both tap handlers open the detail screen with the tapped item's uri.
    RouterUtil.navToImageDetailActivity(getActivity(), null, item.uri, 0);
  }

  @Override
  public void onNetCheckUpdate() {
    // A check in the upload grid empties the local selection so only one source is selected; the
    // button is then enabled if either selection is non-empty.
    if (!mSelectedCollection.isEmpty()) {
      mSelectedCollection.overwrite(new ArrayList<>(), 0);
      mLocalAdapter.notifyDataSetChanged();
    }
    mToolBar.getRightTextView().setEnabled(mSelectedCollection.count() > 0 || mSelectedPicCollection.count() > 0);
  }

  @Override
  public void onUpdate() {
    // Mirror of onNetCheckUpdate: a local check clears the upload selection.
    if (!mSelectedPicCollection.isEmpty()) {
      mSelectedPicCollection.clear();
      mUploadAdapter.notifyDataSetChanged();
    }
    mToolBar.getRightTextView().setEnabled(mSelectedCollection.count() > 0 || mSelectedPicCollection.count() > 0);
  }

  @Override
  public void onMediaClick(final Album album, final Item item, final int adapterPosition) {
    RouterUtil.navToImageDetailActivity(getActivity(), null, item.uri, 0);
  }

  /**
   * The local selection wins when non-empty; otherwise the upload selection is sent. The casts
   * require the collections to return ArrayList instances.
   */
  private void handleSuccess() {
    final ImagePickerModel model = new ImagePickerModel(mRequestCode);
    model.setSuccess(true);

    ArrayList<Uri> selectedUris;
    ArrayList<String> selectedPaths;

    if (!mSelectedCollection.isEmpty()) {
      selectedUris = (ArrayList<Uri>) mSelectedCollection.asListOfUri();
      selectedPaths = (ArrayList<String>) mSelectedCollection.asListOfString();
    } else {
      selectedUris = (ArrayList<Uri>) mSelectedPicCollection.asListOfUri();
      selectedPaths = (ArrayList<String>) mSelectedPicCollection.asListOfString();
    }

    model.setSelectedUris(selectedUris);
    model.setSelectedPaths(selectedPaths);
    RxBus.get().post(model);
  }

  /**
   * Posts success false with the current local selection; the upload selection is not included.
   */
  private void handleCancel() {
    final ImagePickerModel model = new ImagePickerModel(mRequestCode);
    model.setSuccess(false);
    final ArrayList<Uri> selectedUris = (ArrayList<Uri>) mSelectedCollection.asListOfUri();
    final ArrayList<String> selectedPaths = (ArrayList<String>) mSelectedCollection.asListOfString();
    model.setSelectedUris(selectedUris);
    model.setSelectedPaths(selectedPaths);
    RxBus.get().post(model);
  }
}
