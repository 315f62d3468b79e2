/*
 * Sends a gift from the chat's gift dialog twice. The first send has no coins: it must show the
 * shortage toast and the coin recharge screen and store nothing. After the backend credits 5
 * coins, the second send must spend one coin, store a type-13 message and show it with the gift's
 * label. A lifecycle callback captures the animation screen's Lottie view when that screen starts,
 * because the screen has already finished when the send's settle returns. The dialog, tap and
 * shownOfType helpers come from ChatGameGiftJobTest.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.toasted;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.dialog;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.tap;
import static org.junit.Assert.assertEquals;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.shownOfType;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.adapter.SingleChatAdapter;
import com.zenritia.dianxin.ui.dialogfragment.ChatGiftDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A gift in the chat, paid from coins, and the shortage (a process of its own: MessageCenter keeps the first account's conversations). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatGiftJobTest extends MatchedChat {
    public ChatGiftJobTest() {
        super("13800000162", "13800000163");
    }

    @Test
    public void sentGiftPaidFromCoinsOrShortage() throws Exception {
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());

        // This count is the baseline: a send refused for lack of coins must leave it unchanged.
        int stored = backend.state.messagesOf(group).size();
        // no coins: the shortage toast and the coin recharge screen
        tap(chat.findViewById(R.id.iv_video));
        // Waits until the send button is enabled, not just until the dialog exists, before tapping
        // it.
        ChatJobTest.waitFor("the gifts", () -> {
            ChatGiftDialogFragment gifts = dialog(chat, ChatGiftDialogFragment.class);
            return gifts != null && gifts.requireView().findViewById(R.id.tv_send_gift).isEnabled();
        });
        tap(dialog(chat, ChatGiftDialogFragment.class).requireView().findViewById(R.id.tv_send_gift));
        Activity shown = AppRun.settle();
        assertTrue(toasted("点币不足"));
        assertEquals(RechargeCoinActivity.class, shown.getClass());
        assertEquals(stored, backend.state.messagesOf(group).size());

        // The recharge screen is closed, and the coins are added only after that, so the next
        // attempt starts again from the chat.
        shown.finish();
        AppRun.settle();
        backend.state.addCoins(me.userId, 5);
        // A one-element array lets the anonymous callback assign the view while the local stays
        // effectively final.
        LottieAnimationView[] animation = new LottieAnimationView[1];
        chat.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) { }
            public void onActivityStarted(Activity a) {
                // The check runs at start, after onCreate has set the content, so findViewById can
                // find the Lottie view.
                if (a instanceof GiftAnimationActivity) animation[0] = a.findViewById(R.id.lottie_view);
            }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            public void onActivityDestroyed(Activity a) { }
        });
        tap(chat.findViewById(R.id.iv_video));
        ChatJobTest.waitFor("the gifts", () -> {
            ChatGiftDialogFragment gifts = dialog(chat, ChatGiftDialogFragment.class);
            return gifts != null && gifts.requireView().findViewById(R.id.tv_send_gift).isEnabled();
        });
        RecyclerView cells = dialog(chat, ChatGiftDialogFragment.class).requireView().findViewById(R.id.rv_gift);
        // Waits for the first gift cell's picture so the send applies to a gift list that has
        // loaded.
        AppRun.await("a gift cell's picture", () -> AppRun.pictureShown(cells.getChildAt(0), R.id.sdv_gift));
        tap(dialog(chat, ChatGiftDialogFragment.class).requireView().findViewById(R.id.tv_send_gift));
        shown = AppRun.settle();
        // The balance of 5 less 1 leaves "4", so this gift costs one coin.
        assertEquals("4", backend.state.userField(me.userId, "coin_count"));
        assertEquals(13, ChatJobTest.last(backend.state.messagesOf(group)).get("msg_type").getAsInt());
        // the gift's animation played to its end and closed its screen (Back is ignored there by design)
        assertNotNull(animation[0]);
        // A non-null composition shows that the animation file was loaded and played, not just
        // that the view existed.
        assertNotNull(animation[0].getComposition());
        // Settle returned the chat itself, so the animation screen closed on its own.
        assertEquals(chat, shown);
        assertNotNull(shownOfType(chat, 13));
        RecyclerView rows = chat.findViewById(R.id.rv_chat_message);
        View row = rows.findViewHolderForAdapterPosition(((SingleChatAdapter) rows.getAdapter()).getData().indexOf(shownOfType(chat, 13))).itemView;
        assertEquals("「可乐x1」", ((TextView) row.findViewById(R.id.tv_gift_info)).getText().toString());
    }

}
