/*
 * Room DAO for the conversation list, of which MessageDatabase_Impl.messageListDao hands out one
 * per open database. Writes either replace whole rows by id or patch single columns. Reads return
 * rows by user, id or contact.
 */
package com.zenritia.dianxin.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenritia.dianxin.model.MatchGroupCard;

import java.util.List;

/**
 * The message_list table: one row per conversation (match group) with its unread count, last
 * message and draft.
 */
@Dao
public interface MessageListDao {

    /**
     * REPLACE deletes any row with the same id and inserts the new one, so every column takes the
     * card's value, including fields the caller left unset.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateAll(List<MatchGroupCard> messageList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(MatchGroupCard card);

    /**
     * One timestamp sets both timeStamp and updateTime, and loadMessageListSync sorts by
     * updateTime descending.
     */
    @Query("update message_list set lastMessage=:lastMessage,timeStamp=:timestamp,updateTime=:timestamp where id = :groupId")
    void updateLastMessage(String groupId, String lastMessage, long timestamp);

    @Query("update message_list set count=:count where id = :groupId")
    void updateMessageCount(String groupId, int count);

    @Query("update message_list set read=:isRead where id = :groupId")
    void updateRead(String groupId, boolean isRead);

    @Query("delete from message_list where id = :groupId")
    void deleteMessageItem(String groupId);

    @Query("delete from message_list")
    void deleteAllGroups();

    @Query("select * from message_list where userId=:userId order by updateTime desc")
    List<MatchGroupCard> loadMessageListSync(String userId);

    @Query("select * from message_list where id=:id")
    List<MatchGroupCard> getMessageGroup(String id);

    @Query("select * from message_list where id=:id limit 1")
    MatchGroupCard findMessageGroupById(String id);

    @Query("select * from message_list where userId=:uid")
    List<MatchGroupCard> findMessageGroupsByUid(String uid);

    @Query("select * from message_list where contactId=:contactId")
    List<MatchGroupCard> findMessageGroupsByContactId(String contactId);

    /**
     * Sums count across all rows, whatever their userId.
     */
    @Query("select sum(count) from message_list")
    int findTotalUnreadCount();

    /**
     * Returns null both when no row has this id and when that row's draft is null.
     */
    @Query("select draft from message_list where id=:groupId limit 1")
    String getDraftByGroupIdSync(String groupId);
}
