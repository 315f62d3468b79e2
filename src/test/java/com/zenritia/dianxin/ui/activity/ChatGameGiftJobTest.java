package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.ui.adapter.SingleChatAdapter;
import com.zenritia.dianxin.ui.dialogfragment.TurntableDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.droidsonroids.gif.GifDrawable;

/** J16 chat games between the app's user and a matched user of the backend stand-in (J17: ChatGiftJobTest, ChatGuardJobTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatGameGiftJobTest extends MatchedChat {
    public ChatGameGiftJobTest() {
        super("13800000160", "13800000161");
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
        AppRun.tap(view);
        AppRun.settle();
        return view;
    }

    /** The games icon opens the games' panel (when it is not open yet). */
    static void openGames(Activity chat) {
        if (!chat.findViewById(R.id.game_panel).isShown()) tap(chat.findViewById(R.id.iv_answer_me));
    }

    @Test
    public void diceAndTurntableRounds() throws Exception {
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());

        // dice: the stand-in throws it; the result comes back as the app user's own message (type 14)
        openGames(chat);
        tap(chat.findViewById(R.id.tv_game_dice));
        JsonObject thrown = ChatJobTest.last(backend.state.messagesOf(group));
        assertEquals(14, thrown.get("msg_type").getAsInt());
        ChatJobTest.waitFor("the dice shown", () -> shownOfType(chat, 14) != null);
        assertEquals(thrown.get("dice_number").getAsInt(), shownOfType(chat, 14).getDiceNumber());
        RecyclerView list = chat.findViewById(R.id.rv_chat_message);
        int row = ((SingleChatAdapter) list.getAdapter()).getData().indexOf(shownOfType(chat, 14));
        ImageView dice = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.msg_content);
        assertTrue(dice.isShown() && dice.getDrawable() instanceof GifDrawable && dice.getDrawable().getIntrinsicWidth() > 0);

        // answer me: the card shows the question the stand-in asks the other side
        openGames(chat);
        tap(chat.findViewById(R.id.tv_game_answer_me));
        ChatJobTest.waitFor("the question shown", () -> shownOfType(chat, 11) != null);
        String question = ChatJobTest.last(backend.state.messagesOf(group)).get("content").getAsString();
        assertTrue(question, question.endsWith("？"));
        row = ((SingleChatAdapter) list.getAdapter()).getData().indexOf(shownOfType(chat, 11));
        assertEquals(question, ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.msg_content)).getText().toString());

        // turntable: the app user asks, the other side accepts, the app user spins and confirms
        openGames(chat);
        tap(chat.findViewById(R.id.tv_game_turntable));
        ChatJobTest.waitFor("the invitation shown", () -> shownOfType(chat, 16) != null);
        String gameId = shownOfType(chat, 16).getGameId();
        assertTrue(backend.state.gameOpen(gameId));
        lin.call("message/turntable/answer", "group_id", group, "game_id", gameId, "status", "1");
        ChatJobTest.waitFor("the wheel", () -> dialog(chat, TurntableDialogFragment.class) != null);
        AppRun.settle();
        TextView spin = dialog(chat, TurntableDialogFragment.class).requireView().findViewById(R.id.tv_start_rotation);
        assertEquals("开始转动", spin.getText().toString());
        tap(spin);
        ChatJobTest.waitFor("the result to confirm", () -> spin.isEnabled() && spin.getText().toString().startsWith("确认结果"));
        tap(spin);
        ChatJobTest.waitFor("the round ended", () -> dialog(chat, TurntableDialogFragment.class) == null);
        assertFalse(backend.state.gameOpen(gameId));
    }
}
