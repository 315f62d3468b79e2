/*
 * Shows a filter and beauty bottom sheet for either the video editor or the recorder, chosen by
 * the CREATE_FROM argument. subscribeUI runs on every resume. It stores that source in
 * VideoFilterViewModel, fetches the matching parent-scoped view model, and fills the dialog with
 * titles, filter options built around the current selection, and, for the recorder only, three
 * saved beauty levels. A filter tap goes to the editor or the recorder model depending on the
 * source, while beauty changes reach only the recorder. onDismiss resets the matching model's
 * filter-showing flag.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.dialog.VideoFilterDialog;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.ui.listener.BeautyTrackListener;
import com.zenritia.dianxin.ui.listener.VideoFilterClickListener;
import com.zenritia.dianxin.viewmodel.VideoEditViewModel;
import com.zenritia.dianxin.viewmodel.VideoFilterViewModel;
import com.zenritia.dianxin.viewmodel.VideoRecordViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

import java.util.List;

public class VideoFilterDialogFragment extends BaseBottomSheetDialogFragment {
    public static final String TAG = "VideoFilterDialogFragment";

    private VideoFilterDialog mDialog;
    private VideoFilterViewModel mViewModel;
    private VideoEditViewModel mEditViewModel;
    private VideoRecordViewModel mRecordViewModel;
    /**
     * The dialog is updated first, then the choice is applied and stored on the parent model so
     * the next subscribeUI passes it back as the selected option. The editor applies the filter by
     * id and the recorder by filter name.
     */
    private VideoFilterClickListener mClickListener = new VideoFilterClickListener() {

        @Override
        public void onFilterOptClicked(FilterOptModel selectedFilter) {
            mDialog.onFilterOptClicked(selectedFilter);
            if (mViewModel.getCreatFrom() == 1) {
                mEditViewModel.setFilter(selectedFilter.id);
                mEditViewModel.selectedFilter = selectedFilter;
            } else {
                mRecordViewModel.setFilter(selectedFilter.filterName);
                mRecordViewModel.selectedFilter = selectedFilter;
            }
        }
    };

    /**
     * Each level is applied through the recorder model and also saved in its fields, so the next
     * subscribeUI hands the same values to the dialog. When the sheet is opened from the editor,
     * mRecordViewModel stays null and these changes are dropped.
     */
    private BeautyTrackListener mTrackListener = new BeautyTrackListener() {

        @Override
        public void faceCleanChanged(int faceClearLevel) {
            if (mRecordViewModel == null) {
                return;
            }
            mRecordViewModel.faceCleanChanged(faceClearLevel);
            mRecordViewModel.facecCleanLevel = faceClearLevel;
        }

        @Override
        public void eyeInlargeChanged(int eyeZoomLevel) {
            if (mRecordViewModel == null) {
                return;
            }
            mRecordViewModel.inlargeEyeChanged(eyeZoomLevel);
            mRecordViewModel.eyeInLargeLevel = eyeZoomLevel;
        }

        @Override
        public void faceThinChanged(int faceContourLevel) {
            if (mRecordViewModel == null) {
                return;
            }
            mRecordViewModel.faceThinChanged(faceContourLevel);
            mRecordViewModel.faceThinLevel = faceContourLevel;
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDialog = new VideoFilterDialog(mActivity, mClickListener, mTrackListener);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeUI();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // mViewModel is null if the sheet is dismissed before the first onResume, and in that case
        // no flag is reset.
        if (mViewModel != null) {
            if (mViewModel.getCreatFrom() == 1) {
                mEditViewModel.getLiveFilterOptShowing().setValue(false);
            } else {
                mRecordViewModel.getLiveFilterOptShowing().setValue(false);
            }
        }
        super.onDismiss(dialog);
    }

    private void subscribeUI() {
        ViewModelFactory proxyFactory = ViewModelFactory.getInstance();
        mViewModel = ViewModelProviders.of(this, proxyFactory)
                .get(VideoFilterViewModel.class);

        // 1 = opened from the editor, 0 = opened from the recorder
        int creatFrom = getArguments().getInt("CREATE_FROM");
        // Storing the source on the view model lets the click listener and onDismiss branch on the
        // same value later.
        mViewModel.setCreatFrom(creatFrom);
        // Only one parent model is fetched; the other field stays null for the life of this sheet.
        if (creatFrom == 1) {
            mEditViewModel = ViewModelProviders.of(getParentFragment(), proxyFactory)
                    .get(VideoEditViewModel.class);
        } else {
            mRecordViewModel = ViewModelProviders.of(getParentFragment(), proxyFactory)
                    .get(VideoRecordViewModel.class);
        }

        // The levels stay 0 unless the source is the recorder, which overwrites them below.
        int faceCleanLevel = 0;
        int eyeInLargeLevel = 0;
        int faceThinLevel = 0;
        List<String> filterTitles = mViewModel.getFilterTitles(creatFrom);

        // The previously chosen filter is passed in so that getFilterOpts can build the options
        // around it.
        FilterOptModel selectModel = creatFrom == 1
                ? mEditViewModel.selectedFilter : mRecordViewModel.selectedFilter;
        List<FilterOptModel> filterOptList = mViewModel.getFilterOpts(creatFrom, selectModel);
        if (creatFrom == 0) {
            faceCleanLevel = mRecordViewModel.facecCleanLevel;
            eyeInLargeLevel = mRecordViewModel.eyeInLargeLevel;
            faceThinLevel = mRecordViewModel.faceThinLevel;
        }

        mDialog.setData(filterTitles, filterOptList, faceCleanLevel, eyeInLargeLevel, faceThinLevel);
    }
}
