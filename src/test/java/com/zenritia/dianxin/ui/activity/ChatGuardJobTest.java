/*
 * The lin peer offers the app user a guard through the backend's API, and the app shows a confirm
 * dialog. Refusing it must give lin's 66 coins back. A second offer, accepted, opens the guard
 * recharge screen. Guarding back with no coins leads to the coin recharge screen; with 66 coins
 * credited it succeeds, empties the balance and sets guard_status to 3. The 50 messages sent first
 * are what show the chat's guard icon, which the test taps later.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.dialog;
import static com.zenritia.dianxin.ui.activity.ChatGameGiftJobTest.tap;
import static com.zenritia.dianxin.AppRun.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.RechargeGuardDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A guard received in the chat, refused, then taken up by guarding back (a process of its own: MessageCenter keeps the first account's conversations). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatGuardJobTest extends MatchedChat {
    public ChatGuardJobTest() {
        super("13800000164", "13800000165");
    }

    @Test
    public void receivedGuardRefusedThenGuardedBack() throws Exception {
        // the top spark level (50 messages): the spark hides, the guard icon shows
        for (int i = 0; i < 50; i++) lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "在吗", "msg_type", "1");
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());

        // The 66 coins exactly cover the guard, as the zero balance right after the offer shows.
        backend.state.addCoins(lin.userId, 66);
        lin.call("order/guard/send", "guard_id", "1", "to_user_id", me.userId, "group_id", group);
        assertEquals("0", backend.state.userField(lin.userId, "coin_count"));
        ChatJobTest.waitFor("the guard offer", () -> dialog(chat, ConfirmDialogFragment.class) != null);
        DialogFragment offer = dialog(chat, ConfirmDialogFragment.class);
        // The dialog's view only exists once settled, and the message text is read from it.
        AppRun.settle();   // the dialog has come up
        assertEquals("“Lin”邀请你「守护7天」是否愿意", ((android.widget.TextView) offer.requireDialog().findViewById(R.id.tv_message)).getText().toString());
        tap(offer.requireDialog().findViewById(R.id.tv_negative));
        // The balance returning to 66 shows that the refusal reached the backend, not just that
        // the dialog closed.
        ChatJobTest.waitFor("the refusal stored", () -> "66".equals(backend.state.userField(lin.userId, "coin_count")));
        assertEquals(null, dialog(chat, ConfirmDialogFragment.class));

        // offered again and agreed: the guard screen holds Lin's guard for guarding back; too few coins → recharge
        lin.call("order/guard/send", "guard_id", "1", "to_user_id", me.userId, "group_id", group);
        ChatJobTest.waitFor("the guard offer", () -> dialog(chat, ConfirmDialogFragment.class) != null);
        AppRun.settle();
        tap(dialog(chat, ConfirmDialogFragment.class).requireDialog().findViewById(R.id.tv_positive));
        Activity guard = AppRun.settle();
        assertEquals(RechargeGuardActivity.class, guard.getClass());
        // Closes the sheet; the guard screen is then opened a second way, from the chat's own
        // icon.
        tap(dialog(guard, RechargeGuardDialogFragment.class).requireView().findViewById(R.id.iv_guard_close));
        tap(chat.findViewById(R.id.iv_chat_guard));   // the chat's guard icon opens the guard screen too
        guard = AppRun.settle();
        RechargeGuardDialogFragment sheet = dialog(guard, RechargeGuardDialogFragment.class);
        tap(sheet.requireView().findViewById(R.id.tv_send_guard));
        Activity shown = AppRun.settle();
        assertTrue(toasted("点币不足"));
        assertEquals(RechargeCoinActivity.class, shown.getClass());
        shown.finish();
        AppRun.settle();
        // The 66 coins again equal the guard's price, so the balance ends at "0".
        backend.state.addCoins(me.userId, 66);
        tap(sheet.requireView().findViewById(R.id.tv_send_guard));
        assertTrue(toasted("守护成功"));
        assertEquals("0", backend.state.userField(me.userId, "coin_count"));
        // The guard state is read back through the app user's own match info call. Only the value
        // 3 is checked.
        assertEquals(3, me.call("user/match/info", "group_id", group).getJSONObject("guard_info").getInt("guard_status"));
    }
}
