/*
 * Stores and reads message records in the SQLite table `messages` through Room, mapping each
 * MessageCard to 62 columns in one fixed order and back again. Writes go through helpers built
 * once in the constructor: an insertion adapter, an update adapter keyed on `id`, and reusable
 * single statements that change or delete a few columns for rows picked by group, creation time,
 * `id` or `messageId`. Each write runs inside its own transaction on the shared database, and each
 * reusable statement is acquired, bound, run and released in that order. Reads bind a query, walk
 * the cursor and copy each column into a fresh MessageCard; loadMessages wraps that work in a
 * LiveData that reruns when the table changes.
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
 * Implements MessagesDao against one RoomDatabase handed in at construction. The class holds no
 * mutable state of its own: its fields are set once in the constructor, and each method works only
 * through those adapters, statements and the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_MessageDatabase_Impl implements MessagesDao {
  // The database that every adapter, shared statement, transaction and query in this class runs
  // against. The constructor passes this same object to each helper, so every helper writes
  // through one connection source and one invalidation tracker, which is what lets loadMessages
  // see changes made by the write methods.
  private final RoomDatabase __db;

  // Writes whole MessageCard rows with the INSERT OR REPLACE statement built below. insert and
  // insertAll both use it, so a change to the column list or bind order here affects both paths at
  // once.
  private final EntityInsertionAdapter<MessageCard> __insertionAdapterOfMessageCard;

  // Rewrites every column of an existing row located by its `id`. update is its only caller; a
  // card whose `id` matches no row leaves the table unchanged.
  private final EntityDeletionOrUpdateAdapter<MessageCard> __updateAdapterOfMessageCard;

  // Reusable statement for updateSendState, which sets `sendState` on rows whose `createTime`
  // equals the given value. Keeping it in a field lets the compiled statement be reused across
  // calls instead of being prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendState;

  // Reusable statement for updateSendStateSuccess; it writes `sendState` 0 together with a new
  // `messageId` onto rows matched by creation time and current `messageId`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendStateSuccess;

  // Reusable statement for updateReceiveState; it changes only `receiveState` on the row whose
  // `id` matches the bound value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReceiveState;

  // Reusable statement for updateTurntableDeprecated; it sets the `isGameDeprecated` flag on rows
  // with `messageType` 16 in one group.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTurntableDeprecated;

  // Reusable statement for updateSendStateTimeout; it moves rows of one group from `sendState` 2
  // to 1 once their `createTime` is more than two minutes before a supplied time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendStateTimeout;

  // Reusable statement for deleteMessages, which removes every row of one group.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  // Reusable statement for updateMessageAudioUrl; it replaces `audioUrl` on rows with `peerType` 2
  // that match a creation time and `messageId`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageAudioUrl;

  // Reusable statement for updateMessagePicUrl; same row match as the audio statement, but it
  // changes only `picUrl`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePicUrl;

  // Reusable statement for updateMessagePicUrlAndSize; it writes `picUrl`, `picWidth` and
  // `picHeight` together, so the three columns change in one statement rather than in separate
  // updates.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePicUrlAndSize;

  // Reusable statement for deleteMessageById, which removes rows by their `messageId` text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

  // Builds every helper against the given database without running any SQL. Each
  // SharedSQLiteStatement only calls createQuery when a method first acquires it, so constructing
  // the DAO stays cheap and any SQL syntax error would only appear on first use of that method.
  public MessagesDao_MessageDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text from createQuery with bind, which fills one row's
    // values. The position of a column in the INSERT list must equal the index bind uses for it;
    // adding a column means extending the list, the placeholder count and bind together.
    this.__insertionAdapterOfMessageCard = new EntityInsertionAdapter<MessageCard>(__db) {
      @Override
      public String createQuery() {
        // Lists 62 columns and 62 placeholders. `nullif(?, 0)` turns an `id` of 0 into NULL, so an
        // unsaved card with id 0 lets SQLite pick the key when `id` is an integer primary key,
        // while a nonzero `id` is kept. OR REPLACE means a row that collides on a unique key is
        // deleted and the new one written in its place, so inserting a card with an existing id
        // overwrites it.
        return "INSERT OR REPLACE INTO `messages` (`id`,`title`,`text`,`userId`,`groupId`,`groupType`,`messageId`,`messageType`,`createTime`,`ownerId`,`peerType`,`sendState`,`receiveState`,`content`,`btnText`,`btnLink`,`emotionId`,`emotionUrl`,`emotionAudio`,`picWidth`,`picHeight`,`picUrl`,`audioUrl`,`duration`,`avatar`,`job`,`nickname`,`birthday`,`location`,`gender`,`videoCover`,`videoUri`,`distance`,`matchMeta`,`home`,`photoTxtHeadline`,`photoTxtDesc`,`photoTxtCover`,`photoTxtUri`,`videoId`,`cover`,`headline`,`description`,`uri`,`topicId`,`topicName`,`topicDesc`,`videoTab`,`replyMsgId`,`picSmall`,`isPicExchangeReplied`,`giftId`,`giftType`,`giftName`,`giftIcon`,`giftPrice`,`giftCount`,`diceNumber`,`isDiceAnimPlayed`,`gameName`,`gameId`,`isGameDeprecated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCard value) {
        // Index 1 feeds the `nullif` placeholder. Example: a new card with id 0 is stored as NULL
        // and receives a fresh key; a card read back with id 42 binds 42 and replaces row 42.
        stmt.bindLong(1, value.getId());
        // Nullable text fields follow this pattern: a null value is bound with bindNull so the
        // column stores SQL NULL, and anything else goes through bindString. Reading code later
        // turns that NULL back into a null String through getString.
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
        // Numeric fields such as `groupType` are bound with bindLong with no null test, widening
        // the value to a 64-bit SQLite integer.
        stmt.bindLong(6, value.getGroupType());
        if (value.getMessageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageId());
        }
        // `messageType` is the column the turntable update and query filter on with the value 16,
        // so the number written here decides whether a row is reached by those two methods.
        stmt.bindLong(8, value.getMessageType());
        // `createTime` is bound as a long; several update statements below locate a row by
        // comparing this column with a caller-supplied number, so the exact stored value matters
        // for later updates.
        stmt.bindLong(9, value.getCreateTime());
        if (value.getOwnerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnerId());
        }
        // `peerType`, `sendState` and `receiveState` are the columns that the targeted statements
        // later filter on or overwrite; their initial values here decide which of those statements
        // will touch this row.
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
        // Picture width and height are stored as integers at indexes 20 and 21;
        // updateMessagePicUrlAndSize can later replace both along with the URL.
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
        // `duration` is bound as a long and read back with getLong, so values beyond the int range
        // survive the round trip.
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
        // `birthday` is written and read as a long, unlike `gender` just below, which is read back
        // with getInt.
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
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // reading side treats any nonzero integer as true, so a value of 2 written by other SQL
        // would still read back as true.
        _tmp = value.isPicExchangeReplied() ? 1 : 0;
        stmt.bindLong(51, _tmp);
        if (value.getGiftId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getGiftId());
        }
        // Gift type, price and count plus the dice number are plain integers bound in sequence at
        // 53 and 56 through 58, with the nullable gift name and icon text placed between them.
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
        final int _tmp_1;
        _tmp_1 = value.isDiceAnimPlayed() ? 1 : 0;
        // The dice animation flag follows the same 1/0 encoding as the picture exchange flag, at
        // index 59.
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
        final int _tmp_2;
        _tmp_2 = value.isGameDeprecated() ? 1 : 0;
        // The last value, at index 62, closes the list and must match the final placeholder in the
        // INSERT text; a mismatch here would misplace or leave out a column.
        stmt.bindLong(62, _tmp_2);
      }
    };
    // The update adapter writes a full row back over the stored one. Its bind mirrors the
    // insertion bind for indexes 1 to 62 and adds a 63rd value for the WHERE clause.
    this.__updateAdapterOfMessageCard = new EntityDeletionOrUpdateAdapter<MessageCard>(__db) {
      @Override
      public String createQuery() {
        // Sets all 62 columns, `id` included, and finds the row by `id`. OR REPLACE resolves a
        // unique-key collision caused by the new values by deleting the colliding row, instead of
        // aborting the update.
        return "UPDATE OR REPLACE `messages` SET `id` = ?,`title` = ?,`text` = ?,`userId` = ?,`groupId` = ?,`groupType` = ?,`messageId` = ?,`messageType` = ?,`createTime` = ?,`ownerId` = ?,`peerType` = ?,`sendState` = ?,`receiveState` = ?,`content` = ?,`btnText` = ?,`btnLink` = ?,`emotionId` = ?,`emotionUrl` = ?,`emotionAudio` = ?,`picWidth` = ?,`picHeight` = ?,`picUrl` = ?,`audioUrl` = ?,`duration` = ?,`avatar` = ?,`job` = ?,`nickname` = ?,`birthday` = ?,`location` = ?,`gender` = ?,`videoCover` = ?,`videoUri` = ?,`distance` = ?,`matchMeta` = ?,`home` = ?,`photoTxtHeadline` = ?,`photoTxtDesc` = ?,`photoTxtCover` = ?,`photoTxtUri` = ?,`videoId` = ?,`cover` = ?,`headline` = ?,`description` = ?,`uri` = ?,`topicId` = ?,`topicName` = ?,`topicDesc` = ?,`videoTab` = ?,`replyMsgId` = ?,`picSmall` = ?,`isPicExchangeReplied` = ?,`giftId` = ?,`giftType` = ?,`giftName` = ?,`giftIcon` = ?,`giftPrice` = ?,`giftCount` = ?,`diceNumber` = ?,`isDiceAnimPlayed` = ?,`gameName` = ?,`gameId` = ?,`isGameDeprecated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageCard value) {
        // Index 1 writes `id` into the SET clause; because the same getter fills index 63, the key
        // is written back unchanged, so this update cannot move a row to a different id.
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
        // Boolean columns are encoded as 1 or 0 exactly as on insert, so a card read, changed and
        // updated keeps the same storage format.
        final int _tmp;
        _tmp = value.isPicExchangeReplied() ? 1 : 0;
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
        final int _tmp_1;
        _tmp_1 = value.isDiceAnimPlayed() ? 1 : 0;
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
        final int _tmp_2;
        _tmp_2 = value.isGameDeprecated() ? 1 : 0;
        stmt.bindLong(62, _tmp_2);
        // Index 63 fills `WHERE id = ?`. Example: a card with id 42 rewrites row 42; a card still
        // carrying 0 matches nothing unless a row with id 0 exists, so updating an unsaved card
        // changes no rows.
        stmt.bindLong(63, value.getId());
      }
    };
    // Matches on `createTime`, so if two rows share the same creation time both get the new send
    // state.
    this.__preparedStmtOfUpdateSendState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new state, second the creation time to match; updateSendState
        // binds them in that order.
        final String _query = "update messages set sendState=? where createTime = ?";
        return _query;
      }
    };
    // Sets `sendState` to 0 and replaces `messageId` in one statement. The first placeholder is
    // the new id, and the second and third are the match conditions on `createTime` and the
    // current `messageId`.
    this.__preparedStmtOfUpdateSendStateSuccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set sendState=0,messageId=? where createTime=? and messageId=?";
        return _query;
      }
    };
    // Looks the row up by `id` and changes only `receiveState`, leaving every other column of that
    // row as it was.
    this.__preparedStmtOfUpdateReceiveState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set receiveState=? where id = ?";
        return _query;
      }
    };
    // Writes `isGameDeprecated` = 1 for every row with `messageType` 16 in the given group;
    // running it twice changes nothing more, since the flag is already 1.
    this.__preparedStmtOfUpdateTurntableDeprecated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update messages set isGameDeprecated=1 where messageType=16 and groupId = ?";
        return _query;
      }
    };
    // Reacts to rows stuck with `sendState` 2 in one group and flips them to 1 once their age
    // passes the limit in the WHERE clause.
    this.__preparedStmtOfUpdateSendStateTimeout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound time minus 1000*60*2 gives a cutoff 120000 ms earlier. Example: with nowMillis
        // 1,000,000 the cutoff is 880,000; a row with `peerType` 2, `sendState` 2 and `createTime`
        // 879,999 becomes 1, while one at exactly 880,000 stays, because the test is strictly less
        // than.
        final String _query = "update messages set sendState=1 where groupId=? and sendState=2 and createTime<?-1000*60*2 and peerType=2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the group in one statement; rows of other groups are untouched.
        final String _query = "delete from messages where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageAudioUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces only `audioUrl`, and only on rows with `peerType` 2 whose `createTime` and
        // `messageId` both equal the bound values.
        final String _query = "update messages set audioUrl=? where peerType=2 and createTime=? and messageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessagePicUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same row match as the audio URL statement but changes `picUrl`; rows with any other
        // `peerType` keep their picture URL.
        final String _query = "update messages set picUrl=? where peerType=2 and createTime=? and messageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessagePicUrlAndSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the URL and both dimensions in one statement, so a reader never sees a new URL
        // paired with old sizes from this call.
        final String _query = "update messages set picUrl=?,picWidth=?,picHeight=? where peerType=2 and createTime=? and messageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by `messageId` with no group filter, so every row carrying that id is removed,
        // whichever group it belongs to.
        final String _query = "delete from messages where messageId=?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction: if any row fails, endTransaction runs without
  // the success mark and none of the rows are kept. An empty list opens and commits a transaction
  // that writes nothing.
  @Override
  public void insertAll(List<MessageCard> messages) {
    // Room check, made before any work, that this blocking call is not being made from inside a
    // suspending transaction, where it could block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageCard.insert(messages);
      // Marking success before endTransaction is what makes the writes commit; an exception thrown
      // by insert skips this line and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one card through the same INSERT OR REPLACE path as insertAll, so an existing row with
  // the same key is replaced rather than rejected.
  @Override
  public void insert(MessageCard message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageCard.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose `id` equals the card's id. The adapter returns how many rows
  // changed, but this method discards that count, so a missed row gives no signal to the caller.
  @Override
  public void update(MessageCard message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageCard.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets `sendState` on rows whose `createTime` equals the value passed as clientMsgId. Returns
  // nothing, so a value matching no row passes silently.
  @Override
  public void updateSendState(long clientMsgId, int state) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another caller currently
    // holds it; the release in the finally block returns it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendState.acquire();
    int _argIndex = 1;
    // The state goes to the first placeholder and the time to the second, matching the order in
    // the SQL text; swapping them would compare `createTime` with the state value.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, clientMsgId);
    // Binding happens before the transaction starts; only the execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement is returned even
      // when executeUpdateDelete throws; skipping it would leave the shared statement marked as in
      // use.
      __preparedStmtOfUpdateSendState.release(_stmt);
    }
  }

  // Sets `sendState` to 0 and writes the given messageId on rows matched by the statement's WHERE
  // clause, filled from createTime below.
  @Override
  public void updateSendStateSuccess(long createTime, String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendStateSuccess.acquire();
    int _argIndex = 1;
    // A null messageId stores SQL NULL in the `messageId` column of the matched rows.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    // Placeholders 2 and 3 both receive createTime, so a row matches when its `createTime` equals
    // that number and its `messageId` compares equal to the same number.
    _stmt.bindLong(_argIndex, createTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, createTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendStateSuccess.release(_stmt);
    }
  }

  // Changes `receiveState` on the row whose `id` equals the given text. If `id` has integer
  // affinity, SQLite converts a numeric string such as "42" before comparing; a null id binds
  // NULL, and `id = NULL` is never true, so nothing changes.
  @Override
  public void updateReceiveState(String id, int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceiveState.acquire();
    int _argIndex = 1;
    // State first, id second, following the order of placeholders in the statement text.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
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

  // Sets the game deprecated flag on all `messageType` 16 rows of the group; a null groupId
  // matches no rows, because comparing with NULL is never true.
  @Override
  public void updateTurntableDeprecated(String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTurntableDeprecated.acquire();
    int _argIndex = 1;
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

  // Marks sending rows in the group that are older than nowMillis minus two minutes. The caller
  // supplies the clock, so the cutoff is only as correct as the time passed in.
  @Override
  public void updateSendStateTimeout(String groupId, long nowMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendStateTimeout.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // nowMillis fills the placeholder that the SQL reduces by 120000; passing 0 gives a cutoff of
    // -120000, which no row with a non-negative `createTime` falls below.
    _stmt.bindLong(_argIndex, nowMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendStateTimeout.release(_stmt);
    }
  }

  // Deletes the whole group's rows in one transaction; with a null groupId the WHERE test is never
  // true and nothing is deleted.
  @Override
  public void deleteMessages(String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    int _argIndex = 1;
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

  // Replaces the audio URL on rows with `peerType` 2 that match clientMsgId; a null url clears the
  // column to SQL NULL.
  @Override
  public void updateMessageAudioUrl(long clientMsgId, String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageAudioUrl.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // The same clientMsgId fills both the `createTime` and the `messageId` placeholders, so a row
    // matches only when both columns equal that number.
    _stmt.bindLong(_argIndex, clientMsgId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, clientMsgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageAudioUrl.release(_stmt);
    }
  }

  // Same match as updateMessageAudioUrl, but writes `picUrl`; rows whose `peerType` is not 2 are
  // skipped even when the time and id match.
  @Override
  public void updateMessagePicUrl(long clientMsgId, String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessagePicUrl.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // Placeholders 2 and 3 carry the same clientMsgId, mirroring the audio URL update so both
    // updates reach the same rows.
    _stmt.bindLong(_argIndex, clientMsgId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, clientMsgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessagePicUrl.release(_stmt);
    }
  }

  // Writes the picture URL with its width and height in one statement; the five placeholders run
  // url, width, height, then clientMsgId twice for the row match.
  @Override
  public void updateMessagePicUrlAndSize(long clientMsgId, String url, int width, int height) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessagePicUrlAndSize.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // Width and height are widened to long for binding and land in `picWidth` and `picHeight`,
    // which readers turn back into ints with getInt.
    _stmt.bindLong(_argIndex, width);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, height);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, clientMsgId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, clientMsgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessagePicUrlAndSize.release(_stmt);
    }
  }

  // Removes every row whose `messageId` equals the given text; a null argument binds NULL and
  // matches nothing.
  @Override
  public void deleteMessageById(String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageById.acquire();
    int _argIndex = 1;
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

  // Returns a LiveData of the group's rows in ascending `id` order. The query runs when the
  // LiveData is observed and runs again after writes to `messages` invalidate it, so observers see
  // changes made through this DAO.
  @Override
  public LiveData<List<MessageCard>> loadMessages(String groupId) {
    final String _sql = "select * from messages where groupId = ? order by id asc";
    // Takes a query object from Room's pool sized for one argument. Because the LiveData can run
    // the query many times, this object is kept alive with the callable rather than released after
    // the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Registers the callable for the table `messages`; false means the query is not wrapped in a
    // transaction. Invalidation is per table, so a write to any group triggers a rerun here as
    // well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<MessageCard>>() {
      @Override
      public List<MessageCard> call() throws Exception {
        // Runs the bound query with no cancellation signal; the cursor is closed in the finally
        // block below after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop and reused for every row.
          // getColumnIndexOrThrow fails at once if a column is missing from the result, rather
          // than reading a wrong position.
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
          final int _cursorIndexOfPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
          final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
          final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
          final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
          final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
          final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
          final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
          final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
          final int _cursorIndexOfDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
          // Sized to the cursor's row count so adding the rows does not force the list to grow; an
          // empty group gives an empty list, not null.
          final List<MessageCard> _result = new ArrayList<MessageCard>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops
          // when the cursor is exhausted.
          while(_cursor.moveToNext()) {
            final MessageCard _item;
            // A fresh MessageCard per row, filled only through setters, so no two list entries
            // share an object.
            _item = new MessageCard();
            final int _tmpId;
            // `id` is read as an int although insert binds it with bindLong; a stored key beyond
            // the int range would not survive this read.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // getString returns null for a SQL NULL column, matching the bindNull used on insert,
            // so a null title round-trips as null.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpGroupType;
            _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            _item.setGroupType(_tmpGroupType);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessageType(_tmpMessageType);
            final long _tmpCreateTime;
            // `createTime` is read as a long, keeping the full value that the update statements
            // compare against.
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpOwnerId;
            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            _item.setOwnerId(_tmpOwnerId);
            final int _tmpPeerType;
            _tmpPeerType = _cursor.getInt(_cursorIndexOfPeerType);
            _item.setPeerType(_tmpPeerType);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _item.setSendState(_tmpSendState);
            final int _tmpReceiveState;
            _tmpReceiveState = _cursor.getInt(_cursorIndexOfReceiveState);
            _item.setReceiveState(_tmpReceiveState);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpBtnText;
            _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
            _item.setBtnText(_tmpBtnText);
            final String _tmpBtnLink;
            _tmpBtnLink = _cursor.getString(_cursorIndexOfBtnLink);
            _item.setBtnLink(_tmpBtnLink);
            final String _tmpEmotionId;
            _tmpEmotionId = _cursor.getString(_cursorIndexOfEmotionId);
            _item.setEmotionId(_tmpEmotionId);
            final String _tmpEmotionUrl;
            _tmpEmotionUrl = _cursor.getString(_cursorIndexOfEmotionUrl);
            _item.setEmotionUrl(_tmpEmotionUrl);
            final String _tmpEmotionAudio;
            _tmpEmotionAudio = _cursor.getString(_cursorIndexOfEmotionAudio);
            _item.setEmotionAudio(_tmpEmotionAudio);
            final int _tmpPicWidth;
            _tmpPicWidth = _cursor.getInt(_cursorIndexOfPicWidth);
            _item.setPicWidth(_tmpPicWidth);
            final int _tmpPicHeight;
            _tmpPicHeight = _cursor.getInt(_cursorIndexOfPicHeight);
            _item.setPicHeight(_tmpPicHeight);
            final String _tmpPicUrl;
            _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
            _item.setPicUrl(_tmpPicUrl);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            _item.setAudioUrl(_tmpAudioUrl);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmpJob;
            _tmpJob = _cursor.getString(_cursorIndexOfJob);
            _item.setJob(_tmpJob);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            _item.setNickname(_tmpNickname);
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            _item.setBirthday(_tmpBirthday);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpVideoCover;
            _tmpVideoCover = _cursor.getString(_cursorIndexOfVideoCover);
            _item.setVideoCover(_tmpVideoCover);
            final String _tmpVideoUri;
            _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
            _item.setVideoUri(_tmpVideoUri);
            final String _tmpDistance;
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmpMatchMeta;
            _tmpMatchMeta = _cursor.getString(_cursorIndexOfMatchMeta);
            _item.setMatchMeta(_tmpMatchMeta);
            final String _tmpHome;
            _tmpHome = _cursor.getString(_cursorIndexOfHome);
            _item.setHome(_tmpHome);
            final String _tmpPhotoTxtHeadline;
            _tmpPhotoTxtHeadline = _cursor.getString(_cursorIndexOfPhotoTxtHeadline);
            _item.setPhotoTxtHeadline(_tmpPhotoTxtHeadline);
            final String _tmpPhotoTxtDesc;
            _tmpPhotoTxtDesc = _cursor.getString(_cursorIndexOfPhotoTxtDesc);
            _item.setPhotoTxtDesc(_tmpPhotoTxtDesc);
            final String _tmpPhotoTxtCover;
            _tmpPhotoTxtCover = _cursor.getString(_cursorIndexOfPhotoTxtCover);
            _item.setPhotoTxtCover(_tmpPhotoTxtCover);
            final String _tmpPhotoTxtUri;
            _tmpPhotoTxtUri = _cursor.getString(_cursorIndexOfPhotoTxtUri);
            _item.setPhotoTxtUri(_tmpPhotoTxtUri);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            _item.setHeadline(_tmpHeadline);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            _item.setUri(_tmpUri);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.setTopicId(_tmpTopicId);
            final String _tmpTopicName;
            _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            _item.setTopicName(_tmpTopicName);
            final String _tmpTopicDesc;
            _tmpTopicDesc = _cursor.getString(_cursorIndexOfTopicDesc);
            _item.setTopicDesc(_tmpTopicDesc);
            final String _tmpVideoTab;
            _tmpVideoTab = _cursor.getString(_cursorIndexOfVideoTab);
            _item.setVideoTab(_tmpVideoTab);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
            final String _tmpPicSmall;
            _tmpPicSmall = _cursor.getString(_cursorIndexOfPicSmall);
            _item.setPicSmall(_tmpPicSmall);
            final boolean _tmpIsPicExchangeReplied;
            final int _tmp;
            // Reads the stored integer and maps it to a boolean, with any nonzero value becoming
            // true, the inverse of the 1/0 encoding used on write.
            _tmp = _cursor.getInt(_cursorIndexOfPicExchangeReplied);
            _tmpIsPicExchangeReplied = _tmp != 0;
            _item.setPicExchangeReplied(_tmpIsPicExchangeReplied);
            final String _tmpGiftId;
            _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
            _item.setGiftId(_tmpGiftId);
            final int _tmpGiftType;
            _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
            _item.setGiftType(_tmpGiftType);
            final String _tmpGiftName;
            _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
            _item.setGiftName(_tmpGiftName);
            final String _tmpGiftIcon;
            _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
            _item.setGiftIcon(_tmpGiftIcon);
            final int _tmpGiftPrice;
            _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
            _item.setGiftPrice(_tmpGiftPrice);
            final int _tmpGiftCount;
            _tmpGiftCount = _cursor.getInt(_cursorIndexOfGiftCount);
            _item.setGiftCount(_tmpGiftCount);
            final int _tmpDiceNumber;
            _tmpDiceNumber = _cursor.getInt(_cursorIndexOfDiceNumber);
            _item.setDiceNumber(_tmpDiceNumber);
            final boolean _tmpIsDiceAnimPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDiceAnimPlayed);
            _tmpIsDiceAnimPlayed = _tmp_1 != 0;
            _item.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
            final String _tmpGameName;
            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            _item.setGameName(_tmpGameName);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            _item.setGameId(_tmpGameId);
            final boolean _tmpIsGameDeprecated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfGameDeprecated);
            _tmpIsGameDeprecated = _tmp_2 != 0;
            _item.setGameDeprecated(_tmpIsGameDeprecated);
            // Rows are appended in cursor order, which the query's `order by id asc` fixes to
            // ascending id.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor after each run even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only when the callable is garbage-collected, because
        // until then the LiveData may need to run the same bound query again.
        _statement.release();
      }
    });
  }

  // Same query and mapping as loadMessages but runs once on the calling thread and returns a plain
  // list. An empty group or a null groupId gives an empty list.
  @Override
  public List<MessageCard> loadMessagesSync(String groupId) {
    final String _sql = "select * from messages where groupId = ? order by id asc";
    // Pooled query object for one argument; released in the finally block after this single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The blocking-call check runs after binding and just before the query.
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
      final int _cursorIndexOfPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      // Pre-sized from the cursor's row count; stays empty when the group has no rows.
      final List<MessageCard> _result = new ArrayList<MessageCard>(_cursor.getCount());
      // Walks rows in ascending id order, building one MessageCard per row.
      while(_cursor.moveToNext()) {
        final MessageCard _item;
        _item = new MessageCard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _item.setOwnerId(_tmpOwnerId);
        final int _tmpPeerType;
        _tmpPeerType = _cursor.getInt(_cursorIndexOfPeerType);
        _item.setPeerType(_tmpPeerType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final int _tmpReceiveState;
        _tmpReceiveState = _cursor.getInt(_cursorIndexOfReceiveState);
        _item.setReceiveState(_tmpReceiveState);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpBtnText;
        _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
        _item.setBtnText(_tmpBtnText);
        final String _tmpBtnLink;
        _tmpBtnLink = _cursor.getString(_cursorIndexOfBtnLink);
        _item.setBtnLink(_tmpBtnLink);
        final String _tmpEmotionId;
        _tmpEmotionId = _cursor.getString(_cursorIndexOfEmotionId);
        _item.setEmotionId(_tmpEmotionId);
        final String _tmpEmotionUrl;
        _tmpEmotionUrl = _cursor.getString(_cursorIndexOfEmotionUrl);
        _item.setEmotionUrl(_tmpEmotionUrl);
        final String _tmpEmotionAudio;
        _tmpEmotionAudio = _cursor.getString(_cursorIndexOfEmotionAudio);
        _item.setEmotionAudio(_tmpEmotionAudio);
        final int _tmpPicWidth;
        _tmpPicWidth = _cursor.getInt(_cursorIndexOfPicWidth);
        _item.setPicWidth(_tmpPicWidth);
        final int _tmpPicHeight;
        _tmpPicHeight = _cursor.getInt(_cursorIndexOfPicHeight);
        _item.setPicHeight(_tmpPicHeight);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.setPicUrl(_tmpPicUrl);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _item.setAudioUrl(_tmpAudioUrl);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        _item.setJob(_tmpJob);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpVideoCover;
        _tmpVideoCover = _cursor.getString(_cursorIndexOfVideoCover);
        _item.setVideoCover(_tmpVideoCover);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _item.setVideoUri(_tmpVideoUri);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpMatchMeta;
        _tmpMatchMeta = _cursor.getString(_cursorIndexOfMatchMeta);
        _item.setMatchMeta(_tmpMatchMeta);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        _item.setHome(_tmpHome);
        final String _tmpPhotoTxtHeadline;
        _tmpPhotoTxtHeadline = _cursor.getString(_cursorIndexOfPhotoTxtHeadline);
        _item.setPhotoTxtHeadline(_tmpPhotoTxtHeadline);
        final String _tmpPhotoTxtDesc;
        _tmpPhotoTxtDesc = _cursor.getString(_cursorIndexOfPhotoTxtDesc);
        _item.setPhotoTxtDesc(_tmpPhotoTxtDesc);
        final String _tmpPhotoTxtCover;
        _tmpPhotoTxtCover = _cursor.getString(_cursorIndexOfPhotoTxtCover);
        _item.setPhotoTxtCover(_tmpPhotoTxtCover);
        final String _tmpPhotoTxtUri;
        _tmpPhotoTxtUri = _cursor.getString(_cursorIndexOfPhotoTxtUri);
        _item.setPhotoTxtUri(_tmpPhotoTxtUri);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _item.setHeadline(_tmpHeadline);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item.setUri(_tmpUri);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        _item.setTopicName(_tmpTopicName);
        final String _tmpTopicDesc;
        _tmpTopicDesc = _cursor.getString(_cursorIndexOfTopicDesc);
        _item.setTopicDesc(_tmpTopicDesc);
        final String _tmpVideoTab;
        _tmpVideoTab = _cursor.getString(_cursorIndexOfVideoTab);
        _item.setVideoTab(_tmpVideoTab);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _item.setReplyMsgId(_tmpReplyMsgId);
        final String _tmpPicSmall;
        _tmpPicSmall = _cursor.getString(_cursorIndexOfPicSmall);
        _item.setPicSmall(_tmpPicSmall);
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _item.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _item.setGiftId(_tmpGiftId);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        _item.setGiftType(_tmpGiftType);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _item.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _item.setGiftIcon(_tmpGiftIcon);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _item.setGiftPrice(_tmpGiftPrice);
        final int _tmpGiftCount;
        _tmpGiftCount = _cursor.getInt(_cursorIndexOfGiftCount);
        _item.setGiftCount(_tmpGiftCount);
        final int _tmpDiceNumber;
        _tmpDiceNumber = _cursor.getInt(_cursorIndexOfDiceNumber);
        _item.setDiceNumber(_tmpDiceNumber);
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _item.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _item.setGameName(_tmpGameName);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _item.setGameDeprecated(_tmpIsGameDeprecated);
        _result.add(_item);
      }
      // Returns the filled list to the caller; nothing in this class keeps a reference to it.
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if reading fails.
      _statement.release();
    }
  }

  // Returns the group's row with the highest `id`, or null when the group has none.
  @Override
  public MessageCard findLastMessageByGroupId(String groupId) {
    // Descending id order with `limit 1` keeps only the highest id. Example: ids 3, 7 and 5 in the
    // group give the row with id 7.
    final String _sql = "select * from messages where groupId = ? order by id desc limit 1";
    // One-argument pooled query; released together with the cursor in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      final MessageCard _result;
      // moveToFirst reports false for an empty result, which leads to the null return rather than
      // an exception.
      if(_cursor.moveToFirst()) {
        // Only the first row is read; `limit 1` ensures there is no second one.
        _result = new MessageCard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _result.setOwnerId(_tmpOwnerId);
        final int _tmpPeerType;
        _tmpPeerType = _cursor.getInt(_cursorIndexOfPeerType);
        _result.setPeerType(_tmpPeerType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final int _tmpReceiveState;
        _tmpReceiveState = _cursor.getInt(_cursorIndexOfReceiveState);
        _result.setReceiveState(_tmpReceiveState);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpBtnText;
        _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
        _result.setBtnText(_tmpBtnText);
        final String _tmpBtnLink;
        _tmpBtnLink = _cursor.getString(_cursorIndexOfBtnLink);
        _result.setBtnLink(_tmpBtnLink);
        final String _tmpEmotionId;
        _tmpEmotionId = _cursor.getString(_cursorIndexOfEmotionId);
        _result.setEmotionId(_tmpEmotionId);
        final String _tmpEmotionUrl;
        _tmpEmotionUrl = _cursor.getString(_cursorIndexOfEmotionUrl);
        _result.setEmotionUrl(_tmpEmotionUrl);
        final String _tmpEmotionAudio;
        _tmpEmotionAudio = _cursor.getString(_cursorIndexOfEmotionAudio);
        _result.setEmotionAudio(_tmpEmotionAudio);
        final int _tmpPicWidth;
        _tmpPicWidth = _cursor.getInt(_cursorIndexOfPicWidth);
        _result.setPicWidth(_tmpPicWidth);
        final int _tmpPicHeight;
        _tmpPicHeight = _cursor.getInt(_cursorIndexOfPicHeight);
        _result.setPicHeight(_tmpPicHeight);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _result.setPicUrl(_tmpPicUrl);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudioUrl(_tmpAudioUrl);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        _result.setJob(_tmpJob);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpVideoCover;
        _tmpVideoCover = _cursor.getString(_cursorIndexOfVideoCover);
        _result.setVideoCover(_tmpVideoCover);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpMatchMeta;
        _tmpMatchMeta = _cursor.getString(_cursorIndexOfMatchMeta);
        _result.setMatchMeta(_tmpMatchMeta);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        _result.setHome(_tmpHome);
        final String _tmpPhotoTxtHeadline;
        _tmpPhotoTxtHeadline = _cursor.getString(_cursorIndexOfPhotoTxtHeadline);
        _result.setPhotoTxtHeadline(_tmpPhotoTxtHeadline);
        final String _tmpPhotoTxtDesc;
        _tmpPhotoTxtDesc = _cursor.getString(_cursorIndexOfPhotoTxtDesc);
        _result.setPhotoTxtDesc(_tmpPhotoTxtDesc);
        final String _tmpPhotoTxtCover;
        _tmpPhotoTxtCover = _cursor.getString(_cursorIndexOfPhotoTxtCover);
        _result.setPhotoTxtCover(_tmpPhotoTxtCover);
        final String _tmpPhotoTxtUri;
        _tmpPhotoTxtUri = _cursor.getString(_cursorIndexOfPhotoTxtUri);
        _result.setPhotoTxtUri(_tmpPhotoTxtUri);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _result.setHeadline(_tmpHeadline);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        _result.setTopicName(_tmpTopicName);
        final String _tmpTopicDesc;
        _tmpTopicDesc = _cursor.getString(_cursorIndexOfTopicDesc);
        _result.setTopicDesc(_tmpTopicDesc);
        final String _tmpVideoTab;
        _tmpVideoTab = _cursor.getString(_cursorIndexOfVideoTab);
        _result.setVideoTab(_tmpVideoTab);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
        final String _tmpPicSmall;
        _tmpPicSmall = _cursor.getString(_cursorIndexOfPicSmall);
        _result.setPicSmall(_tmpPicSmall);
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _result.setGiftId(_tmpGiftId);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        _result.setGiftType(_tmpGiftType);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _result.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _result.setGiftIcon(_tmpGiftIcon);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _result.setGiftPrice(_tmpGiftPrice);
        final int _tmpGiftCount;
        _tmpGiftCount = _cursor.getInt(_cursorIndexOfGiftCount);
        _result.setGiftCount(_tmpGiftCount);
        final int _tmpDiceNumber;
        _tmpDiceNumber = _cursor.getInt(_cursorIndexOfDiceNumber);
        _result.setDiceNumber(_tmpDiceNumber);
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether a card was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row whose `messageId` equals the argument, or null if none match.
  @Override
  public MessageCard findMessageById(String messageId) {
    // There is no ORDER BY, so if several rows share the same `messageId`, which of them is
    // returned is left to SQLite.
    final String _sql = "select * from messages where messageId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds NULL; `messageId=NULL` is never true, so the result is null.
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
      final int _cursorIndexOfPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      final MessageCard _result;
      // A single row is mapped when the cursor has one; otherwise the else branch sets null.
      if(_cursor.moveToFirst()) {
        _result = new MessageCard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _result.setOwnerId(_tmpOwnerId);
        final int _tmpPeerType;
        _tmpPeerType = _cursor.getInt(_cursorIndexOfPeerType);
        _result.setPeerType(_tmpPeerType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final int _tmpReceiveState;
        _tmpReceiveState = _cursor.getInt(_cursorIndexOfReceiveState);
        _result.setReceiveState(_tmpReceiveState);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpBtnText;
        _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
        _result.setBtnText(_tmpBtnText);
        final String _tmpBtnLink;
        _tmpBtnLink = _cursor.getString(_cursorIndexOfBtnLink);
        _result.setBtnLink(_tmpBtnLink);
        final String _tmpEmotionId;
        _tmpEmotionId = _cursor.getString(_cursorIndexOfEmotionId);
        _result.setEmotionId(_tmpEmotionId);
        final String _tmpEmotionUrl;
        _tmpEmotionUrl = _cursor.getString(_cursorIndexOfEmotionUrl);
        _result.setEmotionUrl(_tmpEmotionUrl);
        final String _tmpEmotionAudio;
        _tmpEmotionAudio = _cursor.getString(_cursorIndexOfEmotionAudio);
        _result.setEmotionAudio(_tmpEmotionAudio);
        final int _tmpPicWidth;
        _tmpPicWidth = _cursor.getInt(_cursorIndexOfPicWidth);
        _result.setPicWidth(_tmpPicWidth);
        final int _tmpPicHeight;
        _tmpPicHeight = _cursor.getInt(_cursorIndexOfPicHeight);
        _result.setPicHeight(_tmpPicHeight);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _result.setPicUrl(_tmpPicUrl);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudioUrl(_tmpAudioUrl);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        _result.setJob(_tmpJob);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpVideoCover;
        _tmpVideoCover = _cursor.getString(_cursorIndexOfVideoCover);
        _result.setVideoCover(_tmpVideoCover);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpMatchMeta;
        _tmpMatchMeta = _cursor.getString(_cursorIndexOfMatchMeta);
        _result.setMatchMeta(_tmpMatchMeta);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        _result.setHome(_tmpHome);
        final String _tmpPhotoTxtHeadline;
        _tmpPhotoTxtHeadline = _cursor.getString(_cursorIndexOfPhotoTxtHeadline);
        _result.setPhotoTxtHeadline(_tmpPhotoTxtHeadline);
        final String _tmpPhotoTxtDesc;
        _tmpPhotoTxtDesc = _cursor.getString(_cursorIndexOfPhotoTxtDesc);
        _result.setPhotoTxtDesc(_tmpPhotoTxtDesc);
        final String _tmpPhotoTxtCover;
        _tmpPhotoTxtCover = _cursor.getString(_cursorIndexOfPhotoTxtCover);
        _result.setPhotoTxtCover(_tmpPhotoTxtCover);
        final String _tmpPhotoTxtUri;
        _tmpPhotoTxtUri = _cursor.getString(_cursorIndexOfPhotoTxtUri);
        _result.setPhotoTxtUri(_tmpPhotoTxtUri);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _result.setHeadline(_tmpHeadline);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        _result.setTopicName(_tmpTopicName);
        final String _tmpTopicDesc;
        _tmpTopicDesc = _cursor.getString(_cursorIndexOfTopicDesc);
        _result.setTopicDesc(_tmpTopicDesc);
        final String _tmpVideoTab;
        _tmpVideoTab = _cursor.getString(_cursorIndexOfVideoTab);
        _result.setVideoTab(_tmpVideoTab);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
        final String _tmpPicSmall;
        _tmpPicSmall = _cursor.getString(_cursorIndexOfPicSmall);
        _result.setPicSmall(_tmpPicSmall);
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _result.setGiftId(_tmpGiftId);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        _result.setGiftType(_tmpGiftType);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _result.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _result.setGiftIcon(_tmpGiftIcon);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _result.setGiftPrice(_tmpGiftPrice);
        final int _tmpGiftCount;
        _tmpGiftCount = _cursor.getInt(_cursorIndexOfGiftCount);
        _result.setGiftCount(_tmpGiftCount);
        final int _tmpDiceNumber;
        _tmpDiceNumber = _cursor.getInt(_cursorIndexOfDiceNumber);
        _result.setDiceNumber(_tmpDiceNumber);
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // Null here means no row with that messageId exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one row using clientMsgId as both the `messageId` and the `createTime` value; null when
  // no row matches both.
  @Override
  public MessageCard findMessageByClientMsgId(long clientMsgId) {
    // Both conditions must hold; `limit 1` keeps one row, and with no ORDER BY the choice among
    // duplicates is left to SQLite.
    final String _sql = "select * from messages where messageId=? and createTime=? limit 1";
    // Two placeholders, so the pooled query is acquired with room for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same number goes to both placeholders: first the `messageId` test, then the `createTime`
    // test.
    _statement.bindLong(_argIndex, clientMsgId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientMsgId);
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
      final int _cursorIndexOfPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      final MessageCard _result;
      // A match yields a fully populated card; an empty cursor skips straight to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new MessageCard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _result.setOwnerId(_tmpOwnerId);
        final int _tmpPeerType;
        _tmpPeerType = _cursor.getInt(_cursorIndexOfPeerType);
        _result.setPeerType(_tmpPeerType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final int _tmpReceiveState;
        _tmpReceiveState = _cursor.getInt(_cursorIndexOfReceiveState);
        _result.setReceiveState(_tmpReceiveState);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpBtnText;
        _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
        _result.setBtnText(_tmpBtnText);
        final String _tmpBtnLink;
        _tmpBtnLink = _cursor.getString(_cursorIndexOfBtnLink);
        _result.setBtnLink(_tmpBtnLink);
        final String _tmpEmotionId;
        _tmpEmotionId = _cursor.getString(_cursorIndexOfEmotionId);
        _result.setEmotionId(_tmpEmotionId);
        final String _tmpEmotionUrl;
        _tmpEmotionUrl = _cursor.getString(_cursorIndexOfEmotionUrl);
        _result.setEmotionUrl(_tmpEmotionUrl);
        final String _tmpEmotionAudio;
        _tmpEmotionAudio = _cursor.getString(_cursorIndexOfEmotionAudio);
        _result.setEmotionAudio(_tmpEmotionAudio);
        final int _tmpPicWidth;
        _tmpPicWidth = _cursor.getInt(_cursorIndexOfPicWidth);
        _result.setPicWidth(_tmpPicWidth);
        final int _tmpPicHeight;
        _tmpPicHeight = _cursor.getInt(_cursorIndexOfPicHeight);
        _result.setPicHeight(_tmpPicHeight);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _result.setPicUrl(_tmpPicUrl);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudioUrl(_tmpAudioUrl);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        _result.setJob(_tmpJob);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpVideoCover;
        _tmpVideoCover = _cursor.getString(_cursorIndexOfVideoCover);
        _result.setVideoCover(_tmpVideoCover);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpMatchMeta;
        _tmpMatchMeta = _cursor.getString(_cursorIndexOfMatchMeta);
        _result.setMatchMeta(_tmpMatchMeta);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        _result.setHome(_tmpHome);
        final String _tmpPhotoTxtHeadline;
        _tmpPhotoTxtHeadline = _cursor.getString(_cursorIndexOfPhotoTxtHeadline);
        _result.setPhotoTxtHeadline(_tmpPhotoTxtHeadline);
        final String _tmpPhotoTxtDesc;
        _tmpPhotoTxtDesc = _cursor.getString(_cursorIndexOfPhotoTxtDesc);
        _result.setPhotoTxtDesc(_tmpPhotoTxtDesc);
        final String _tmpPhotoTxtCover;
        _tmpPhotoTxtCover = _cursor.getString(_cursorIndexOfPhotoTxtCover);
        _result.setPhotoTxtCover(_tmpPhotoTxtCover);
        final String _tmpPhotoTxtUri;
        _tmpPhotoTxtUri = _cursor.getString(_cursorIndexOfPhotoTxtUri);
        _result.setPhotoTxtUri(_tmpPhotoTxtUri);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _result.setHeadline(_tmpHeadline);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        _result.setTopicName(_tmpTopicName);
        final String _tmpTopicDesc;
        _tmpTopicDesc = _cursor.getString(_cursorIndexOfTopicDesc);
        _result.setTopicDesc(_tmpTopicDesc);
        final String _tmpVideoTab;
        _tmpVideoTab = _cursor.getString(_cursorIndexOfVideoTab);
        _result.setVideoTab(_tmpVideoTab);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
        final String _tmpPicSmall;
        _tmpPicSmall = _cursor.getString(_cursorIndexOfPicSmall);
        _result.setPicSmall(_tmpPicSmall);
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _result.setGiftId(_tmpGiftId);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        _result.setGiftType(_tmpGiftType);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _result.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _result.setGiftIcon(_tmpGiftIcon);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _result.setGiftPrice(_tmpGiftPrice);
        final int _tmpGiftCount;
        _tmpGiftCount = _cursor.getInt(_cursorIndexOfGiftCount);
        _result.setGiftCount(_tmpGiftCount);
        final int _tmpDiceNumber;
        _tmpDiceNumber = _cursor.getInt(_cursorIndexOfDiceNumber);
        _result.setDiceNumber(_tmpDiceNumber);
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // Null when no row has both columns equal to clientMsgId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the group's `messageType` 16 row with the highest `id`, or null if the group has none.
  @Override
  public MessageCard findLatestTurntableMessage(String groupId) {
    // Filters on type 16 and the group, then keeps the highest id. Example: type 16 rows with ids
    // 4 and 9 plus a type 1 row with id 12 return id 9.
    final String _sql = "select * from messages where messageType=16 and groupId=? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL, which matches no rows, so the method returns null.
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
      final int _cursorIndexOfPicExchangeReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicExchangeReplied");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfGiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftType");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftName");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "giftIcon");
      final int _cursorIndexOfGiftPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPrice");
      final int _cursorIndexOfGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCount");
      final int _cursorIndexOfDiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diceNumber");
      final int _cursorIndexOfDiceAnimPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiceAnimPlayed");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDeprecated");
      final MessageCard _result;
      // The row with the highest id is the first cursor row because of the descending order.
      if(_cursor.moveToFirst()) {
        _result = new MessageCard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpOwnerId;
        _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        _result.setOwnerId(_tmpOwnerId);
        final int _tmpPeerType;
        _tmpPeerType = _cursor.getInt(_cursorIndexOfPeerType);
        _result.setPeerType(_tmpPeerType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final int _tmpReceiveState;
        _tmpReceiveState = _cursor.getInt(_cursorIndexOfReceiveState);
        _result.setReceiveState(_tmpReceiveState);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpBtnText;
        _tmpBtnText = _cursor.getString(_cursorIndexOfBtnText);
        _result.setBtnText(_tmpBtnText);
        final String _tmpBtnLink;
        _tmpBtnLink = _cursor.getString(_cursorIndexOfBtnLink);
        _result.setBtnLink(_tmpBtnLink);
        final String _tmpEmotionId;
        _tmpEmotionId = _cursor.getString(_cursorIndexOfEmotionId);
        _result.setEmotionId(_tmpEmotionId);
        final String _tmpEmotionUrl;
        _tmpEmotionUrl = _cursor.getString(_cursorIndexOfEmotionUrl);
        _result.setEmotionUrl(_tmpEmotionUrl);
        final String _tmpEmotionAudio;
        _tmpEmotionAudio = _cursor.getString(_cursorIndexOfEmotionAudio);
        _result.setEmotionAudio(_tmpEmotionAudio);
        final int _tmpPicWidth;
        _tmpPicWidth = _cursor.getInt(_cursorIndexOfPicWidth);
        _result.setPicWidth(_tmpPicWidth);
        final int _tmpPicHeight;
        _tmpPicHeight = _cursor.getInt(_cursorIndexOfPicHeight);
        _result.setPicHeight(_tmpPicHeight);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _result.setPicUrl(_tmpPicUrl);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudioUrl(_tmpAudioUrl);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        _result.setJob(_tmpJob);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpVideoCover;
        _tmpVideoCover = _cursor.getString(_cursorIndexOfVideoCover);
        _result.setVideoCover(_tmpVideoCover);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpMatchMeta;
        _tmpMatchMeta = _cursor.getString(_cursorIndexOfMatchMeta);
        _result.setMatchMeta(_tmpMatchMeta);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        _result.setHome(_tmpHome);
        final String _tmpPhotoTxtHeadline;
        _tmpPhotoTxtHeadline = _cursor.getString(_cursorIndexOfPhotoTxtHeadline);
        _result.setPhotoTxtHeadline(_tmpPhotoTxtHeadline);
        final String _tmpPhotoTxtDesc;
        _tmpPhotoTxtDesc = _cursor.getString(_cursorIndexOfPhotoTxtDesc);
        _result.setPhotoTxtDesc(_tmpPhotoTxtDesc);
        final String _tmpPhotoTxtCover;
        _tmpPhotoTxtCover = _cursor.getString(_cursorIndexOfPhotoTxtCover);
        _result.setPhotoTxtCover(_tmpPhotoTxtCover);
        final String _tmpPhotoTxtUri;
        _tmpPhotoTxtUri = _cursor.getString(_cursorIndexOfPhotoTxtUri);
        _result.setPhotoTxtUri(_tmpPhotoTxtUri);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _result.setHeadline(_tmpHeadline);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        _result.setTopicName(_tmpTopicName);
        final String _tmpTopicDesc;
        _tmpTopicDesc = _cursor.getString(_cursorIndexOfTopicDesc);
        _result.setTopicDesc(_tmpTopicDesc);
        final String _tmpVideoTab;
        _tmpVideoTab = _cursor.getString(_cursorIndexOfVideoTab);
        _result.setVideoTab(_tmpVideoTab);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
        final String _tmpPicSmall;
        _tmpPicSmall = _cursor.getString(_cursorIndexOfPicSmall);
        _result.setPicSmall(_tmpPicSmall);
        final boolean _tmpIsPicExchangeReplied;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPicExchangeReplied);
        _tmpIsPicExchangeReplied = _tmp != 0;
        _result.setPicExchangeReplied(_tmpIsPicExchangeReplied);
        final String _tmpGiftId;
        _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        _result.setGiftId(_tmpGiftId);
        final int _tmpGiftType;
        _tmpGiftType = _cursor.getInt(_cursorIndexOfGiftType);
        _result.setGiftType(_tmpGiftType);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _result.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _result.setGiftIcon(_tmpGiftIcon);
        final int _tmpGiftPrice;
        _tmpGiftPrice = _cursor.getInt(_cursorIndexOfGiftPrice);
        _result.setGiftPrice(_tmpGiftPrice);
        final int _tmpGiftCount;
        _tmpGiftCount = _cursor.getInt(_cursorIndexOfGiftCount);
        _result.setGiftCount(_tmpGiftCount);
        final int _tmpDiceNumber;
        _tmpDiceNumber = _cursor.getInt(_cursorIndexOfDiceNumber);
        _result.setDiceNumber(_tmpDiceNumber);
        final boolean _tmpIsDiceAnimPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDiceAnimPlayed);
        _tmpIsDiceAnimPlayed = _tmp_1 != 0;
        _result.setDiceAnimPlayed(_tmpIsDiceAnimPlayed);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _result.setGameName(_tmpGameName);
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        _result.setGameId(_tmpGameId);
        final boolean _tmpIsGameDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGameDeprecated);
        _tmpIsGameDeprecated = _tmp_2 != 0;
        _result.setGameDeprecated(_tmpIsGameDeprecated);
      } else {
        // No type 16 row in the group gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path out of the method.
      _cursor.close();
      _statement.release();
    }
  }
}
