package com.lahm.library;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Stand-in for EasyProtector (com.lahm.library.EasyProtectorLib): emulator, root and Xposed checks
 * answered from the device's build properties, its file system and its class path.
 */
public class EasyProtectorLib {
    private EasyProtectorLib() {
    }

    /**
     * Answers from four build properties and reports only the first that matched; EasyProtector
     * itself weighs many more signals, such as baseband, sensors and camera, and calls the device
     * an emulator only when several of them agree.
     */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String found = null;
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String hardware = lower(Build.HARDWARE);
        String product = lower(Build.PRODUCT);
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator")) {
            found = "fingerprint=" + Build.FINGERPRINT;
        } else if (model.contains("emulator") || model.contains("android sdk built for")) {
            found = "model=" + Build.MODEL;
        } else if (hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox")) {
            found = "hardware=" + Build.HARDWARE;
        } else if (product.equals("sdk") || product.startsWith("sdk_") || product.contains("_sdk")) {
            found = "product=" + Build.PRODUCT;
        }
        if (found != null && callback != null) {
            callback.findEmulator(found);
        }
        return found != null;
    }

    public static boolean checkIsRoot() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        String[] dirs = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/", "/su/bin/"};
        for (String dir : dirs) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /** True when the Xposed bridge is loaded in this process (it cannot be disabled from here). */
    public static boolean checkXposedExistAndDisableIt() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge", false, EasyProtectorLib.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }
}
