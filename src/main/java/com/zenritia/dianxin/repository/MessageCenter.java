/*
 * Owns chat persistence for the whole process through one lazily created instance. Every public
 * write is posted to the AppExecutors disk executor, and results reach the screens through
 * postValue; findMyMatchGroups is the one synchronous query. Socket messages, own sends, match
 * events and server group pages all end in writes to message_list, and Room's invalidation tracker
 * turns those writes into fresh group lists. The unread total is recomputed from the table after
 * each change that can alter it, never adjusted by deltas.
 */
package com.zenritia.dianxin.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.api.ServerApi;
import com.zenritia.dianxin.db.MessageDatabase;
import com.zenritia.dianxin.db.MessageListDao;
import com.zenritia.dianxin.db.MessagesDao;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.EmotionModel;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.MatchGroupModel;
import com.zenritia.dianxin.model.MatchSuccessMessage;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.model.MessageSentRspModel;
import com.zenritia.dianxin.model.SparkScoreModel;
import com.zenritia.dianxin.model.StateMessageCard;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.exception.ChainException;
import com.zenritia.dianxin.repository.exception.ExceptionHelper;
import com.zenritia.dianxin.util.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The chat store: messages and conversations (match groups) of the current account in
 * MessageDatabase, with LiveData for the screens. Writes run on the disk executor.
 * <p>
 * A message sent from here is stored first with sendState 2 (sending), keyed by its client id (the
 * send time, also its messageId until the server answers), then committed through ServerApi
 * (message/chat/commit): success gives sendState 0 and the server's id, failure sendState 1.
 */
public final class MessageCenter {

    /**
     * Values of a message's sendState. storeAndCommit starts a message at SENDING, and the
     * server's answer moves it to SUCCESS or FAIL.
     */
    public static final int SEND_STATE_SUCCESS = 0;
    public static final int SEND_STATE_FAIL = 1;
    public static final int SEND_STATE_SENDING = 2;

    /** Message from the contact (left side). */
    private static final int PEER_TYPE_CONTACT = 1;
    /** Message sent by this user (right side). */
    private static final int PEER_TYPE_SELF = 2;

    /**
     * Type codes stored in messageType and sent with each commit. lastMessageOf chooses a group's
     * preview by them, and storeMessage handles TURNTABLE specially.
     */
    private static final int MSG_TYPE_TEXT = 1;
    private static final int MSG_TYPE_EMOTION = 3;
    private static final int MSG_TYPE_PICTURE = 4;
    private static final int MSG_TYPE_AUDIO = 6;
    private static final int MSG_TYPE_TOPIC = 9;
    private static final int MSG_TYPE_PIC_EXCHANGE = 12;
    private static final int MSG_TYPE_TURNTABLE = 16;

    /**
     * Only stored and returned here; volatile so a write on one thread is seen by readers on other
     * threads.
     */
    private volatile boolean mIsHomeActive;

    /**
     * Fed only by postTotalUnread, which asks the conversations table for the sum each time.
     */
    private final MutableLiveData<Integer> mTotalUnreadLiveData = new MutableLiveData<>();
    /**
     * Every stored or changed message, wrapped as an insert or an update, so an open chat can add
     * or redraw one row without reloading.
     */
    private final MutableLiveData<StateMessageCard> mMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<MessageSendError> mMessageErrorLiveData = new MutableLiveData<>();
    private final MutableLiveData<MatchGroupCard> mGroupProfileChangedLiveData = new MutableLiveData<>();
    private final MutableLiveData<SparkScoreModel> mSparkScoreLiveData = new MutableLiveData<>();
    /**
     * Created once on first request and shared by all observers; getGroupListLiveData's lock
     * guards its creation.
     */
    private LiveData<List<MatchGroupCard>> mGroupListLiveData;

    private MessageCenter() {
    }

    /**
     * Holder idiom: the instance is built on the first call, and class initialisation makes that
     * thread-safe without a lock.
     */
    public static MessageCenter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A failed send: the server's errno and message, and the client id of the message.
     */
    public static class MessageSendError {
        /**
         * The server's errno, the ChainException code after a transport error, or -1 when the
         * answer carried no message id.
         */
        public int errno;
        public String errMsg;
        /**
         * Equal to the message's createTime, so a screen can find the failed row.
         */
        public long clientMsgId;

        MessageSendError(int errno, String errMsg, long clientMsgId) {
            this.errno = errno;
            this.errMsg = errMsg;
            this.clientMsgId = clientMsgId;
        }

        @Override
        public String toString() {
            return "MessageSendError{errno=" + errno + ", errMsg='" + errMsg + "', clientMsgId=" + clientMsgId + '}';
        }
    }

    /**
     * Fetched from MessageDatabase on every call; this class caches no DAO.
     */
    private MessagesDao messagesDao() {
        return MessageDatabase.getInstance().messagesDao();
    }

    private MessageListDao groupsDao() {
        return MessageDatabase.getInstance().messageListDao();
    }

    // ---------------------------------------------------------------- home and unread

    public boolean isHomeActive() {
        return mIsHomeActive;
    }

    public void setHomeActive(boolean homeActive) {
        mIsHomeActive = homeActive;
    }

    public LiveData<Integer> getTotalUnreadLiveData() {
        return mTotalUnreadLiveData;
    }

    /**
     * Recomputes the total on the disk executor, because the Room query must not run on a
     * main-thread caller.
     */
    public void syncTotalUnread() {
        AppExecutors.runOnDiskIO(this::postTotalUnread);
    }

    /**
     * postValue, not setValue, because this runs on the disk executor. Several quick posts can
     * merge into the last value.
     */
    private void postTotalUnread() {
        mTotalUnreadLiveData.postValue(groupsDao().findTotalUnreadCount());
    }

    /**
     * The count and the read flag are both cleared before the total is recomputed in the same
     * task, so the badge already reflects the cleared group.
     */
    public void resetUnreadCountForGroup(String groupId) {
        AppExecutors.runOnDiskIO(() -> {
            groupsDao().updateMessageCount(groupId, 0);
            groupsDao().updateRead(groupId, true);
            postTotalUnread();
        });
    }

    // ---------------------------------------------------------------- LiveData for the screens

    public LiveData<StateMessageCard> getMessageLiveData() {
        return mMessageLiveData;
    }

    public LiveData<MessageSendError> getMessageErrorLiveData() {
        return mMessageErrorLiveData;
    }

    public LiveData<MatchGroupCard> getGroupProfileChangedLiveData() {
        return mGroupProfileChangedLiveData;
    }

    public LiveData<SparkScoreModel> getSparkScoreLiveData() {
        return mSparkScoreLiveData;
    }

    /**
     * The conversations of the current account, newest first; follows every change of the table.
     */
    public synchronized LiveData<List<MatchGroupCard>> getGroupListLiveData() {
        // The invalidation tracker reruns the query whenever message_list changes, and false means
        // it runs outside a transaction. The uid is read each time the query runs, not when the
        // LiveData is created.
        if (mGroupListLiveData == null) {
            mGroupListLiveData = MessageDatabase.getInstance().getInvalidationTracker()
                    .createLiveData(new String[]{"message_list"}, false,
                            () -> groupsDao().loadMessageListSync(UserManager.ins().getUid()));
        }
        return mGroupListLiveData;
    }

    /**
     * Returns the same shared LiveData as getGroupListLiveData.
     */
    public LiveData<List<MatchGroupCard>> loadMatchGroups() {
        return getGroupListLiveData();
    }

    /**
     * The group, again after every change of the conversations table (null while it is missing).
     */
    public LiveData<MatchGroupCard> findGroupById(String groupId) {
        // Every call creates a new LiveData. It reloads on any change to message_list, not only
        // changes to this group.
        return MessageDatabase.getInstance().getInvalidationTracker()
                .createLiveData(new String[]{"message_list"}, false,
                        () -> groupsDao().findMessageGroupById(groupId));
    }

    /**
     * Synchronous: call it off the main thread.
     */
    public List<MatchGroupCard> findMyMatchGroups() {
        return groupsDao().findMessageGroupsByUid(UserManager.ins().getUid());
    }

    /**
     * Messages that have been sending for over two minutes are marked failed first.
     */
    public LiveData<List<MessageCard>> checkTimeoutAndLoadMessagesByGroupId(String groupId) {
        // The time is taken on the caller's thread before the update is queued, so the cutoff is
        // the moment of the call. The returned LiveData shows the timed-out rows as failed once
        // the update lands and the table is invalidated.
        long now = System.currentTimeMillis();
        AppExecutors.runOnDiskIO(() -> messagesDao().updateSendStateTimeout(groupId, now));
        return messagesDao().loadMessages(groupId);
    }

    // ---------------------------------------------------------------- drafts and group fields

    /**
     * The stored draft once (empty when there is none).
     */
    public LiveData<String> getDraftByGroupId(String groupId) {
        // A fresh one-shot LiveData per call: it receives one value and never refreshes.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        AppExecutors.runOnDiskIO(() -> {
            String draft = groupsDao().getDraftByGroupIdSync(groupId);
            liveData.postValue(draft == null ? "" : draft);
        });
        return liveData;
    }

    public void updateDraftByGroupId(String groupId, String draft) {
        // An empty group id returns before any disk work is queued.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        AppExecutors.runOnDiskIO(() -> {
            MatchGroupCard card = groupsDao().findMessageGroupById(groupId);
            // A null draft compares as empty, so clearing an already empty draft writes nothing.
            // Any real change rewrites the row, which also reruns the group list query.
            if (card == null || TextUtils.equals(card.getDraft(), draft == null ? "" : draft)) {
                return;
            }
            card.setDraft(draft);
            groupsDao().insertOrUpdate(card);
        });
    }

    public void resetNewMatchState(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        AppExecutors.runOnDiskIO(() -> {
            MatchGroupCard card = groupsDao().findMessageGroupById(groupId);
            // Missing groups and groups that are already not new are skipped. This avoids a write
            // that would wake every message_list observer.
            if (card == null || !card.isNewMatch()) {
                return;
            }
            card.setNewMatch(false);
            groupsDao().insertOrUpdate(card);
        });
    }

    /**
     * Only updates: a remark for a missing group is dropped. The changed card is posted so open
     * screens can update their title.
     */
    public void insertOrUpdateGroupByRemark(String groupId, String remarkName) {
        AppExecutors.runOnDiskIO(() -> {
            MatchGroupCard card = groupsDao().findMessageGroupById(groupId);
            if (card == null) {
                return;
            }
            card.setRemarkName(remarkName);
            groupsDao().insertOrUpdate(card);
            mGroupProfileChangedLiveData.postValue(card);
        });
    }

    /**
     * The contact's new name and avatar go into every group with that contact.
     */
    public void updateGroupInfoByUser(UserModel user) {
        // Checked on the caller's thread, so a null user or empty id never reaches the executor.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return;
        }
        AppExecutors.runOnDiskIO(() -> {
            List<MatchGroupCard> cards = groupsDao().findMessageGroupsByContactId(user.getUserId());
            if (CollectionUtils.isEmpty(cards)) {
                return;
            }
            for (MatchGroupCard card : cards) {
                // Name and avatar are always overwritten, but the remark only when the user
                // carries one, so a stored remark survives a profile without one.
                card.setName(user.getNickName());
                card.setPortrait(user.getAvatar());
                if (!TextUtils.isEmpty(user.getRemarkName())) {
                    card.setRemarkName(user.getRemarkName());
                }
                groupsDao().insertOrUpdate(card);
                // Posted once for each group. postValue can merge quick posts, so an observer may
                // see only the last card.
                mGroupProfileChangedLiveData.postValue(card);
            }
        });
    }

    /**
     * The "new video" flag of the groups with this contact (0 clears it).
     */
    public void updateVideoNewByUserId(String userId, int videoNew) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        AppExecutors.runOnDiskIO(() -> {
            List<MatchGroupCard> cards = groupsDao().findMessageGroupsByContactId(userId);
            if (CollectionUtils.isEmpty(cards)) {
                return;
            }
            for (MatchGroupCard card : cards) {
                // Rows that already hold the value are not rewritten.
                if (card.getVideoNew() != videoNew) {
                    card.setVideoNew(videoNew);
                    groupsDao().insertOrUpdate(card);
                }
            }
        });
    }

    /**
     * The score is posted even when the group is not stored yet, so an open screen still receives
     * it. Only the stored row depends on the group existing.
     */
    public void insertOrUpdateGroupBySparkScore(String groupId, long score, int widgetType) {
        AppExecutors.runOnDiskIO(() -> {
            MatchGroupCard card = groupsDao().findMessageGroupById(groupId);
            if (card != null) {
                card.setSparkScore(score);
                card.setWidgetType(widgetType);
                groupsDao().insertOrUpdate(card);
            }
            SparkScoreModel model = new SparkScoreModel();
            model.groupId = groupId;
            model.score = score;
            model.widgetType = widgetType;
            mSparkScoreLiveData.postValue(model);
        });
    }

    /**
     * Marks the dice animation as shown, once. storeMessage copies this flag onto a replaced row,
     * so a repeated delivery does not play it again.
     */
    public void updateDiceAnimPlayed(String messageId) {
        AppExecutors.runOnDiskIO(() -> {
            MessageCard card = messagesDao().findMessageById(messageId);
            if (card == null || card.isDiceAnimPlayed()) {
                return;
            }
            card.setDiceAnimPlayed(true);
            messagesDao().update(card);
        });
    }

    // ---------------------------------------------------------------- groups from the server

    /**
     * A new match (socket match.success): the group is created or refreshed and flagged new.
     */
    public void insertOrUpdateGroupByMatch(MatchSuccessMessage model) {
        // Without a group id there is no row to key, so nothing is queued.
        if (model == null || TextUtils.isEmpty(model.groupId)) {
            return;
        }
        AppExecutors.runOnDiskIO(() -> {
            // An existing group keeps its updateTime, unread count, draft and last message; only a
            // new group takes the current time as updateTime.
            MatchGroupCard card = groupsDao().findMessageGroupById(model.groupId);
            if (card == null) {
                card = new MatchGroupCard();
                card.setId(model.groupId);
                card.setUpdateTime(System.currentTimeMillis());
            }
            card.setGroupType(model.groupType);
            card.setUserId(UserManager.ins().getUid());
            card.setContactId(model.userId);
            card.setName(model.nickname);
            card.setPortrait(model.avatar);
            card.setMatchTime(model.matchTime);
            // Set even on an existing group, so a rematch is flagged as new again;
            // resetNewMatchState clears the flag.
            card.setNewMatch(true);
            groupsDao().insertOrUpdate(card);
        });
    }

    /**
     * One page of user/match/list: each group is stored with the server's fields; what only this
     * device knows (unread count, last message, draft, flags) is kept.
     */
    public void insertOrUpdateGroups(List<MatchGroupModel> groups) {
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        AppExecutors.runOnDiskIO(() -> {
            String uid = UserManager.ins().getUid();
            // The cards are collected first and written in a single insertOrUpdateAll call.
            List<MatchGroupCard> cards = new ArrayList<>(groups.size());
            for (MatchGroupModel model : groups) {
                // Entries without a group id are skipped. A page made only of such entries still
                // runs insertOrUpdateAll with an empty list.
                if (model == null || model.groupInfo == null || TextUtils.isEmpty(model.groupInfo.groupId)) {
                    continue;
                }
                MatchGroupCard card = groupsDao().findMessageGroupById(model.groupInfo.groupId);
                if (card == null) {
                    card = new MatchGroupCard();
                    card.setId(model.groupInfo.groupId);
                    // A new group starts with its match time as updateTime; storeMessage later
                    // moves it to the time of each message.
                    card.setUpdateTime(model.groupInfo.matchTime);
                }
                card.setGroupType(model.groupInfo.groupType);
                card.setMatchTime(model.groupInfo.matchTime);
                card.setUserId(uid);
                if (model.userInfo != null) {
                    card.setContactId(model.userInfo.getUserId());
                    card.setName(model.userInfo.getNickName());
                    card.setPortrait(model.userInfo.getAvatar());
                    // The server's remark replaces the stored one here, unlike
                    // updateGroupInfoByUser, which keeps the stored remark when the new one is
                    // empty.
                    card.setRemarkName(model.userInfo.getRemarkName());
                }
                if (model.matchInfo != null) {
                    card.setSparkScore(model.matchInfo.score);
                    card.setWidgetType(model.matchInfo.widgetType);
                }
                cards.add(card);
            }
            groupsDao().insertOrUpdateAll(cards);
            postTotalUnread();
        });
    }

    // ---------------------------------------------------------------- incoming and stored messages

    /**
     * Stores a message (from the socket, or one this user sends) and brings its group up to date:
     * last message, time, and one more unread for a message from the contact. A message whose id
     * is already stored replaces that row instead.
     */
    public void insertOrUpdateGroupByMessage(MessageCard card) {
        // A message without a group cannot be tied to a conversation, so it is dropped.
        if (card == null || TextUtils.isEmpty(card.getGroupId())) {
            return;
        }
        AppExecutors.runOnDiskIO(() -> storeMessage(card));
    }

    private void storeMessage(MessageCard card) {
        // A message without an id is always treated as new. If its id is already stored, as with a
        // repeated delivery or a send confirmation, the row is replaced in place: the database id
        // and the local dice flag carry over, the group is left untouched, and only an update is
        // posted.
        MessageCard old = TextUtils.isEmpty(card.getMessageId()) ? null
                : messagesDao().findMessageById(card.getMessageId());
        if (old != null) {
            card.setId(old.getId());
            card.setDiceAnimPlayed(old.isDiceAnimPlayed());
            messagesDao().update(card);
            mMessageLiveData.postValue(StateMessageCard.update(card));
            return;
        }

        if (card.getMessageType() == MSG_TYPE_TURNTABLE) {
            // Only the newest turntable of a group is playable.
            messagesDao().updateTurntableDeprecated(card.getGroupId());
        }
        messagesDao().insert(card);
        // Reads back the group's newest row and copies its database id onto the card, so the card
        // posted below carries it.
        MessageCard stored = messagesDao().findLastMessageByGroupId(card.getGroupId());
        if (stored != null) {
            card.setId(stored.getId());
        }

        MatchGroupCard group = groupsDao().findMessageGroupById(card.getGroupId());
        // A message for an unknown group creates that group. Contact fields come from the message
        // only when the contact sent it, because the sender of an own message is this user.
        if (group == null) {
            group = new MatchGroupCard();
            group.setId(card.getGroupId());
            group.setGroupType(card.getGroupType());
            // The owner, not the sender, is the account the group belongs to.
            group.setUserId(card.getOwnerId());
            if (card.getPeerType() == PEER_TYPE_CONTACT) {
                group.setContactId(card.getUserId());
                group.setName(card.getNickname());
                group.setPortrait(card.getAvatar());
            }
        }
        // Every new message, own or received, moves the group's preview, timestamp and updateTime
        // to that message.
        group.setLastMessage(lastMessageOf(card));
        group.setTimeStamp(card.getCreateTime());
        group.setUpdateTime(card.getCreateTime());
        // Only the contact's messages raise the unread count and mark the group unread; own
        // messages leave both as they are.
        if (card.getPeerType() == PEER_TYPE_CONTACT) {
            group.increaseMsgCount();
            group.setRead(false);
        }
        groupsDao().insertOrUpdate(group);

        // Posted after all database writes, so an observer that reloads finds the stored row; the
        // total is recomputed last.
        mMessageLiveData.postValue(StateMessageCard.insert(card));
        postTotalUnread();
    }

    /**
     * An explicit text always wins. Otherwise a text message previews its content, media types a
     * fixed bracketed placeholder, a topic its name after a fixed prefix, and any other type its
     * title, or its content when there is no title. Example: an audio message with empty text
     * previews as the audio placeholder.
     */
    private static String lastMessageOf(MessageCard card) {
        if (!TextUtils.isEmpty(card.getText())) {
            return card.getText();
        }
        switch (card.getMessageType()) {
            case MSG_TYPE_TEXT:
                return card.getContent();
            case MSG_TYPE_EMOTION:
                return "[表情]";
            case MSG_TYPE_PICTURE:
            case MSG_TYPE_PIC_EXCHANGE:
                return "[图片]";
            case MSG_TYPE_AUDIO:
                return "[语音]";
            case MSG_TYPE_TOPIC:
                return "今日话题：#" + card.getTopicName();
            default:
                return TextUtils.isEmpty(card.getTitle()) ? card.getContent() : card.getTitle();
        }
    }

    /**
     * Messages are deleted first, then the group. The total is recomputed because the group's
     * unread count left with it.
     */
    public void deleteMessagesAndGroup(String groupId) {
        AppExecutors.runOnDiskIO(() -> {
            messagesDao().deleteMessages(groupId);
            groupsDao().deleteMessageItem(groupId);
            postTotalUnread();
        });
    }

    /**
     * Clears the conversation but keeps the group, with an empty last message.
     */
    public void deleteMessagesWithLastMessage(String groupId) {
        AppExecutors.runOnDiskIO(() -> {
            messagesDao().deleteMessages(groupId);
            MatchGroupCard group = groupsDao().findMessageGroupById(groupId);
            if (group != null) {
                // The existing updateTime is passed back unchanged, and the unread count is not
                // touched.
                groupsDao().updateLastMessage(groupId, "", group.getUpdateTime());
            }
        });
    }

    // ---------------------------------------------------------------- send state

    public void updateMessageSendStateSuccess(long clientMsgId, String serverId) {
        // Updates the row found by client id, then looks it up by the server id it now carries. If
        // the update matched no row, the lookup returns null and nothing is posted.
        AppExecutors.runOnDiskIO(() -> {
            messagesDao().updateSendStateSuccess(clientMsgId, serverId);
            postMessageUpdate(messagesDao().findMessageById(serverId));
        });
    }

    public void updateMessageSendStateFail(long clientMsgId) {
        AppExecutors.runOnDiskIO(() -> {
            messagesDao().updateSendState(clientMsgId, SEND_STATE_FAIL);
            // The row is looked up by client id, since a failed send never received a server id.
            postMessageUpdate(messagesDao().findMessageByClientMsgId(clientMsgId));
        });
    }

    /**
     * The same DAO update that sendAudioMessage runs inside its upload map.
     */
    public void updateMessageAudioUrl(long clientMsgId, String audioUrl) {
        AppExecutors.runOnDiskIO(() -> messagesDao().updateMessageAudioUrl(clientMsgId, audioUrl));
    }

    public void updateMessagePicUrl(long clientMsgId, String picUrl) {
        AppExecutors.runOnDiskIO(() -> messagesDao().updateMessagePicUrl(clientMsgId, picUrl));
    }

    private void postMessageUpdate(MessageCard card) {
        if (card != null) {
            mMessageLiveData.postValue(StateMessageCard.update(card));
        }
    }

    // ---------------------------------------------------------------- sending

    public void sendTextMessage(String groupId, int groupType, String content) {
        // The content is stored as given; a null content is committed as an empty string.
        MessageCard card = newSendingCard(groupId, groupType, MSG_TYPE_TEXT);
        card.setContent(content);
        storeAndCommit(card, Observable.just(content == null ? "" : content));
    }

    public void sendEmotionMessage(String groupId, int groupType, EmotionModel emotion) {
        // Without an emotion nothing is stored or sent.
        if (emotion == null) {
            return;
        }
        MessageCard card = newSendingCard(groupId, groupType, MSG_TYPE_EMOTION);
        card.setEmotionId(emotion.id);
        card.setEmotionUrl(emotion.url);
        card.setEmotionAudio(emotion.audio);
        // Only the emotion id goes to the server; the url and audio stay on the local card for
        // display.
        JsonObject content = new JsonObject();
        content.addProperty("emotion_id", emotion.id);
        storeAndCommit(card, Observable.just(content.toString()));
    }

    /**
     * Shown at once from the local file; the picture is uploaded (im/image), its address stored,
     * then the message is committed.
     */
    public void sendPictureMessage(String groupId, int groupType, File picture, int width, int height) {
        MessageCard card = newSendingCard(groupId, groupType, MSG_TYPE_PICTURE);
        // The local path goes in first, so the row can show the picture before the upload;
        // uploadPicture later replaces it with the server address.
        card.setPicUrl(picture.getAbsolutePath());
        card.setPicWidth(width);
        card.setPicHeight(height);
        storeAndCommit(card, uploadPicture(card, picture, null));
    }

    /**
     * A picture-exchange game picture (type 12); replyMsgId is the invitation it answers, if any.
     */
    public void sendPicExchangeMessage(String groupId, int groupType, File picture, int width, int height,
                                       String replyMsgId) {
        MessageCard card = newSendingCard(groupId, groupType, MSG_TYPE_PIC_EXCHANGE);
        card.setPicUrl(picture.getAbsolutePath());
        card.setPicWidth(width);
        card.setPicHeight(height);
        card.setReplyMsgId(replyMsgId);
        // The invitation is marked as replied in its own disk task, apart from the upload, so the
        // flag is set whether or not this send succeeds.
        if (!TextUtils.isEmpty(replyMsgId)) {
            AppExecutors.runOnDiskIO(() -> {
                MessageCard invitation = messagesDao().findMessageById(replyMsgId);
                // An invitation that is already marked replied is neither rewritten nor posted
                // again.
                if (invitation != null && !invitation.isPicExchangeReplied()) {
                    invitation.setPicExchangeReplied(true);
                    messagesDao().update(invitation);
                    postMessageUpdate(invitation);
                }
            });
        }
        storeAndCommit(card, uploadPicture(card, picture, replyMsgId));
    }

    /**
     * Shown at once from the local recording; uploaded (im/audio), its address stored, then
     * committed with the duration.
     */
    public void sendAudioMessage(String groupId, int groupType, long duration, File audio) {
        MessageCard card = newSendingCard(groupId, groupType, MSG_TYPE_AUDIO);
        card.setAudioUrl(audio.getAbsolutePath());
        card.setDuration(duration);
        // Captured here, so the map below can find the row by its client id.
        long clientMsgId = card.getCreateTime();
        // Only assembled here; storeAndCommit subscribes to it after storing the card.
        Observable<String> content = ServerApi.uploadFile(audio, "im/audio", FilenameUtils.getExtension(audio))
                .map(url -> {
                    // Runs on the thread that delivers the upload result, not on the disk
                    // executor, so the stored row gets the server address before the commit is
                    // sent.
                    messagesDao().updateMessageAudioUrl(clientMsgId, url);
                    JsonObject json = new JsonObject();
                    json.addProperty("audio_url", url);
                    // The duration is sent exactly as the caller passed it, in the caller's unit.
                    json.addProperty("duration", duration);
                    return json.toString();
                });
        storeAndCommit(card, content);
    }

    /**
     * Shared by normal and exchange pictures. The commit JSON carries the uploaded url, the card's
     * size and, for an exchange reply, reply_msg_id. Example: a 720x1280 picture with no reply
     * gives pic_url, pic_width 720 and pic_height 1280.
     */
    private Observable<String> uploadPicture(MessageCard card, File picture, String replyMsgId) {
        long clientMsgId = card.getCreateTime();
        return ServerApi.uploadPicture(picture, "im/image", FilenameUtils.getExtension(picture))
                .map(url -> {
                    messagesDao().updateMessagePicUrl(clientMsgId, url);
                    JsonObject json = new JsonObject();
                    json.addProperty("pic_url", url);
                    json.addProperty("pic_width", card.getPicWidth());
                    json.addProperty("pic_height", card.getPicHeight());
                    if (!TextUtils.isEmpty(replyMsgId)) {
                        json.addProperty("reply_msg_id", replyMsgId);
                    }
                    return json.toString();
                });
    }

    /**
     * A message of this user in the sending state; its client id is the send time.
     */
    private static MessageCard newSendingCard(String groupId, int groupType, int messageType) {
        // One millisecond reading serves as client id, createTime and temporary messageId.
        // Example: a send at t ms stores createTime t and messageId String.valueOf(t).
        long clientMsgId = System.currentTimeMillis();
        MessageCard card = new MessageCard();
        card.setGroupId(groupId);
        card.setGroupType(groupType);
        card.setMessageType(messageType);
        card.setCreateTime(clientMsgId);
        card.setMessageId(String.valueOf(clientMsgId));
        String uid = UserManager.ins().getUid();
        card.setUserId(uid);
        // An own message sets both user and owner to this uid; storeMessage takes the owner when
        // it has to create a new group.
        card.setOwnerId(uid);
        // PEER_TYPE_SELF keeps own messages from raising the unread count in storeMessage.
        card.setPeerType(PEER_TYPE_SELF);
        card.setSendState(SEND_STATE_SENDING);
        return card;
    }

    /**
     * Stores the card as sending, then commits the content (message/chat/commit) once it is ready;
     * the answer sets the send state. An error also goes to getMessageErrorLiveData.
     */
    private void storeAndCommit(MessageCard card, Observable<String> content) {
        // Without a group id the message is neither stored nor sent, and no error is posted.
        if (TextUtils.isEmpty(card.getGroupId())) {
            return;
        }
        long clientMsgId = card.getCreateTime();
        // Storing and subscribing happen in one disk task, so the sending row exists before any
        // answer can update it.
        AppExecutors.runOnDiskIO(() -> {
            storeMessage(card);
            // flatMap waits for the content, either a plain value or the upload result, before
            // committing. An upload error skips the commit and arrives in onError.
            content.flatMap(text -> ServerApi.chatCommit(card.getGroupId(), card.getGroupType(), text,
                    card.getMessageType()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BaseData<MessageSentRspModel>>() {
                        @Override
                        public void onNext(BaseData<MessageSentRspModel> response) {
                            // Only errno 0 together with a message id counts as success; errno 0
                            // without an id fails with -1.
                            if (response.errno != 0) {
                                onSendFailed(clientMsgId, response.errno, response.errmsg);
                            } else if (response.data == null || TextUtils.isEmpty(response.data.msgId)) {
                                onSendFailed(clientMsgId, -1, "no message id");
                            } else {
                                // This queues another disk task, so the success update runs after
                                // this callback returns.
                                updateMessageSendStateSuccess(clientMsgId, response.data.msgId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parse errors are turned into a ChainException to get one
                            // code and text.
                            ChainException error = ExceptionHelper.handle(e);
                            onSendFailed(clientMsgId, error.errno, error.getMessage());
                        }

                        // Nothing to do here: onNext or onError has already settled the outcome.
                        @Override
                        public void onCompleted() {
                        }
                    });
        });
    }

    private void onSendFailed(long clientMsgId, int errno, String errMsg) {
        LogUtils.e("send message failed: " + errno + " " + errMsg);
        // The row is marked failed before the error is posted, so a screen reacting to the error
        // finds the updated state.
        updateMessageSendStateFail(clientMsgId);
        mMessageErrorLiveData.postValue(new MessageSendError(errno, errMsg, clientMsgId));
    }

    private static class SingletonHolder {
        private static final MessageCenter INSTANCE = new MessageCenter();
    }
}
