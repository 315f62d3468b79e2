/*
 * Writes a chat database file with plain SQLiteDatabase, outside Room, so tests can later open it
 * through Room's migrations. create builds both tables from the CREATE strings, inserts one
 * conversation row and, if asked, one message row, then sets user version 1 last before closing.
 * Room therefore sees a file it must migrate.
 */
package com.zenritia.dianxin.db;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * A chat database file as version 1 left it: the version 12 schema less every column the
 * migrations in db.migration add.
 */
public final class MessageDatabaseV1 {

    /**
     * Every NOT NULL column here has no default, so an insert must supply it; that is why the
     * message insert below spells out zeros for those columns.
     */
    public static final String CREATE_MESSAGES = "CREATE TABLE `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `userId` TEXT, `groupId` TEXT, `groupType` INTEGER NOT NULL, `messageId` TEXT, `messageType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `ownerId` TEXT, `peerType` INTEGER NOT NULL, `sendState` INTEGER NOT NULL, `receiveState` INTEGER NOT NULL, `content` TEXT, `btnText` TEXT, `btnLink` TEXT, `emotionId` TEXT, `emotionUrl` TEXT, `picWidth` INTEGER NOT NULL, `picHeight` INTEGER NOT NULL, `picUrl` TEXT, `audioUrl` TEXT, `duration` INTEGER NOT NULL, `avatar` TEXT, `job` TEXT, `nickname` TEXT, `birthday` INTEGER NOT NULL, `location` TEXT, `gender` INTEGER NOT NULL, `videoCover` TEXT, `videoUri` TEXT, `distance` TEXT, `matchMeta` TEXT, `home` TEXT, `photoTxtHeadline` TEXT, `photoTxtDesc` TEXT, `photoTxtCover` TEXT, `photoTxtUri` TEXT)";

    /**
     * Keyed by the conversation id. Columns the migrated entity reads, such as the draft, are
     * absent here and must be added by the migrations.
     */
    public static final String CREATE_MESSAGE_LIST = "CREATE TABLE `message_list` (`id` TEXT NOT NULL, `portrait` TEXT, `name` TEXT, `lastMessage` TEXT, `timeStamp` INTEGER NOT NULL, `count` INTEGER NOT NULL, `read` INTEGER NOT NULL, `userId` TEXT, `contactId` TEXT, `matchTime` INTEGER NOT NULL, `videoNew` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    private MessageDatabaseV1() {
    }

    /**
     * Writes a version 1 file with one conversation (groupId, of userId with contactId, unread
     * count) and, when photoTxtHeadline is given, one photo-text message in it.
     */
    public static void create(File file, String groupId, String userId, String contactId, int count,
                              String photoTxtHeadline) {
        // mkdirs creates missing parent folders, such as v1 under the files dir. Its false return
        // when they already exist is ignored.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            db.execSQL(CREATE_MESSAGES);
            db.execSQL(CREATE_MESSAGE_LIST);
            // The bound values fill the ten listed columns in order; portrait is left null and
            // read is 0.
            db.execSQL("INSERT INTO message_list (id, name, lastMessage, timeStamp, count, read, userId, contactId, matchTime, videoNew) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{groupId, "Ann", "hello", 1000L, count, 0, userId, contactId, 900L, 0});
            if (photoTxtHeadline != null) {
                // The row gets messageId m1, message type 7 and literal zeros for the NOT NULL
                // columns; its id comes from AUTOINCREMENT.
                db.execSQL("INSERT INTO messages (groupId, groupType, messageId, messageType, createTime, peerType, sendState, receiveState, picWidth, picHeight, duration, birthday, gender, photoTxtHeadline, photoTxtCover) VALUES (?, 1, ?, 7, 1000, 1, 0, 0, 0, 0, 0, 0, 0, ?, ?)",
                        new Object[]{groupId, "m1", photoTxtHeadline, "cover.jpg"});
            }
            // Set after the tables exist, so the stored version always describes this schema.
            db.setVersion(1);
        } finally {
            // Closing in finally releases the file even when a statement throws, so Room can
            // reopen it.
            db.close();
        }
    }
}
