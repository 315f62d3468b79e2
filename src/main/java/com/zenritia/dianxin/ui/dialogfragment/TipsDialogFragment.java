/*
 * Simple confirm dialog with an optional title, a message and an OK button whose label can be
 * overridden. The text comes from the arguments. When the host implements OnOkClickListener, OK is
 * forwarded to it with the request id; otherwise the dialog closes itself.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseConfirmDialogFragment;

public class TipsDialogFragment extends BaseConfirmDialogFragment {
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_OK = "KEY_OK";
    private String mTitle, mMessage, mOk;

    private OnOkClickListener mOnOkClickListener;

    /**
     * Shortest form: e.g. newInstance("Saved") stores title "", OK label "" and request id -1, so
     * the title is hidden and the button shows R.string.confirm.
     */
    public static TipsDialogFragment newInstance(String message) {
        return newInstance(message, -1);
    }

    public static TipsDialogFragment newInstance(String message, int requestId) {
        return newInstance(message, "", requestId);
    }

    public static TipsDialogFragment newInstance(String message, String ok, int requestId) {
        return newInstance("", message, ok, requestId);
    }

    public static TipsDialogFragment newInstance(String title, String message, String ok, int requestId) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_OK, ok);

        TipsDialogFragment fragment = new TipsDialogFragment();
        // Also passes requestId to the base class, and the OK callback reads it back through
        // getRequestId().
        fragment.setArguments(args, requestId);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host listener is resolved once, at attach time. A null result makes OK simply
        // dismiss.
        mOnOkClickListener = getDialogListener(OnOkClickListener.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys default to "". Without arguments the fields stay null, which
        // TextUtils.isEmpty also treats as empty.
        if (getArguments() != null) {
            mTitle = getArguments().getString(KEY_TITLE, "");
            mMessage = getArguments().getString(KEY_MESSAGE, "");
            mOk = getArguments().getString(KEY_OK, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_tips, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvOk = view.findViewById(R.id.tv_ok);

        if (TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }

        // An empty message hides its view. A non-empty one only sets the text and leaves
        // visibility as the layout defines it.
        if (TextUtils.isEmpty(mMessage)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(mMessage);
        }

        // An empty label falls back to the shared confirm string.
        if (TextUtils.isEmpty(mOk)) {
            tvOk.setText(R.string.confirm);
        } else {
            tvOk.setText(mOk);
        }

        tvOk.setOnClickListener(v -> {
            // When a listener exists the dialog does not close itself; the listener receives this
            // fragment so it can dismiss it.
            if (mOnOkClickListener != null) {
                mOnOkClickListener.onOkClick(TipsDialogFragment.this, getRequestId(), v);
            } else {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Lets a host tell several tips dialogs apart by the request id given to newInstance.
     */
    public interface OnOkClickListener {

        void onOkClick(TipsDialogFragment dialogFragment, int requestId, View view);
    }
}
