/*
 * Builds the two dialogs shown around runtime permission requests. The rationale dialog lets the
 * user continue or stop a pending request through its RequestExecutor. The settings dialog sends
 * the user to the system permission settings screen with a caller-supplied request code. Each
 * formats a string resource with the readable names of the permissions, joined by a separator.
 * showRationale is reached through RuntimeRationale, and showSettings through PermissionHelper's
 * default denial handler.
 */
package com.zenritia.dianxin.common.permission;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.dialog.ConfirmDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class PermissionDialogHelper {

    /**
     * Private so the class is used only through its static methods.
     */
    private PermissionDialogHelper() {

    }

    public static void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {

        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("，", Permission.transformText(context, permissions)));

        new ConfirmDialog(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositive("同意", (dialog, which) -> {
                    // Resumes the paused request, and the dialog is closed after the executor has
                    // been told.
                    executor.execute();
                    dialog.dismiss();
                })
                .setNegative("拒绝", (dialog, which) -> {
                    // Stops the pending request instead of continuing it.
                    executor.cancel();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Display settings dialog.
     */
    public static void showSettings(Context context, List<String> permissions, final int requestCode) {

        String message = context.getString(R.string.message_permission_setting,
                TextUtils.join("、", Permission.transformText(context, permissions)));

        // A dialog needs an Activity context. A non-Activity context, such as the application
        // context that getTopContext can return, gets the same message as a long toast instead.
        if (context instanceof Activity) {
            new ConfirmDialog(context)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositive("去设置", (dialog, which) -> {
                        // The request code is passed on so the return from the settings screen can
                        // be told apart from other results.
                        AndPermission.with(context).runtime().setting().start(requestCode);
                        dialog.dismiss();
                    })
                    .setNegative("拒绝", (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            ToastUtils.showLong(message);
        }

    }

}
