/*
 * Lets the user edit a remark in a dialog with a text field pre-filled with the user name. The
 * keyboard is shown and the cursor is placed at the end of the name. Cancel hides the keyboard and
 * closes the dialog. Confirm hands the trimmed text to an OnRemarkConfirmListener found through
 * getDialogListener, but only when the field is not empty. A text watcher keeps the confirm button
 * enabled only while there is text.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.kpswitch.util.KeyboardUtil;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseConfirmDialogFragment;

public class ChangeRemarkDialogFragment extends BaseConfirmDialogFragment {

    private static final String KEY_USER_NAME = "KEY_USER_NAME";

    private String mUserName;

    private EditText mRemarkEt;

    private TextView mConfirmTv;

    public static ChangeRemarkDialogFragment newInstance(String userName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_NAME, userName);
        ChangeRemarkDialogFragment instance = new ChangeRemarkDialogFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // ADJUST_RESIZE shrinks the window to make room for the keyboard, and ALWAYS_VISIBLE
            // asks for the keyboard when the window gains focus. Both settings, and the rule
            // against closing on outside touch, are applied only on first creation.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            setCanceledOnTouchOutside(false);
        }
        if (getArguments() != null) {
            // Defaults to an empty string when the key is missing. mUserName stays null only when
            // there are no arguments.
            mUserName = getArguments().getString(KEY_USER_NAME, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_change_remark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRemarkEt = view.findViewById(R.id.et_remark);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        mConfirmTv = view.findViewById(R.id.tv_confirm);
        mRemarkEt.setText(mUserName);
        // Places the cursor after the prefilled text. For example, the name "Amy" gives selection
        // 3, and null text gives 0.
        mRemarkEt.setSelection(mRemarkEt.getText() == null ? 0 : mRemarkEt.getText().length());
        cancelTv.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(mRemarkEt);
            dismissAllowingStateLoss();
        });
        mConfirmTv.setOnClickListener(v -> {
            OnRemarkConfirmListener listener = getDialogListener(OnRemarkConfirmListener.class);
            // Nothing is sent if no listener is found or the field is empty, but the dialog still
            // closes and the keyboard is hidden.
            if (listener != null && mRemarkEt.getText() != null && mRemarkEt.getText().length() > 0) {
                listener.onRemarkConfirm(mRemarkEt.getText().toString().trim());
            }
            KeyboardUtil.hideKeyboard(mRemarkEt);
            dismissAllowingStateLoss();
        });
        // The watcher is added after setText, so the prefill does not trigger it, and the confirm
        // button starts in the state its layout gives it.
        mRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mConfirmTv.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        // Posted so that the keyboard request runs once the field is attached and laid out.
        mRemarkEt.post(() -> KeyboardUtils.showSoftInput(mRemarkEt));
    }

    /**
     * Implemented by whatever getDialogListener resolves. It receives the remark with surrounding
     * whitespace trimmed.
     */
    public interface OnRemarkConfirmListener {
        void onRemarkConfirm(String remark);
    }
}
