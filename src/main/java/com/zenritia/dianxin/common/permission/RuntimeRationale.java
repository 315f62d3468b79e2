/*
 * Forwards AndPermission's rationale callback to PermissionDialogHelper.showRationale, so the user
 * decides whether a pending permission request continues.
 */
package com.zenritia.dianxin.common.permission;

import android.content.Context;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        PermissionDialogHelper.showRationale(context, permissions, executor);
    }

}
