package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.ui.activity.ChatJobTest.last;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.lastStored;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.launchToMain;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.shows;
import static com.zenritia.dianxin.ui.activity.ChatJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.ui.adapter.MessageListAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** J14 and J15 in one app process: the app's user and a matched user of the backend stand-in exchange messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatExchangeJobTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @Test
    public void matchedUsersExchangeMessages() throws Exception {
        ChatPeer me = ChatPeer.appUser(backend, "13800000150");
        ChatPeer lin = ChatPeer.logIn(backend, "13800000151", "Lin");
        String group = me.matchWith(lin);
        // sent while the app is not running: fetched at its start
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "are you there", "msg_type", "1");

        Activity main = launchToMain();
        main.findViewById(R.id.tv_message).performClick();
        AppRun.settle();
        RecyclerView list = main.findViewById(R.id.message_list_recycler);
        waitFor("the match listed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(group, ((MessageListAdapter) list.getAdapter()).getItem(0).getId());
        waitFor("the unread message", () -> Integer.valueOf(1).equals(MessageCenter.getInstance().getTotalUnreadLiveData().getValue()));
        assertEquals("1", ((TextView) main.findViewById(R.id.btv_message_badge)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity chat = AppRun.settle();
        assertTrue(chat instanceof SingleChatActivity);
        assertTrue(shows(chat, "are you there"));
        assertEquals(0, (int) MessageCenter.getInstance().getTotalUnreadLiveData().getValue());

        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("hello Lin");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor("the text stored by the backend", () -> "hello Lin".equals(
                last(backend.state.messagesOf(group)).get("content").getAsString()));
        waitFor("the text sent", () -> {
            MessageCard sent = lastStored(group);
            return sent != null && sent.getSendState() == MessageCenter.SEND_STATE_SUCCESS && shows(chat, "hello Lin");
        });

        lin.call("message/chat/input-start", "group_id", group, "to_user_id", me.userId);
        TitleToolBar title = chat.findViewById(R.id.tb_chat);
        waitFor("typing shown", () -> chat.getString(R.string.other_inputting).contentEquals(title.getTitleTextView().getText()));
        lin.call("message/chat/commit", "group_id", group, "group_type", "1", "content", "hi back", "msg_type", "1");
        waitFor("the answer shown", () -> shows(chat, "hi back"));
    }
}
