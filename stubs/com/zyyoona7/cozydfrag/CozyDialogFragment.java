// Stand-in for zyyoona7 CozyDialogFragment (com.zyyoona7.cozydfrag), written from the app's callers.
package com.zyyoona7.cozydfrag;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zyyoona7.cozydfrag.base.BaseDialogFragment;
import com.zyyoona7.cozydfrag.dialog.AnimDialog;

/**
 * The dialog fragment to extend: its dialog hands dismisses (back key, buttons, touch outside)
 * to the fragment, so that they play the dismiss animation first.
 */
public class CozyDialogFragment extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AnimDialog(requireContext(), getTheme());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() instanceof AnimDialog) {
            AnimDialog dialog = (AnimDialog) getDialog();
            dialog.setOnDismissInterceptor(() -> startDismiss(false));
            dialog.setOnTouchOutsideListener(this::onTouchOutside);
        }
    }

    /** A touch outside the dialog: dismisses it when it is canceled on touch outside. */
    public void onTouchOutside(@NonNull MotionEvent event) {
        if (isCancelable() && isCanceledOnTouchOutside()) {
            dismiss();
        }
    }
}
