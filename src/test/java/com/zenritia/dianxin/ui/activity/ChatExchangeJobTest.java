/*
 * Drives the real app under Robolectric against an in-process Backend. The app's user chats with
 * Lin, another account that logs in to the same backend. The backend starts once per class, and
 * Lin and the match are created once in the first @Before. Every test after that reuses the same
 * group and its message history. NAME_ASCENDING fixes the test order, so exchangeMessages always
 * runs first and leaves exactly one match. Each test launches a fresh app through ChatJobTest's
 * helpers, then checks what the backend stored, what the local store holds and what the screen
 * shows.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.ui.activity.ChatJobTest.last;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.lastStored;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.launchToMain;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.openChat;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.shows;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.common.record.DxAudioRecorder;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.db.MessageDatabase;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.ui.adapter.MessageListAdapter;
import com.zenritia.dianxin.ui.adapter.SingleChatAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import backend.Backend;

/** The messages tab and the chat with one account in this app process: the app's user and a matched user of the stand-in (in name order). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatExchangeJobTest {
    /**
     * Static fields outlive each test instance, which is how the match made in the first test
     * reaches the others.
     */
    private static Backend backend;
    private static ChatPeer me;
    private static ChatPeer lin;
    private static String group;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    /** The app's user (one account in this process) and Lin, matched once for all the tests. */
    @Before
    public void matched() throws Exception {
        // The socket client is a process-wide singleton, so the previous test's connection must be
        // closed before a new app starts.
        SocketIOClient.ins().disconnect();   // the last test's app has gone
        // each test's app has files of its own; the list MessageCenter keeps follows the last test's database
        Field groups = MessageCenter.class.getDeclaredField("mGroupListLiveData");
        groups.setAccessible(true);
        groups.set(MessageCenter.getInstance(), null);
        // The app user's session is set up for every test, while Lin logs in and is matched only
        // once because group stays set after the first run.
        me = ChatPeer.appUser(backend, "13800000150");
        if (group == null) {
            lin = ChatPeer.logIn(backend, "13800000151", "Lin");
            group = me.matchWith(lin);
        }
    }

    @Test
    public void exchangeMessages() throws Exception {
        // sent while the app is not running: fetched at its start
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "are you there", "msg_type", "1");

        // Lin's text was committed before launch, so it can reach the app only through the fetch
        // done at startup.
        Activity main = launchToMain();
        AppRun.tap(main.findViewById(R.id.tv_message));
        AppRun.settle();
        RecyclerView list = main.findViewById(R.id.message_list_recycler);
        // Exactly one row is expected, because the match made in @Before is the user's only
        // conversation.
        waitFor("the match listed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(group, ((MessageListAdapter) list.getAdapter()).getItem(0).getId());
        // The total unread count and the badge must both read 1 for the single message from Lin.
        waitFor("the unread message", () -> Integer.valueOf(1).equals(MessageCenter.getInstance().getTotalUnreadLiveData().getValue()));
        assertEquals("1", ((TextView) main.findViewById(R.id.btv_message_badge)).getText().toString());

        AppRun.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity chat = AppRun.settle();
        assertTrue(chat instanceof SingleChatActivity);
        assertTrue(shows(chat, "are you there"));
        // Opening the chat marks Lin's message read, so the total unread count drops to 0.
        assertEquals(0, (int) MessageCenter.getInstance().getTotalUnreadLiveData().getValue());

        AppRun.type(chat.findViewById(R.id.et_chat_input), "hello Lin");
        AppRun.tap(chat.findViewById(R.id.tv_send));
        // The backend check comes first; the local send state and the rendered text are checked
        // after, since the app updates them once the send succeeds.
        waitFor("the text stored by the backend", () -> "hello Lin".equals(
                last(backend.state.messagesOf(group)).get("content").getAsString()));
        waitFor("the text sent", () -> {
            MessageCard sent = lastStored(group);
            return sent != null && sent.getSendState() == MessageCenter.SEND_STATE_SUCCESS && shows(chat, "hello Lin");
        });

        AppRun.tap(chat.findViewById(R.id.iv_emoticon));
        AppRun.settle();
        // The emoticon pager's first child is taken as the RecyclerView holding the first page of
        // emotions.
        RecyclerView emotions = (RecyclerView) ((ViewGroup) chat.findViewById(R.id.gvp_pager)).getChildAt(0);
        // Positions 0 and 3 are the two emotions tapped below, so both pictures must load before
        // either is tapped.
        AppRun.await("the emotions' pictures", () -> AppRun.pictureShown(emotions.findViewHolderForAdapterPosition(0).itemView, R.id.sdv_emoticon)
                && AppRun.pictureShown(emotions.findViewHolderForAdapterPosition(3).itemView, R.id.sdv_emoticon));
        AppRun.tap(emotions.findViewHolderForAdapterPosition(0).itemView);
        // msg_type 3 marks an emotion message, and position 0 must send the emotion id "e1".
        waitFor("the emotion stored by the backend", () -> last(backend.state.messagesOf(group)).get("msg_type").getAsInt() == 3);
        assertEquals("e1", last(backend.state.messagesOf(group)).get("emotion_id").getAsString());
        // the audio emotion: stored with its sound, shown as one, and its sound plays when tapped
        AppRun.tap(emotions.findViewHolderForAdapterPosition(3).itemView);
        // Position 3 sends "e4", an audio emotion whose stored record also carries a .wav sound
        // path.
        waitFor("the audio emotion stored by the backend", () -> "e4".equals(last(backend.state.messagesOf(group)).get("emotion_id").getAsString()));
        assertTrue(last(backend.state.messagesOf(group)).get("emotion_audio").getAsString().endsWith(".wav"));
        RecyclerView chatList = chat.findViewById(R.id.rv_chat_message);
        SingleChatAdapter rows = (SingleChatAdapter) chatList.getAdapter();
        waitFor("the audio emotion sent", () -> lastStored(group).isAudioEmotion() && lastStored(group).getSendState() == MessageCenter.SEND_STATE_SUCCESS);
        AppRun.settle();
        // The newest row is the audio emotion just sent; tapping its content must start playback
        // on the adapter.
        AppRun.tap(chatList.findViewHolderForAdapterPosition(rows.getData().size() - 1).itemView.findViewById(R.id.msg_content));
        assertTrue(rows.isAudioEmotionPlaying());
        // a picture from the album (Matisse's picker), then a voice held for two seconds
        TextVideoJobTest.photoInAlbum();
        AppRun.tap(chat.findViewById(R.id.iv_pick_img));
        Activity picker = AppRun.settle();
        TextVideoJobTest.pickFromAlbum(true);
        // Android hands the picker's result to the chat
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // msg_type 4 is a picture, uploaded to a URL containing "im/image".
        waitFor("the picture stored by the backend", () -> last(backend.state.messagesOf(group)).get("msg_type").getAsInt() == 4);
        assertTrue(last(backend.state.messagesOf(group)).get("pic_url").getAsString().contains("im/image"));
        AppRun.await("the photo drawn in its row (orange, as in the album)", () -> {
            RecyclerView.ViewHolder row = chatList.findViewHolderForAdapterPosition(rows.getItemCount() - 1);
            // The row may not exist yet, so the null check stops the await from failing before the
            // photo's row is bound.
            return row != null && ChatGameGiftJobTest.reds(row.itemView.findViewById(R.id.msg_content))[0] > 150;
        });
        AppRun.tap(chat.findViewById(R.id.iv_voice));
        AppRun.settle();
        View mic = chat.findViewById(R.id.iv_voice_record);
        assertTrue(mic.isShown());
        // Pressing the mic starts a recording that writes into the account's im_audio_cache
        // directory.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppRun.settle();
        // The first file found there is taken as the take just started; filling it with 2048 bytes
        // gives the upload some content.
        File[] takes = new File(MessageDatabase.getAccountPath() + "im_audio_cache").listFiles();
        Files.write(takes[0].toPath(), new byte[2048]);   // what the microphone wrote
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // msg_type 6 is a voice message, and its stored duration must be at least 1000 ms.
        waitFor("the voice stored by the backend", () -> last(backend.state.messagesOf(group)).get("msg_type").getAsInt() == 6);
        assertTrue(last(backend.state.messagesOf(group)).get("duration").getAsLong() >= 1000);
        waitFor("the voice sent", () -> lastStored(group).getSendState() == MessageCenter.SEND_STATE_SUCCESS);

        // Lin's input-start event goes to the app user, and the chat title switches to the
        // other_inputting text.
        lin.call("message/chat/input-start", "group_id", group, "to_user_id", me.userId);
        TitleToolBar title = chat.findViewById(R.id.tb_chat);
        waitFor("typing shown", () -> chat.getString(R.string.other_inputting).contentEquals(title.getTitleTextView().getText()));
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "hi back", "msg_type", "1");
        waitFor("the answer shown", () -> shows(chat, "hi back"));
    }

    /** A message sent while the app's socket was down comes with the next socket check (the 4-minute alarm). */
    @Test
    public void offlineMessageFetchedAtNextCheck() throws Exception {
        // With auto-schedule on, alarms the app sets fire once the main looper's clock passes
        // their time.
        ShadowAlarmManager.setAutoSchedule(true);
        Activity chat = openChat(launchToMain());
        // The socket drops after the chat is open, so Lin's message can arrive only through a
        // later fetch.
        SocketIOClient.ins().disconnect();
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "missed you", "msg_type", "1");
        AppRun.settle();
        // Settling alone must not show it, which proves the message came from the timed check and
        // not from a push.
        assertFalse(shows(chat, "missed you"));
        // Advancing the main looper four minutes fires the socket-check alarm, whose fetch brings
        // the missed message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        waitFor("the missed message fetched", () -> shows(chat, "missed you"));
    }

    /** Lin's profile card: its contact portrait is Lin's (as on Lin's text), its user portrait the app user's own. */
    @Test
    public void profileCardShowsLinAndMe() throws Exception {
        // msg_type 5 sends a profile card whose content is a JSON object.
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "{\"job\":\"teacher\"}", "msg_type", "5");
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "here is my card", "msg_type", "1");
        Activity chat = openChat(launchToMain());
        RecyclerView list = chat.findViewById(R.id.rv_chat_message);
        // Both rows must be bound before their views are read, since rowWith searches only the
        // children now attached.
        waitFor("the card and the text listed", () -> rowWith(list, R.id.sdv_contact_portrait, null) != null
                && rowWith(list, R.id.user_portrait, "here is my card") != null);
        View card = rowWith(list, R.id.sdv_contact_portrait, null);
        View text = rowWith(list, R.id.user_portrait, "here is my card");
        AppRun.await("the portraits", () -> AppRun.pictureShown(card, R.id.sdv_contact_portrait)
                && AppRun.pictureShown(card, R.id.sdv_user_portrait) && AppRun.pictureShown(text, R.id.user_portrait));
        // The colour sampled from Lin's avatar on the plain text row is the reference for Lin.
        int lins = ground(text.findViewById(R.id.user_portrait));
        assertEquals(lins, ground(card.findViewById(R.id.sdv_contact_portrait)));
        // The card's user portrait must differ from Lin's colour, since it shows the app user's
        // own avatar.
        assertNotEquals(lins, ground(card.findViewById(R.id.sdv_user_portrait)));
    }

    /** The shown row holding the view, and (if given) whose msg_content reads the text; else null. */
    private static View rowWith(RecyclerView list, int id, String text) {
        // Only the rows currently laid out are searched, so a row scrolled off screen returns
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View content = row.findViewById(R.id.msg_content);
            // && binds tighter than ||, so a null text matches any row that has the id, and the
            // text check applies only when text is given.
            if (row.findViewById(id) != null && (text == null
                    || content instanceof TextView && text.contentEquals(((TextView) content).getText()))) return row;
        }
        return null;
    }

    /** The colour an avatar is drawn in above its head (the stand-in's avatars differ by it). */
    private static int ground(View portrait) {
        // The portrait must already be laid out: Bitmap.createBitmap rejects a width or height of
        // 0.
        Bitmap drawn = Bitmap.createBitmap(portrait.getWidth(), portrait.getHeight(), Bitmap.Config.ARGB_8888);
        portrait.draw(new Canvas(drawn));
        // The sample point is the horizontal middle, one tenth down from the top; for a 100 × 100
        // avatar that is pixel (50, 10).
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 10);
    }

    /** "More" → remark: the title shows the remark, and the stand-in keeps it for this user. */
    @Test
    public void remarkRenamesTheChat() throws Exception {
        Activity chat = openChat(launchToMain());
        TitleToolBar title = chat.findViewById(R.id.tb_chat);
        // The toolbar's right text opens the "more" dialog, and its set-remark entry opens a
        // second dialog with the remark field.
        AppRun.tap(title.getRightTextView());
        AppRun.settle();
        clickInDialog(R.id.tv_set_remark);
        // The first dialog root is expected to hold et_remark once the remark dialog is open.
        AppRun.type(TextVideoJobTest.dialogRoots().get(0).findViewById(R.id.et_remark), "Lin from the hill");
        clickInDialog(R.id.tv_confirm);
        waitFor("the remark shown", () -> "Lin from the hill".contentEquals(title.getTitleTextView().getText()));
        // The remark is read back from the backend through the app user's own account, so it must
        // have been saved for that user.
        assertEquals("Lin from the hill", me.call("user/match/info", "user_id", lin.userId)
                .getJSONObject("user_info").getString("remark_name"));
    }

    /** A voice being held when the chat is closed: the microphone stops with the screen. */
    @Test
    public void voiceHeldWhileTheChatClosesStopsTheMicrophone() throws Exception {
        Activity main = launchToMain();
        Activity chat = openChat(main);
        AppRun.tap(chat.findViewById(R.id.iv_voice));
        AppRun.settle();
        View mic = chat.findViewById(R.id.iv_voice_record);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A positive progress shows the recorder is running before the screen is closed.
        waitFor("the voice recording", () -> DxAudioRecorder.getInstance().progressForMillis() > 0);
        chat.onBackPressed();
        assertEquals(main, AppRun.settle());
        // After going back, the recorder's progress must be 0, so the recording stopped with the
        // chat.
        assertEquals(0, DxAudioRecorder.getInstance().progressForMillis());
    }

    /**
     * Taps the id in every open dialog root that contains it, then settles once, so it does
     * nothing when no dialog holds the id.
     */
    static void clickInDialog(int id) {
        for (View root : TextVideoJobTest.dialogRoots()) {
            if (root.findViewById(id) != null) AppRun.tap(root.findViewById(id));
        }
        AppRun.settle();
    }
}
