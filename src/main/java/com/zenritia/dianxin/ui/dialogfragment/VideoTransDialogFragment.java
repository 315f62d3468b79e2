/*
 * Bottom sheet that lists video transition options and applies the chosen one to a
 * VideoEditViewModel shared with the parent fragment. The VideoTransDialog built in onCreateDialog
 * receives its options in subscribeUI on each onResume. Each selection highlights the item and
 * calls applyTransition at once, so cancel and confirm only close the sheet. On dismiss the view
 * model's transition-dialog showing flag is set back to false.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.ui.dialog.VideoTransDialog;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.ui.listener.VideoTransClickListener;
import com.zenritia.dianxin.viewmodel.VideoEditViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

import java.util.List;

public class VideoTransDialogFragment extends BaseBottomSheetDialogFragment {
    public static final String TAG = "VideoTransDialogFragment";

    private VideoTransDialog mDialog;

    private VideoEditViewModel mViewModel;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDialog = new VideoTransDialog(mActivity, mClickListener);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the option list is reloaded from the view model each time the
        // sheet returns to the foreground.
        subscribeUI();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the "showing" flag so the parent can open the sheet again; mViewModel is fetched
        // here if the sheet is dismissed before its first onResume.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(getParentFragment(), ViewModelFactory.getInstance()).get(VideoEditViewModel.class);
        }
        mViewModel.getLiveTransOptsDialogShowing().setValue(false);
    }

    private void subscribeUI() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance();
        // Scoped to getParentFragment(), so the sheet must be shown from a parent fragment's child
        // manager and shares that fragment's VideoEditViewModel.
        mViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(VideoEditViewModel.class);
        List<TransOptModel> data = mViewModel.getTransOpts();
        // getDialog() returns the VideoTransDialog created in onCreateDialog, the same object held
        // in mDialog.
        VideoTransDialog dialog = (VideoTransDialog) getDialog();
        dialog.setData(data);
    }

    private VideoTransClickListener mClickListener = new VideoTransClickListener() {

        @Override
        public void onTransOptSelected(TransOptModel item) {
            // The highlight and the transition take effect right away, not on confirm.
            mDialog.itemChanged(item);
            mViewModel.applyTransition(item);
        }

        @Override
        public void onCancelClicked(View view) {
            dismiss();
        }

        @Override
        public void onConfirmClicked(View view) {
            dismiss();
        }

    };

}
