/*
 * Drives the chat screen's games panel under Robolectric: dice, answer-me, turntable and picture
 * exchange. Each game is checked in the backend's stored messages and in the chat list as drawn.
 * The static helpers dialog, shownOfType, tap and openGames find the fragment or message card a
 * step produces, and the gift and guard tests reuse them. Each test taps to start a game, waits
 * until the adapter holds a card of the expected message type (14 dice, 11 question, 16 turntable
 * invitation, 12 picture exchange), then reaches that card's row view by its adapter position. The
 * helpers reds and sharp judge whether a drawn picture is blurred by reading one row of its
 * pixels.
 */
package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.zenritia.dianxin.ui.dialogfragment.PicExChangeDetailsDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.TurntableDialogFragment;
import com.zenritia.dianxin.ui.fragment.FeedJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import pl.droidsonroids.gif.GifDrawable;

/** Chat games between the app's user and a matched user of the backend stand-in (gifts and guards: ChatGiftJobTest, ChatGuardJobTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatGameGiftJobTest extends MatchedChat {
    /**
     * Passes this class's own pair of account numbers to MatchedChat.
     */
    public ChatGameGiftJobTest() {
        super("13800000160", "13800000161");
    }

    /**
     * Returns the first top-level fragment of the type that is still added, or null. The isAdded
     * check skips a dialog that is being dismissed, so waiting for null means the dialog has
     * really gone. The cast is sound because isInstance has checked the type. Child fragments are
     * not searched.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T dialog(Activity chat, Class<T> type) {
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return (T) f;
        }
        return null;
    }

    /**
     * Walks the chat adapter's data in order and returns the first card of that message type, or
     * null if there is none. With several cards of one type, the earliest in adapter order wins.
     */
    static MessageCard shownOfType(Activity chat, int type) {
        SingleChatAdapter adapter = (SingleChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_message)).getAdapter();
        for (MessageCard card : adapter.getData()) {
            if (card.getMessageType() == type) return card;
        }
        return null;
    }

    /**
     * Settling after the tap lets its effects run (a new activity, a dialog, replies from the
     * backend) before the caller checks anything. The view is returned so the call can be chained.
     */
    static View tap(View view) {
        AppRun.tap(view);
        AppRun.settle();
        return view;
    }

    /** The games icon opens the games' panel (when it is not open yet). */
    static void openGames(Activity chat) {
        // The icon toggles the panel, so a tap while it is open would close it. The isShown check
        // makes repeated calls harmless.
        if (!chat.findViewById(R.id.game_panel).isShown()) tap(chat.findViewById(R.id.iv_answer_me));
    }

    @Test
    public void diceAndTurntableRounds() throws Exception {
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());

        // dice: the stand-in throws it; the result comes back as the app user's own message (type 14)
        openGames(chat);
        tap(chat.findViewById(R.id.tv_game_dice));
        // The backend picks the dice value, so the test reads the stored message instead of
        // predicting the number.
        JsonObject thrown = ChatJobTest.last(backend.state.messagesOf(group));
        assertEquals(14, thrown.get("msg_type").getAsInt());
        ChatJobTest.waitFor("the dice shown", () -> shownOfType(chat, 14) != null);
        assertEquals(thrown.get("dice_number").getAsInt(), shownOfType(chat, 14).getDiceNumber());
        RecyclerView list = chat.findViewById(R.id.rv_chat_message);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // card's row must be on screen here.
        int row = ((SingleChatAdapter) list.getAdapter()).getData().indexOf(shownOfType(chat, 14));
        ImageView dice = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.msg_content);
        // A positive intrinsic width shows that the GIF was decoded, not just that a drawable was
        // set.
        assertTrue(dice.isShown() && dice.getDrawable() instanceof GifDrawable && dice.getDrawable().getIntrinsicWidth() > 0);

        // answer me: the card shows the question the stand-in asks the other side
        openGames(chat);
        tap(chat.findViewById(R.id.tv_game_answer_me));
        ChatJobTest.waitFor("the question shown", () -> shownOfType(chat, 11) != null);
        // The backend chooses the question, so the expected text is taken from the last stored
        // message and compared with the card exactly.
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
        // The lin peer accepts through the backend's API with status 1, and that answer is what
        // brings up the wheel on the app's side.
        lin.call("message/turntable/answer", "group_id", group, "game_id", gameId, "status", "1");
        ChatJobTest.waitFor("the wheel", () -> dialog(chat, TurntableDialogFragment.class) != null);
        // Settling lets the dialog's view lay out before its button is read.
        AppRun.settle();
        TextView spin = dialog(chat, TurntableDialogFragment.class).requireView().findViewById(R.id.tv_start_rotation);
        assertEquals("开始转动", spin.getText().toString());
        tap(spin);
        // The test waits for the button to be enabled as well as relabelled, so the second tap
        // cannot land before the result is ready to confirm.
        ChatJobTest.waitFor("the result to confirm", () -> spin.isEnabled() && spin.getText().toString().startsWith("确认结果"));
        tap(spin);
        ChatJobTest.waitFor("the round ended", () -> dialog(chat, TurntableDialogFragment.class) == null);
        // Confirming the result must close the game on the backend as well as on screen.
        assertFalse(backend.state.gameOpen(gameId));
    }

    /** The lowest and highest red along the middle row of the view as drawn (a striped picture blurred is grey all along); none for no view. */
    static int[] reds(View view) {
        // A missing view gives {0, 0}, which passes neither the blurred check (minimum above 64)
        // nor sharp (maximum above 224). The callers therefore keep waiting while the card is off
        // screen.
        if (view == null) return new int[2];
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The range starts at {255, 0} so the first pixel sets both ends. Only the red channel of
        // the middle row is read; for black and white pixels all three channels are equal.
        int[] range = {255, 0};
        for (int x = 0; x < drawn.getWidth(); x++) {
            int red = Color.red(drawn.getPixel(x, drawn.getHeight() / 2));
            range[0] = Math.min(range[0], red);
            range[1] = Math.max(range[1], red);
        }
        return range;
    }

    /**
     * Sharp means the row reaches near black and near white. Undisturbed stripes give about {0,
     * 255}; a blur that averages them gives values near 128 at both ends and fails.
     */
    static boolean sharp(View view) {
        int[] reds = reds(view);
        return reds[0] < 32 && reds[1] > 224;
    }

    /** The picture of the app user's exchange card (the first of type 12) when its row's top is in the list, else null. */
    static View ownExchangeCard(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.rv_chat_message);
        // A row partly scrolled above the list has a negative top. Treating it as absent makes the
        // caller scroll further before drawing it.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(((SingleChatAdapter) list.getAdapter()).getData().indexOf(shownOfType(chat, 12)));
        return row == null || row.itemView.getTop() < 0 ? null : row.itemView.findViewById(R.id.msg_content);
    }

    /** Picture exchange: the app's user sends a picture from the games' panel; Lin answers the card with one of hers. */
    @Test
    public void pictureExchange() throws Exception {
        // black and white stripes, 20 px wide, in the album
        File photo = TextVideoJobTest.photoInAlbum();
        // x / 20 % 2 alternates every 20 columns: x = 25 gives 1, which is white, and x = 45 gives
        // 0, which is black. That makes 20 stripes across 400 px. JPEG at quality 90 keeps their
        // extremes close to pure black and white.
        Bitmap stripes = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 600; y++) stripes.setPixel(x, y, x / 20 % 2 == 0 ? Color.BLACK : Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            stripes.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity chat = ChatJobTest.openChat(ChatJobTest.launchToMain());
        int before = backend.state.messagesOf(group).size();
        openGames(chat);
        tap(chat.findViewById(R.id.tv_game_pic_exchange));
        Activity picker = AppRun.settle();
        TextVideoJobTest.pickFromAlbum(true);
        // Robolectric does not pass the picker's result back by itself, so the picker's result
        // code and intent are delivered to the chat by hand.
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Counting from the size before the tap lets the new message be read by the index before:
        // the first message stored after it.
        ChatJobTest.waitFor("the picture stored by the backend", () -> backend.state.messagesOf(group).size() > before);
        JsonObject invitation = backend.state.messagesOf(group).get(before);
        assertEquals(12, invitation.get("msg_type").getAsInt());
        // until Lin answers with a picture of hers, the card shows it blurred
        AppRun.await("the card blurred", () -> {
            int[] reds = reds(ownExchangeCard(chat));
            // Blurred means both extremes are pulled toward grey: the darkest red is above 64 and
            // the lightest is below 192.
            return reds[0] > 64 && reds[1] < 192;
        });
        // reply_msg_id ties lin's picture to the invitation's msg_id. That link is what marks the
        // app user's card as replied.
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "msg_type", "12", "content",
                "{\"pic_url\":\"" + backend.httpHost() + "/media/cover-lin.png\",\"reply_msg_id\":\"" + invitation.get("msg_id").getAsString() + "\"}");
        AppRun.await("the exchange done", () -> shownOfType(chat, 12).isPicExchangeReplied());
        // the person scrolls back up to the card
        RecyclerView list = chat.findViewById(R.id.rv_chat_message);
        // Swipes at most five times until the card's row is back in the list with its top visible.
        for (int i = 0; i < 5 && ownExchangeCard(chat) == null; i++) FeedJobTest.swipe(list, 1);
        AppRun.await("the card sharp", () -> sharp(ownExchangeCard(chat)));
        // its details show the picture
        tap(ownExchangeCard(chat));
        // The details dialog is looked up right after the tap, since tap has already settled.
        View detail = dialog(chat, PicExChangeDetailsDialogFragment.class).requireView().findViewById(R.id.pdv_detail);
        AppRun.await("the picture in its details", () -> sharp(detail));
    }
}
