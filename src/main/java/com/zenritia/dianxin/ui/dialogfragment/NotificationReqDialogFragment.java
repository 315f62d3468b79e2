/*
 * Builds the notification prompt as a standard AlertDialog rather than a custom layout.
 * onCreateDialog sets the title, message and two buttons, and onStart restyles those buttons. The
 * positive button opens notification settings and then dismisses; the negative button only
 * dismisses.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.util.RouterUtil;

public class NotificationReqDialogFragment extends BaseDialogFragment {

    public static NotificationReqDialogFragment newInstance() {
        return new NotificationReqDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only cancelling by outside touch is turned off here, and only on first creation.
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("新消息通知（重要）");
        builder.setMessage("点心是一款交友&通讯应用，需要开启消息通知，你才能正常接收到新消息，获得最佳的使用体验");
        builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Settings navigation starts first, then the dialog closes. Dismissing while
                // allowing state loss avoids an exception if the activity has already saved its
                // state.
                RouterUtil.navToNotificationSetting();
                dismissAllowingStateLoss();
            }
        });
        builder.setNegativeButton("一会儿", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissAllowingStateLoss();
            }
        });
        return builder.create();
    }

    /**
     * AlertDialog creates its buttons when the dialog is shown, which DialogFragment does in
     * super.onStart. That is why styling follows that call. getButton may still return null, hence
     * the checks.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() instanceof AlertDialog) {
            Button btn = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
            if (btn != null) {
                // Only the positive button is made bold, and the two buttons get different colors.
                btn.setTextColor(ContextCompat.getColor(mActivity, R.color.ht_black_18th));
                btn.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }
            btn = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE);
            if (btn != null) {
                btn.setTextColor(ContextCompat.getColor(mActivity, R.color.ht_grey_11th));
            }
        }
    }
}
