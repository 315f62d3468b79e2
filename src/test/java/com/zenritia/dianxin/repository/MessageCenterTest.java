/*
 * Runs MessageCenter on a database that MessageDatabaseV1 writes at the account path of user me,
 * so Room migrates it before first use. Reads are queued through onDisk on AppExecutors' disk
 * executor, so they see every write queued there before them. LiveData values are read only after
 * the main looper idles, because they are posted there. The test follows an incoming message, then
 * a sent one: held in the sending state while the disk executor is blocked, marked failed after
 * the commit is refused, and finally marked a success with the server's id.
 */
package com.zenritia.dianxin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.db.MessageDatabase;
import com.zenritia.dianxin.db.MessageDatabaseV1;
import com.zenritia.dianxin.library.utils.Jsons;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.model.MessageModel;
import com.zenritia.dianxin.repository.executor.AppExecutors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import backend.Backend;

/**
 * The chat store on the account's real database, first written as version 1 and migrated by
 * Room: a socket message is stored with its group's unread count, and a sent one goes from
 * sending to failed (the backend stand-in has no message/chat/commit) and then to sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCenterTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; ServiceInfoManager.init later picks up its local address.
        Backend.start();
    }

    /** Runs on the disk executor after everything queued there before it. */
    private static <T> T onDisk(Callable<T> call) throws Exception {
        // Wrapping the call in a FutureTask lets get() wait for it and rethrow its failure.
        FutureTask<T> task = new FutureTask<>(call);
        AppExecutors.diskIO().execute(task);
        return task.get();
    }

    private static MessageCard messageBySendTime(long createTime) throws Exception {
        // Looks up a sent message by its client id, which is its createTime.
        return onDisk(() -> MessageDatabase.getInstance().messagesDao().findMessageByClientMsgId(createTime));
    }

    @Test
    public void storesIncomingAndSentMessages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        // Set first, before the account path and MessageCenter are used.
        MMKV.defaultMMKV().encode("userId", "me");
        // Count 0 and no message, so the socket message below is the group's first unread one.
        MessageDatabaseV1.create(new File(MessageDatabase.getAccountPath() + "message.db"), "g1", "me", "u2", 0, null);
        MessageCenter center = MessageCenter.getInstance();

        // data of cmd im.message from the socket, read and stamped as IMManager.dispatchIMMessage does
        MessageModel model = Jsons.parseJson("{\"group_id\":\"g1\",\"group_type\":1,\"msg_id\":\"s100\","
                + "\"msg_type\":1,\"create_time\":2000,\"user_id\":\"u2\",\"content\":\"hi there\",\"nick_name\":\"Ann\"}",
                MessageModel.class);
        MessageCard card = MessageModel.covertToMessageCard(model);
        // Owner and peer type are set as the dispatch path sets them. As the asserts below show,
        // peerType 1 is the incoming side and 2 is the user's own side.
        card.setOwnerId("me");
        card.setPeerType(1);
        center.insertOrUpdateGroupByMessage(card);

        MessageCard incoming = onDisk(() -> MessageDatabase.getInstance().messagesDao().findMessageById("s100"));
        assertEquals("g1", incoming.getGroupId());
        assertEquals(1, incoming.getPeerType());
        assertEquals("me", incoming.getOwnerId());
        MatchGroupCard group = onDisk(() -> MessageDatabase.getInstance().messageListDao().findMessageGroupById("g1"));
        assertEquals(1, group.getCount());
        assertEquals("hi there", group.getLastMessage());
        // Posted LiveData values are delivered only when the paused main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) center.getTotalUnreadLiveData().getValue());
        assertEquals(0, center.getMessageLiveData().getValue().state);

        // a sent message: stored as sending before the commit is answered
        ServiceInfoManager.init();   // as the app's start does: the backend stand-in's address
        assertTrue(ServiceInfoManager.getBaseUrl().startsWith("http://127.0.0.1:"));
        // While this task holds the disk executor, the insert from sendTextMessage and then the
        // lookup queue up behind it in that order. The lookup therefore reads the row right after
        // the insert, before a failed commit can change its state.
        CountDownLatch hold = new CountDownLatch(1);
        AppExecutors.runOnDiskIO(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        // Lower bound for the client id, which the send takes from the clock.
        long before = System.currentTimeMillis();
        center.sendTextMessage("g1", 1, "hey");
        FutureTask<MessageCard> stored = new FutureTask<>(() ->
                MessageDatabase.getInstance().messagesDao().findLastMessageByGroupId("g1"));
        AppExecutors.diskIO().execute(stored);
        hold.countDown();
        MessageCard sending = stored.get();
        assertEquals("hey", sending.getContent());
        assertEquals(2, sending.getPeerType());
        assertEquals(MessageCenter.SEND_STATE_SENDING, sending.getSendState());
        // The client id is the createTime, and it is also the temporary messageId, as the next
        // assert shows.
        long clientMsgId = sending.getCreateTime();
        assertTrue(clientMsgId >= before);
        assertEquals(String.valueOf(clientMsgId), sending.getMessageId());

        // the commit fails: the message is marked failed and the error names it
        long deadline = System.currentTimeMillis() + 20000;
        while (messageBySendTime(clientMsgId).getSendState() != MessageCenter.SEND_STATE_FAIL
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(MessageCenter.SEND_STATE_FAIL, messageBySendTime(clientMsgId).getSendState());
        shadowOf(Looper.getMainLooper()).idle();
        MessageCenter.MessageSendError error = center.getMessageErrorLiveData().getValue();
        assertNotNull(error);
        assertEquals(clientMsgId, error.clientMsgId);

        // a later success keeps the row, with the server's id
        center.updateMessageSendStateSuccess(clientMsgId, "s200");
        MessageCard sent = onDisk(() -> MessageDatabase.getInstance().messagesDao().findMessageById("s200"));
        assertEquals(MessageCenter.SEND_STATE_SUCCESS, sent.getSendState());
        assertEquals(sending.getId(), sent.getId());

        // own messages do not count as unread
        group = onDisk(() -> MessageDatabase.getInstance().messageListDao().findMessageGroupById("g1"));
        // Still 1: the sent message did not raise the count, while lastMessage moved to it.
        assertEquals(1, group.getCount());
        assertEquals("hey", group.getLastMessage());

        center.resetUnreadCountForGroup("g1");
        assertEquals(0, (int) onDisk(() -> MessageDatabase.getInstance().messageListDao().findTotalUnreadCount()));
    }
}
