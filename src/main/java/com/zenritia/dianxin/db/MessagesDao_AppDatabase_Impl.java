/*
 * Stores MessageCard objects as rows of the messages table and reads them back, running every
 * statement on the one RoomDatabase passed in. Writes use helpers built once in the constructor:
 * an insert adapter and an update adapter that bind every MessageCard property by position, and
 * shared single statements for targeted updates and deletes. Each write acquires its statement,
 * binds arguments in placeholder order, executes inside a transaction and releases the statement.
 * Reads bind a pooled query, find each column by name and copy rows into new MessageCard objects,
 * turning stored 0/1 integers back into booleans.
 */
package com.zenritia.dianxin.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenritia.dianxin.model.MessageCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MessagesDao with one insert adapter, one update adapter and ten shared statements,
 * all tied to the database given to the constructor, so every call on one instance uses that same
 * connection pool and transaction machinery.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_AppDatabase_Impl implements MessagesDao {
  // Database that every adapter, shared statement and query below runs against. Its begin/end
  // transaction calls wrap each write, and its invalidation tracker tells the LiveData from
  // loadMessages when the messages table has changed.
  private final RoomDatabase __db;

  // Writes whole MessageCard rows with INSERT OR REPLACE. It is shared by insert and insertAll, so
  // a card that collides with an existing row on a unique key overwrites that row instead of
  // making the call fail.
  private final EntityInsertionAdapter<MessageCard> __insertionAdapterOfMessageCard;

  // Rewrites every column of the row whose id equals the card's id. update relies on it, and a
  // card whose id matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<MessageCard> __updateAdapterOfMessageCard;

  // Statement behind updateSendState. acquire hands out the cached compiled statement or, when
  // another caller already holds it, a new one, so each method must release exactly what it
  // acquired.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendState;

  // Statement behind updateSendStateSuccess, which resets sendState to 0 and gives matching rows a
  // new messageId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendStateSuccess;

  // Statement behind updateReceiveState, which changes receiveState on one row chosen by its id
  // column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReceiveState;

  // Statement behind updateTurntableDeprecated, which sets the isGameDeprecated flag on rows of
  // one group.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTurntableDeprecated;

  // Statement behind updateSendStateTimeout, which moves old pending rows of one group from
  // sendState 2 to sendState 1.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendStateTimeout;

  // Statement behind deleteMessages, which removes every row of one group.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  // Statement behind updateMessageAudioUrl. Like the two picture statements below, it only touches
  // rows whose peerType is 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageAudioUrl;

  // Statement behind updateMessagePicUrl, which changes picUrl alone and leaves the stored width
  // and height as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePicUrl;

  // Statement behind updateMessagePicUrlAndSize, which writes the URL together with both picture
  // dimensions in one statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePicUrlAndSize;

  // Statement behind deleteMessageById, which removes rows by their messageId text, not by the
  // numeric id key.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

  // Builds every adapter and shared statement up front. Here each holds only its SQL text and, for
  // the adapters, a binder. Statements are compiled against __db when first acquired, so
  // constructing the DAO runs no SQL and needs no open connection yet.
  public MessagesDao_AppDatabase_Impl(RoomDatabase __db) {
    // Kept before the adapters are built because each anonymous subclass below is constructed with
    // this database and reads the field later in its own calls.
    this.__db = __db;
    // Insert adapter. Its bind method fills one statement per card, and the adapter runs it once
    // per card for both single and list inserts.
    this.__insertionAdapterOfMessageCard = new EntityInsertionAdapter<MessageCard>(__db) {
      @Override
      public String createQuery() {
        // Lists 62 columns and 62 placeholders. The first value goes through nullif, so an id of 0
        // is written as NULL, and SQLite picks a new key if id is the integer primary key. A
        // nonzero id such as 7 is kept and, through OR REPLACE, overwrites any row already holding
        // it.
        return "INSERT OR REPLACE INTO `messages` (`id`,`title`,`text`,`userId`,`groupId`,`groupType`,`messageId`,`messageType`,`createTime`,`ownerId`,`peerType`,`sendState`,`receiveState`,`content`,`btnText`,`btnLink`,`emotionId`,`emotionUrl`,`emotionAudio`,`picWidth`,`picHeight`,`picUrl`,`audioUrl`,`duration`,`avatar`,`job`,`nickname`,`birthday`,`location`,`gender`,`videoCover`,`videoUri`,`distance`,`matchMeta`,`home`,`photoTxtHeadline`,`photoTxtDesc`,`photoTxtCover`,`photoTxtUri`,`videoId`,`cover`,`headline`,`description`,`uri`,`topicId`,`topicName`,`topicDesc`,`videoTab`,`replyMsgId`,`picSmall`,`isPicExchangeReplied`,`giftId`,`giftType`,`giftName`,`giftIcon`,`giftPrice`,`giftCount`,`diceNumber`,`isDiceAnimPlayed`,`gameName`,`gameId`,`isGameDeprecated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCard value) {
        // Placeholder numbers are 1-based and follow the column list above one for one. Adding,
        // removing or reordering a column means renumbering every later bind here and in the
        // update binder, and keeping the readers' column names in step.
        stmt.bindLong(1, value.getId());
        // Nullable String properties bind SQL NULL when absent, because bindString rejects a null
        // value. The same two-branch pattern repeats for each string column that follows.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        // Primitive properties such as groupType are bound with no null branch, so these columns
        // always receive a number, 0 when the property was never set.
        stmt.bindLong(6, value.getGroupType());
        if (value.getMessageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageId());
        }
        stmt.bindLong(8, value.getMessageType());
        // createTime is bound as a long with full precision. The targeted updates and
        // findMessageByClientMsgId later find rows by exact equality on this value, so any
        // rounding here would make them miss.
        stmt.bindLong(9, value.getCreateTime());
        if (value.getOwnerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnerId());
        }
        stmt.bindLong(11, value.getPeerType());
        stmt.bindLong(12, value.getSendState());
        stmt.bindLong(13, value.getReceiveState());
        if (value.getContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent());
        }
        if (value.getBtnText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBtnText());
        }
        if (value.getBtnLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBtnLink());
        }
        if (value.getEmotionId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmotionId());
        }
        if (value.getEmotionUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmotionUrl());
        }
        if (value.getEmotionAudio() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmotionAudio());
        }
        stmt.bindLong(20, value.getPicWidth());
        stmt.bindLong(21, value.getPicHeight());
        if (value.getPicUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPicUrl());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAudioUrl());
        }
        // duration is bound with bindLong and read back later with getLong, so values beyond int
        // range survive the round trip.
        stmt.bindLong(24, value.getDuration());
        if (value.getAvatar() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAvatar());
        }
        if (value.getJob() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getJob());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNickname());
        }
        stmt.bindLong(28, value.getBirthday());
        if (value.getLocation() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLocation());
        }
        stmt.bindLong(30, value.getGender());
        if (value.getVideoCover() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVideoCover());
        }
        if (value.getVideoUri() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVideoUri());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDistance());
        }
        if (value.getMatchMeta() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMatchMeta());
        }
        if (value.getHome() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getHome());
        }
        if (value.getPhotoTxtHeadline() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPhotoTxtHeadline());
        }
        if (value.getPhotoTxtDesc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPhotoTxtDesc());
        }
        if (value.getPhotoTxtCover() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPhotoTxtCover());
        }
        if (value.getPhotoTxtUri() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPhotoTxtUri());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getVideoId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCover());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getHeadline());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDescription());
        }
        if (value.getUri() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getUri());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getTopicName());
        }
        if (value.getTopicDesc() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getTopicDesc());
        }
        if (value.getVideoTab() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getVideoTab());
        }
        if (value.getReplyMsgId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getReplyMsgId());
        }
        if (value.getPicSmall() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getPicSmall());
        }
        // The table stores this flag as an integer: 1 for true and 0 for false. The readers below
        // turn any nonzero value back into true, so the encoding must stay numeric.
        final int _tmp = value.isPicExchangeReplied() ? 1 : 0;
        stmt.bindLong(51, _tmp);
        if (value.getGiftId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getGiftId());
        }
        stmt.bindLong(53, value.getGiftType());
        if (value.getGiftName() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getGiftName());
        }
        if (value.getGiftIcon() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getGiftIcon());
        }
        stmt.bindLong(56, value.getGiftPrice());
        stmt.bindLong(57, value.getGiftCount());
        stmt.bindLong(58, value.getDiceNumber());
        // Same 1/0 encoding for the dice flag, at placeholder 59.
        final int _tmp_1 = value.isDiceAnimPlayed() ? 1 : 0;
        stmt.bindLong(59, _tmp_1);
        if (value.getGameName() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getGameName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getGameId());
        }
        // Last insert placeholder, 62, paired with the final column isGameDeprecated. The
        // placeholder count in the SQL must equal the highest index bound here.
        final int _tmp_2 = value.isGameDeprecated() ? 1 : 0;
        stmt.bindLong(62, _tmp_2);
      }
    };
    // Update adapter. handle binds one card and executes the UPDATE, returning the number of rows
    // changed, which update does not use.
    this.__updateAdapterOfMessageCard = new EntityDeletionOrUpdateAdapter<MessageCard>(__db) {
      @Override
      public String createQuery() {
        // Sets all 62 columns, id included, and adds a 63rd placeholder for the WHERE clause. With
        // OR REPLACE, an update that breaks a unique constraint deletes the other row involved
        // instead of aborting the statement.
        return "UPDATE OR REPLACE `messages` SET `id` = ?,`title` = ?,`text` = ?,`userId` = ?,`groupId` = ?,`groupType` = ?,`messageId` = ?,`messageType` = ?,`createTime` = ?,`ownerId` = ?,`peerType` = ?,`sendState` = ?,`receiveState` = ?,`content` = ?,`btnText` = ?,`btnLink` = ?,`emotionId` = ?,`emotionUrl` = ?,`emotionAudio` = ?,`picWidth` = ?,`picHeight` = ?,`picUrl` = ?,`audioUrl` = ?,`duration` = ?,`avatar` = ?,`job` = ?,`nickname` = ?,`birthday` = ?,`location` = ?,`gender` = ?,`videoCover` = ?,`videoUri` = ?,`distance` = ?,`matchMeta` = ?,`home` = ?,`photoTxtHeadline` = ?,`photoTxtDesc` = ?,`photoTxtCover` = ?,`photoTxtUri` = ?,`videoId` = ?,`cover` = ?,`headline` = ?,`description` = ?,`uri` = ?,`topicId` = ?,`topicName` = ?,`topicDesc` = ?,`videoTab` = ?,`replyMsgId` = ?,`picSmall` = ?,`isPicExchangeReplied` = ?,`giftId` = ?,`giftType` = ?,`giftName` = ?,`giftIcon` = ?,`giftPrice` = ?,`giftCount` = ?,`diceNumber` = ?,`isDiceAnimPlayed` = ?,`gameName` = ?,`gameId` = ?,`isGameDeprecated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCard value) {
        // Placeholders 1 to 62 are bound in the same order as the insert binder. Both must stay
        // identical to their own column lists, or values land in the wrong columns without any
        // error.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupId());
        }
        stmt.bindLong(6, value.getGroupType());
        if (value.getMessageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageId());
        }
        stmt.bindLong(8, value.getMessageType());
        stmt.bindLong(9, value.getCreateTime());
        if (value.getOwnerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnerId());
        }
        stmt.bindLong(11, value.getPeerType());
        stmt.bindLong(12, value.getSendState());
        stmt.bindLong(13, value.getReceiveState());
        if (value.getContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent());
        }
        if (value.getBtnText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBtnText());
        }
        if (value.getBtnLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBtnLink());
        }
        if (value.getEmotionId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmotionId());
        }
        if (value.getEmotionUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmotionUrl());
        }
        if (value.getEmotionAudio() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmotionAudio());
        }
        stmt.bindLong(20, value.getPicWidth());
        stmt.bindLong(21, value.getPicHeight());
        if (value.getPicUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPicUrl());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAudioUrl());
        }
        stmt.bindLong(24, value.getDuration());
        if (value.getAvatar() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAvatar());
        }
        if (value.getJob() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getJob());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNickname());
        }
        stmt.bindLong(28, value.getBirthday());
        if (value.getLocation() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLocation());
        }
        stmt.bindLong(30, value.getGender());
        if (value.getVideoCover() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVideoCover());
        }
        if (value.getVideoUri() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVideoUri());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDistance());
        }
        if (value.getMatchMeta() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMatchMeta());
        }
        if (value.getHome() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getHome());
        }
        if (value.getPhotoTxtHeadline() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPhotoTxtHeadline());
        }
        if (value.getPhotoTxtDesc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPhotoTxtDesc());
        }
        if (value.getPhotoTxtCover() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPhotoTxtCover());
        }
        if (value.getPhotoTxtUri() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPhotoTxtUri());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getVideoId());
        }
        if (value.getCover() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCover());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getHeadline());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDescription());
        }
        if (value.getUri() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getUri());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getTopicName());
        }
        if (value.getTopicDesc() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getTopicDesc());
        }
        if (value.getVideoTab() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getVideoTab());
        }
        if (value.getReplyMsgId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getReplyMsgId());
        }
        if (value.getPicSmall() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getPicSmall());
        }
        // Same 1/0 flag encoding as on insert, so a row written by either adapter decodes the same
        // way in the readers.
        final int _tmp = value.isPicExchangeReplied() ? 1 : 0;
        stmt.bindLong(51, _tmp);
        if (value.getGiftId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getGiftId());
        }
        stmt.bindLong(53, value.getGiftType());
        if (value.getGiftName() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getGiftName());
        }
        if (value.getGiftIcon() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getGiftIcon());
        }
        stmt.bindLong(56, value.getGiftPrice());
        stmt.bindLong(57, value.getGiftCount());
        stmt.bindLong(58, value.getDiceNumber());
        final int _tmp_1 = value.isDiceAnimPlayed() ? 1 : 0;
        stmt.bindLong(59, _tmp_1);
        if (value.getGameName() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getGameName());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getGameId());
        }
        final int _tmp_2 = value.isGameDeprecated() ? 1 : 0;
        stmt.bindLong(62, _tmp_2);
        // Placeholder 63 repeats the id for the WHERE clause. The row is found by the card's id,
        // and because the SET list assigns the same value to id, the key itself never changes.
        stmt.bindLong(63, value.getId());
      }
    };
    // Sets sendState on every row whose createTime equals the given milliseconds, in any group. If
    // two rows share one createTime, both are updated.
    this.__preparedStmtOfUpdateSendState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set sendState=? where createTime = ?";
        return _query;
      }
    };
    // Forces sendState to 0 and writes a new messageId on rows whose createTime equals the bound
    // time and whose current messageId also compares equal to that same bound time.
    this.__preparedStmtOfUpdateSendStateSuccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set sendState=0,messageId=? where createTime=? and messageId=?";
        return _query;
      }
    };
    // Selects by the numeric id key rather than messageId, so at most one row matches when id is
    // unique.
    this.__preparedStmtOfUpdateReceiveState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set receiveState=? where id = ?";
        return _query;
      }
    };
    // Flags isGameDeprecated on every row of the group whose messageType is 16.
    // findLatestTurntableMessage filters on the same literal, so changing one without the other
    // would make the two disagree.
    this.__preparedStmtOfUpdateTurntableDeprecated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set isGameDeprecated=1 where messageType=16 and groupId = ?";
        return _query;
      }
    };
    // The cutoff is startTime minus 120000 milliseconds. With startTime 500000, the cutoff is
    // 380000. A peerType 2 row in the group with sendState 2 and createTime 379999 becomes 1,
    // while one at 380000 is left unchanged because the comparison is strict.
    this.__preparedStmtOfUpdateSendStateTimeout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set sendState=1 where groupId=? and sendState=2 and createTime<?-1000*60*2 and peerType=2";
        return _query;
      }
    };
    // Removes every row of the group in one statement. No other table is touched here.
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from messages where groupId = ?";
        return _query;
      }
    };
    // Replaces audioUrl only on rows with peerType 2 whose createTime and messageId both equal the
    // bound values, so a row with a different messageId keeps its URL even if the time matches.
    this.__preparedStmtOfUpdateMessageAudioUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set audioUrl=? where peerType=2 and createTime=? and messageId=?";
        return _query;
      }
    };
    // Same matching rule as the audio statement, but for picUrl. picWidth and picHeight keep
    // whatever was stored before.
    this.__preparedStmtOfUpdateMessagePicUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set picUrl=? where peerType=2 and createTime=? and messageId=?";
        return _query;
      }
    };
    // Placeholder order is url, width, height, createTime, messageId. The method binds its
    // arguments in exactly this order, not in its own parameter order.
    this.__preparedStmtOfUpdateMessagePicUrlAndSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set picUrl=?,picWidth=?,picHeight=? where peerType=2 and createTime=? and messageId=?";
        return _query;
      }
    };
    // Deletes every row carrying the given messageId, so duplicates of that messageId are all
    // removed together.
    this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from messages where messageId=?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. Either every card is written or, if one fails, none
  // are: with three cards and a failure on the third, the first two are rolled back. An empty list
  // commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<MessageCard> messages) {
    // Room throws here if the call is made from inside its coroutine-based transaction, where this
    // blocking path is not allowed.
    __db.assertNotSuspendingTransaction();
    // Opened before the adapter runs, so all rows share one commit instead of one per card.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageCard.insert(messages);
      // Reached only if every insert returned normally. When one throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. It commits or rolls back, then closes the transaction
      // opened above.
      __db.endTransaction();
    }
  }

  // Single-card form of insertAll, with the same OR REPLACE conflict handling and the same
  // all-or-nothing transaction.
  @Override
  public void insert(final MessageCard message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageCard.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the row by the card's id. A card whose id matches no row leaves the table unchanged
  // without any error, so callers cannot tell a missed update from a real one.
  @Override
  public void update(final MessageCard message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageCard.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets sendState on rows found by createTime alone. The time acts as the lookup value, and the
  // state is the value written.
  @Override
  public void updateSendState(final long mills, final int state) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a new one if another thread holds it. The statement
    // keeps no bindings from the previous use that matter, because both placeholders are rebound
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendState.acquire();
    int _argIndex = 1;
    // Binding follows the SQL, not the method signature: state fills placeholder 1 (sendState) and
    // mills fills placeholder 2 (createTime).
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mills);
    // Only the execution sits inside the transaction. Binding happens first and touches no data.
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which this method ignores. Zero matching rows is not
      // treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and in finally, so the shared statement is freed even when
      // execution throws. If it were never released, every later acquire would have to build a new
      // statement.
      __preparedStmtOfUpdateSendState.release(_stmt);
    }
  }

  // Finds rows whose createTime and current messageId both equal mills, sets sendState to 0 and
  // replaces messageId with the given value.
  @Override
  public void updateSendStateSuccess(final long mills, final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendStateSuccess.acquire();
    int _argIndex = 1;
    // A null messageId binds NULL, which writes NULL into messageId on the matched rows. It does
    // not skip the update.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    // The same mills goes into placeholder 2 (createTime) and placeholder 3 (the current
    // messageId). A row matches only if both columns compare equal to this one value.
    _stmt.bindLong(_argIndex, mills);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mills);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendStateSuccess.release(_stmt);
    }
  }

  // Changes receiveState on the row whose id column equals the given String, bound as text.
  @Override
  public void updateReceiveState(final String id, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceiveState.acquire();
    int _argIndex = 1;
    // state fills placeholder 1 because receiveState=? comes before the WHERE clause in the SQL.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    // A null id binds NULL, and id = NULL is never true in SQL, so the statement runs but changes
    // no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReceiveState.release(_stmt);
    }
  }

  // Marks every messageType 16 row of the group as deprecated in one statement, whether it was
  // already flagged or not.
  @Override
  public void updateTurntableDeprecated(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTurntableDeprecated.acquire();
    int _argIndex = 1;
    // With a null groupId, groupId = NULL matches nothing, so no row is flagged.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTurntableDeprecated.release(_stmt);
    }
  }

  // Moves sendState 2 rows of the group to 1 when they are older than two minutes before
  // startTime. Only peerType 2 rows are affected.
  @Override
  public void updateSendStateTimeout(final String groupId, final long startTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendStateTimeout.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // startTime fills the single time placeholder, and the SQL itself subtracts 1000*60*2. Passing
    // a cutoff already reduced by two minutes would count those two minutes twice.
    _stmt.bindLong(_argIndex, startTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendStateTimeout.release(_stmt);
    }
  }

  // Clears a group's history in one transaction. The loadMessages LiveData for that group then
  // refreshes to an empty list.
  @Override
  public void deleteMessages(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    int _argIndex = 1;
    // A null groupId deletes nothing, because groupId = NULL never matches. It does not delete
    // rows that have a NULL groupId.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  // Sets audioUrl on the peerType 2 row whose createTime and messageId both equal mills.
  @Override
  public void updateMessageAudioUrl(final long mills, final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageAudioUrl.acquire();
    int _argIndex = 1;
    // A null url binds NULL, which clears audioUrl on the matched row rather than leaving it
    // unchanged.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // mills is bound twice, into placeholder 2 for createTime and placeholder 3 for messageId,
    // matching the two time comparisons in the SQL.
    _stmt.bindLong(_argIndex, mills);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mills);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageAudioUrl.release(_stmt);
    }
  }

  // Same matching rule as updateMessageAudioUrl, but it writes picUrl only.
  @Override
  public void updateMessagePicUrl(final long mills, final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessagePicUrl.acquire();
    int _argIndex = 1;
    // A null url writes NULL into picUrl on matched rows.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mills);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mills);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessagePicUrl.release(_stmt);
    }
  }

  // Updates picture URL and dimensions together in one statement and one transaction, so no reader
  // sees the new URL with the old size.
  @Override
  public void updateMessagePicUrlAndSize(final long mills, final String url, final int width,
      final int height) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessagePicUrlAndSize.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    // width and height go into placeholders 2 and 3, right after the URL, and mills fills 4 and 5.
    // This follows the column order in the SET and WHERE lists.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, width);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, height);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, mills);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, mills);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessagePicUrlAndSize.release(_stmt);
    }
  }

  // Deletes every row whose messageId equals the given text. When none match, the transaction
  // still commits and nothing changes.
  @Override
  public void deleteMessageById(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageById.acquire();
    int _argIndex = 1;
    // A null messageId binds NULL, so no row matches and nothing is deleted.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageById.release(_stmt);
    }
  }

  // Returns LiveData instead of a list. While it is observed, Room runs the query in the
  // background and reruns it after each committed write that touches the messages table,
  // delivering the group's rows in ascending id order each time.
  @Override
  public LiveData<List<MessageCard>> loadMessages(final String groupId) {
    final String _sql = "select * from messages where groupId = ? order by id asc";
    // Pooled query sized for one argument. Because the LiveData may run it many times, it is
    // released only in finalize, not after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL, so every run returns an empty list rather than rows with a NULL
    // groupId.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Watches only the messages table. The false flag means each refresh runs outside a
    // transaction, and any write to messages triggers a rerun, even for other groups.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageCard>>() {
      @Override
      public List<MessageCard> call() throws Exception {
        // Runs the bound query with no cursor copy and no cancellation signal. Each refresh opens
        // a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the column order of select *
          // does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPeerType = CursorUtil.getColumnIndexOrThrow(_cursor, "peerType");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfReceiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveState");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
          final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
          final int _cursorIndexOfEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionId");
          final int _cursorIndexOfEmotionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionUrl");
          final int _cursorIndexOfEmotionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionAudio");
          final int _cursorIndexOfPicWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "picWidth");
          final int _cursorIndexOfPicHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "picHeight");
          final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCover");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfMatchMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMeta");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfPhotoTxtHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtHeadline");
          final int _cursorIndexOfPhotoTxtDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtDesc");
          final int _cursorIndexOfPhotoTxtCover = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtCover");
          final int _cursorIndexOfPhotoTxtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtUri");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final int _cursorIndexOfTopicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDesc");
          final int _cursorIndexOfVideoTab = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTab");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final int _cursorIndexOfPicSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "picSmall");
          final int _cursorIndexOfIsPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
          final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
          final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
          final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
          final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
          final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
          final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
          final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
          final int _cursorIndexOfIsDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
          // Sized from the row count. An empty group produces an empty list, never null.
          final List<MessageCard> _result = new ArrayList<MessageCard>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once in
          // the query's id order.
          while(_cursor.moveToNext()) {
            final MessageCard _item;
            _item = new MessageCard();
            // id is read with getInt, while the binders write it with bindLong from getId.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setText(_cursor.getString(_cursorIndexOfText));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
            _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
            _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
            // createTime is read with getLong, matching the long bound on insert, so the
            // exact-match lookups keep working on cards that went through a read.
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _item.setOwnerId(_cursor.getString(_cursorIndexOfOwnerId));
            _item.setPeerType(_cursor.getInt(_cursorIndexOfPeerType));
            _item.setSendState(_cursor.getInt(_cursorIndexOfSendState));
            _item.setReceiveState(_cursor.getInt(_cursorIndexOfReceiveState));
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setBtnText(_cursor.getString(_cursorIndexOfBtnText));
            _item.setBtnLink(_cursor.getString(_cursorIndexOfBtnLink));
            _item.setEmotionId(_cursor.getString(_cursorIndexOfEmotionId));
            _item.setEmotionUrl(_cursor.getString(_cursorIndexOfEmotionUrl));
            _item.setEmotionAudio(_cursor.getString(_cursorIndexOfEmotionAudio));
            _item.setPicWidth(_cursor.getInt(_cursorIndexOfPicWidth));
            _item.setPicHeight(_cursor.getInt(_cursorIndexOfPicHeight));
            _item.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
            _item.setAudioUrl(_cursor.getString(_cursorIndexOfAudioUrl));
            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _item.setJob(_cursor.getString(_cursorIndexOfJob));
            _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
            _item.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _item.setGender(_cursor.getInt(_cursorIndexOfGender));
            _item.setVideoCover(_cursor.getString(_cursorIndexOfVideoCover));
            _item.setVideoUri(_cursor.getString(_cursorIndexOfVideoUri));
            _item.setDistance(_cursor.getString(_cursorIndexOfDistance));
            _item.setMatchMeta(_cursor.getString(_cursorIndexOfMatchMeta));
            _item.setHome(_cursor.getString(_cursorIndexOfHome));
            _item.setPhotoTxtHeadline(_cursor.getString(_cursorIndexOfPhotoTxtHeadline));
            _item.setPhotoTxtDesc(_cursor.getString(_cursorIndexOfPhotoTxtDesc));
            _item.setPhotoTxtCover(_cursor.getString(_cursorIndexOfPhotoTxtCover));
            _item.setPhotoTxtUri(_cursor.getString(_cursorIndexOfPhotoTxtUri));
            _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
            _item.setCover(_cursor.getString(_cursorIndexOfCover));
            _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setUri(_cursor.getString(_cursorIndexOfUri));
            _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
            _item.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
            _item.setTopicDesc(_cursor.getString(_cursorIndexOfTopicDesc));
            _item.setVideoTab(_cursor.getString(_cursorIndexOfVideoTab));
            _item.setReplyMsgId(_cursor.getString(_cursorIndexOfReplyMsgId));
            _item.setPicSmall(_cursor.getString(_cursorIndexOfPicSmall));
            // Decodes the stored integer: 0 gives false, 1 gives true, and any other nonzero value
            // such as 2 also gives true.
            final boolean _tmpIsPicExchangeReplied;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPicExchangeReplied);
            _tmpIsPicExchangeReplied = _tmp != 0;
            _item.setPicExchangeReplied(_tmpIsPicExchangeReplied);
            _item.setGiftId(_cursor.getString(_cursorIndexOfGiftId));
            _item.setGiftType(_cursor.getInt(_cursorIndexOfGiftType));
            _item.setGiftName(_cursor.getString(_cursorIndexOfGiftName));
            _item.setGiftIcon(_cursor.getString(_cursorIndexOfGiftIcon));
            _item.setGiftPrice(_cursor.getInt(_cursorIndexOfGiftPrice));
            _item.setGiftCount(_cursor.getInt(_cursorIndexOfGiftCount));
            _item.setDiceNumber(_cursor.getInt(_cursorIndexOfDiceNumber));
            final boolean _tmpIsDiceAnimPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiceAnimPlayed);
            _tmpIsDiceAnimPlayed = _tmp_1 != 0;
            _item.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
            _item.setGameName(_cursor.getString(_cursorIndexOfGameName));
            _item.setGameId(_cursor.getString(_cursorIndexOfGameId));
            final boolean _tmpIsGameDeprecated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGameDeprecated);
            _tmpIsGameDeprecated = _tmp_2 != 0;
            _item.setGameDeprecated(_tmpIsGameDeprecated);
            // Items are appended in cursor order, so for ids 9, 3 and 5 the list comes back as 3,
            // 5, 9.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object stays bound so the next
          // refresh can reuse it.
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool when the callable is garbage collected, the point
      // after which no refresh can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and row mapping as loadMessages, run once on the calling thread, which blocks until
  // the list is built. Room's main-thread check applies unless the database allows main-thread
  // queries.
  @Override
  public List<MessageCard> loadMessagesSync(final String groupId) {
    final String _sql = "select * from messages where groupId = ? order by id asc";
    // Pooled query for one argument. Unlike the LiveData form, it goes back to the pool as soon as
    // this call finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Checked after binding but before any database access, so a call from inside a coroutine
    // transaction throws without touching the table.
    __db.assertNotSuspendingTransaction();
    // One execution with no cursor copy and no cancellation signal. Any SQLite error propagates to
    // the caller after the finally block runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfPeerType = CursorUtil.getColumnIndexOrThrow(_cursor, "peerType");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfReceiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveState");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
      final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
      final int _cursorIndexOfEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionId");
      final int _cursorIndexOfEmotionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionUrl");
      final int _cursorIndexOfEmotionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionAudio");
      final int _cursorIndexOfPicWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "picWidth");
      final int _cursorIndexOfPicHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "picHeight");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCover");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMatchMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMeta");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfPhotoTxtHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtHeadline");
      final int _cursorIndexOfPhotoTxtDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtDesc");
      final int _cursorIndexOfPhotoTxtCover = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtCover");
      final int _cursorIndexOfPhotoTxtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtUri");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDesc");
      final int _cursorIndexOfVideoTab = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTab");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfPicSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "picSmall");
      final int _cursorIndexOfIsPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfIsDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfIsGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      // An unknown or null group yields an empty, non-null list.
      final List<MessageCard> _result = new ArrayList<MessageCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageCard _item;
        _item = new MessageCard();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setText(_cursor.getString(_cursorIndexOfText));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setOwnerId(_cursor.getString(_cursorIndexOfOwnerId));
        _item.setPeerType(_cursor.getInt(_cursorIndexOfPeerType));
        _item.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _item.setReceiveState(_cursor.getInt(_cursorIndexOfReceiveState));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setBtnText(_cursor.getString(_cursorIndexOfBtnText));
        _item.setBtnLink(_cursor.getString(_cursorIndexOfBtnLink));
        _item.setEmotionId(_cursor.getString(_cursorIndexOfEmotionId));
        _item.setEmotionUrl(_cursor.getString(_cursorIndexOfEmotionUrl));
        _item.setEmotionAudio(_cursor.getString(_cursorIndexOfEmotionAudio));
        _item.setPicWidth(_cursor.getInt(_cursorIndexOfPicWidth));
        _item.setPicHeight(_cursor.getInt(_cursorIndexOfPicHeight));
        _item.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
        _item.setAudioUrl(_cursor.getString(_cursorIndexOfAudioUrl));
        // duration, like birthday, is read with getLong, matching its bindLong on insert.
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setJob(_cursor.getString(_cursorIndexOfJob));
        _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _item.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _item.setVideoCover(_cursor.getString(_cursorIndexOfVideoCover));
        _item.setVideoUri(_cursor.getString(_cursorIndexOfVideoUri));
        _item.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _item.setMatchMeta(_cursor.getString(_cursorIndexOfMatchMeta));
        _item.setHome(_cursor.getString(_cursorIndexOfHome));
        _item.setPhotoTxtHeadline(_cursor.getString(_cursorIndexOfPhotoTxtHeadline));
        _item.setPhotoTxtDesc(_cursor.getString(_cursorIndexOfPhotoTxtDesc));
        _item.setPhotoTxtCover(_cursor.getString(_cursorIndexOfPhotoTxtCover));
        _item.setPhotoTxtUri(_cursor.getString(_cursorIndexOfPhotoTxtUri));
        _item.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setUri(_cursor.getString(_cursorIndexOfUri));
        _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _item.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _item.setTopicDesc(_cursor.getString(_cursorIndexOfTopicDesc));
        _item.setVideoTab(_cursor.getString(_cursorIndexOfVideoTab));
        _item.setReplyMsgId(_cursor.getString(_cursorIndexOfReplyMsgId));
        _item.setPicSmall(_cursor.getString(_cursorIndexOfPicSmall));
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPicExchangeReplied);
        // Same nonzero-means-true decoding as the LiveData reader, so both paths agree on every
        // stored value.
        _tmpIsPicExchangeReplied = _tmp != 0;
        _item.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        _item.setGiftId(_cursor.getString(_cursorIndexOfGiftId));
        _item.setGiftType(_cursor.getInt(_cursorIndexOfGiftType));
        _item.setGiftName(_cursor.getString(_cursorIndexOfGiftName));
        _item.setGiftIcon(_cursor.getString(_cursorIndexOfGiftIcon));
        _item.setGiftPrice(_cursor.getInt(_cursorIndexOfGiftPrice));
        _item.setGiftCount(_cursor.getInt(_cursorIndexOfGiftCount));
        _item.setDiceNumber(_cursor.getInt(_cursorIndexOfDiceNumber));
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _item.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        _item.setGameName(_cursor.getString(_cursorIndexOfGameName));
        _item.setGameId(_cursor.getString(_cursorIndexOfGameId));
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _item.setGameDeprecated(_tmpIsGameDeprecated);
        _result.add(_item);
      }
      // Rows are in ascending id order, the same order loadMessages delivers.
      return _result;
    } finally {
      // Closing the cursor first and then releasing the query, both in finally, returns the query
      // to the pool even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the group's row with the highest id, or null when the group has none. For ids 3, 5 and
  // 9 it returns the card with id 9.
  @Override
  public MessageCard findLastMessageByGroupId(final String groupId) {
    // Sorting by id descending with limit 1 picks the highest id, not the latest createTime. The
    // two orders differ if rows were inserted out of time order.
    final String _sql = "select * from messages where groupId = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Same coroutine-transaction check as the other blocking reads, done before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfPeerType = CursorUtil.getColumnIndexOrThrow(_cursor, "peerType");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfReceiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveState");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
      final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
      final int _cursorIndexOfEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionId");
      final int _cursorIndexOfEmotionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionUrl");
      final int _cursorIndexOfEmotionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionAudio");
      final int _cursorIndexOfPicWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "picWidth");
      final int _cursorIndexOfPicHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "picHeight");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCover");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMatchMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMeta");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfPhotoTxtHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtHeadline");
      final int _cursorIndexOfPhotoTxtDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtDesc");
      final int _cursorIndexOfPhotoTxtCover = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtCover");
      final int _cursorIndexOfPhotoTxtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtUri");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDesc");
      final int _cursorIndexOfVideoTab = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTab");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfPicSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "picSmall");
      final int _cursorIndexOfIsPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfIsDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfIsGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      // Declared final without a value, so each branch below must assign it exactly once: a filled
      // card or null.
      final MessageCard _result;
      // moveToFirst returns false for an empty result, which takes the null branch. With limit 1,
      // at most one row is ever there.
      if(_cursor.moveToFirst()) {
        _result = new MessageCard();
        // Every column is copied into a new MessageCard. Nothing is shared with cards returned by
        // earlier calls.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setOwnerId(_cursor.getString(_cursorIndexOfOwnerId));
        _result.setPeerType(_cursor.getInt(_cursorIndexOfPeerType));
        _result.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.setReceiveState(_cursor.getInt(_cursorIndexOfReceiveState));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setBtnText(_cursor.getString(_cursorIndexOfBtnText));
        _result.setBtnLink(_cursor.getString(_cursorIndexOfBtnLink));
        _result.setEmotionId(_cursor.getString(_cursorIndexOfEmotionId));
        _result.setEmotionUrl(_cursor.getString(_cursorIndexOfEmotionUrl));
        _result.setEmotionAudio(_cursor.getString(_cursorIndexOfEmotionAudio));
        _result.setPicWidth(_cursor.getInt(_cursorIndexOfPicWidth));
        _result.setPicHeight(_cursor.getInt(_cursorIndexOfPicHeight));
        _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
        _result.setAudioUrl(_cursor.getString(_cursorIndexOfAudioUrl));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setJob(_cursor.getString(_cursorIndexOfJob));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setVideoCover(_cursor.getString(_cursorIndexOfVideoCover));
        _result.setVideoUri(_cursor.getString(_cursorIndexOfVideoUri));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _result.setMatchMeta(_cursor.getString(_cursorIndexOfMatchMeta));
        _result.setHome(_cursor.getString(_cursorIndexOfHome));
        _result.setPhotoTxtHeadline(_cursor.getString(_cursorIndexOfPhotoTxtHeadline));
        _result.setPhotoTxtDesc(_cursor.getString(_cursorIndexOfPhotoTxtDesc));
        _result.setPhotoTxtCover(_cursor.getString(_cursorIndexOfPhotoTxtCover));
        _result.setPhotoTxtUri(_cursor.getString(_cursorIndexOfPhotoTxtUri));
        _result.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _result.setTopicDesc(_cursor.getString(_cursorIndexOfTopicDesc));
        _result.setVideoTab(_cursor.getString(_cursorIndexOfVideoTab));
        _result.setReplyMsgId(_cursor.getString(_cursorIndexOfReplyMsgId));
        _result.setPicSmall(_cursor.getString(_cursorIndexOfPicSmall));
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        _result.setGiftId(_cursor.getString(_cursorIndexOfGiftId));
        _result.setGiftType(_cursor.getInt(_cursorIndexOfGiftType));
        _result.setGiftName(_cursor.getString(_cursorIndexOfGiftName));
        _result.setGiftIcon(_cursor.getString(_cursorIndexOfGiftIcon));
        _result.setGiftPrice(_cursor.getInt(_cursorIndexOfGiftPrice));
        _result.setGiftCount(_cursor.getInt(_cursorIndexOfGiftCount));
        _result.setDiceNumber(_cursor.getInt(_cursorIndexOfDiceNumber));
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        _result.setGameName(_cursor.getString(_cursorIndexOfGameName));
        _result.setGameId(_cursor.getString(_cursorIndexOfGameId));
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // No matching row, including when groupId is null, because groupId = NULL matches nothing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on both the found and the
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row by its messageId text. The query has no ORDER BY, so when several rows share a
  // messageId, the query does not fix which one is returned.
  @Override
  public MessageCard findMessageById(final String messageId) {
    // limit 1 stops after the first match, so duplicates never cause an error here; one of them is
    // simply chosen.
    final String _sql = "select * from messages where messageId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds NULL, which matches no row, so the method returns null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfPeerType = CursorUtil.getColumnIndexOrThrow(_cursor, "peerType");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfReceiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveState");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
      final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
      final int _cursorIndexOfEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionId");
      final int _cursorIndexOfEmotionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionUrl");
      final int _cursorIndexOfEmotionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionAudio");
      final int _cursorIndexOfPicWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "picWidth");
      final int _cursorIndexOfPicHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "picHeight");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCover");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMatchMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMeta");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfPhotoTxtHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtHeadline");
      final int _cursorIndexOfPhotoTxtDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtDesc");
      final int _cursorIndexOfPhotoTxtCover = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtCover");
      final int _cursorIndexOfPhotoTxtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtUri");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDesc");
      final int _cursorIndexOfVideoTab = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTab");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfPicSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "picSmall");
      final int _cursorIndexOfIsPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfIsDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfIsGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      final MessageCard _result;
      // A single row, if any, is mapped the same way as in the list readers, so cards from either
      // path have identical field values.
      if(_cursor.moveToFirst()) {
        _result = new MessageCard();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setOwnerId(_cursor.getString(_cursorIndexOfOwnerId));
        _result.setPeerType(_cursor.getInt(_cursorIndexOfPeerType));
        _result.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.setReceiveState(_cursor.getInt(_cursorIndexOfReceiveState));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setBtnText(_cursor.getString(_cursorIndexOfBtnText));
        _result.setBtnLink(_cursor.getString(_cursorIndexOfBtnLink));
        _result.setEmotionId(_cursor.getString(_cursorIndexOfEmotionId));
        _result.setEmotionUrl(_cursor.getString(_cursorIndexOfEmotionUrl));
        _result.setEmotionAudio(_cursor.getString(_cursorIndexOfEmotionAudio));
        _result.setPicWidth(_cursor.getInt(_cursorIndexOfPicWidth));
        _result.setPicHeight(_cursor.getInt(_cursorIndexOfPicHeight));
        _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
        _result.setAudioUrl(_cursor.getString(_cursorIndexOfAudioUrl));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setJob(_cursor.getString(_cursorIndexOfJob));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setVideoCover(_cursor.getString(_cursorIndexOfVideoCover));
        _result.setVideoUri(_cursor.getString(_cursorIndexOfVideoUri));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _result.setMatchMeta(_cursor.getString(_cursorIndexOfMatchMeta));
        _result.setHome(_cursor.getString(_cursorIndexOfHome));
        _result.setPhotoTxtHeadline(_cursor.getString(_cursorIndexOfPhotoTxtHeadline));
        _result.setPhotoTxtDesc(_cursor.getString(_cursorIndexOfPhotoTxtDesc));
        _result.setPhotoTxtCover(_cursor.getString(_cursorIndexOfPhotoTxtCover));
        _result.setPhotoTxtUri(_cursor.getString(_cursorIndexOfPhotoTxtUri));
        _result.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _result.setTopicDesc(_cursor.getString(_cursorIndexOfTopicDesc));
        _result.setVideoTab(_cursor.getString(_cursorIndexOfVideoTab));
        _result.setReplyMsgId(_cursor.getString(_cursorIndexOfReplyMsgId));
        _result.setPicSmall(_cursor.getString(_cursorIndexOfPicSmall));
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        _result.setGiftId(_cursor.getString(_cursorIndexOfGiftId));
        _result.setGiftType(_cursor.getInt(_cursorIndexOfGiftType));
        _result.setGiftName(_cursor.getString(_cursorIndexOfGiftName));
        _result.setGiftIcon(_cursor.getString(_cursorIndexOfGiftIcon));
        _result.setGiftPrice(_cursor.getInt(_cursorIndexOfGiftPrice));
        _result.setGiftCount(_cursor.getInt(_cursorIndexOfGiftCount));
        _result.setDiceNumber(_cursor.getInt(_cursorIndexOfDiceNumber));
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        _result.setGameName(_cursor.getString(_cursorIndexOfGameName));
        _result.setGameId(_cursor.getString(_cursorIndexOfGameId));
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // Null means no row has this messageId. Callers have to check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a card by one long value that must equal both its messageId and its createTime, the
  // same pairing the targeted updates use. Returns null when no row matches on both.
  @Override
  public MessageCard findMessageByClientMsgId(final long clientMsgId) {
    final String _sql = "select * from messages where messageId=? and createTime=? limit 1";
    // Pooled query sized for two arguments, one for each placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The one value fills both placeholders: messageId first, then createTime.
    _statement.bindLong(_argIndex, clientMsgId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientMsgId);
    __db.assertNotSuspendingTransaction();
    // Runs the lookup once on the calling thread. limit 1 means at most one row comes back even if
    // several share the pair.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfPeerType = CursorUtil.getColumnIndexOrThrow(_cursor, "peerType");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfReceiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveState");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
      final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
      final int _cursorIndexOfEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionId");
      final int _cursorIndexOfEmotionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionUrl");
      final int _cursorIndexOfEmotionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionAudio");
      final int _cursorIndexOfPicWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "picWidth");
      final int _cursorIndexOfPicHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "picHeight");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCover");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMatchMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMeta");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfPhotoTxtHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtHeadline");
      final int _cursorIndexOfPhotoTxtDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtDesc");
      final int _cursorIndexOfPhotoTxtCover = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtCover");
      final int _cursorIndexOfPhotoTxtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtUri");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDesc");
      final int _cursorIndexOfVideoTab = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTab");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfPicSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "picSmall");
      final int _cursorIndexOfIsPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfIsDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfIsGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      final MessageCard _result;
      // A row exists only when both comparisons held, so the returned card's createTime always
      // equals clientMsgId.
      if(_cursor.moveToFirst()) {
        _result = new MessageCard();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setOwnerId(_cursor.getString(_cursorIndexOfOwnerId));
        _result.setPeerType(_cursor.getInt(_cursorIndexOfPeerType));
        _result.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.setReceiveState(_cursor.getInt(_cursorIndexOfReceiveState));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setBtnText(_cursor.getString(_cursorIndexOfBtnText));
        _result.setBtnLink(_cursor.getString(_cursorIndexOfBtnLink));
        _result.setEmotionId(_cursor.getString(_cursorIndexOfEmotionId));
        _result.setEmotionUrl(_cursor.getString(_cursorIndexOfEmotionUrl));
        _result.setEmotionAudio(_cursor.getString(_cursorIndexOfEmotionAudio));
        _result.setPicWidth(_cursor.getInt(_cursorIndexOfPicWidth));
        _result.setPicHeight(_cursor.getInt(_cursorIndexOfPicHeight));
        _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
        _result.setAudioUrl(_cursor.getString(_cursorIndexOfAudioUrl));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setJob(_cursor.getString(_cursorIndexOfJob));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setVideoCover(_cursor.getString(_cursorIndexOfVideoCover));
        _result.setVideoUri(_cursor.getString(_cursorIndexOfVideoUri));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _result.setMatchMeta(_cursor.getString(_cursorIndexOfMatchMeta));
        _result.setHome(_cursor.getString(_cursorIndexOfHome));
        _result.setPhotoTxtHeadline(_cursor.getString(_cursorIndexOfPhotoTxtHeadline));
        _result.setPhotoTxtDesc(_cursor.getString(_cursorIndexOfPhotoTxtDesc));
        _result.setPhotoTxtCover(_cursor.getString(_cursorIndexOfPhotoTxtCover));
        _result.setPhotoTxtUri(_cursor.getString(_cursorIndexOfPhotoTxtUri));
        _result.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _result.setTopicDesc(_cursor.getString(_cursorIndexOfTopicDesc));
        _result.setVideoTab(_cursor.getString(_cursorIndexOfVideoTab));
        _result.setReplyMsgId(_cursor.getString(_cursorIndexOfReplyMsgId));
        _result.setPicSmall(_cursor.getString(_cursorIndexOfPicSmall));
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        _result.setGiftId(_cursor.getString(_cursorIndexOfGiftId));
        _result.setGiftType(_cursor.getInt(_cursorIndexOfGiftType));
        _result.setGiftName(_cursor.getString(_cursorIndexOfGiftName));
        _result.setGiftIcon(_cursor.getString(_cursorIndexOfGiftIcon));
        _result.setGiftPrice(_cursor.getInt(_cursorIndexOfGiftPrice));
        _result.setGiftCount(_cursor.getInt(_cursorIndexOfGiftCount));
        _result.setDiceNumber(_cursor.getInt(_cursorIndexOfDiceNumber));
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        _result.setGameName(_cursor.getString(_cursorIndexOfGameName));
        _result.setGameId(_cursor.getString(_cursorIndexOfGameId));
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // Null when no row has both messageId and createTime equal to clientMsgId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the messageType 16 row with the highest id in the group, or null if there is none. It
  // uses the same type literal as updateTurntableDeprecated.
  @Override
  public MessageCard findLatestTurntableMessage(final String groupId) {
    // Filtering on messageType and groupId before sorting by id descending means newer rows of
    // other types never hide the latest type 16 row.
    final String _sql = "select * from messages where messageType=16 and groupId=? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId matches no row, so the method returns null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfPeerType = CursorUtil.getColumnIndexOrThrow(_cursor, "peerType");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfReceiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveState");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfBtnText = CursorUtil.getColumnIndexOrThrow(_cursor, "btnText");
      final int _cursorIndexOfBtnLink = CursorUtil.getColumnIndexOrThrow(_cursor, "btnLink");
      final int _cursorIndexOfEmotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionId");
      final int _cursorIndexOfEmotionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionUrl");
      final int _cursorIndexOfEmotionAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionAudio");
      final int _cursorIndexOfPicWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "picWidth");
      final int _cursorIndexOfPicHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "picHeight");
      final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCover");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMatchMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMeta");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfPhotoTxtHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtHeadline");
      final int _cursorIndexOfPhotoTxtDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtDesc");
      final int _cursorIndexOfPhotoTxtCover = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtCover");
      final int _cursorIndexOfPhotoTxtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTxtUri");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDesc");
      final int _cursorIndexOfVideoTab = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTab");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfPicSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "picSmall");
      final int _cursorIndexOfIsPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfIsDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfIsGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      final MessageCard _result;
      // If the group has type 16 rows with ids 4 and 12, only the row with id 12 is read here.
      if(_cursor.moveToFirst()) {
        _result = new MessageCard();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setText(_cursor.getString(_cursorIndexOfText));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _result.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setOwnerId(_cursor.getString(_cursorIndexOfOwnerId));
        _result.setPeerType(_cursor.getInt(_cursorIndexOfPeerType));
        _result.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.setReceiveState(_cursor.getInt(_cursorIndexOfReceiveState));
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setBtnText(_cursor.getString(_cursorIndexOfBtnText));
        _result.setBtnLink(_cursor.getString(_cursorIndexOfBtnLink));
        _result.setEmotionId(_cursor.getString(_cursorIndexOfEmotionId));
        _result.setEmotionUrl(_cursor.getString(_cursorIndexOfEmotionUrl));
        _result.setEmotionAudio(_cursor.getString(_cursorIndexOfEmotionAudio));
        _result.setPicWidth(_cursor.getInt(_cursorIndexOfPicWidth));
        _result.setPicHeight(_cursor.getInt(_cursorIndexOfPicHeight));
        _result.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
        _result.setAudioUrl(_cursor.getString(_cursorIndexOfAudioUrl));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setJob(_cursor.getString(_cursorIndexOfJob));
        _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setVideoCover(_cursor.getString(_cursorIndexOfVideoCover));
        _result.setVideoUri(_cursor.getString(_cursorIndexOfVideoUri));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _result.setMatchMeta(_cursor.getString(_cursorIndexOfMatchMeta));
        _result.setHome(_cursor.getString(_cursorIndexOfHome));
        _result.setPhotoTxtHeadline(_cursor.getString(_cursorIndexOfPhotoTxtHeadline));
        _result.setPhotoTxtDesc(_cursor.getString(_cursorIndexOfPhotoTxtDesc));
        _result.setPhotoTxtCover(_cursor.getString(_cursorIndexOfPhotoTxtCover));
        _result.setPhotoTxtUri(_cursor.getString(_cursorIndexOfPhotoTxtUri));
        _result.setVideoId(_cursor.getString(_cursorIndexOfVideoId));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _result.setTopicDesc(_cursor.getString(_cursorIndexOfTopicDesc));
        _result.setVideoTab(_cursor.getString(_cursorIndexOfVideoTab));
        _result.setReplyMsgId(_cursor.getString(_cursorIndexOfReplyMsgId));
        _result.setPicSmall(_cursor.getString(_cursorIndexOfPicSmall));
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        _result.setGiftId(_cursor.getString(_cursorIndexOfGiftId));
        _result.setGiftType(_cursor.getInt(_cursorIndexOfGiftType));
        _result.setGiftName(_cursor.getString(_cursorIndexOfGiftName));
        _result.setGiftIcon(_cursor.getString(_cursorIndexOfGiftIcon));
        _result.setGiftPrice(_cursor.getInt(_cursorIndexOfGiftPrice));
        _result.setGiftCount(_cursor.getInt(_cursorIndexOfGiftCount));
        _result.setDiceNumber(_cursor.getInt(_cursorIndexOfDiceNumber));
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        _result.setGameName(_cursor.getString(_cursorIndexOfGameName));
        _result.setGameId(_cursor.getString(_cursorIndexOfGameId));
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        // isGameDeprecated comes back true once updateTurntableDeprecated has run for this group,
        // because that statement stores 1 and any nonzero value decodes to true.
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // Null when the group has no type 16 row.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, matching every other single-row reader.
      _cursor.close();
      _statement.release();
    }
  }
}
