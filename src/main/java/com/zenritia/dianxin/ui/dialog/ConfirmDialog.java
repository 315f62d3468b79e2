/*
 * Builds a centered confirmation dialog on top of AnimDialog, with a title, a message and positive
 * and negative text buttons. The constructors inflate the layout and look up the four text views.
 * Each fluent setter stores its value in a field and, once the views exist, applies it straight
 * away: an empty title or message is hidden, and an empty button label falls back to the confirm
 * or cancel string resource. Clicks on either button go to the stored DialogInterface listener,
 * with this dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, and no code here dismisses the dialog.
 */
package com.zenritia.dianxin.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenritia.dianxin.R;
import com.zyyoona7.cozydfrag.dialog.AnimDialog;

public class ConfirmDialog extends AnimDialog {

    private String mMessage;
    private String mTitle;
    private String mPositive;
    private String mNegative;

    private TextView mTitleTv;
    private TextView mMessageTv;
    private TextView mPositiveTv;
    private TextView mNegativeTv;

    private DialogInterface.OnClickListener mPositiveClickListener;
    private DialogInterface.OnClickListener mNegativeClickListener;

    /**
     * Passes the EasyDialog theme to the two-argument constructor, which already inflates the
     * layout. It then sizes the window and runs initLayout a second time, which sets the content
     * view again and rebinds the views and click handlers.
     */
    public ConfirmDialog(@NonNull Context context) {
        this(context, R.style.EasyDialog);
        initDialog();
        initLayout();
    }

    /**
     * Inflates the layout without initDialog, so this path applies none of its width, gravity or
     * window animation settings.
     */
    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    /**
     * The width is 70% of the screen width in pixels; for example, 1080 px gives (int) 756.0 = 756
     * px. The height wraps the content and the dialog is centered. If the dialog has no window,
     * the method returns without changing anything.
     */
    private void initDialog() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        this.getWindow().setWindowAnimations(R.style.DialogScaleAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.7F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initLayout() {
        // Until these views are found, the setters only store their values, so this must run
        // before any setter can change what is shown.
        setContentView(R.layout.dialog_fragment_confirm);

        mTitleTv = findViewById(R.id.tv_title);
        mMessageTv = findViewById(R.id.tv_message);
        mPositiveTv = findViewById(R.id.tv_positive);
        mNegativeTv = findViewById(R.id.tv_negative);

        mPositiveTv.setOnClickListener(v -> {
            if (mPositiveClickListener != null) {
                mPositiveClickListener.onClick(ConfirmDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
        });
        // No setter can have run during construction, so mNegative is null here and the cancel
        // string is shown; setNegative replaces it later.
        if (TextUtils.isEmpty(mNegative)) {
            mNegativeTv.setText(R.string.cancel);
        } else {
            mNegativeTv.setText(mNegative);
        }
        mNegativeTv.setOnClickListener(v -> {
            if (mNegativeClickListener != null) {
                mNegativeClickListener.onClick(ConfirmDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
        });
    }

    /**
     * A null or empty title sets the view to GONE, so it takes no space; otherwise the view is
     * made visible with the text. Returns this so calls can be chained.
     */
    public ConfirmDialog setTitle(String title) {
        mTitle = title;
        if (mTitleTv == null) {
            return this;
        }
        if (TextUtils.isEmpty(mTitle)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(mTitle);
        }
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        mMessage = message;
        if (mMessageTv == null) {
            return this;
        }
        if (TextUtils.isEmpty(mMessage)) {
            mMessageTv.setVisibility(View.GONE);
        } else {
            mMessageTv.setText(mMessage);
            mMessageTv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Stores the label and the listener together; with a null listener, clicks on the positive
     * button do nothing. An empty label shows the confirm string resource. The positive text is
     * never set during construction, so the button shows whatever the layout defines until this
     * method is called.
     */
    public ConfirmDialog setPositive(String positive, DialogInterface.OnClickListener clickListener) {
        mPositive = positive;
        mPositiveClickListener = clickListener;
        if (mPositiveTv == null) {
            return this;
        }
        if (TextUtils.isEmpty(mPositive)) {
            mPositiveTv.setText(R.string.confirm);
        } else {
            mPositiveTv.setText(mPositive);
        }
        return this;
    }

    /**
     * Works like setPositive for the negative button and falls back to the cancel string.
     */
    public ConfirmDialog setNegative(String negative, DialogInterface.OnClickListener clickListener) {
        mNegative = negative;
        mNegativeClickListener = clickListener;
        if (mNegativeTv == null) {
            return this;
        }
        if (TextUtils.isEmpty(mNegative)) {
            mNegativeTv.setText(R.string.cancel);
        } else {
            mNegativeTv.setText(mNegative);
        }
        return this;
    }
}
