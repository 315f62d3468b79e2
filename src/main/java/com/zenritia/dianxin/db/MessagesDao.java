/*
 * Room data access for the messages table, used by a chat's send and receive paths. A message
 * being sent moves from 2 to 1 through updateSendState or updateSendStateTimeout. It moves to 0
 * through updateSendStateSuccess, which also swaps the client id in messageId for the server's id.
 * Attachment URLs are filled in only while the row still has its client id. Every insert and
 * update replaces a row that clashes on the table's key. loadMessages gives a LiveData that Room
 * re-runs whenever the table changes, while the other methods run on the calling thread.
 */
package com.zenritia.dianxin.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zenritia.dianxin.model.MessageCard;

import java.util.List;

/**
 * The messages table. A message being sent is keyed by its client id, which is both its createTime
 * and (until the server answers) its messageId; sendState 0 sent, 1 failed, 2 sending.
 */
@Dao
public interface MessagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MessageCard> messages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MessageCard message);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MessageCard message);

    @Query("update messages set sendState=:state where createTime = :clientMsgId")
    void updateSendState(long clientMsgId, int state);

    /**
     * Matches only while messageId still equals createTime, so a second answer for the same
     * message changes nothing.
     */
    @Query("update messages set sendState=0,messageId=:messageId where createTime=:createTime and messageId=:createTime")
    void updateSendStateSuccess(long createTime, String messageId);

    @Query("update messages set receiveState=:state where id = :id")
    void updateReceiveState(String id, int state);

    /**
     * Flags every messageType 16 row of the group at once, not just the latest one.
     */
    @Query("update messages set isGameDeprecated=1 where messageType=16 and groupId = :groupId")
    void updateTurntableDeprecated(String groupId);

    /**
     * Marks as failed the group's peerType 2 rows still sending after two minutes (1000*60*2 =
     * 120,000 ms): with nowMillis 1,000,000 only rows with createTime below 880,000 change.
     */
    @Query("update messages set sendState=1 where groupId=:groupId and sendState=2 and createTime<:nowMillis-1000*60*2 and peerType=2")
    void updateSendStateTimeout(String groupId, long nowMillis);

    @Query("delete from messages where groupId = :groupId")
    void deleteMessages(String groupId);

    /**
     * Like the two picture updates below, this touches the row only while it still carries its
     * client id, so once the server id is in place the call does nothing.
     */
    @Query("update messages set audioUrl=:url where peerType=2 and createTime=:clientMsgId and messageId=:clientMsgId")
    void updateMessageAudioUrl(long clientMsgId, String url);

    @Query("update messages set picUrl=:url where peerType=2 and createTime=:clientMsgId and messageId=:clientMsgId")
    void updateMessagePicUrl(long clientMsgId, String url);

    @Query("update messages set picUrl=:url,picWidth=:width,picHeight=:height where peerType=2 and createTime=:clientMsgId and messageId=:clientMsgId")
    void updateMessagePicUrlAndSize(long clientMsgId, String url, int width, int height);

    @Query("delete from messages where messageId=:messageId")
    void deleteMessageById(String messageId);

    @Query("select * from messages where groupId = :groupId order by id asc")
    LiveData<List<MessageCard>> loadMessages(String groupId);

    @Query("select * from messages where groupId = :groupId order by id asc")
    List<MessageCard> loadMessagesSync(String groupId);

    /**
     * Null when the group has no messages; the highest id is taken as the latest.
     */
    @Query("select * from messages where groupId = :groupId order by id desc limit 1")
    MessageCard findLastMessageByGroupId(String groupId);

    @Query("select * from messages where messageId=:messageId limit 1")
    MessageCard findMessageById(String messageId);

    @Query("select * from messages where messageId=:clientMsgId and createTime=:clientMsgId limit 1")
    MessageCard findMessageByClientMsgId(long clientMsgId);

    @Query("select * from messages where messageType=16 and groupId=:groupId order by id desc limit 1")
    MessageCard findLatestTurntableMessage(String groupId);
}
