/*
 * A Robolectric test of the Messages tab. The app's user is matched with Lin and with Mei over
 * HTTP, and Lin sends a message before launch. waitFor polls until both rows show and the message
 * reaches the list. A second message from Lin must then change Lin's row while the list keeps two
 * rows. Rows are read through their data bindings.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.ui.activity.ChatJobTest.launchToMain;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemMessageBinding;
import com.zenritia.dianxin.ui.adapter.MessageListAdapter;
import com.zenritia.dianxin.util.CalenderUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The Messages tab with two conversations: it updates as the waiting message is fetched, dates both today, and a
 * message arriving while both rows are shown changes its row in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageListJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void twoConversationsUpdateAndShowToday() throws Exception {
        Backend backend = Backend.start();
        ChatPeer me = ChatPeer.appUser(backend, "13800000160");
        ChatPeer lin = ChatPeer.logIn(backend, "13800000161", "Lin");
        String group = me.matchWith(lin);
        me.matchWith(ChatPeer.logIn(backend, "13800000162", "Mei"));
        // Sent before launch, so the message is already waiting when the app connects.
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "still there", "msg_type", "1");

        Activity main = launchToMain();
        AppRun.tap(main.findViewById(R.id.tv_message));
        AppRun.settle();
        RecyclerView list = main.findViewById(R.id.message_list_recycler);
        waitFor("both matches listed", () -> list.getChildCount() == 2);
        MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        // Either row is accepted, because the test does not fix the order of the list.
        waitFor("the list updated", () -> String.valueOf(adapter.getItem(0).getLastMessage()).contains("still there")
                || String.valueOf(adapter.getItem(1).getLastMessage()).contains("still there"));
        AppRun.settle();
        // Both rows' timestamps must match what CalenderUtil.getLatestTime gives for the current
        // time.
        String today = CalenderUtil.getLatestTime(System.currentTimeMillis());
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerItemMessageBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            assertEquals(today, row.tvMessageTimestamp.getText().toString());
        }

        // Lin writes while both rows are shown: Lin's row changes in place and both rows stay
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "here now", "msg_type", "1");
        waitFor("Lin's row changed", () -> showsInRow(list, "here now"));
        AppRun.settle();
        // Still two rows: the new message replaced the text in Lin's row instead of adding a row.
        assertEquals(2, list.getChildCount());
        assertTrue(showsInRow(list, "here now"));
    }

    /**
     * True if any row currently shown has a last message containing the text.
     */
    private static boolean showsInRow(RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerItemMessageBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row.tvLastMessage.getText().toString().contains(message)) return true;
        }
        return false;
    }
}
