/*
 * Hosts a bottom-sheet VideoEffectDialog and ties it to the parent fragment's VideoEditViewModel.
 * onCreateDialog builds the dialog. Each onResume fetches the view models, hands the edit model to
 * the dialog, forwards the paused flag, and loads the effects and thumbnails. onDismiss sets the
 * model's effect-showing flag to false. The parent fragment must provide a VideoEditViewModel
 * through ViewModelFactory.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.dialog.VideoEffectDialog;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.ui.listener.VideoFilterClickListener;
import com.zenritia.dianxin.viewmodel.VideoEditViewModel;
import com.zenritia.dianxin.viewmodel.VideoFilterViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

public class VideoEffectDialogFragment extends BaseBottomSheetDialogFragment {
    public static final String TAG = "VideoEffectDialogFragment";

    private VideoEffectDialog mDialog;
    private VideoFilterViewModel mViewModel;
    private VideoEditViewModel mEditViewModel;
    private VideoFilterClickListener mClickListener = new VideoFilterClickListener() {

        @Override
        public void onFilterOptClicked(FilterOptModel selectedFilter) {
            mEditViewModel.setFilter(selectedFilter.id);
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // mDialog is kept because subscribeUI, which runs in onResume after the dialog exists,
        // pushes the model and data into it.
        mDialog = new VideoEffectDialog(mActivity);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeUI();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The null check covers a dismiss that happens before the first onResume has fetched the
        // model.
        if (mEditViewModel != null) {
            mEditViewModel.getLiveEffectOptShowing().setValue(false);
        }
        super.onDismiss(dialog);
    }

    private void subscribeUI() {
        ViewModelFactory proxyFactory = ViewModelFactory.getInstance();
        mViewModel = ViewModelProviders.of(this, proxyFactory)
                .get(VideoFilterViewModel.class);
        // Scoped to the parent fragment, so this sheet reads and writes the same editor state as
        // its host.
        mEditViewModel = ViewModelProviders.of(getParentFragment(), proxyFactory)
                .get(VideoEditViewModel.class);

        mDialog.setupViewModel(mEditViewModel);
        mEditViewModel.getLiveVideoPaused().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean paused) {
                // Null values are skipped; otherwise the dialog is told whether playback is
                // paused.
                if (paused == null) {
                    return;
                }
                mDialog.onVideoPaused(paused);
            }
        });

        mDialog.setData(mEditViewModel.getEffects(), mEditViewModel.getAllThumbnails());
    }
}
