/*
 * Wraps AndPermission runtime requests. Named shortcuts pick fixed permission sets and pass them
 * to runtime. runtime replaces a null context, attaches RuntimeRationale and the granted callback,
 * installs a denial handler and then starts the request. With no denial callback, the default
 * handler shows the settings prompt only for permanently denied permissions. The two instance
 * overloads take the permission array before the listener and repeat the same steps.
 */
package com.zenritia.dianxin.common.permission;

import android.content.Context;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public class PermissionHelper {

    /**
     * Request code handed to the settings screen by the default denial handler; callers can
     * compare returned results against it.
     */
    public static final int REQUEST_CODE_SETTING = 1101;

    private PermissionHelper() {

    }

    public static void runtimeLocation(Context context, Action<List<String>> listener) {
        runtime(context, listener, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION);
    }

    public static void runtimeMicrophone(Context context, Action<List<String>> listener) {
        runtime(context, listener, Permission.RECORD_AUDIO);
    }

    public static void runtimeMicrophoneAndStorage(Context context, Action<List<String>> listener) {
        // Asks for storage and microphone together in one request, so the user sees a single
        // rationale and a single result callback.
        runtime(context, listener, Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO);
    }

    public static void runtimeCamera(Context context, Action<List<String>> listener) {
        runtime(context, listener, Permission.CAMERA);
    }

    public static void runtimeStorage(Context context, Action<List<String>> listener) {
        runtime(context, listener, Permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void runtimeCameraAndStorage(Context context, Action<List<String>> listener) {
        runtime(context, listener, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA);
    }

    public static void runtimeRecord(Context context, Action<List<String>> listener) {
        runtime(context, listener, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA, Permission.RECORD_AUDIO);
    }


    /**
     * Passing null as the denial listener selects the default settings-prompt handler.
     */
    public static void runtime(Context context, Action<List<String>> listener, String... permissions) {
        runtime(context, listener, null, permissions);
    }

    public static void runtime(Context context, Action<List<String>> listener, Action<List<String>> deniedListener, String... permissions) {

        // Without a caller context, the top activity is used, or the application context if none
        // is on top. In that case showSettings falls back to a toast.
        if (context == null) {
            context = getTopContext();
        }

        PermissionRequest request = AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(listener);

        if (deniedListener != null) {
            request.onDenied(deniedListener);
        } else {
            // context may be reassigned above, so it is not effectively final and the lambda
            // cannot capture it directly; this copy can be captured.
            Context finalContext = context;
            request.onDenied(permissions1 -> {
                // Only permanently denied permissions lead to the settings prompt; an ordinary
                // denial is ignored here.
                if (AndPermission.hasAlwaysDeniedPermission(finalContext, permissions1)) {
                    PermissionDialogHelper.showSettings(finalContext, permissions1, REQUEST_CODE_SETTING);
                }
            });
        }

        // Started last so that the rationale and both callbacks are registered before the request
        // runs.
        request.start();

    }

    public void runtime(Context context, String[] permissions, Action<List<String>> listener){
        // Delegates with a null denial listener, which selects the default settings-prompt
        // handler.
        runtime(context,permissions,listener,null);
    }

    /**
     * Same flow as the static overload above, with the permissions given as an array ahead of the
     * listeners.
     */
    public void runtime(Context context, String[] permissions, Action<List<String>> listener,Action<List<String>> deniedListener){

        if (context == null) {
            context = getTopContext();
        }

        PermissionRequest request = AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(listener);

        if (deniedListener != null) {
            request.onDenied(deniedListener);
        } else {
            Context finalContext = context;
            request.onDenied(permissions1 -> {
                if (AndPermission.hasAlwaysDeniedPermission(finalContext, permissions1)) {
                    PermissionDialogHelper.showSettings(finalContext, permissions1, REQUEST_CODE_SETTING);
                }
            });
        }

        request.start();

    }

    /**
     * Prefers the foreground activity so dialogs can be shown, and falls back to the application
     * context when no activity is available.
     */
    private static Context getTopContext() {
        ContextWrapper topActivityOrApp = ActivityUtils.getTopActivity();
        if (topActivityOrApp == null) {
            topActivityOrApp = Utils.getApp();
        }
        return topActivityOrApp;
    }

}
