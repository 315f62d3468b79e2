package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.dialog;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J17 a guard received in the chat and refused (a process of its own: MessageCenter keeps the first account's conversations). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatGuardJobTest extends MatchedChat {
    public ChatGuardJobTest() {
        super("13800000164", "13800000165");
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
