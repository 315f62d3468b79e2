package com.zenritia.dianxin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenritia.dianxin.ui.activity.MatchActivity;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/**
 * "Starts the app" (README): the backend stand-in, then the launcher activity under Robolectric, which runs the
 * app's own start. Not part of the test suite; run with  mvn -B -Prun test  [-Drun.login=PHONE]
 * With run.login the backend knows that phone's user and the app holds its token, as after an earlier login and
 * registration; with run.chat=PHONE as well, the user of that phone (Lin) matched with it and threw the dice in their
 * chat, and the run goes on past the match screen to the messages tab and that chat.
 * With -Drun.log=true the app's log goes to the output. Prints the activity the app reached and its view tree, and saves a screenshot under target/run/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** Before the app is made, so that its start reads the setting that points it at the stand-in. */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("run.log")) {
            ShadowLog.stream = System.out;
        }
        Backend backend = Backend.start();
        String phone = System.getProperty("run.login", "");
        if (!phone.isEmpty()) {
            JsonObject login = backend.state.login("86", phone);
            // A user who registered and made the quick text video on an earlier start.
            if (login.get("nick_name").getAsString().isEmpty()) {
                login.addProperty("nick_name", "User" + phone.substring(phone.length() - 4));
                login.addProperty("gender", 1);
                login.addProperty("avatar", "avatar.png");
            }
            UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
            DataRepository.ins().getHadTextQuick().set(true);
            String peerPhone = System.getProperty("run.chat", "");
            if (!peerPhone.isEmpty()) {
                // Lin, who matched this user while the app was away, has thrown the dice in their chat
                JsonObject lin = backend.state.login("86", peerPhone);
                String me = login.get("token").getAsString();
                String linToken = lin.get("token").getAsString();
                post(backend, linToken, "user/profile/update", "nick_name=Lin&gender=2&avatar=a.png");
                post(backend, me, "video/video/post", "video_type=4&title=hi");
                post(backend, linToken, "video/video/post", "video_type=4&title=hi");
                post(backend, me, "user/relation/like", "video_id=0&to_user_id=" + lin.get("user_id").getAsString());
                post(backend, linToken, "user/relation/like", "video_id=0&to_user_id=" + login.get("user_id").getAsString());
                String group = post(backend, me, "user/match/info", "user_id=" + lin.get("user_id").getAsString())
                        .getAsJsonObject("data").getAsJsonObject("group_info").get("group_id").getAsString();
                post(backend, linToken, "message/game/dice", "group_id=" + group);
            }
        }
        Activity shown = AppRun.launch();
        if (!System.getProperty("run.chat", "").isEmpty()) {
            // the person goes on: past the match screen, the messages tab, the chat with Lin
            while (shown instanceof MatchActivity) {
                AppRun.tap(shown.findViewById(R.id.tv_continue));
                shown = AppRun.settle();
            }
            AppRun.tap(shown.findViewById(R.id.tv_message));
            RecyclerView list = shown.findViewById(R.id.message_list_recycler);
            AppRun.await("the chat listed", () -> list.findViewHolderForAdapterPosition(0) != null);
            AppRun.tap(list.findViewHolderForAdapterPosition(0).itemView);
            shown = AppRun.settle();
        }
        System.out.println("the app reached " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        dump(decor, "");
        File out = new File(System.getProperty("run.out", "target/run"), shown.getClass().getSimpleName() + ".png");
        AppRun.screenshot(decor, out);
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** A form POST to the stand-in with the token, as the user's own phone sends it; the answer. */
    private static JsonObject post(Backend backend, String token, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.httpHost() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("token=" + token + "&" + form).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() == View.VISIBLE) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text
                    + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
