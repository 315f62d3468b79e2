/*
 * Runs the app-wide set-up once per process, before any screen. It keeps itself in sInstance,
 * opens the MMKV stores under the files folder, registers ARouter's route tables by reflection and
 * then starts ARouter, and starts Fresco and the big-image viewer. It then gives the network
 * client the login token as a common parameter, starts push, and finally installs a tracker that
 * reports foreground and background changes to AppInit. sInstance is set first because
 * mmkvCacheDir and initMMKV read it, and the route tables are registered before ARouter.init.
 */
package com.zenritia.dianxin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.network.OkGo;
import com.zenritia.dianxin.library.network.model.HttpParams;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.push.service.GetuiIntentService;
import com.zenritia.dianxin.repository.AppInit;

import java.io.File;
import java.lang.reflect.Method;

/**
 * The application: sets up the stores, the backend addresses, navigation, images and push before the first screen,
 * and tells AppInit when the app comes to the foreground and goes to the background.
 */
public class AppLike extends Application {

  /**
   * The route tables in the generated form ARouter loads: the app's (group "dianxin") and ARouter's own (its
   * interceptor and autowired services).
   */
  private static final String[] ROUTE_TABLES = {
      "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
      "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
      "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

  /**
   * Set in onCreate; mmkvCacheDir and initMMKV fail with a NullPointerException if called before
   * it.
   */
  private static AppLike sInstance;

  @Override
  public void onCreate() {
    super.onCreate();
    sInstance = this;
    // Taken before all the set-up below, so the recorded start time covers it.
    AppInit.getInstance().setStartTime(System.currentTimeMillis());
    Utils.init(this);
    initMMKV();
    ServiceInfoManager.init();

    // ARouter finds its route tables by scanning the installed dex files, or through the register calls its Gradle
    // plugin writes; neither is there where the app runs on the JVM, so the app makes those calls itself.
    try {
      // LogisticsCenter.register is looked up as a declared method and made accessible, then
      // invoked with a null receiver once per table name, in the order of ROUTE_TABLES.
      Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
      register.setAccessible(true);
      for (String table : ROUTE_TABLES) {
        register.invoke(null, table);
      }
    } catch (ReflectiveOperationException e) {
      // A failed lookup or call is only logged; start-up goes on and ARouter is still initialised,
      // just without the routes of these tables.
      Logger.e("AppLike", "route tables not registered: " + e);
    }
    ARouter.init(this);

    // Images are decoded without Fresco's native code; with no native library folder (none is shipped) SoLoader
    // loads nothing itself.
    if (getApplicationInfo().nativeLibraryDir == null) {
      // Only when the application info reports no native library folder.
      SoLoader.setInTestMode();
    }
    Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
    // The big-image views (comment lists, the long-image editor) load through Glide.
    BigImageViewer.initialize(GlideImageLoader.with(this));

    // The token is read once here: it is added only when the user already has one at start-up, and
    // nothing in this method updates it later.
    HttpParams commonParams = new HttpParams();
    if (UserManager.ins().hasToken()) {
      commonParams.put("token", UserManager.ins().getToken());
    }
    OkGo.getInstance().addCommonParams(commonParams);

    PushManager.getInstance().initialize(this);
    // Push is initialised before its intent service is registered.
    PushManager.getInstance().registerPushIntentService(this, GetuiIntentService.class);

    // The video SDK needs no set-up beyond being on the class path.
    AppInit.getInstance().videoSdkInitialized();
    // Registered last, after all set-up, so the first activity start is counted.
    registerActivityLifecycleCallbacks(new ForegroundTracker());
  }

  /** The folder of the MMKV stores ("mmkv.default" among them). */
  public static String mmkvCacheDir() {
    // The mmkv folder inside the app's files folder, as an absolute path; it needs sInstance, so
    // it works only once onCreate has begun.
    return new File(sInstance.getFilesDir(), "mmkv").getAbsolutePath();
  }

  public static void initMMKV() {
    MMKV.initialize(sInstance, mmkvCacheDir());
  }

  /** Counts the started activities: the app is in the foreground while at least one is started. */
  private static final class ForegroundTracker implements ActivityLifecycleCallbacks {
    /**
     * Number of activities between onActivityStarted and onActivityStopped. Android starts the
     * next activity before stopping the one it replaces, so the count stays above zero while
     * moving between screens: A started 0→1 (foreground), B started 1→2, A stopped 2→1, and only
     * when B stops 1→0 is the app reported as in the background.
     */
    private int mStarted;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
      // Post-increment compares the count before this start, so only the first started activity
      // switches to foreground.
      if (mStarted++ == 0) {
        AppInit.getInstance().setAppForeground(true);
      }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
      // Pre-decrement compares the count after this stop, so only the last stopped activity
      // switches to background.
      if (--mStarted == 0) {
        AppInit.getInstance().setAppForeground(false);
      }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
  }
}
