/*
 * Extends the picker's IncapableCause and keeps private copies of form, title and message so that
 * handleCauseDx can read them. handleCauseDx chooses how to present the cause from the stored
 * form. Constructors that take no form leave it at 0, which falls to the toast branch.
 */
package com.zenritia.dianxin.common.picker;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.ActivityUtils;

import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.ui.widget.IncapableDialog;

public class DxIncapableCause extends IncapableCause {
    /**
     * Stays 0 unless a form is passed in, so those causes are shown as a toast.
     */
    private int mForm = 0;
    private String mTitle;
    private String mMessage;

    public DxIncapableCause(int form, String message) {
        super(form, message);
        this.mForm = form;
        this.mMessage = message;
    }

    /**
     * Title stays null here, which is harmless because form 0 only uses the message.
     */
    public DxIncapableCause(String message) {
        super(message);
        this.mMessage = message;
    }

    public DxIncapableCause(String title, String message) {
        super(title, message);
        this.mTitle = title;
        this.mMessage = message;
    }

    public DxIncapableCause(int form, String title, String message) {
        super(form, title, message);
        this.mForm = form;
        this.mTitle = title;
        this.mMessage = message;
    }

    public static void handleCauseDx(Context context, DxIncapableCause cause){
        // A null cause shows nothing.
        if(cause == null){
            return;
        }

        // 1: dialog, 2: nothing shown, anything else: toast
        switch (cause.mForm){
            // The dialog goes on the fragment manager of the activity resolved from context,
            // tagged with the dialog class name.
            case 1:IncapableDialog
                    .newInstance(cause.mTitle, cause.mMessage)
                    .show(((FragmentActivity) ActivityUtils.getActivityByContext(context)).getSupportFragmentManager(), IncapableDialog.class.getName());
                break;
            case 2:break;
            default:ToastUtils.showShort(cause.mMessage);
                break;
        }
    }
}
