/*
 * Drives the app's text-video flows end to end under Robolectric, against the Backend, and checks
 * what the Backend stores. Each test caches a registered login and puts one photo in the album
 * through VideoCreateJobTest.Gallery. It then launches the app and taps through either the
 * quick-text onboarding or the create screen's text tab, waits on the Backend's per-user video
 * list, and asserts fields of the posted JSON. The static helpers keep no state of their own: they
 * resolve views by resource-id name, search fragment and view trees depth-first, and poll
 * AppRun.settle() against wall-clock deadlines. The login and album photo must be in place before
 * the app is launched and the picker opens.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.await;
import static com.zenritia.dianxin.AppRun.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.MainActivity;
import com.zenritia.dianxin.common.picker.widgets.DxCheckView;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.databinding.FragmentQuickTextVideoSecondBinding;
import com.zenritia.dianxin.databinding.FragmentTextVideoBinding;
import com.zenritia.dianxin.ui.adapter.PickMusicAdapter;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.fragment.QuickTextVideoSecondFragment;
import com.zenritia.dianxin.ui.fragment.TextVideoFragment;
import com.zenritia.dianxin.common.picker.widgets.GridMediaView;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.util.CacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;

import backend.Backend;

/** The quick text video of the onboarding and the text video, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TextVideoJobTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test; each test still calls Backend.start() itself for the handle
        // whose state it reads.
        Backend.start();
    }

    /** Splash → quick text video; a photo from the album, text, random music → published, photo is the avatar. */
    @Test
    public void quickTextVideoPublishesAndSetsAvatar() throws Exception {
        Backend backend = Backend.start();
        String userId = login(backend, "13800000105");
        publishQuickTextVideo("第一条文字视频");
        // Publishing finishes asynchronously, so the test polls until the Backend holds a video
        // for this user instead of reading the list at once.
        await("the video stored by the stand-in", () -> !backend.state.videosOf(userId).isEmpty());
        // After publishing, the app moves on to MainActivity; awaitTop keeps settling for up to 30
        // s until that screen is on top.
        Activity main = awaitTop(MainActivity.class);

        JsonObject posted = backend.state.videosOf(userId).get(0);
        // Both text-video paths in this class post video_type 4; VideoCreateJobTest's flows post
        // 2, 3, 1 and 6.
        assertEquals(4, posted.get("video_type").getAsInt());
        assertEquals("第一条文字视频", posted.get("video_title").getAsString());
        assertTrue(posted.get("is_first").getAsBoolean());
        assertFalse(posted.get("music_id").getAsString().isEmpty());
        assertTrue(posted.get("video_cover").getAsString().contains("dx/cover/"));
        // The album photo picked in the onboarding becomes the user's avatar, both on the Backend
        // and in the app's cached user below.
        assertTrue(backend.state.userCopy(userId).get("avatar").getAsString().contains("dx/avatar/"));
        assertEquals(backend.state.userCopy(userId).get("avatar").getAsString(), UserManager.ins().getCurrentUserAvatar());
        // The onboarding sets this flag itself; the other tests set it by hand so that launching
        // opens Main.
        assertTrue(DataRepository.ins().getHadTextQuick().get());
        assertEquals(MainActivity.class, main.getClass());
    }

    /** The quick text video with no music to give (random music answers an error): publishing asks for music and posts nothing. */
    @Test
    public void quickTextVideoWithoutMusicIsRefused() throws Exception {
        Backend backend = Backend.start();
        // replaceMusic installs an empty library and hands back the previous one, which the
        // finally block puts back so later tests on the same Backend still find tracks.
        List<String[]> library = backend.state.replaceMusic(new ArrayList<>());
        try {
            String userId = login(backend, "13800000108");
            String avatar = backend.state.userCopy(userId).get("avatar").getAsString();
            publishQuickTextVideo("没有音乐");
            // There is no upload to wait for, so a single settle is enough before reading the top
            // activity.
            Activity top = AppRun.settle();

            assertTrue(toasted("选择音乐"));
            assertTrue(backend.state.videosOf(userId).isEmpty());
            // The refusal leaves the avatar as it was at registration: no photo was applied.
            assertEquals(avatar, backend.state.userCopy(userId).get("avatar").getAsString());
            assertEquals(CreateQuickTextVideoActivity.class, top.getClass());
        } finally {
            backend.state.replaceMusic(library);
        }
    }

    /** The create screen's text page; a background from the album, text, random music → published from Home. */
    @Test
    public void textVideoPublishesThroughHome() throws Exception {
        Backend backend = Backend.start();
        String userId = login(backend, "13800000123");
        // Marking the quick text as done makes launch open MainActivity instead of the onboarding.
        DataRepository.ins().getHadTextQuick().set(true);
        photoInAlbum(Color.rgb(20, 40, 90));

        Activity main = AppRun.launch();
        Activity create = click(main, "ib_video_create");
        assertEquals(VideoCreateActivity.class, create.getClass());
        // Position 0 is the text page (see tab).
        tab(create, 0);
        FragmentTextVideoBinding b = binding(create, TextVideoFragment.class);
        // on its first showing the page opens the album picker itself
        pickFromAlbum(true);
        AppRun.type(b.etTextVideo, "想和你去看海");
        // the music title opens the music list: its second track, played and picked, is the one posted
        AppRun.tap(b.tbTextVideo.getTitleTextView());
        AppRun.settle();
        // The music list is a dialog fragment inside the create activity; it is found by searching
        // the fragment tree, and its list by the id name rv_musics.
        RecyclerView tracks = fragment(((FragmentActivity) create).getSupportFragmentManager(), PickMusicDialogFragment.class).getView().findViewById(id("rv_musics"));
        // The item is read from the adapter before the taps, so its id is known for the later
        // assertion.
        MusicModel picked = ((PickMusicAdapter) tracks.getAdapter()).getItem(1);
        // The first tap on the row plays the track; the tap on its tv_select_music button then
        // picks it.
        AppRun.tap(tracks.getChildAt(1));
        AppRun.settle();
        AppRun.tap(tracks.getChildAt(1).findViewById(id("tv_select_music")));
        AppRun.settle();
        AppRun.tap(b.ivPublish);
        await("the video stored by the stand-in", () -> !backend.state.videosOf(userId).isEmpty());

        JsonObject posted = backend.state.videosOf(userId).get(0);
        assertEquals(4, posted.get("video_type").getAsInt());
        assertEquals("想和你去看海", posted.get("video_desc").getAsString());
        assertEquals(picked.id, posted.get("music_id").getAsString());
        // The duration is posted in milliseconds; integer division by 1000 means any value from
        // 30000 to 30999 passes.
        assertEquals(30, posted.get("video_duration").getAsInt() / 1000);
        assertTrue(posted.get("video_cover").getAsString().contains("dx/cover/"));
    }

    /** Text written on the text page, then a swipe to the record page, where back closes the create screen. */
    @Test
    public void backAfterSwipeToRecordPageCloses() throws Exception {
        Backend backend = Backend.start();
        login(backend, "13800000127");
        DataRepository.ins().getHadTextQuick().set(true);
        photoInAlbum(Color.rgb(20, 40, 90));

        Activity create = click(AppRun.launch(), "ib_video_create");
        tab(create, 0);
        FragmentTextVideoBinding b = binding(create, TextVideoFragment.class);
        pickFromAlbum(true);
        AppRun.type(b.etTextVideo, "想和你去看海");
        View pager = create.findViewById(id("create_view_pager"));
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        // The drag starts 80% across and a quarter down the pager, then moves left by 60% of its
        // width. For a 720 px pager the finger goes from 576 px to 144 px, which pages to item 1,
        // the record page.
        AppRun.drag(pager.getRootView(), at[0] + pager.getWidth() * 0.8f, at[1] + pager.getHeight() / 4f, -pager.getWidth() * 0.6f, 0);
        AppRun.settle();
        assertEquals(1, ((ViewPager) pager).getCurrentItem());
        // On the record page, back finishes the create activity instead of returning to the text
        // page.
        create.onBackPressed();
        AppRun.settle();

        // After settling, the activity may be either finishing or already destroyed; both count as
        // closed.
        assertTrue(create.isFinishing() || create.isDestroyed());
    }

    /** The quick text screen rebuilt without its photo (the app was closed on it): publishing asks for a background. */
    @Test
    public void quickTextVideoWithoutBackgroundIsRefused() {
        Backend backend = Backend.start();
        String userId = login(backend, "13800000106");
        // This flag makes launch rebuild the quick text screen directly, with no photo picked on
        // its first page.
        CacheUtils.setOnQuickTextVideo(true);

        Activity quick = AppRun.launch();
        FragmentQuickTextVideoSecondBinding b = binding(quick, QuickTextVideoSecondFragment.class);
        AppRun.type(b.etQuickTextVideo, "没有背景");
        // Publish is tapped with text but no background, so the app refuses with a toast and posts
        // nothing.
        AppRun.tap(b.tvBeginDx);
        AppRun.settle();

        assertTrue(toasted("选择背景"));
        assertTrue(backend.state.videosOf(userId).isEmpty());
    }

    /** A text video whose cover is not an image and over 5 MB is refused before any upload. */
    @Test
    public void textVideoCoverOverSizeLimitIsRefused() throws Exception {
        Backend backend = Backend.start();
        String userId = login(backend, "13800000107");
        DataRepository.ins().getHadTextQuick().set(true);
        AppRun.launch();
        // A sparse file of 6 × 1024 × 1024 = 6,291,456 bytes is created, which is over 5 MB and is
        // not an image.
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.bin");
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(cover, "rw")) {
            f.setLength(6L * 1024 * 1024);
        }
        // The publish request is built by hand and posted on the default EventBus, so the app's
        // publish handling sees it without any screen being tapped.
        PublishModel publish = new PublishModel();
        publish.videoType = 4;
        publish.desc = "太大了";
        publish.coverPath = cover.getAbsolutePath();
        publish.musicId = "1";
        EventBus.getDefault().post(publish);
        AppRun.settle();

        assertTrue(toasted("发布失败:文件太大了"));
        assertTrue(backend.state.videosOf(userId).isEmpty());
    }

    // ---- helpers (also used by VoiceVideoJobTest)

    /** A registered user (AppRun.registered) whose login the app holds; returns the user id. */
    static String login(Backend backend, String phone) {
        // AppRun.registered gives the login JSON. Caching it as a UserModel means the app starts
        // logged in, and the user id is read from the same JSON.
        JsonObject login = AppRun.registered(backend, phone);
        UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
        return login.get("user_id").getAsString();
    }

    /** The onboarding as the app starts it: the album's photo picked on the first page, the text written on the second, publish tapped. */
    private static void publishQuickTextVideo(String text) throws Exception {
        // Passing false makes launch start on the onboarding's first page, unlike the rebuilt
        // screen in quickTextVideoWithoutBackgroundIsRefused.
        CacheUtils.setOnQuickTextVideo(false);
        photoInAlbum(Color.rgb(20, 40, 90));
        Activity quick = AppRun.launch();
        assertEquals(CreateQuickTextVideoActivity.class, quick.getClass());
        // This tap opens the album picker; pickFromAlbum(false) then taps the photo cell, which
        // picks the photo without a confirm step.
        click(quick, "tv_first_begin_dx");
        pickFromAlbum(false);
        FragmentQuickTextVideoSecondBinding b = binding(quick, QuickTextVideoSecondFragment.class);
        AppRun.type(b.etQuickTextVideo, text);
        // Nothing is settled after publish is tapped; each caller settles or awaits the result
        // itself.
        AppRun.tap(b.tvBeginDx);
    }

    /** Lets the app run until the activity on top is of the class (at most 30 s); returns it. */
    static Activity awaitTop(Class<? extends Activity> type) {
        // The deadline is wall-clock time. If the class never comes to the top, the last top
        // activity is returned and the caller's assertion fails on it.
        long end = System.currentTimeMillis() + 30_000;
        Activity top = AppRun.settle();
        while (!type.isInstance(top) && System.currentTimeMillis() < end) top = AppRun.settle();
        return top;
    }

    /**
     * Resources.getIdentifier returns 0 for an unknown name, so a misspelt id finds no view and
     * click's assertNotNull fails with the name.
     */
    static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Returns the top activity after settling, which is a new activity when the tap starts one.
     */
    static Activity click(Activity activity, String idName) {
        View v = activity.getWindow().getDecorView().findViewById(id(idName));
        assertNotNull(idName, v);
        AppRun.tap(v);
        return AppRun.settle();
    }

    /** Taps the create screen's tab at that position (0 text, 1 record, 2 voice). */
    static void tab(Activity create, int position) {
        AppRun.tap(((SmartTabLayout) create.findViewById(id("create_tabs"))).getTabAt(position));
        AppRun.settle();
    }

    /** A touch on the screen's top-left corner, outside the window put up last (a bubble tip): it closes. */
    static void touchOutside() throws Exception {
        // The last entry of AppRun.windows() is taken to be the window put up last.
        List<View> windows = AppRun.windows();
        View top = windows.get(windows.size() - 1);
        int[] at = new int[2];
        top.getLocationOnScreen(at);
        // 8 dp converted to px; at the configured xhdpi density of 2 this is 16 px.
        float corner = 8 * top.getResources().getDisplayMetrics().density;
        // The corner point must lie left of or above the window's origin; otherwise the touch
        // would land inside the window and not close it.
        assertTrue("the window put up last leaves the corner free", corner < at[0] || corner < at[1]);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Coordinates are relative to the window. For a window at (40, 300) and a 16 px corner
            // the touch is at (-24, -284), outside the window's bounds, and the down and up are
            // sent one after the other.
            MotionEvent touch = MotionEvent.obtain(now, now, action, corner - at[0], corner - at[1], 0);
            top.dispatchTouchEvent(touch);
            touch.recycle();
        }
        AppRun.settle();
    }

    /** The data binding of the fragment of that class shown in the activity (or nested in one of its fragments). */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity, Class<? extends Fragment> type) {
        Fragment f = fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), f);
        // The cast is unchecked: the caller's T must be the binding class generated for that
        // fragment's layout.
        return (T) DataBindingUtil.getBinding(f.getView());
    }

    /**
     * Searches depth-first through each fragment's child manager and returns the first match in
     * manager order, or null when none matches.
     */
    static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** In the picker sheet open over the screen: taps the album's photo (selects it and, with next, confirms). */
    static void pickFromAlbum(boolean next) {
        // The picker sheet may appear only after several settles, so showing dialogs are polled
        // for up to 20 s until one holds a GridMediaView.
        long end = System.currentTimeMillis() + 20_000;
        List<View> roots;
        View grid = null;
        do {
            roots = dialogRoots();
            for (View r : roots) if (grid == null) grid = findIn(r, GridMediaView.class);
            if (grid == null) AppRun.settle();
        } while (grid == null && System.currentTimeMillis() < end);
        assertNotNull("the album shows the photo", grid);
        // With next, the cell's check box selects the photo and the toolbar's right text confirms
        // it. Without next, tapping the cell's first child picks the photo directly.
        if (next) {
            AppRun.tap(findIn(grid, DxCheckView.class));
            AppRun.settle();
            TitleToolBar bar = null;
            // The toolbar is looked up in the dialog roots from the last poll, the same sheet as
            // the grid.
            for (View r : roots) if (bar == null) bar = (TitleToolBar) findIn(r, TitleToolBar.class);
            AppRun.tap(bar.getRightTextView());
        } else {
            AppRun.tap(((ViewGroup) grid).getChildAt(0));
        }
        AppRun.settle();
    }

    /**
     * ShadowDialog lists every dialog ever shown, so only those still showing are kept.
     */
    static List<View> dialogRoots() {
        List<View> roots = new ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Checks the view itself first, then its children depth-first, and returns the first instance
     * of the type.
     */
    static View findIn(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findIn(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A JPEG in the device album (the media store the picker reads), with storage permission granted. */
    static File photoInAlbum() throws Exception {
        // Uses a default colour when the caller has no reason to choose one.
        return photoInAlbum(Color.rgb(200, 120, 40));
    }

    /** The album's photo in one colour (the text editors' is dark, as a night photo, under their white words). */
    static File photoInAlbum(int colour) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage, camera and audio permissions are granted so the picker and recorder do not stop
        // on permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The name is fixed, so each call overwrites the previous photo.
        File photo = new File(app.getExternalFilesDir(null), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The album is cleared first so it holds only this photo, and the picker's first grid cell
        // is this photo.
        VideoCreateJobTest.Gallery.clear();
        return VideoCreateJobTest.Gallery.add(photo, "image/jpeg");
    }
}
