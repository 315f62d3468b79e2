/*
 * Drives the same-city matching flow of the real app in Robolectric against a local Backend. Users
 * are logged in through the backend's state; the partner acts through POST requests, and the app's
 * user acts through taps and synthetic swipes. The app's countdowns run on real threads, so waits
 * use wall-clock time in runFor, while settle and idleFor advance the main looper. Screens and
 * dialogs are found by simple class name through nested fragment managers and by view type through
 * the view tree, and the dump helpers print both trees.
 */
package com.zenritia.dianxin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.library.base.util.TimeUtil;
import com.zenritia.dianxin.model.ScLikeSuccess;
import com.zenritia.dianxin.util.RouterUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Same-city instant matching (intro gate, swipe-up like, verify step, gift exchange, chat). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SameCityJobTest {

    @BeforeClass
    public static void startBackend() {
        // Started once before any case; each case fetches it again through Backend.start().
        Backend.start();
    }

    /** Each case starts the app anew; the socket client is static and would keep the last case's connection. */
    @Before
    public void freshStart() {
        SocketIOClient.ins().disconnect();
    }

    /**
     * Two users of the same city like each other (the app's user on its one trial), verify, exchange gifts paid
     * from the coins the stand-in holds (a gift dearer than the coins sends to the recharge screen), and reach the
     * chat; the trial is then used up, so the next start asks for SVIP.
     */
    @Test
    public void likeVerifyGiftAndChat() throws Exception {
        Backend backend = Backend.start();
        // The partner gets 20 coins on the returned object and the app's user 30, the balance the
        // coin checks below start from.
        JsonObject partner = user(backend, "13900000001", "Bo", 2, 20);
        partner.addProperty("birthday", 883612800L);
        // The partner posts a video and reports a position before the app's user starts.
        call(backend, partner, "video/video/post", "title=hi&video_type=2");
        call(backend, partner, "user/client/update", "lng=120.165&lat=30.284");
        JsonObject me = user(backend, "13900000002", "Ann", 1, 30);
        String myId = me.get("user_id").getAsString();
        // The app's user is placed 0.01° of longitude and of latitude south-west of the partner,
        // and this is set before start().
        AMapLocation here = new AMapLocation("stand-in");
        here.setLongitude(120.155);
        here.setLatitude(30.274);
        AMapLocationClient.setStandInLocation(here);
        Activity main = start(me);

        // not SVIP, trial left: the trial hint, then the cards
        HomeSameCityFragment page = openSameCity(main);
        AppRun.tap(page.requireView().findViewById(R.id.tv_start_same_city));
        AppRun.settle();
        // Dialogs are found by simple name anywhere under the page.
        Fragment hint = find(page.getChildFragmentManager(), "SameCityExperienceHintDialogFragment");
        assertNotNull("trial hint", hint);
        AppRun.tap(hint.requireView().findViewById(R.id.tv_get_experience));
        // The cards arrive after requests and real-thread timers, so four seconds of real time
        // pass.
        runFor(4000);
        RecyclerView cards = firstOf(page.requireView(), RecyclerView.class);
        assertTrue(cards.getAdapter().getItemCount() > 0);

        // swipe up on the partner's card: the waiting dialog; the partner likes back
        swipe(cards, -cards.getHeight() / 2);
        AppRun.settle();
        assertNotNull(find(page.getChildFragmentManager(), "LikeWaitingDialogFragment"));
        // The partner's like back, sent with video_id 0, is expected to bring up the match screen
        // in the app.
        call(backend, partner, "user/same-city/like", "to_user_id=" + myId + "&video_id=0");
        Activity like = AppRun.settle();
        assertEquals("SameCityLikeActivity", like.getClass().getSimpleName());
        assertEquals("你和Bo互相喜欢了", ((TextView) like.findViewById(R.id.tv_title)).getText().toString());

        // step 0: the verify video countdown, then step 1: gifts
        AppRun.tap(like.findViewById(R.id.tv_send));
        Activity step = AppRun.settle();
        assertEquals("SameCityStepActivity", step.getClass().getSimpleName());
        // the partner's age and star sign, city and distance (1.5 km between the two reported locations)
        assertEquals(TimeUtil.getAge(883612800000L) + "岁   摩羯座", ((TextView) step.findViewById(R.id.tv_player_age)).getText().toString());
        assertEquals("杭州.1.5km", ((TextView) step.findViewById(R.id.tv_player_city)).getText().toString());
        AppRun.tap(step.findViewById(R.id.tv_start_verify));
        // Fourteen real seconds cover the verify countdown until the gift step's title appears.
        runFor(14000);
        assertEquals("2/2互换礼物", ((TextView) step.findViewById(R.id.tv_title)).getText().toString());

        // a gift of 52 coins with 30: the recharge screen, nothing paid
        RecyclerView gifts = step.findViewById(R.id.rv_gift);
        // Row 2 is the gift that costs more than the 30 coins held; nothing is paid, so the
        // balance stays 30.
        AppRun.tap(gifts.getChildAt(2));
        AppRun.tap(step.findViewById(R.id.tv_send_gift));
        Activity recharge = AppRun.settle();
        assertEquals("RechargeCoinActivity", recharge.getClass().getSimpleName());
        assertEquals(30, coins(backend, me));
        // back to the gifts, as a person does
        recharge.onBackPressed();
        AppRun.settle();

        // the partner's gift comes, mine (1 coin) goes: matched, then the chat
        call(backend, partner, "order/gift/send", "gift_id=101&to_user_id=" + myId + "&from=same-city");
        AppRun.settle();
        AppRun.tap(gifts.getChildAt(0));
        AppRun.tap(step.findViewById(R.id.tv_send_gift));
        AppRun.settle();
        assertEquals(29, coins(backend, me));
        assertEquals("互送礼物成功，快去开始聊天吧", ((TextView) step.findViewById(R.id.tv_gift_state)).getText().toString());
        assertEquals(View.VISIBLE, step.findViewById(R.id.tv_start_chat).getVisibility());
        AppRun.tap(step.findViewById(R.id.tv_start_chat));
        Activity chat = AppRun.settle();
        assertEquals("SingleChatActivity", chat.getClass().getSimpleName());
        assertEquals("Bo", ((com.zenritia.dianxin.common.widget.TitleToolBar) chat.findViewById(R.id.tb_chat)).getTitleTextView().getText().toString());

        // the trial is used up: the next start asks for SVIP
        assertEquals(0, call(backend, me, "recommend/same-city-feed/intro", "").getAsJsonObject("data").get("experience").getAsInt());
        // back to the main screen, as a person does
        for (int i = 0; i < 5 && AppRun.settle() != main; i++) AppRun.settle().onBackPressed();
        AppRun.tap(page.requireView().findViewById(R.id.tv_start_same_city));
        AppRun.settle();
        // With the trial gone, the same tap opens the SVIP hint instead of the trial hint.
        assertNotNull("SVIP hint", find(page.getChildFragmentManager(), "SameCitySvipHintDialogFragment"));
    }

    /** Same-city verify: the app goes to the background during the verify countdown and comes back: the countdown goes on, the connecting step is not run again. */
    @Test
    public void verifyGoesOnAfterHomeAndBack() throws Exception {
        Backend backend = Backend.start();
        // Neither user has coins; this case only goes as far as the gift step's title.
        JsonObject partner = user(backend, "13900000003", "Cy", 2, 0);
        call(backend, partner, "video/video/post", "title=hi&video_type=2");
        start(user(backend, "13900000004", "Di", 1, 0));
        // The match screen is skipped: the step screen is opened directly through the router with
        // the partner's id.
        ScLikeSuccess like = new ScLikeSuccess();
        like.setUserId(partner.get("user_id").getAsString());
        RouterUtil.navToSameCityStepActivity(like);
        Activity step = AppRun.settle();
        TextView verify = step.findViewById(R.id.tv_start_verify);
        AppRun.tap(verify);
        // Up to 30 settles for the button's label to show the countdown has begun, so that going
        // home happens during it.
        for (int i = 0; i < 30 && !"验证中".equals(verify.getText().toString()); i++) AppRun.settle();
        AppRun.homeAndBack();
        // the app's first three seconds back, looked at every 100 ms: the connecting step does not come again
        boolean connectingAgain = false;
        // 30 rounds of 100 ms looper time plus 50 ms of real sleep, about three seconds for the
        // looper; a single sight of the connecting label sets the flag for good.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            connectingAgain |= "连接中...".equals(verify.getText().toString());
        }
        assertFalse(connectingAgain);
        // Eight real seconds let the rest of the countdown run out.
        runFor(8000);
        assertEquals("2/2互换礼物", ((TextView) step.findViewById(R.id.tv_title)).getText().toString());
    }

    static int coins(Backend backend, JsonObject user) throws Exception {
        // A POST with only the token; the balance is read from data.coin_count.
        return call(backend, user, "user/profile/coin", "").getAsJsonObject("data").get("coin_count").getAsInt();
    }

    public static JsonObject user(Backend backend, String phone, String name, int gender, int coins) {
        // Logged in through the backend's state with a fixed phone per case, not over HTTP.
        JsonObject login = backend.state.login("86", phone);
        login.addProperty("nick_name", name);
        login.addProperty("gender", gender);
        login.addProperty("avatar", "avatar.png");
        login.addProperty("city", "杭州");
        // Coins and the other profile fields are set on the returned object; call() sends only its
        // token.
        login.addProperty("coin_count", coins);
        return login;
    }

    public static Activity start(JsonObject me) {
        return AppRun.startLoggedIn(me);
    }

    /** The partner's request to the stand-in, as its app would send it. */
    public static JsonObject call(Backend backend, JsonObject user, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.httpHost() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The form becomes the POST body with the token appended: "a=1" is sent as
            // "a=1&token=…", and an empty form as "&token=…".
            out.write((form + "&token=" + user.get("token").getAsString()).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The reply must be a JSON object, otherwise parsing throws and the test fails.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static HomeSameCityFragment openSameCity(Activity main) {
        // Tapping stt_daily switches to the same-city page; if that page is not in the fragment
        // tree after one settle, null comes back.
        AppRun.tap(main.findViewById(R.id.stt_daily));
        AppRun.settle();
        return (HomeSameCityFragment) find(((FragmentActivity) main).getSupportFragmentManager(), "HomeSameCityFragment");
    }

    /** The first view of the type in the tree (depth first). */
    public static <T extends View> T firstOf(View v, Class<T> type) {
        // Pre-order: the view itself is checked before its children, so the match closest to the
        // root wins.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Fragment find(FragmentManager fm, String name) {
        for (Fragment f : fm.getFragments()) {
            // Compares simple names and then searches depth-first through each fragment's child
            // manager.
            if (f.getClass().getSimpleName().equals(name)) return f;
            Fragment inner = find(f.getChildFragmentManager(), name);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lets the app run for the given real time (the app's timers run on real threads). */
    public static Activity runFor(long millis) {
        // Wall-clock deadline; with millis of 0 or less the loop never runs and null is returned.
        long end = System.currentTimeMillis() + millis;
        Activity top = null;
        while (System.currentTimeMillis() < end) top = AppRun.settle();
        return top;
    }

    /**
     * dy is in pixels, negative for up; ten moves 200 ms apart reach the full offset, and the
     * release comes 200 ms after the last move.
     */
    public static void swipe(RecyclerView rv, int dy) {
        long time = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f;
        float y = rv.getHeight() / 2f;
        touch(rv, time, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            time += 200;
            touch(rv, time, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f);
        }
        touch(rv, time + 200, MotionEvent.ACTION_UP, x, y + dy);
        // One second of main-looper time runs whatever the release posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View v, long time, int action, float x, float y) {
        // Meta state 0; the pooled event is recycled right after dispatch.
        MotionEvent e = MotionEvent.obtain(time, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    public static void dumpFragments(FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            // Each level of nesting indents by two more spaces.
            System.out.println(indent + "F " + f.getClass().getSimpleName() + " visible=" + f.isVisible());
            dumpFragments(f.getChildFragmentManager(), indent + "  ");
        }
    }

    public static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Ids with no resource entry throw, and the id part is then left empty.
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Views that are not VISIBLE are left out together with their whole subtree.
        if (v.getVisibility() == View.VISIBLE) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
