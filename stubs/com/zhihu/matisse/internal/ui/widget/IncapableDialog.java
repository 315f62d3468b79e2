package com.zhihu.matisse.internal.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Stand-in for Matisse's rejection dialog (com.zhihu.matisse.internal.ui.widget.IncapableDialog): title, message and an OK button. */
public class IncapableDialog extends DialogFragment {
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";

    public static IncapableDialog newInstance(String title, String message) {
        IncapableDialog dialog = new IncapableDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Only null is skipped here, so an empty title or message is still set; Matisse leaves out
        // empty ones as well.
        if (args.getString(EXTRA_TITLE) != null) {
            builder.setTitle(args.getString(EXTRA_TITLE));
        }
        if (args.getString(EXTRA_MESSAGE) != null) {
            builder.setMessage(args.getString(EXTRA_MESSAGE));
        }
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        return builder.create();
    }
}
