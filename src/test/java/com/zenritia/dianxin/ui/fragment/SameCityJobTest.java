package com.zenritia.dianxin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** J09: same-city instant matching (intro gate, swipe-up like, verify step, gift exchange, chat). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SameCityJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Two users of the same city like each other, verify, exchange gifts paid from coins, and reach the chat. */
    @Test
    public void likeVerifyGiftAndChat() throws Exception {
        Backend backend = Backend.start();
        JsonObject partner = user(backend, "13900000001", "Bo", 2, 20);
        call(backend, partner, "video/video/post", "title=hi&video_type=2");
        JsonObject me = user(backend, "13900000002", "Ann", 1, 30);
        Activity main = start(me);

        HomeSameCityFragment page = openSameCity(main);
        TextView start = page.requireView().findViewById(R.id.tv_start_same_city);
        System.out.println("start=" + start.getText() + " random=" + ((ViewGroup) page.requireView().findViewById(R.id.rl_random)).getChildCount());
        start.performClick();
        AppRun.settle();
        Fragment hint = find(page.getChildFragmentManager(), "SameCityExperienceHintDialogFragment");
        assertNotNull("trial hint", hint);
        hint.requireView().findViewById(R.id.tv_get_experience).performClick();
        runFor(4000);
        RecyclerView cards = page.requireView().findViewById(R.id.rv_feed_list);
        System.out.println("cards=" + cards.getAdapter().getItemCount() + " children=" + cards.getChildCount() + " " + cards.getWidth() + "x" + cards.getHeight());
        dump(page.requireView(), "");
        swipe(cards, -cards.getHeight() / 2);
        AppRun.settle();
        dumpFragments(page.getChildFragmentManager(), "W ");
        String myId = me.get("user_id").getAsString();
        System.out.println("partner like: " + call(backend, partner, "user/same-city/like", "to_user_id=" + myId + "&video_id=0"));
        Activity top = AppRun.settle();
        System.out.println("top=" + top);
        dumpFragments(page.getChildFragmentManager(), "W2 ");
        dump(top.getWindow().getDecorView(), "");
        top.findViewById(R.id.tv_send).performClick();
        top = AppRun.settle();
        System.out.println("top=" + top);
        dump(top.getWindow().getDecorView(), "");
        top.findViewById(R.id.tv_start_verify).performClick();
        top = runFor(14000);
        dumpFragments(((FragmentActivity) top).getSupportFragmentManager(), "S ");
        dump(top.getWindow().getDecorView(), "");
        System.out.println("partner gift: " + call(backend, partner, "order/gift/send", "gift_id=1&to_user_id=" + myId + "&from=same-city"));
        AppRun.settle();
        top.findViewById(R.id.tv_send_gift).performClick();
        top = AppRun.settle();
        dump(top.getWindow().getDecorView(), "");
        System.out.println("coins " + call(backend, me, "user/profile/coin", ""));
        top.findViewById(R.id.tv_start_chat).performClick();
        top = AppRun.settle();
        System.out.println("top=" + top);
    }

    public static JsonObject user(Backend backend, String phone, String name, int gender, int coins) {
        JsonObject login = backend.state.login("86", phone);
        login.addProperty("nick_name", name);
        login.addProperty("gender", gender);
        login.addProperty("avatar", "avatar.png");
        login.addProperty("city", "杭州");
        login.addProperty("coin_count", coins);
        return login;
    }

    public static Activity start(JsonObject me) {
        UserManager.ins().cacheLogin(new Gson().fromJson(me, UserModel.class));
        DataRepository.ins().getHadTextQuick().set(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        return AppRun.launch();
    }

    /** The partner's request to the stand-in, as its app would send it. */
    public static JsonObject call(Backend backend, JsonObject user, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.httpHost() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&token=" + user.get("token").getAsString()).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static HomeSameCityFragment openSameCity(Activity main) {
        main.findViewById(R.id.stt_daily).performClick();
        AppRun.settle();
        return (HomeSameCityFragment) find(((FragmentActivity) main).getSupportFragmentManager(), "HomeSameCityFragment");
    }

    public static Fragment find(FragmentManager fm, String name) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass().getSimpleName().equals(name)) return f;
            Fragment inner = find(f.getChildFragmentManager(), name);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lets the app run for the given real time (the app's timers run on real threads). */
    public static Activity runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        Activity top = null;
        while (System.currentTimeMillis() < end) top = AppRun.settle();
        return top;
    }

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View v, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(time, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    public static void dumpFragments(FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(indent + "F " + f.getClass().getSimpleName() + " visible=" + f.isVisible());
            dumpFragments(f.getChildFragmentManager(), indent + "  ");
        }
    }

    public static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() == View.VISIBLE) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
