package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.ui.adapter.SingleChatAdapter;
import com.zenritia.dianxin.ui.dialogfragment.ChatGiftDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.TurntableDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** J16 chat games and J17 gifts and guards, between the app's user and a matched user of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowGifDrawable.class, ShadowGifDrawable.ShadowGifInfoHandle.class})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the gift last: MessageCenter replays its last message to a new chat
public class ChatGameGiftJobTest {
    private static Backend backend;
    /** One app account for the class (MessageCenter's list stays with the first account of the process). */
    private static ChatPeer me;
    private static ChatPeer lin;
    private static String group;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @Before
    public void freshStart() {
        MessageCenter.getInstance().setHomeActive(false);
        SocketIOClient.ins().disconnect();   // the last test's user, as at a logout
    }

    private final List<Activity> created = new ArrayList<>();

    @Before
    public void followActivities() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** The app closed, so that this test's screens no longer follow the static chat core. */
    @After
    public void closeApp() {
        for (Activity a : created) a.finish();
        AppRun.settle();
    }

    @Before
    public void matchedUsers() throws Exception {
        me = ChatPeer.appUser(backend, "13800000160");
        if (lin == null) {
            lin = ChatPeer.logIn(backend, "13800000161", "Lin");
            group = me.matchWith(lin);
        }
    }

    /** Whether a toast with the text was shown (blankj's toasts carry it in their view). */
    static boolean toasted(String message) {
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && message.equals(text(t.getView()))) return true;
        }
        return ShadowToast.showedToast(message);
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String s = text(((android.view.ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T dialog(Activity chat, Class<T> type) {
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return (T) f;
        }
        return null;
    }

    static MessageCard shownOfType(Activity chat, int type) {
        SingleChatAdapter adapter = (SingleChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_message)).getAdapter();
        for (MessageCard card : adapter.getData()) {
            if (card.getMessageType() == type) return card;
        }
        return null;
    }

    static View tap(View view) {
        view.performClick();
        AppRun.settle();
        return view;
    }

    @Test
    public void diceAndTurntableRounds() throws Exception {
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());

        // dice: the stand-in throws it; the result comes back as the app user's own message (type 14)
        tap(chat.findViewById(R.id.tv_game_dice));
        JsonObject thrown = ChatJobTest.last(backend.state.messagesOf(group));
        assertEquals(14, thrown.get("msg_type").getAsInt());
        ChatJobTest.waitFor("the dice shown", () -> shownOfType(chat, 14) != null);
        assertEquals(thrown.get("dice_number").getAsInt(), shownOfType(chat, 14).getDiceNumber());

        // turntable: the app user asks, the other side accepts, the app user spins and confirms
        tap(chat.findViewById(R.id.tv_game_turntable));
        ChatJobTest.waitFor("the invitation shown", () -> shownOfType(chat, 16) != null);
        String gameId = shownOfType(chat, 16).getGameId();
        assertTrue(backend.state.gameOpen(gameId));
        lin.call("message/turntable/answer", "group_id", group, "game_id", gameId, "status", "1");
        ChatJobTest.waitFor("the wheel", () -> dialog(chat, TurntableDialogFragment.class) != null);
        TextView spin = dialog(chat, TurntableDialogFragment.class).requireView().findViewById(R.id.tv_start_rotation);
        assertEquals("开始转动", spin.getText().toString());
        tap(spin);
        ChatJobTest.waitFor("the result to confirm", () -> spin.isEnabled() && spin.getText().toString().startsWith("确认结果"));
        tap(spin);
        ChatJobTest.waitFor("the round ended", () -> dialog(chat, TurntableDialogFragment.class) == null);
        assertFalse(backend.state.gameOpen(gameId));
    }

    @Test
    public void sentGiftPaidFromCoinsOrShortage() throws Exception {
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());

        int stored = backend.state.messagesOf(group).size();
        // no coins: the shortage toast and the coin recharge screen
        tap(chat.findViewById(R.id.iv_video));
        ChatJobTest.waitFor("the gifts", () -> {
            ChatGiftDialogFragment gifts = dialog(chat, ChatGiftDialogFragment.class);
            return gifts != null && gifts.requireView().findViewById(R.id.tv_send_gift).isEnabled();
        });
        tap(dialog(chat, ChatGiftDialogFragment.class).requireView().findViewById(R.id.tv_send_gift));
        Activity shown = AppRun.settle();
        assertTrue(toasted("点币不足"));
        assertEquals(RechargeCoinActivity.class, shown.getClass());
        assertEquals(stored, backend.state.messagesOf(group).size());

        shown.finish();
        AppRun.settle();
        backend.state.addCoins(me.userId, 5);
        tap(chat.findViewById(R.id.iv_video));
        ChatJobTest.waitFor("the gifts", () -> {
            ChatGiftDialogFragment gifts = dialog(chat, ChatGiftDialogFragment.class);
            return gifts != null && gifts.requireView().findViewById(R.id.tv_send_gift).isEnabled();
        });
        tap(dialog(chat, ChatGiftDialogFragment.class).requireView().findViewById(R.id.tv_send_gift));
        shown = AppRun.settle();
        assertEquals("4", backend.state.userField(me.userId, "coin_count"));
        assertEquals(13, ChatJobTest.last(backend.state.messagesOf(group)).get("msg_type").getAsInt());
        assertEquals(GiftAnimationActivity.class, shown.getClass());
        assertNotNull(shownOfType(chat, 13));
    }

    @Test
    public void receivedGuardRefused() throws Exception {
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());

        backend.state.addCoins(lin.userId, 66);
        lin.call("order/guard/send", "guard_id", "1", "to_user_id", me.userId, "group_id", group);
        assertEquals("0", backend.state.userField(lin.userId, "coin_count"));
        ChatJobTest.waitFor("the guard offer", () -> dialog(chat, ConfirmDialogFragment.class) != null);
        DialogFragment offer = dialog(chat, ConfirmDialogFragment.class);
        tap(offer.requireDialog().findViewById(R.id.tv_negative));
        ChatJobTest.waitFor("the refusal stored", () -> "66".equals(backend.state.userField(lin.userId, "coin_count")));
        assertEquals(null, dialog(chat, ConfirmDialogFragment.class));
    }
}
