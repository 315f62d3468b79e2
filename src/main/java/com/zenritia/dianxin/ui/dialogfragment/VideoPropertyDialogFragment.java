/*
 * Hosts a bottom sheet of face effects for the recorder, tied to the parent fragment's
 * VideoRecordViewModel. onResume fetches that model, gives it to the dialog, and loads the record
 * properties. A tap marks the effect in the dialog and, when it is not null, saves it and applies
 * it through the model. onDismiss always resets the model's filter-showing flag, fetching the
 * model first if needed.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.faceunity.entity.Effect;
import com.zenritia.dianxin.ui.dialog.VideoPropertyDialog;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.ui.listener.VideoPropertyClickListener;
import com.zenritia.dianxin.viewmodel.VideoRecordViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

public class VideoPropertyDialogFragment extends BaseBottomSheetDialogFragment {
    public static final String TAG = "VideoEffectDialogFragment";

    private VideoPropertyDialog mDialog;
    private VideoRecordViewModel mRecordViewModel;

    private VideoPropertyClickListener mClickListener = new VideoPropertyClickListener() {
        @Override
        public void onPropertyOptClicked(Effect selectedEffect) {
            // The dialog is told about every tap, including a null effect. Only a non-null effect
            // is stored as selectedEffect and applied through setFUEffect.
            mDialog.onPropertyOptClicked(selectedEffect);
            if (selectedEffect != null) {
                mRecordViewModel.selectedEffect = selectedEffect;
                mRecordViewModel.setFUEffect(selectedEffect);
            }
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDialog = new VideoPropertyDialog(mActivity, mClickListener);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeUI();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The model is fetched here if the sheet is dismissed before its first resume.
        if (mRecordViewModel == null) {
            mRecordViewModel = ViewModelProviders.of(getParentFragment(), ViewModelFactory.getInstance()).get(VideoRecordViewModel.class);
        }
        // This runs after super.onDismiss and is never skipped, because the model was fetched just
        // above when it was missing.
        mRecordViewModel.getLiveFilterOptShowing().setValue(false);
    }

    private void subscribeUI() {
        ViewModelFactory proxyFactory = ViewModelFactory.getInstance();
        // The parent fragment must provide a VideoRecordViewModel through ViewModelFactory. The
        // dialog receives the model before its data.
        mRecordViewModel = ViewModelProviders.of(getParentFragment(), proxyFactory)
                .get(VideoRecordViewModel.class);

        mDialog.setupViewModel(mRecordViewModel);
        mDialog.setData(mRecordViewModel.getVideoRecordProperties());
    }
}
