/*
 * Shows a full-height bottom sheet that lists local media through Matisse's album loaders and
 * reports the outcome on RxBus as an ImagePickerModel tagged with the caller's request code.
 * onActivityCreated builds the grid adapter and asks for storage permission; once permission is
 * handled, albums load. onAlbumLoad picks the current album and loads its media, and
 * onAlbumMediaLoad hands the cursor to the adapter. Selection changes reach onUpdate, which
 * updates the next-step button. Success is posted from that button or, in quick single-pick mode,
 * from a media click; any other dismissal posts a cancel. The shared SelectionSpec singleton must
 * be configured before the dialog is created.
 */
package com.zenritia.dianxin.common.picker.ui;

import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.adapter.DxAlbumMediaAdapter;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.util.RouterUtil;
import com.hwangjr.rxbus.RxBus;
import com.zhihu.matisse.MimeType;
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

public class LocalPickerDialogFragment extends BaseBottomSheetDialogFragment implements AlbumMediaCollection.AlbumMediaCallbacks,
    AlbumMediaAdapter.CheckStateListener,
    AlbumMediaAdapter.OnMediaClickListener,
    AlbumCollection.AlbumCallbacks {

    /**
     * Argument keys written by newInstance and read back in onCreate, so the options survive
     * fragment recreation.
     */
    private static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
    private static final String KEY_SELECTED_MIN_COUNT = "KEY_SELECTED_MIN_COUNT";
    private static final String KEY_IS_QUICK_NEXT_STEP = "KEY_IS_QUICK_NEXT_STEP";
    private static final String KEY_IS_MANUAL_DISMISS = "KEY_IS_MANUAL_DISMISS";
    private SelectionSpec mSpec;

    /**
     * Set before every success path dismisses the dialog, so onDismiss does not also post a
     * cancel.
     */
    private boolean mIsClickedNextStep = false;
    private boolean mIsQuickNextStep = false;  // 是否点击item立即回传结果、关闭页面
    private boolean mIsMunualDismiss = false;

    /**
     * A value of zero or below, including the default -1, means any non-empty selection is enough;
     * see checkNextStepEnable.
     */
    private int mMinSelectedCount;

    private int mRequestCode;
    private TitleToolBar mToolBar;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private DxAlbumMediaAdapter mAdapter;
    private SelectedItemCollection mSelectedCollection;
    private final AlbumCollection mAlbumCollection;
    private final AlbumMediaCollection mAlbumMediaCollection;

    {
        // The instance initializer runs on every construction, including system recreation, so
        // both collections exist before any lifecycle callback uses them.
        fullHeight();
        mAlbumCollection = new AlbumCollection();
        mAlbumMediaCollection = new AlbumMediaCollection();
    }

    /**
     * Uses the defaults: minimum -1 (any non-empty selection), no quick mode, and automatic
     * dismiss after success.
     */
    public static LocalPickerDialogFragment newInstance(int requestCode) {
        return newInstance(requestCode, -1, false);
    }

    public static LocalPickerDialogFragment newInstance(int requestCode, int minCount, boolean isQuickNextStep) {
        return newInstance(requestCode, minCount, isQuickNextStep, false);
    }

    public static LocalPickerDialogFragment newInstance(int requestCode, int minCount, boolean isQuickNextStep, boolean isManualDismiss) {
        Bundle args = new Bundle();
        args.putInt(KEY_REQUEST_CODE, requestCode);
        args.putInt(KEY_SELECTED_MIN_COUNT, minCount);
        args.putBoolean(KEY_IS_QUICK_NEXT_STEP, isQuickNextStep);
        args.putBoolean(KEY_IS_MANUAL_DISMISS, isManualDismiss);
        LocalPickerDialogFragment fragment = new LocalPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the shared spec was never initialised, the dialog is dismissed at once, but onCreate
        // still goes on and reads its arguments.
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        if (!mSpec.hasInited) {
            dismissAllowingStateLoss();
        }

        if (getArguments() != null) {
            mRequestCode = getArguments().getInt(KEY_REQUEST_CODE);
            mMinSelectedCount = getArguments().getInt(KEY_SELECTED_MIN_COUNT, -1);
            mIsQuickNextStep = getArguments().getBoolean(KEY_IS_QUICK_NEXT_STEP, false);
            mIsMunualDismiss = getArguments().getBoolean(KEY_IS_MANUAL_DISMISS, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_picker_local, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolBar = view.findViewById(R.id.tb_tv_image_pick);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        mRecyclerView = view.findViewById(R.id.rv_local_gallery);
        mProgressBar = view.findViewById(R.id.pb_local_gallery_loading);
        // In countable mode the button stays enabled and shows readiness by colour; otherwise it
        // starts disabled until something is selected.
        if (mSpec.countable) {
            mToolBar.setRightTextColorRes(R.color.ht_black_22th);
        } else {
            mToolBar.getRightTextView().setEnabled(false);
        }
        // The video title is shown only when every allowed mime type is a video type; mixed or
        // image-only sets get the image title.
        if (MimeType.ofVideo().containsAll(mSpec.mimeTypeSet)) {
            mToolBar.setTitleText("选择视频");
        } else {
            mToolBar.setTitleText("选择图片");
        }
        // With quick mode, single selection and no counting, a tap on an item finishes the pick,
        // so the button is hidden.
        if (mIsQuickNextStep && !mSpec.countable && mSpec.maxSelectable == 1) {
            mToolBar.getRightTextView().setVisibility(View.GONE);
        }
        mToolBar.setRightOnClickListener(v -> {
            // For example, with a minimum of 3 and 2 items selected, this fails and the toast
            // reads 最少选择3张.
            if (checkNextStepEnable()) {
                mIsClickedNextStep = true;
                handleSuccess();
                // With manual dismiss the sheet stays open, and the button is disabled below so a
                // second tap cannot post another success.
                if (!mIsMunualDismiss) {
                    dismissAllowingStateLoss();
                }
                mToolBar.getRightTextView().setEnabled(false);
            } else {
                ToastUtils.showShort("最少选择" + mMinSelectedCount + "张");
            }
        });
        tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here because it needs the activity; onCreate restores any selection saved in
        // onSaveInstanceState.
        mSelectedCollection = new SelectedItemCollection(getActivity());
        mSelectedCollection.onCreate(savedInstanceState);

        mAdapter = new DxAlbumMediaAdapter(getContext(), mSelectedCollection, mRecyclerView, mIsQuickNextStep);
        mAdapter.registerCheckStateListener(this);
        mAdapter.registerOnMediaClickListener(this);
        mRecyclerView.setHasFixedSize(true);

        int spanCount;
        SelectionSpec spec = SelectionSpec.getInstance();
        // A positive expected cell size overrides the fixed span count from the spec.
        if (spec.gridExpectedSize > 0) {
            spanCount = UIUtils.spanCount(getContext(), spec.gridExpectedSize);
        } else {
            spanCount = spec.spanCount;
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        mRecyclerView.addItemDecoration(new MediaGridInset(spanCount, spacing, true));
        mRecyclerView.setAdapter(mAdapter);

        mAlbumCollection.onCreate(mActivity, this);
        mAlbumCollection.onRestoreInstanceState(savedInstanceState);
        // Albums are loaded and the media collection is registered only inside this callback, so
        // nothing is queried before the permission request completes.
        PermissionHelper.runtimeStorage(mActivity, (granted) -> {
            mAlbumCollection.loadAlbums();
            mAlbumMediaCollection.onCreate(mActivity, this);
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selection and the current album index, so recreation restores both.
        mSelectedCollection.onSaveInstanceState(outState);
        mAlbumCollection.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listeners on the process-wide spec, so the singleton holds no callbacks into
        // this destroyed view.
        mAlbumCollection.onDestroy();
        mAlbumMediaCollection.onDestroy();
        if (mSpec != null) {
            mSpec.onCheckedListener = null;
            mSpec.onSelectedListener = null;
        }
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        // The spinner is hidden when the first media cursor arrives.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onAlbumMediaReset() {
        mAdapter.swapCursor(null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal that is not "next step" counts as a cancel, including the cancel button,
        // back and swipe. A quick single pick sets the flag too, so it posts success only.
        if (!mIsClickedNextStep) {
            handleCancel();
        }
    }

    @Override
    public void onUpdate() {
        // Called by the adapter through the check-state listener registered in onActivityCreated,
        // after each selection change.
        if (mSpec.countable) {
            if (checkNextStepEnable()) {
                mToolBar.setRightTextColorRes(R.color.ht_black_18th);
            } else {
                mToolBar.setRightTextColorRes(R.color.ht_black_22th);
            }
        } else {
            mToolBar.getRightTextView().setEnabled(mSelectedCollection.count() > 0);
        }
    }

    @Override
    public void onMediaClick(@Nullable Album album, Item item, int adapterPosition) {
        // Same condition that hid the toolbar button, so in this mode a tap is the only way to
        // confirm.
        if (mIsQuickNextStep && !mSpec.countable && mSpec.maxSelectable == 1) {
            mIsClickedNextStep = true;
            handleSuccess();
            if (!mIsMunualDismiss) {
                dismissAllowingStateLoss();
            }
        } else {
            // Outside quick mode, a tap on an image opens its detail screen; a tap on a non-image
            // item does nothing here.
            if (item.isImage()) {
                RouterUtil.navToImageDetailActivity(getActivity(), null, item.uri, 0);
            }
        }
    }

    @Override
    public void onAlbumLoad(Cursor cursor) {
        // Loading is moved into a runnable on the main thread, so the media load runs after the
        // current callback has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Moves to the album index restored from saved state, so a recreated dialog reopens
            // the same album.
            cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
            Album album = Album.valueOf(cursor);
            // The all-media album gets one extra count when capture is enabled, making room for a
            // capture entry.
            if (album.isAll() && SelectionSpec.getInstance().capture) {
                album.addCaptureCount();
            }
            mAlbumMediaCollection.load(album);
        });
    }

    @Override
    public void onAlbumReset() {
        mAdapter.swapCursor(null);
    }

    /**
     * The success and cancel payloads differ only in the success flag; both carry the current
     * selection as URIs and paths.
     */
    private void handleSuccess() {
        ImagePickerModel model = new ImagePickerModel(mRequestCode);
        model.setSuccess(true);
        ArrayList<Uri> uris = (ArrayList<Uri>) mSelectedCollection.asListOfUri();
        ArrayList<String> paths = (ArrayList<String>) mSelectedCollection.asListOfString();
        model.setSelectedUris(uris);
        model.setSelectedPaths(paths);
        RxBus.get().post(model);
    }

    private void handleCancel() {
        ImagePickerModel model = new ImagePickerModel(mRequestCode);
        model.setSuccess(false);
        ArrayList<Uri> uris = (ArrayList<Uri>) mSelectedCollection.asListOfUri();
        ArrayList<String> paths = (ArrayList<String>) mSelectedCollection.asListOfString();
        model.setSelectedUris(uris);
        model.setSelectedPaths(paths);
        RxBus.get().post(model);
    }

    private boolean checkNextStepEnable() {
        // For example, with a minimum of 3 and a count of 2 this returns false; with a minimum of
        // -1 and a count of 1 it returns true.
        return mMinSelectedCount > 0 ? mSelectedCollection.count() >= mMinSelectedCount : mSelectedCollection.count() > 0;
    }
}
