package com.zenritia.dianxin.ui.activity;

import org.robolectric.RuntimeEnvironment;

/**
 * ARouter initialises once per process and keeps the first test's Application as the context of a context-less
 * navigation(); each test makes a new Application, so a later test points ARouter at its own before navigating.
 */
final class RouterContext {
    private RouterContext() {
    }

    static void pointAtThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
