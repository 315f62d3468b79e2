/*
 * Holds the flow helpers the other chat tests call, plus one test of its own on sending after an
 * unmatch. One backend starts per class, and the static socket client is disconnected before each
 * test. launchToMain starts the app and clicks through any match screens, and openChat moves from
 * the messages tab to the first conversation. The tests then act and poll with waitFor, which
 * advances Robolectric's main looper in 50 ms steps while the app's own threads keep running in
 * real time.
 */
package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.MainActivity;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.db.MessageDatabase;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.ui.adapter.MessageListAdapter;
import com.zenritia.dianxin.ui.adapter.SingleChatAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** The messages tab and the chat, between the app's user and a matched user of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobTest {
    /**
     * Started once per class in startBackend and shared by every test in it.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    /** Each test starts the app anew; the socket client is static and would keep the last test's connection. */
    @Before
    public void freshStart() {
        SocketIOClient.ins().disconnect();   // the last test's user, as at a logout
    }

    /** The group's last stored message, read on the disk executor as the app reads it. */
    static MessageCard lastStored(String groupId) {
        // Runs the DAO query on the app's disk executor and blocks on get. Any failure is rethrown
        // unchecked so the call fits inside a BooleanSupplier passed to waitFor.
        FutureTask<MessageCard> task = new FutureTask<>(() ->
                MessageDatabase.getInstance().messagesDao().findLastMessageByGroupId(groupId));
        AppExecutors.diskIO().execute(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run (main looper and its threads) until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s of wall-clock time. Each round idles the main looper for 50 ms of
        // virtual time, then sleeps 50 ms of real time so background work can progress. If the
        // condition never holds, the assertion fails with the description.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Searches the adapter's whole data, not only the visible rows, for a card whose content
     * matches exactly.
     */
    static boolean shows(Activity chat, String content) {
        SingleChatAdapter adapter = (SingleChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_message)).getAdapter();
        for (MessageCard card : adapter.getData()) {
            if (content.equals(card.getContent())) return true;
        }
        return false;
    }

    static JsonObject last(List<JsonObject> messages) {
        // The list must not be empty, or get(-1) throws.
        return messages.get(messages.size() - 1);
    }

    /**
     * The app's start; the match made while it was not running comes over the socket and shows MatchActivity,
     * which the person closes (each one shown); back on MainActivity.
     */
    static Activity launchToMain() {
        // Records every activity created, because the activity on top after launch may not be
        // MainActivity. The callback stays registered after this method returns.
        List<Activity> created = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        Activity top = AppRun.launch();
        // Match screens can follow one another, so each is closed with its continue button until
        // another screen is on top.
        while (top instanceof MatchActivity) {
            AppRun.tap(top.findViewById(R.id.tv_continue));
            top = AppRun.settle();
        }
        // Returns the first created MainActivity that is not finishing. The error names whatever
        // screen ended on top.
        for (Activity a : created) {
            if (a instanceof MainActivity && !a.isFinishing()) return a;
        }
        throw new AssertionError("the app reached " + top);
    }

    /** The app's start, the messages tab, a tap on the match: the chat screen. */
    static Activity openChat(Activity main) throws InterruptedException {
        AppRun.tap(main.findViewById(R.id.tv_message));
        AppRun.settle();
        RecyclerView list = main.findViewById(R.id.message_list_recycler);
        // Position 0 is used because each test's account has a single match, so the first
        // conversation is that match.
        waitFor("the match listed", () -> list.findViewHolderForAdapterPosition(0) != null);
        AppRun.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity chat = AppRun.settle();
        assertTrue(String.valueOf(chat), chat instanceof SingleChatActivity);
        TitleToolBar bar = chat.findViewById(R.id.tb_chat);
        // The toolbar's right text becomes visible once the group's data has loaded, which marks
        // the chat as ready.
        waitFor("the group loaded", () -> bar.getRightTextView().getVisibility() == android.view.View.VISIBLE);
        return chat;
    }

    /** A text sent after the other side cancelled the match fails (8001) and stays marked failed. */
    @Test
    public void sendAfterUnmatchFails() throws Exception {
        ChatPeer me = ChatPeer.appUser(backend, "13800000152");
        ChatPeer xia = ChatPeer.logIn(backend, "13800000153", "Xia");
        String group = me.matchWith(xia);
        Activity chat = openChat(launchToMain());
        int stored = backend.state.messagesOf(group).size();

        // The other side cancels the match through the backend before the text is sent.
        xia.call("user/match/cancel", "user_id", me.userId);
        AppRun.type(chat.findViewById(R.id.et_chat_input), "still there?");
        AppRun.tap(chat.findViewById(R.id.tv_send));
        // Waits on the app's local database, which must mark the message failed rather than leave
        // it pending.
        waitFor("the send failed", () -> {
            MessageCard sent = lastStored(group);
            return sent != null && sent.getSendState() == MessageCenter.SEND_STATE_FAIL;
        });
        waitFor("the error", () -> MessageCenter.getInstance().getMessageErrorLiveData().getValue() != null);
        assertEquals(8001, MessageCenter.getInstance().getMessageErrorLiveData().getValue().errno);
        // The backend stored nothing new for the group.
        assertEquals(stored, backend.state.messagesOf(group).size());
    }
}
