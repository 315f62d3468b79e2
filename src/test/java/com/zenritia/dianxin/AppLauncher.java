/*
 * A JUnit entry point run by hand. It starts the Backend and can seed a logged-in user, and
 * optionally a matched chat in which the peer has thrown the dice, before driving the app through
 * AppRun from its launcher. With run.chat it taps on through the match screens to the messages tab
 * and opens the first chat. It then prints the class of the activity it reached and that
 * activity's visible view tree, and writes a screenshot of its window.
 */
package com.zenritia.dianxin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.ui.activity.ChatPeer;
import com.zenritia.dianxin.ui.activity.MatchActivity;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;

import java.io.File;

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
        // Setting ShadowLog.stream to System.out sends the app's Log calls to the console.
        if (Boolean.getBoolean("run.log")) {
            ShadowLog.stream = System.out;
        }
        Backend backend = Backend.start();
        String phone = System.getProperty("run.login", "");
        if (!phone.isEmpty()) {
            JsonObject login = backend.state.login("86", phone);
            // A user who registered and made the quick text video on an earlier start.
            if (login.get("nick_name").getAsString().isEmpty()) {
                // A phone ending in 1234 becomes User1234; a phone shorter than four characters
                // makes substring throw.
                login.addProperty("nick_name", "User" + phone.substring(phone.length() - 4));
                login.addProperty("gender", 1);
                login.addProperty("avatar", "avatar.png");
            }
            // Cached before launch, so the app's own start finds a logged-in user and its token.
            UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
            // Also set before launch, because the app reads it when it starts.
            DataRepository.ins().getHadTextQuick().set(true);
            String peerPhone = System.getProperty("run.chat", "");
            if (!peerPhone.isEmpty()) {
                // Lin, who matched this user while the app was away, has thrown the dice in their chat
                ChatPeer me = ChatPeer.appUser(backend, phone);
                ChatPeer lin = ChatPeer.logIn(backend, peerPhone, "Lin");
                lin.call("message/game/dice", "group_id", me.matchWith(lin));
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
            // The list fills from the server asynchronously, so the run waits until position 0 has
            // a view holder before tapping it.
            AppRun.await("the chat listed", () -> list.findViewHolderForAdapterPosition(0) != null);
            AppRun.tap(list.findViewHolderForAdapterPosition(0).itemView);
            shown = AppRun.settle();
        }
        System.out.println("the app reached " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        dump(decor, "");
        // The folder defaults to target/run and run.out changes it; the file takes the activity's
        // simple class name.
        File out = new File(System.getProperty("run.out", "target/run"), shown.getClass().getSimpleName() + ".png");
        AppRun.screenshot(decor, out);
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        String id = "";
        // An id made in code has no resource entry and throws; the exception is caught and the id
        // is simply left out.
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Hidden and gone views are skipped along with their whole subtree. The printed bounds are
        // the view's left and top within its parent, then its size.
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
