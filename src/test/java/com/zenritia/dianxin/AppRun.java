package com.zenritia.dianxin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.library.network.OkGo;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.network.NetworkManager;

import backend.Backend;

/**
 * Runs the app as a person would, on the backend stand-in: its own start from the launcher, then every screen the
 * app itself opens, with the main looper and the app's background work (HTTP, socket) both let run.
 */
public final class AppRun {
    private static Activity sTop;
    /** The activities opened and not yet destroyed, oldest first. */
    private static final List<ActivityController<? extends Activity>> sOpen = new ArrayList<>();

    private AppRun() {
    }

    /** Starts the backend stand-in and the launcher activity, and lets the app run until it settles. */
    public static Activity launch() {
        Backend.start();
        // Frames come at their own time as the clock moves, so that an endless animation (the login wall) lets the
        // main looper go idle.
        ShadowChoreographer.setPaused(true);
        // as in a new process: no home screen is up yet
        MessageCenter.getInstance().setHomeActive(false);
        Application app = RuntimeEnvironment.getApplication();
        // the person allows what the app asks for
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        sOpen.clear();
        // ARouter keeps the Application of its first init for the whole JVM; each test's app is a new one
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        open(intent);
        return settle();
    }

    /**
     * Lets the app run (background threads in real time, the main looper 100 ms of app time a step) and opens each
     * activity it starts, until nothing has happened for a second and 20 steps (no activity started, no call to the
     * backend running); returns the activity on top.
     */
    public static Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 60_000;
        long quiet = System.currentTimeMillis();
        int quietSteps = 0;
        while ((System.currentTimeMillis() - quiet < 1_000 || quietSteps < 20) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quietSteps++;
            destroyFinished();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quiet = System.currentTimeMillis();
                quietSteps = 0;
                continue;
            }
            if (requestsRunning()) {
                quiet = System.currentTimeMillis();
                quietSteps = 0;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return sTop;
    }

    /** Whether a call to the backend is on its way (the app's two HTTP clients). */
    private static boolean requestsRunning() {
        return NetworkManager.getOkHttpClient().dispatcher().runningCallsCount() > 0
                || OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
    }

    @SuppressWarnings("unchecked")
    private static void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            sOpen.add(controller);
            sTop = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the activities that finished, as Android does; the top is the newest one left. */
    private static void destroyFinished() {
        for (Iterator<ActivityController<? extends Activity>> it = sOpen.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                it.remove();
                controller.pause().stop().destroy();
            }
        }
        if (!sOpen.isEmpty()) {
            sTop = sOpen.get(sOpen.size() - 1).get();
        }
    }

    /** A registered user of the stand-in (as after an earlier login): "User" and the phone's last four digits, gender 1, an avatar. */
    public static JsonObject registered(Backend backend, String phone) {
        JsonObject login = backend.state.login("86", phone);
        login.addProperty("nick_name", "User" + phone.substring(phone.length() - 4));
        login.addProperty("gender", 1);
        login.addProperty("avatar", "avatar.png");
        return login;
    }

    /** Logs the user in as after an earlier start (onboarding done, the clients send its token) and starts the app. */
    public static Activity startLoggedIn(JsonObject login) {
        UserModel user = new Gson().fromJson(login, UserModel.class);
        UserManager.ins().cacheLogin(user);
        // as the app does on login: the OkGo client (a process-wide one) sends this user's token
        DataRepository.ins().updateLoginInfo(user);
        DataRepository.ins().getHadTextQuick().set(true);
        return launch();
    }

    /** Lets the app run until the condition holds (at most 30 s); returns the activity on top. */
    public static Activity await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        settle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) settle();
        if (!condition.getAsBoolean()) throw new AssertionError("the app did not get there in time: " + what);
        return settle();
    }

    /** Whether the app showed the toast (the app's own toasts carry their text in a view of their own). */
    public static boolean toasted(String message) {
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && shows(t.getView(), message)) return true;
        }
        return ShadowToast.showedToast(message);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Draws the view into a PNG file. */
    public static File screenshot(View view, File out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
