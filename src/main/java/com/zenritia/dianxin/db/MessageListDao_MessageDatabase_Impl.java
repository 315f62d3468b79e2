/*
 * Stores and reads the rows of the message_list table through Room, one row per MatchGroupCard
 * with eighteen columns. Writes go either through an insert-or-replace adapter or through five
 * reusable shared statements, and each write runs inside its own transaction on __db, begun before
 * execution and ended in a finally block. Reads take a pooled RoomSQLiteQuery and bind the single
 * argument. They walk the cursor and copy every column into a new MatchGroupCard through its
 * setters, then close the cursor and release the query in finally. The booleans read and
 * isNewMatch are stored as 0/1 integers, and null strings are stored as SQL NULL. Every public
 * method blocks and first asserts that it is not running inside a suspending transaction.
 */
package com.zenritia.dianxin.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenritia.dianxin.model.MatchGroupCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MessageListDao against one RoomDatabase. It keeps no per-call state of its own
 * besides the shared statements, so all row data lives in the table.
 */
public final class MessageListDao_MessageDatabase_Impl implements MessageListDao {
  /**
   * Database that every statement, query and transaction here is run against. Each write method
   * brackets its statement with beginTransaction and endTransaction on this object.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by both insert methods. It holds the insert-or-replace SQL and the mapping from a
   * MatchGroupCard to the eighteen positional placeholders.
   */
  private final EntityInsertionAdapter<MatchGroupCard> __insertionAdapterOfMatchGroupCard;

  /**
   * Reusable statement for updateLastMessage. acquire hands out the cached compiled statement when
   * it is free, and the caller must release it in finally so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;

  /**
   * Reusable statement for updateMessageCount, acquired and released around each call in the same
   * way as the other shared statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCount;

  /**
   * Reusable statement for updateRead. Its first placeholder receives the boolean as 1 or 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  /**
   * Reusable statement for deleteMessageItem. It removes the rows whose id equals the bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageItem;

  /**
   * Reusable statement for deleteAllGroups. It has no placeholders, so nothing is bound before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  /**
   * Only builds the adapter and statement objects here. Each of them supplies its SQL through
   * createQuery, which the statement calls when it compiles on acquire, so constructing this DAO
   * runs no SQL.
   */
  public MessageListDao_MessageDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchGroupCard = new EntityInsertionAdapter<MatchGroupCard>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a new row which conflicts with an existing one on a unique
        // or primary-key constraint deletes the old row and inserts the new one, so one call both
        // adds and overwrites. The column list order fixes the placeholder numbers used in bind:
        // id is 1, isNewMatch is 18, and adding a column means changing this list, bind and every
        // reader below together.
        return "INSERT OR REPLACE INTO `message_list` (`id`,`groupType`,`portrait`,`name`,`lastMessage`,`timeStamp`,`count`,`read`,`userId`,`contactId`,`matchTime`,`videoNew`,`draft`,`updateTime`,`remarkName`,`sparkScore`,`widgetType`,`isNewMatch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchGroupCard value) {
        // Placeholder 1 is id. If it is null, a NULL is stored.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Numeric getters return primitives, so they are bound directly with no null check.
        stmt.bindLong(2, value.getGroupType());
        if (value.getPortrait() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPortrait());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Placeholder 5 is lastMessage. This is the same column that updateLastMessage later
        // overwrites on its own.
        if (value.getLastMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMessage());
        }
        // Placeholders 6 and 7 take timeStamp and count. The count written here is what
        // findTotalUnreadCount later adds up.
        stmt.bindLong(6, value.getTimeStamp());
        stmt.bindLong(7, value.getCount());
        // SQLite has no boolean type, so read becomes 1 for true and 0 for false. The readers map
        // any nonzero value back to true.
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactId());
        }
        // Placeholders 11 and 12 take matchTime and videoNew.
        stmt.bindLong(11, value.getMatchTime());
        stmt.bindLong(12, value.getVideoNew());
        // Placeholder 13 is draft, the value that getDraftByGroupIdSync reads back. A null draft
        // is stored as NULL.
        if (value.getDraft() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDraft());
        }
        // Placeholder 14 is updateTime, the sort key of loadMessageListSync. A card inserted with
        // a larger updateTime appears earlier in that list.
        stmt.bindLong(14, value.getUpdateTime());
        if (value.getRemarkName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemarkName());
        }
        // Placeholders 16 and 17 take sparkScore and widgetType.
        stmt.bindLong(16, value.getSparkScore());
        stmt.bindLong(17, value.getWidgetType());
        // isNewMatch is stored as 1 or 0 in placeholder 18, in the same way as read.
        final int _tmp_1;
        _tmp_1 = value.isNewMatch() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in order: lastMessage, timeStamp, updateTime, and the id in the where
        // clause. updateLastMessage binds its single timestamp argument to both time columns.
        final String _query = "update message_list set lastMessage=?,timeStamp=?,updateTime=? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets count to an absolute value for one id. It does not add to the current count.
        final String _query = "update message_list set count=? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes 1 or 0 for the read flag, and placeholder 2 takes the id.
        final String _query = "update message_list set read=? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so rows for every user that share that id are removed.
        final String _query = "delete from message_list where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No where clause, so the rows of every userId are deleted.
        final String _query = "delete from message_list";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateAll(final List<MatchGroupCard> messageList) {
    __db.assertNotSuspendingTransaction();
    // The transaction must be open before the adapter runs, so that all of its inserts commit
    // together.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchGroupCard.insert(messageList);
      // Marks the transaction for commit. If an exception skips this line, endTransaction rolls
      // everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so that the transaction is never left open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MatchGroupCard card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchGroupCard.insert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLastMessage(final String groupId, final String lastMessage,
      final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // Must be balanced by the release in finally, otherwise the shared statement stays marked as
    // in use and later calls compile fresh ones.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMessage.acquire();
    int _argIndex = 1;
    // Placeholder 1 is lastMessage. A null argument clears the column to NULL.
    if (lastMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessage);
    }
    // The same timestamp value fills placeholders 2 and 3, the timeStamp and updateTime columns.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    // A null groupId binds NULL, and in SQL id = NULL is never true, so no row changes.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed. That number is discarded, so a missing id is not
      // reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is returned even if execution
      // threw.
      __preparedStmtOfUpdateLastMessage.release(_stmt);
    }
  }

  @Override
  public void updateMessageCount(final String groupId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCount.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the count and placeholder 2 takes the id, matching the order in the SQL.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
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
      __preparedStmtOfUpdateMessageCount.release(_stmt);
    }
  }

  @Override
  public void updateRead(final String groupId, final boolean isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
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
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  @Override
  public void deleteMessageItem(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageItem.acquire();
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
      __preparedStmtOfDeleteMessageItem.release(_stmt);
    }
  }

  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroups.release(_stmt);
    }
  }

  @Override
  public List<MatchGroupCard> loadMessageListSync(final String userId) {
    final String _sql = "select * from message_list where userId=? order by updateTime desc";
    // Takes a pooled query object sized for one argument. It is handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The assertion runs after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal, so the
    // cursor reads the table directly until closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop. Each lookup throws if that
      // column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
      final int _cursorIndexOfVideoNew = CursorUtil.getColumnIndexOrThrow(_cursor, "videoNew");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfSparkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkScore");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
      final int _cursorIndexOfIsNewMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMatch");
      // Capacity is preset to the row count so the list does not grow while rows are added.
      final List<MatchGroupCard> _result = new ArrayList<MatchGroupCard>(_cursor.getCount());
      // Builds one new card per row. An empty result skips the loop and returns the empty list.
      while (_cursor.moveToNext()) {
        final MatchGroupCard _item;
        _item = new MatchGroupCard();
        final String _tmpId;
        // getString returns null for a NULL column, so null strings written by bind come back as
        // null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpPortrait;
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.setPortrait(_tmpPortrait);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _item.setLastMessage(_tmpLastMessage);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final boolean _tmpRead;
        final int _tmp;
        // Any nonzero stored value means true. For example, 1 and 2 both give true, and only 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpMatchTime;
        _tmpMatchTime = _cursor.getLong(_cursorIndexOfMatchTime);
        _item.setMatchTime(_tmpMatchTime);
        final int _tmpVideoNew;
        _tmpVideoNew = _cursor.getInt(_cursorIndexOfVideoNew);
        _item.setVideoNew(_tmpVideoNew);
        final String _tmpDraft;
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _item.setDraft(_tmpDraft);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final long _tmpSparkScore;
        _tmpSparkScore = _cursor.getLong(_cursorIndexOfSparkScore);
        _item.setSparkScore(_tmpSparkScore);
        final int _tmpWidgetType;
        _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        _item.setWidgetType(_tmpWidgetType);
        final boolean _tmpIsNewMatch;
        final int _tmp_1;
        // isNewMatch is read back the same way as read, nonzero meaning true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMatch);
        _tmpIsNewMatch = _tmp_1 != 0;
        _item.setNewMatch(_tmpIsNewMatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every exit path, including when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MatchGroupCard> getMessageGroup(final String id) {
    // Unlike findMessageGroupById there is no limit, so every matching row is mapped.
    final String _sql = "select * from message_list where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
      final int _cursorIndexOfVideoNew = CursorUtil.getColumnIndexOrThrow(_cursor, "videoNew");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfSparkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkScore");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
      final int _cursorIndexOfIsNewMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMatch");
      final List<MatchGroupCard> _result = new ArrayList<MatchGroupCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MatchGroupCard _item;
        _item = new MatchGroupCard();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpPortrait;
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.setPortrait(_tmpPortrait);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _item.setLastMessage(_tmpLastMessage);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpMatchTime;
        _tmpMatchTime = _cursor.getLong(_cursorIndexOfMatchTime);
        _item.setMatchTime(_tmpMatchTime);
        final int _tmpVideoNew;
        _tmpVideoNew = _cursor.getInt(_cursorIndexOfVideoNew);
        _item.setVideoNew(_tmpVideoNew);
        final String _tmpDraft;
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _item.setDraft(_tmpDraft);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final long _tmpSparkScore;
        _tmpSparkScore = _cursor.getLong(_cursorIndexOfSparkScore);
        _item.setSparkScore(_tmpSparkScore);
        final int _tmpWidgetType;
        _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        _item.setWidgetType(_tmpWidgetType);
        final boolean _tmpIsNewMatch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMatch);
        _tmpIsNewMatch = _tmp_1 != 0;
        _item.setNewMatch(_tmpIsNewMatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this id, or null when none exists or id is null. If several rows
   * share the id, which one comes first is not fixed by the query.
   */
  @Override
  public MatchGroupCard findMessageGroupById(final String id) {
    // limit 1 stops the scan after one match, since only one card is built.
    final String _sql = "select * from message_list where id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
      final int _cursorIndexOfVideoNew = CursorUtil.getColumnIndexOrThrow(_cursor, "videoNew");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfSparkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkScore");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
      final int _cursorIndexOfIsNewMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMatch");
      final MatchGroupCard _result;
      // moveToFirst returns false on an empty result, which leads to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new MatchGroupCard();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _result.setGroupType(_tmpGroupType);
        final String _tmpPortrait;
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        _result.setPortrait(_tmpPortrait);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _result.setLastMessage(_tmpLastMessage);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _result.setRead(_tmpRead);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final long _tmpMatchTime;
        _tmpMatchTime = _cursor.getLong(_cursorIndexOfMatchTime);
        _result.setMatchTime(_tmpMatchTime);
        final int _tmpVideoNew;
        _tmpVideoNew = _cursor.getInt(_cursorIndexOfVideoNew);
        _result.setVideoNew(_tmpVideoNew);
        final String _tmpDraft;
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _result.setDraft(_tmpDraft);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.setRemarkName(_tmpRemarkName);
        final long _tmpSparkScore;
        _tmpSparkScore = _cursor.getLong(_cursorIndexOfSparkScore);
        _result.setSparkScore(_tmpSparkScore);
        final int _tmpWidgetType;
        _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        _result.setWidgetType(_tmpWidgetType);
        final boolean _tmpIsNewMatch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMatch);
        _tmpIsNewMatch = _tmp_1 != 0;
        _result.setNewMatch(_tmpIsNewMatch);
      } else {
        // The caller must handle null here, whereas the list methods return an empty list instead.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MatchGroupCard> findMessageGroupsByUid(final String uid) {
    // A null uid binds NULL, and userId = NULL matches no row.
    final String _sql = "select * from message_list where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
      final int _cursorIndexOfVideoNew = CursorUtil.getColumnIndexOrThrow(_cursor, "videoNew");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfSparkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkScore");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
      final int _cursorIndexOfIsNewMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMatch");
      final List<MatchGroupCard> _result = new ArrayList<MatchGroupCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MatchGroupCard _item;
        _item = new MatchGroupCard();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpPortrait;
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.setPortrait(_tmpPortrait);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _item.setLastMessage(_tmpLastMessage);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpMatchTime;
        _tmpMatchTime = _cursor.getLong(_cursorIndexOfMatchTime);
        _item.setMatchTime(_tmpMatchTime);
        final int _tmpVideoNew;
        _tmpVideoNew = _cursor.getInt(_cursorIndexOfVideoNew);
        _item.setVideoNew(_tmpVideoNew);
        final String _tmpDraft;
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _item.setDraft(_tmpDraft);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final long _tmpSparkScore;
        _tmpSparkScore = _cursor.getLong(_cursorIndexOfSparkScore);
        _item.setSparkScore(_tmpSparkScore);
        final int _tmpWidgetType;
        _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        _item.setWidgetType(_tmpWidgetType);
        final boolean _tmpIsNewMatch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMatch);
        _tmpIsNewMatch = _tmp_1 != 0;
        _item.setNewMatch(_tmpIsNewMatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MatchGroupCard> findMessageGroupsByContactId(final String contactId) {
    // Filters on contactId instead of id or userId. No other method here filters on this column.
    final String _sql = "select * from message_list where contactId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
      final int _cursorIndexOfVideoNew = CursorUtil.getColumnIndexOrThrow(_cursor, "videoNew");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfSparkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sparkScore");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
      final int _cursorIndexOfIsNewMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMatch");
      final List<MatchGroupCard> _result = new ArrayList<MatchGroupCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MatchGroupCard _item;
        _item = new MatchGroupCard();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(_tmpGroupType);
        final String _tmpPortrait;
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.setPortrait(_tmpPortrait);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _item.setLastMessage(_tmpLastMessage);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpMatchTime;
        _tmpMatchTime = _cursor.getLong(_cursorIndexOfMatchTime);
        _item.setMatchTime(_tmpMatchTime);
        final int _tmpVideoNew;
        _tmpVideoNew = _cursor.getInt(_cursorIndexOfVideoNew);
        _item.setVideoNew(_tmpVideoNew);
        final String _tmpDraft;
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _item.setDraft(_tmpDraft);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.setRemarkName(_tmpRemarkName);
        final long _tmpSparkScore;
        _tmpSparkScore = _cursor.getLong(_cursorIndexOfSparkScore);
        _item.setSparkScore(_tmpSparkScore);
        final int _tmpWidgetType;
        _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        _item.setWidgetType(_tmpWidgetType);
        final boolean _tmpIsNewMatch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMatch);
        _tmpIsNewMatch = _tmp_1 != 0;
        _item.setNewMatch(_tmpIsNewMatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findTotalUnreadCount() {
    final String _sql = "select sum(count) from message_list";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the single sum value produced by the aggregate.
        _result = _cursor.getInt(0);
      } else {
        // Returns 0 when the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDraftByGroupIdSync(final String groupId) {
    // Selects only the draft column, so the result is read by position 0 instead of by name.
    final String _sql = "select draft from message_list where id=? limit 1";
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
      final String _result;
      if (_cursor.moveToFirst()) {
        // getString returns null when the stored draft is NULL.
        _result = _cursor.getString(0);
      } else {
        // No matching row also yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
