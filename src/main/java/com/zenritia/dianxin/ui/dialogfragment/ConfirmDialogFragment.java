/*
 * A confirmation dialog fragment carries its title, message and button labels in its arguments and
 * hands a request id to the base class. The newInstance overloads fill missing text with "" and a
 * missing request id with -1. onAttach looks up an OnConfirmClickListener through
 * getDialogListener. Button taps go to that listener along with this fragment and getRequestId(),
 * and the fragment dismisses itself only when no listener was found.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.ui.dialog.ConfirmDialog;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseConfirmDialogFragment;

/**
 * <p>
 * requestID 设置该变量为{@link #getRequestId()}做请求码
 * <p>
 */
public class ConfirmDialogFragment extends BaseConfirmDialogFragment {
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_POSITIVE = "KEY_POSITIVE";
    private static final String KEY_NEGATIVE = "KEY_NEGATIVE";

    private String mTitle;
    private String mMessage;
    private String mPositive;
    private String mNegative;

    private OnConfirmClickListener mOnConfirmClickListener;

    /**
     * 初始化方法
     *
     * @param message       message of dialog
     * @return {@code ConfirmDialogFragment}
     */
    public static ConfirmDialogFragment newInstance(String message) {
        // -1 is the request id used when the caller gives none.
        return newInstance(message, -1);
    }

    public static ConfirmDialogFragment newInstance(String message, int requestId) {
        return newInstance(message, "", "", requestId);
    }

    public static ConfirmDialogFragment newInstance(String message, String positive, String negative, int requestId) {
        return newInstance("", message, positive, negative, requestId);
    }

    public static ConfirmDialogFragment newInstance(String title, String message, String positive, String negative, int requestId) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_MESSAGE, message);
        arguments.putString(KEY_POSITIVE, positive);
        arguments.putString(KEY_NEGATIVE, negative);
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        // Uses the base class's two-argument setArguments, so the request id is passed along with
        // the bundle instead of being stored in it here.
        confirmDialogFragment.setArguments(arguments, requestId);
        return confirmDialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Looked up again on every attach, so after recreation the listener is found anew instead
        // of depending on a setter call.
        mOnConfirmClickListener = getDialogListener(OnConfirmClickListener.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read with defaults, so a missing or null value gives "" rather than null.
            mTitle = getArguments().getString(KEY_TITLE, "");
            mMessage = getArguments().getString(KEY_MESSAGE, "");
            mPositive = getArguments().getString(KEY_POSITIVE, "");
            mNegative = getArguments().getString(KEY_NEGATIVE, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // mActivity comes from the base class. The dialog is built from the fields read in
        // onCreate each time the system asks for it.
        return new ConfirmDialog(mActivity, getTheme())
                .setTitle(mTitle)
                .setMessage(mMessage)
                .setPositive(
                        mPositive, (dialog, which) -> {
                            // When a listener exists, this code does not call
                            // dismissAllowingStateLoss; the listener gets the fragment to handle
                            // that, and rootView is always null here.
                            if (mOnConfirmClickListener != null) {
                                mOnConfirmClickListener.onPositiveClick(this, getRequestId(), null);
                            } else {
                                dismissAllowingStateLoss();
                            }
                        }
                )
                .setNegative(
                        mNegative,
                        (dialog, which) -> {
                            // The negative button follows the same rule: the listener runs first,
                            // and the fragment dismisses itself only when there is none.
                            if (mOnConfirmClickListener != null) {
                                mOnConfirmClickListener.onNegativeClick(this, getRequestId(), null);
                            } else {
                                dismissAllowingStateLoss();
                            }
                        }
                );
    }

    /**
     * Both callbacks receive the fragment, its request id to tell dialogs apart, and a root view
     * that this class always passes as null.
     */
    public interface OnConfirmClickListener {
        void onPositiveClick(ConfirmDialogFragment fragment, int requestId, View rootView);

        void onNegativeClick(ConfirmDialogFragment fragment, int requestId, View rootView);
    }
}
