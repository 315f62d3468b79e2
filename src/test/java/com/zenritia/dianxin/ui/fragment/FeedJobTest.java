/*
 * Drives the real app in Robolectric against a local Backend to check the recommended card feed.
 * Helpers register users through the backend's state and HTTP API, start the app logged in, find
 * the card stack inside HomeVideoFragment and swipe it with synthetic touch events. Each test
 * prepares users and backend state, starts the app, swipes, and then checks the outcome both in
 * the UI (top card, dialogs among the page's child fragments, top activity) and through the API as
 * another user would see it. Users live on in the backend across tests, so phone numbers come from
 * a counter shared by the class.
 */
package com.zenritia.dianxin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.common.stack.StackLayoutManager;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.ui.adapter.HomeParentAdapter;
import com.zenritia.dianxin.ui.dialogfragment.CantInteractionDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.FaceDetectDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.HomeGuideDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ImproveUserInfoDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LikeCountNotEnoughDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ReVerificationDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.SafetyVerificationDialogFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The recommended feed of Main's home tab; a swipe up likes the top card's user, a swipe down skips it, and
 * a refused like opens the gate the stand-in's answer names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedJobTest {
    /**
     * Started once for the class; the tests and helpers also reach the backend through
     * Backend.start().
     */
    static Backend backend;
    /**
     * Counter behind user()'s phone numbers; being static it keeps rising across tests, so no two
     * users in the process share a phone.
     */
    private static int sPhone;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void swipeUpLikesAndSwipeDownSkips() throws Exception {
        JsonObject other = user(true);
        JsonObject third = user(true);
        JsonObject me = user(true);
        Activity main = startApp(me);
        RecyclerView feed = feed(main);
        // The third user, registered after the other one, is expected on top of the stack.
        assertEquals(userId(third), top(feed).getUserId());

        swipe(feed, -1);
        // like-me, read with the liked user's token, lists who liked them, so the liker's id there
        // shows the like reached the backend.
        assertTrue(api(third, "user/relation/like-me").contains(userId(me)));
        assertEquals(userId(other), top(feed).getUserId());

        swipe(feed, 1);
        // The id is wrapped in quotes so it cannot match inside a longer id.
        assertFalse(api(me, "recommend/feed/list", "pn", "1", "ps", "20").contains("\"" + userId(other) + "\""));
    }

    @Test
    public void firstSwipeUpConfirmedInGuideLikes() throws Exception {
        JsonObject other = user(true);
        JsonObject me = user(true);
        // Done by hand here because startApp would turn the guide off, and this test needs it on.
        SocketIOClient.ins().disconnect();
        // As on a new install: the swipe guide asks to confirm the first swipe up.
        PreferenceStore.ofBoolean("INI_USE_GUIDE", true).set(true);
        RecyclerView feed = feed(AppRun.startLoggedIn(me));
        swipe(feed, -1);
        AppRun.tap(dialog(feed, HomeGuideDialogFragment.class).getView().findViewById(R.id.tv_positive));
        AppRun.settle();
        assertTrue(api(other, "user/relation/like-me").contains(userId(me)));
    }

    @Test
    public void everyOtherUserShownOnce() throws Exception {
        List<String> others = new ArrayList<>();
        for (int i = 0; i < 12; i++) others.add(userId(user(true)));
        RecyclerView feed = feed(startApp(user(true)));
        List<String> videos = new ArrayList<>();
        List<String> users = new ArrayList<>();
        // At most 200 swipes; the loop also ends as soon as the stack has no cards left.
        for (int i = 0; i < 200 && feed.getAdapter().getItemCount() > 0; i++) {
            assertFalse(top(feed).getVideoId() + " shown again", videos.contains(top(feed).getVideoId()));
            videos.add(top(feed).getVideoId());
            users.add(top(feed).getUserId());
            swipe(feed, 1);
        }
        // Users left by earlier tests may show up as well; only the twelve registered here must
        // all have been seen.
        assertTrue(users + " lacks some of " + others, users.containsAll(others));
    }

    @Test
    public void likeWithoutVideoOpensCantInteractionAndPutsCardBack() throws Exception {
        JsonObject other = user(true);
        // Registered without a video, so the like is refused; the card is expected back on top and
        // no like recorded.
        JsonObject me = user(false);
        RecyclerView feed = feed(startApp(me));
        swipe(feed, -1);
        assertNotNull(dialog(feed, CantInteractionDialogFragment.class));
        assertEquals(userId(other), top(feed).getUserId());
        assertFalse(api(other, "user/relation/like-me").contains(userId(me)));
    }

    @Test
    public void rejectedVideoShowsReasonAndAppealAsksForAudit() throws Exception {
        JsonObject me = user(true);
        // Reads data.list[0].video_info.video_id from the user's own video list, which holds the
        // video user() posted.
        String videoId = JsonParser.parseString(api(me, "video/list/person", "pn", "1", "ps", "5")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .getAsJsonObject("video_info").get("video_id").getAsString();
        // Gives that video audit status 2 with a reason and a hint; the dialog is expected to
        // quote the reason.
        Backend.start().state.audit(videoId, 2, "画面模糊", "重新拍一段清晰的视频");
        RecyclerView feed = feed(startApp(me));
        swipe(feed, -1);
        CantInteractionDialogFragment cant = dialog(feed, CantInteractionDialogFragment.class);
        assertTrue(((TextView) cant.getView().findViewById(R.id.tv_content)).getText().toString().contains("画面模糊"));
        AppRun.tap(cant.getView().findViewById(R.id.tv_unknown_hint));
        AppRun.settle();
        // After the appeal the video's audit_status in the user's list reads 0.
        assertTrue(api(me, "video/list/person", "pn", "1", "ps", "5").contains("\"audit_status\":0"));
    }

    @Test
    public void faceCheckOpensSafetyVerificationThenFaceShotIsStored() throws Exception {
        JsonObject other = user(true);
        JsonObject me = user(true);
        // The next like from this user now asks for a face check first.
        Backend.start().state.requireFaceCheck(userId(me));
        RecyclerView feed = feed(startApp(me));
        swipe(feed, -1);
        AppRun.tap(dialog(feed, SafetyVerificationDialogFragment.class).getView().findViewById(R.id.btn_verification));
        AppRun.settle();
        assertNotNull(dialog(feed, FaceDetectDialogFragment.class));
        // The camera stand-in shows a face: FaceDetectView counts down and takes its own shot.
        AppRun.await("验证完成", () -> AppRun.toasted("验证完成"));
        // face_uri in the profile shows the shot was stored by the backend.
        assertTrue(api(me, "user/profile/info").contains("face_uri"));
        // With the check passed, the same swipe now likes.
        swipe(feed, -1);
        assertTrue(api(other, "user/relation/like-me").contains(userId(me)));

        // Asked again with a face on record: the re-verification gate.
        Backend.start().state.requireFaceCheck(userId(me));
        swipe(feed, -1);
        assertNotNull(dialog(feed, ReVerificationDialogFragment.class));
    }

    @Test
    public void likeQuotaShowsNotEnoughAtTenThenSvipScreenWhenUsedUp() throws Exception {
        JsonObject me = user(true);
        // Nine likes through the API, each to a newly registered user, so the app's swipe is the
        // tenth.
        for (int i = 0; i < 9; i++) api(me, "user/relation/like", "to_user_id", userId(user(true)));
        RecyclerView feed = feed(startApp(me));
        swipe(feed, -1);
        assertNotNull(dialog(feed, LikeCountNotEnoughDialogFragment.class));
        // Ten more API likes before the next swipe, which is expected to open the recharge screen
        // instead of the dialog.
        for (int i = 0; i < 10; i++) api(me, "user/relation/like", "to_user_id", userId(user(true)));
        swipe(feed, -1);
        // until() settles up to eleven times for the activity to open; comparing simple names
        // gives a readable failure.
        assertEquals("RechargeActivity", until(com.zenritia.dianxin.ui.activity.RechargeActivity.class).getClass().getSimpleName());
    }

    @Test
    public void sixteenthSlideOfIncompleteProfileAsksToImproveInfo() throws Exception {
        JsonObject me = user(true);
        // Changed only on the object handed to the app; the test expects this to count as an
        // incomplete profile.
        me.addProperty("birthday", 0);
        // Fifteen skips through the API make the app's swipe down the sixteenth.
        for (int i = 0; i < 15; i++) api(me, "user/relation/unlike", "to_user_id", userId(user(true)));
        RecyclerView feed = feed(startApp(me));
        swipe(feed, 1);
        assertNotNull(dialog(feed, ImproveUserInfoDialogFragment.class));
    }

    // ---- the app as a person runs it, and the other users as their apps would talk to the stand-in

    /** A registered user on the stand-in (with a published video if withVideo), as after an earlier start. */
    public static JsonObject user(boolean withVideo) throws Exception {
        // The phone is 1390000 plus the counter in four digits, so the 7th user in the process
        // gets the suffix 0007.
        String phone = "1390000" + String.format("%04d", ++sPhone);
        JsonObject login = Backend.start().state.login("86", phone);
        // Profile fields are added to the returned object only; api() sends just its token, and
        // the whole object goes to AppRun.startLoggedIn.
        login.addProperty("nick_name", "U" + sPhone);
        login.addProperty("gender", 1);
        login.addProperty("birthday", 788918400L);
        login.addProperty("avatar", "avatar.png");
        if (withVideo) {
            api(login, "video/video/post", "title", "hi", "video_type", "4");
        }
        return login;
    }

    public static String userId(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    /** Opens the app logged in as the user, past the first-run swipe guide; returns MainActivity. */
    public static Activity startApp(JsonObject user) {
        // Marks the guide as seen so the first swipe up likes at once instead of opening the guide
        // dialog.
        PreferenceStore.ofBoolean("INI_USE_GUIDE", true).set(false);
        // The app of an earlier test in this process leaves its socket open.
        SocketIOClient.ins().disconnect();
        // Running with -Drun.log=true sends the app's log to standard output.
        if (Boolean.getBoolean("run.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        return AppRun.startLoggedIn(user);
    }

    /** Lets the app run until the screen on top is of the type (some screens open after a request or two). */
    public static Activity until(Class<? extends Activity> type) {
        Activity top = AppRun.settle();
        // Up to ten more settles, eleven in all; the assertion names the expected type and the
        // screen actually found.
        for (int i = 0; i < 10 && !type.isInstance(top); i++) top = AppRun.settle();
        assertTrue(type.getSimpleName() + " expected, not " + top, type.isInstance(top));
        return top;
    }

    /** Calls the stand-in's API with the user's token, as the user's own app would. */
    public static String api(JsonObject user, String path, String... params) throws Exception {
        // A GET with the token in the query; params alternate name and value, and only values are
        // URL-encoded, so api(u, "p", "a", "b c") asks for host/p?token=…&a=b+c. An odd count of
        // params throws ArrayIndexOutOfBoundsException.
        StringBuilder url = new StringBuilder(Backend.start().httpHost()).append('/').append(path)
                .append("?token=").append(user.get("token").getAsString());
        for (int i = 0; i < params.length; i += 2) {
            url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        // getInputStream throws IOException on an error status, so a refused request fails the
        // test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The card stack of the home tab's recommended page. */
    public static RecyclerView feed(Activity activity) {
        Fragment page = null;
        RecyclerView rv = null;
        // The home tab and its first page come as the app's requests are answered.
        for (int i = 0; i < 30 && (rv == null || rv.getAdapter().getItemCount() == 0 || rv.getChildCount() == 0); i++) {
            activity = AppRun.settle();
            page = homeVideo(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
            rv = page == null ? null : find(page.getView());
        }
        assertNotNull("HomeVideoFragment in " + activity, page);
        assertNotNull("feed stack", rv);
        // ItemTouchHelper hands a swipe over only once the item animations end, re-posting itself at the same
        // instant until then; with Robolectric's paused clock those animations would never end.
        rv.setItemAnimator(null);
        return rv;
    }

    /**
     * Depth-first through child fragment managers, since the page sits inside the home tab's
     * fragments.
     */
    private static Fragment homeVideo(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeVideoFragment) return f;
            Fragment inner = homeVideo(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    private static RecyclerView find(View v) {
        // The StackLayoutManager picks the card stack out from any other RecyclerView on the page.
        if (v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() instanceof StackLayoutManager) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The dialog of the class the feed page shows, or the test fails. */
    static <T extends Fragment> T dialog(RecyclerView feed, Class<T> type) {
        Fragment page = homeVideo(((FragmentActivity) feed.getContext()).getSupportFragmentManager().getFragments());
        // Only the page's direct child fragments are searched, which is where the test expects its
        // dialogs.
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + page.getChildFragmentManager().getFragments());
    }

    public static FeedModel top(RecyclerView feed) {
        // Item 0 of the adapter is taken as the card on top.
        return ((HomeParentAdapter) feed.getAdapter()).getItem(0);
    }

    /** Drags the top card slowly up (direction -1) or down (1) over half the stack's height and lets go. */
    public static void swipe(RecyclerView feed, int direction) {
        float x = feed.getWidth() / 2F;
        float y = feed.getHeight() / 2F;
        // The offset is 40% of the height: for a 1000 px stack, a swipe up moves -400 px in ten
        // steps of -40 px, 200 ms apart, and lets go 2200 ms after the down.
        float dy = direction * feed.getHeight() * 0.4F;
        long time = SystemClock.uptimeMillis();
        touch(feed, time, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            time += 200;
            touch(feed, time, MotionEvent.ACTION_MOVE, x, y + dy * i / 10F);
        }
        time += 200;
        touch(feed, time, MotionEvent.ACTION_UP, x, y + dy);
        // Settling runs what the release started, including any request the swipe sends.
        AppRun.settle();
    }

    private static void touch(RecyclerView feed, long time, int action, float x, float y) {
        // Meta state 0; the pooled event is recycled right after dispatch.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        feed.dispatchTouchEvent(event);
        event.recycle();
    }
}
