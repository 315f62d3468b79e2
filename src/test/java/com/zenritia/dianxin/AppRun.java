/*
 * Drives the app under Robolectric the way a person would. launch prepares the process
 * (permissions, providers, storage, the router's context) and opens the launcher activity. settle
 * then advances the main looper in steps, draws frames and opens every activity the app starts,
 * until the app stays quiet. open and destroyFinished keep sOpen, sStopped and sTop as a model of
 * the activity stack, moving each controller through its lifecycle in Android's order. tap, drag
 * and type act on views only where a person could, while windows, viewAt and screen read the shown
 * windows to check and picture what a person sees. All state is static: launch must run first, and
 * it resets the stack for each test.
 */
package com.zenritia.dianxin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;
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
    /**
     * The activity that settle and await return. open and destroyFinished update it, and it keeps
     * its last value once every activity has been destroyed.
     */
    private static Activity sTop;
    /** The activities opened and not yet destroyed, oldest first. */
    private static final List<ActivityController<? extends Activity>> sOpen = new ArrayList<>();
    /** The open activities that are stopped (covered by an opaque one). */
    private static final Set<ActivityController<? extends Activity>> sStopped = new HashSet<>();
    /**
     * Numbers the tap screenshots in order; launch does not reset it, so the numbers run on across
     * all tests in one JVM.
     */
    private static int sShots;
    /**
     * Reused as the target of every frame's drawing; it is replaced only when a window is wider or
     * taller than it.
     */
    private static Bitmap sFrame;

    private AppRun() {
    }

    /** Starts the backend stand-in and the launcher activity, and lets the app run until it settles. */
    public static Activity launch() {
        // launch starts the Backend itself before any of the app's code runs.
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
        // The stack model is static, so the previous test's controllers are dropped here before
        // the new launcher opens.
        sOpen.clear();
        sStopped.clear();
        // ARouter keeps the Application of its first init for the whole JVM; each test's app is a new one
        try {
            // The class is found by name and its private static field set by reflection; a missing
            // class or field fails the launch with IllegalStateException.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Providers are created before the launcher activity, as a new process has them before any
        // activity starts.
        createProviders(app);
        // storage with room to spare (4 GB), as a phone has
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher activity is looked up by the MAIN and LAUNCHER filter within the app's own
        // package, then named explicitly, because open needs a component.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        open(intent);
        // open only creates and resumes the launcher; settle then lets the app run its start and
        // follows whatever screens it opens.
        return settle();
    }

    /**
     * Lets the app run (background threads in real time, the main looper 100 ms of app time a step) and opens each
     * activity it starts, until nothing has happened for a second and 20 steps (no activity started, no call to the
     * backend running); returns the activity on top.
     */
    public static Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        // A hard limit of 60 s of wall time for the whole settle, however busy the app stays.
        long end = System.currentTimeMillis() + 60_000;
        long quiet = System.currentTimeMillis();
        int quietSteps = 0;
        // The loop ends only when both hold: at least a second of wall time and 20 steps have
        // passed since the last event. Each step sleeps at least 50 ms, so 20 quiet steps take
        // about a second and advance the looper by 2 s of app time.
        while ((System.currentTimeMillis() - quiet < 1_000 || quietSteps < 20) && System.currentTimeMillis() < end) {
            // Runs every main-looper message due within the next 100 ms of the paused clock,
            // including delayed messages and timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            quietSteps++;
            // getNextStartedActivity takes one intent from the queue per step; an intent without a
            // component, such as an implicit one, is taken and ignored.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                // The old activity may have finished itself while starting the new one; destroying
                // it now keeps the stack as Android would have it.
                destroyFinished();
                quiet = System.currentTimeMillis();
                quietSteps = 0;
                continue;
            }
            destroyFinished();
            // An HTTP call in flight counts as activity, so a screen still waiting for the server
            // is not taken as settled.
            if (requestsRunning()) {
                quiet = System.currentTimeMillis();
                quietSteps = 0;
            }
            try {
                // Real time for the background threads (HTTP, socket) to make progress, since the
                // looper clock moves only through idleFor.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and settle returns the current top early.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return sTop;
    }

    /** The open activities, oldest first. */
    public static List<Activity> opened() {
        // Includes activities that are finishing but not yet destroyed.
        List<Activity> activities = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : sOpen) activities.add(controller.get());
        return activities;
    }

    /**
     * A frame, as Android draws one whenever a view asks: each shown view computes its scroll (a pager's or a list's
     * smooth scroll moves on), then each shown window is drawn (into a bitmap thrown away), so that what runs on draw
     * (a picture's fade-in) moves on too.
     */
    private static void frame() {
        for (View root : windows()) {
            // Scrolls are computed first, so the drawing shows the positions this frame moves to.
            computeScroll(root);
            // A frame bitmap is created only when none exists or a window outgrows it, so repeated
            // frames reuse one bitmap.
            if (sFrame == null || sFrame.getWidth() < root.getWidth() || sFrame.getHeight() < root.getHeight()) {
                sFrame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(sFrame));
        }
    }

    private static void computeScroll(View v) {
        // A view that is not VISIBLE is skipped with its whole subtree, just as Android does not
        // draw it.
        if (v.getVisibility() != View.VISIBLE) return;
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) computeScroll(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Whether a call to the backend is on its way (the app's two HTTP clients). */
    private static boolean requestsRunning() {
        // runningCallsCount counts calls currently executing, whether started by enqueue or
        // execute; queued calls are seen once they start running. Calls on any other client, such
        // as TXUGCPublish's own, are not seen.
        return NetworkManager.getOkHttpClient().dispatcher().runningCallsCount() > 0
                || OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
    }

    /** Creates the content providers of the merged manifest, as Android does when the app's process starts. */
    @SuppressWarnings("unchecked")
    private static void createProviders(Application app) {
        try {
            // GET_PROVIDERS lists the providers of the merged manifest; a null list means there
            // are none.
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                // A provider class missing from the classpath fails the launch with
                // IllegalStateException.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the activity as Android does: with FLAG_ACTIVITY_CLEAR_TOP the ones above an open one of its class finish,
     * and with FLAG_ACTIVITY_SINGLE_TOP that one gets the intent (onNewIntent); otherwise the top is paused, the new
     * one created and resumed, and the one beneath stopped unless the new one is translucent.
     */
    @SuppressWarnings("unchecked")
    private static void open(Intent intent) {
        String name = intent.getComponent().getClassName();
        // Example with CLEAR_TOP, stack A, B, C and an intent for A: B and C are finished. With
        // SINGLE_TOP, A keeps its instance and receives the intent; without it, A finishes too and
        // a new A is created.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = sOpen.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> existing = sOpen.get(i);
                // The search runs newest first and skips finishing activities, so the newest live
                // activity of that class is the one kept.
                if (!existing.get().getClass().getName().equals(name) || existing.get().isFinishing()) continue;
                for (int j = sOpen.size() - 1; j > i; j--) sOpen.get(j).get().finish();
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                    existing.get().finish();
                    break;
                }
                // The finished activities above are destroyed first, so the kept one is resumed
                // (restarted first if it was stopped) before onNewIntent reaches it.
                destroyFinished();
                existing.newIntent(intent);
                return;
            }
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            // The current top pauses before the new activity is created, which is the order
            // Android uses.
            ActivityController<? extends Activity> below = top();
            if (below != null) below.pause();
            // setup takes the new activity through create, start, postCreate and resume, then
            // makes it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // A translucent or floating activity leaves the one beneath it started; only an opaque
            // one stops it and records it in sStopped.
            if (below != null && !translucent(controller.get())) {
                below.stop();
                sStopped.add(below);
            }
            sOpen.add(controller);
            sTop = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The person goes to the home screen and comes back to the app: the top activity is paused and stopped, then started and resumed. */
    public static void homeAndBack() {
        // sStopped is left unchanged, because the top ends up resumed again just as it was before.
        ActivityController<? extends Activity> controller = top();
        controller.pause().stop();
        controller.restart().resume();
    }

    /** The newest open activity that is not finishing. */
    private static ActivityController<? extends Activity> top() {
        // Finishing activities are passed over, so a new activity opens above the newest one still
        // alive.
        for (int i = sOpen.size() - 1; i >= 0; i--) {
            if (!sOpen.get(i).get().isFinishing()) return sOpen.get(i);
        }
        return null;
    }

    private static boolean translucent(Activity activity) {
        // Reads windowIsTranslucent and windowIsFloating from the activity's theme, and either
        // being true counts. The array is recycled in finally, even when a read throws.
        TypedArray a = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * Destroys the activities that finished, as Android does: when the top one finishes, the one beneath is resumed
     * (restarted first if it was stopped); the top is the newest one left.
     */
    private static void destroyFinished() {
        // The newest entry before any removal, finishing or not, because it is the one in the
        // resumed state.
        ActivityController<? extends Activity> resumed = sOpen.isEmpty() ? null : sOpen.get(sOpen.size() - 1);
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (Iterator<ActivityController<? extends Activity>> it = sOpen.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                it.remove();
                finished.add(controller);
            }
        }
        // Example: A is stopped under B, and B finishes. B is paused, then A is restarted and
        // resumed, and the loop below stops and destroys B, so A resumes before B stops.
        if (finished.contains(resumed)) {
            resumed.pause();
            ActivityController<? extends Activity> beneath = sOpen.isEmpty() ? null : sOpen.get(sOpen.size() - 1);
            if (beneath != null) {
                if (sStopped.remove(beneath)) beneath.restart();
                beneath.resume();
            }
        }
        for (ActivityController<? extends Activity> controller : finished) {
            // A finished activity is paused unless it is the top (already paused above) or was
            // stopped. It is stopped unless it already was, in which case sStopped forgets it.
            // Every finished activity is then destroyed.
            if (controller != resumed && !sStopped.contains(controller)) controller.pause();
            if (!sStopped.remove(controller)) controller.stop();
            controller.destroy();
        }
        // With nothing left open, sTop keeps the activity it last held.
        if (!sOpen.isEmpty()) {
            sTop = sOpen.get(sOpen.size() - 1).get();
        }
    }

    /**
     * Taps the view as a person would: only when it is shown, lies inside its window, measures at least 40×40 dp and is
     * the view that a touch at its centre reaches in the topmost window (nothing over it takes the touch); otherwise the
     * test fails, naming the view. Saves a screenshot of the window first (target/screenshots).
     */
    public static void tap(View view) {
        // Each check below throws an AssertionError naming the view by its resource entry name, or
        // by its class name when it has none.
        String name = name(view);
        if (!view.isShown()) throw new AssertionError(name + " is not shown");
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The whole view must fit in window coordinates, so a view partly scrolled off or cut by
        // the window's edge fails.
        if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight()) {
            throw new AssertionError(name + " lies outside its window: " + at[0] + "," + at[1] + " " + view.getWidth() + "x"
                    + view.getHeight() + " in " + root.getWidth() + "x" + root.getHeight());
        }
        float density = view.getResources().getDisplayMetrics().density;
        // The 0.5 px allows for rounding: at xhdpi, density 2, 40 dp is 80 px and the check passes
        // from 79.5 px, so 80 passes and 79 fails.
        if (view.getWidth() < 40 * density - 0.5f || view.getHeight() < 40 * density - 0.5f) {
            throw new AssertionError(name + " measures " + Math.round(view.getWidth() / density) + "x"
                    + Math.round(view.getHeight() / density) + " dp, less than 40x40");
        }
        List<View> windows = windows();
        // The view's window must be the topmost shown one; a dialog or popup above it fails the
        // tap even where it does not cover the view.
        if (!windows.isEmpty() && windows.get(windows.size() - 1) != root) {
            throw new AssertionError(name + " lies under another window: " + windows.get(windows.size() - 1));
        }
        // Integer division: a 161 px wide view at x 0 is touched at x 80.
        int cx = at[0] + view.getWidth() / 2;
        int cy = at[1] + view.getHeight() / 2;
        View found = viewAt(root, cx, cy);
        if (found == null) throw new AssertionError(name + " takes no touches");
        // Walks up from the view found. Reaching the tapped view means the touch lands on it or on
        // one of its children; going past the root, whose parent is not a View, means something
        // else took the touch.
        for (View v = found; v != view; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == null) throw new AssertionError(name + " is covered at its centre by " + name(found));
        }
        try {
            String dir = System.getProperty("app.screenshots", "target/screenshots");
            // Example file name: LoginTest.login-007-btn_ok.png for the seventh tap. Slashes in
            // the view's name are replaced so it stays a single file name.
            screen(root, new File(dir, String.format("%s-%03d-%s.png", testName(), ++sShots, name.replace('/', '_'))));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // performClick calls the click handling directly; no touch events are sent, so touch
        // listeners and pressed states are not exercised.
        view.performClick();
    }

    /** A finger put on the window at (x, y) px and drawn by (dx, dy) px in ten moves 50 ms apart, then lifted, as a person swipes. */
    public static void drag(View window, float x, float y, float dx, float dy) {
        // The events are stamped from the looper clock 50 ms apart but dispatched at once, with no
        // looper time passing between them.
        long time = android.os.SystemClock.uptimeMillis();
        // Twelve events: a down at (x, y), ten moves each a tenth further along, then an up at the
        // end point, which repeats the last move's position. Example: dx -300 moves 30 px per step
        // and lifts at x - 300.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float part = Math.min(i, 10) / 10f;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time + 50 * i, action, x + dx * part, y + dy * part, 0);
            // Sent to the given view's dispatchTouchEvent, so the touch goes down that view's tree
            // only, without the window checks that tap makes.
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Types into the field as a person would: only into one that is shown. */
    public static void type(android.widget.EditText field, String text) {
        if (!field.isShown()) throw new AssertionError(name(field) + " is not shown");
        // Sets the text directly: no key events are sent, and nothing checks that the field is
        // enabled or focused.
        field.setText(text);
    }

    /** The shown windows' root views, the topmost last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        List<View> shown = new ArrayList<>();
        try {
            // WindowManagerGlobal is hidden API and is read by reflection; mViews holds every root
            // view added to the window manager, in the order added.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View v : (List<View>) views.get(global)) {
                // Only attached, visible roots with a size count, so a dismissed window or one not
                // yet laid out is left out. The stable sort below keeps this order of addition
                // among windows of the same layer.
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && v.getWidth() > 0 && v.getHeight() > 0) shown.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // as the window manager stacks them: an activity's own window under its dialogs and panels, whenever added
        shown.sort((a, b) -> Integer.compare(layer(a), layer(b)));
        return shown;
    }

    private static int layer(View root) {
        // A root without WindowManager.LayoutParams is taken to be an ordinary application window.
        int type = root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : WindowManager.LayoutParams.TYPE_APPLICATION;
        // Layers: 0 for the activity's base window, 1 for other application windows such as
        // dialogs, 2 for sub-windows such as popups and panels, and 3 for every higher type, such
        // as system windows and toasts.
        if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return 0;
        if (type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW) return 1;
        return type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? 2 : 3;
    }

    /**
     * The view that takes a touch at the point (window coordinates), found as Android hands a touch on: the children
     * first, the highest and the last drawn first, then the group itself; a view that takes no touches (not clickable,
     * no touch handling of its own) lets it through to what lies beneath. Null when nothing takes it.
     */
    private static View viewAt(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // the highest Z first, then the last drawn (a stable sort keeps that order among equal Z)
            List<View> order = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) order.add(group.getChildAt(i));
            order.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : order) {
                if (child.getVisibility() != View.VISIBLE) continue;
                int[] at = new int[2];
                child.getLocationInWindow(at);
                // The child's bounds in window coordinates, with the right and bottom edges
                // excluded. A child that contains the point but finds no taker lets the search go
                // on to the children beneath it.
                if (x >= at[0] && y >= at[1] && x < at[0] + child.getWidth() && y < at[1] + child.getHeight()) {
                    View found = viewAt(child, x, y);
                    if (found != null) return found;
                }
            }
        }
        // Reached when no child took the touch: the view takes it itself, or returns null so its
        // parent carries on.
        return takesTouches(v) ? v : null;
    }

    private static boolean takesTouches(View v) {
        // Example: a TextView with a click listener is clickable and takes the touch, while a
        // plain label is passed over.
        if (v.isClickable() || v.isLongClickable() || (v.isFocusableInTouchMode() && v.isEnabled())) return true;
        // a view class of the app or a library that handles touches itself (framework views do so only when clickable)
        for (Class<?> c = v.getClass(); !c.getName().startsWith("android."); c = c.getSuperclass()) {
            try {
                // getDeclaredMethod finds only methods the class itself declares, so each class up
                // to the first android.* one is tried in turn. Every view reaches
                // android.view.View, which ends the walk. androidx classes are included, so a
                // RecyclerView, which declares onTouchEvent, takes touches.
                c.getDeclaredMethod("onTouchEvent", android.view.MotionEvent.class);
                return true;
            } catch (NoSuchMethodException ignored) {
                // not this class
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id of the code's own
            }
        }
        return view.getClass().getSimpleName();
    }

    private static String testName() {
        // The first stack frame whose class name ends in Test gives the name, such as
        // LoginTest.login. Screenshots taken from AppLauncher, whose name does not end that way,
        // are named run.
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().endsWith("Test")) return e.getClassName().substring(e.getClassName().lastIndexOf('.') + 1) + "." + e.getMethodName();
        }
        return "run";
    }

    /** A registered user of the stand-in (as after an earlier login): "User" and the phone's last four digits, gender 1, an avatar the stand-in serves. */
    public static JsonObject registered(Backend backend, String phone) {
        JsonObject login = backend.state.login("86", phone);
        // A phone ending in 5678 becomes User5678; the avatar URL points at the Backend's own
        // media path for this phone.
        login.addProperty("nick_name", "User" + phone.substring(phone.length() - 4));
        login.addProperty("gender", 1);
        login.addProperty("avatar", backend.httpHost() + "/media/avatar-" + phone + ".png");
        return login;
    }

    /** Logs the user in as after an earlier start (onboarding done, the clients send its token) and starts the app. */
    public static Activity startLoggedIn(JsonObject login) {
        UserModel user = new Gson().fromJson(login, UserModel.class);
        // The user is cached, and the OkGo client given its token, before launch, so the app's own
        // start sees a logged-in user.
        UserManager.ins().cacheLogin(user);
        // as the app does on login: the OkGo client (a process-wide one) sends this user's token
        DataRepository.ins().updateLoginInfo(user);
        DataRepository.ins().getHadTextQuick().set(true);
        return launch();
    }

    /** Lets the app run until the condition holds (at most 30 s); returns the activity on top. */
    public static Activity await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        // Settles once first, so the condition is tested only after the app has had time to act.
        settle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) settle();
        // The 30 s limit is checked only between settles, so a long settle can carry the wait past
        // it; the failure names what was awaited.
        if (!condition.getAsBoolean()) throw new AssertionError("the app did not get there in time: " + what);
        // One more settle after the condition holds lets the screen it leads to finish opening.
        return settle();
    }

    /** Whether the app showed the toast (the app's own toasts carry their text in a view of their own). */
    public static boolean toasted(String message) {
        // Custom toasts are searched through their view tree for a TextView with exactly that
        // text; plain text toasts are matched by ShadowToast.
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && shows(t.getView(), message)) return true;
        }
        return ShadowToast.showedToast(message);
    }

    private static boolean shows(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text with the same characters
        // matches.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Saves what the screen shows up to the window of the root (the windows beneath it drawn first), each window where
     * the window manager places it: by its gravity and offsets on the display.
     */
    private static void screen(View root, File out) throws IOException {
        // The bitmap has the display's size; windows come from windows(), bottom first.
        android.util.DisplayMetrics display = root.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            android.graphics.Rect frame = new android.graphics.Rect();
            WindowManager.LayoutParams lp = window.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) window.getLayoutParams() : new WindowManager.LayoutParams();
            // Gravity 0 is treated as top-start. Example: a centred 600x400 dialog on a 720x1280
            // display lands at 60, 440, and lp.x and lp.y then shift it from there.
            android.view.Gravity.apply(lp.gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : lp.gravity,
                    window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    lp.x, lp.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
            // Drawing stops after the root's window, so windows stacked above it are not drawn; if
            // the root is not among the shown windows, all of them are drawn.
            if (window == root) break;
        }
        save(bitmap, out);
    }

    /** Draws the view into a PNG file. */
    public static File screenshot(View view, File out) throws IOException {
        // At least 1x1, because Bitmap.createBitmap rejects a zero size, which a view not yet laid
        // out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        save(bitmap, out);
        return out;
    }

    private static void save(Bitmap bitmap, File out) throws IOException {
        // Creates any missing folders first; PNG is lossless, so the quality argument has no
        // effect.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Whether the picture view of that id (a Fresco SimpleDraweeView) inside the view shows its picture. */
    public static boolean pictureShown(View in, int id) {
        // True once the actual image has been set in the hierarchy, not while only a placeholder
        // shows.
        return ((com.facebook.drawee.view.SimpleDraweeView) in.findViewById(id)).getHierarchy().hasImage();
    }
}
