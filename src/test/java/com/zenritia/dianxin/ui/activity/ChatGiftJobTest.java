package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.toasted;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.dialog;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.tap;
import static org.junit.Assert.assertEquals;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.shownOfType;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.dialogfragment.ChatGiftDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J17 a gift in the chat, paid from coins, and the shortage (a process of its own: MessageCenter keeps the first account's conversations). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatGiftJobTest extends MatchedChat {
    public ChatGiftJobTest() {
        super("13800000162", "13800000163");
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

}
