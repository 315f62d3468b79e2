/*
 * Opens the Room chat database for whichever account is logged in, keeping one shared instance
 * keyed by its file path. getInstance builds the path from getAccountPath and returns the cached
 * instance while that path still matches. Otherwise it takes the class lock, closes the old
 * database and opens a new one through build. build registers every migration step, so an older
 * file is upgraded on first open.
 */
package com.zenritia.dianxin.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.zenritia.dianxin.db.migration.Migration10_11;
import com.zenritia.dianxin.db.migration.Migration11_12;
import com.zenritia.dianxin.db.migration.Migration1_2;
import com.zenritia.dianxin.db.migration.Migration2_3;
import com.zenritia.dianxin.db.migration.Migration3_4;
import com.zenritia.dianxin.db.migration.Migration4_5;
import com.zenritia.dianxin.db.migration.Migration5_6;
import com.zenritia.dianxin.db.migration.Migration6_7;
import com.zenritia.dianxin.db.migration.Migration7_8;
import com.zenritia.dianxin.db.migration.Migration8_9;
import com.zenritia.dianxin.db.migration.Migration9_10;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.model.UserManager;

import java.io.File;

/**
 * The chat database of the logged-in account: messages and conversations (message_list). Each
 * account has its own directory and file; switching accounts opens the other file.
 */
@Database(entities = {MessageCard.class, MatchGroupCard.class}, version = 12, exportSchema = false)
public abstract class MessageDatabase extends RoomDatabase {

    private static final String DB_NAME = "message.db";

    /**
     * Every step from version 1 to 12, in order.
     */
    static final Migration[] MIGRATIONS = {
            new Migration1_2(1, 2),
            new Migration2_3(2, 3),
            new Migration3_4(3, 4),
            new Migration4_5(4, 5),
            new Migration5_6(5, 6),
            new Migration6_7(6, 7),
            new Migration7_8(7, 8),
            new Migration8_9(8, 9),
            new Migration9_10(9, 10),
            new Migration10_11(10, 11),
            new Migration11_12(11, 12),
    };

    // Shared by all callers; volatile so the unlocked read in getInstance sees a fully published
    // instance.
    private static volatile MessageDatabase sInstance;

    // Path that sInstance was opened with; compared with the current account's path to detect an
    // account switch.
    private static String sInstancePath;

    public abstract MessagesDao messagesDao();

    public abstract MessageListDao messageListDao();

    /**
     * The database of the current account, opened (and migrated) on first use.
     */
    public static MessageDatabase getInstance() {
        String path = getAccountPath() + DB_NAME;
        MessageDatabase db = sInstance;
        // Lock-free fast path: the cached database is reused only while the current uid still
        // gives the same account/<uid>/message.db path.
        if (db != null && path.equals(sInstancePath)) {
            return db;
        }
        synchronized (MessageDatabase.class) {
            // The uid changed since the cached open, so the old file is closed before the new
            // database replaces it in sInstance.
            if (sInstance != null && !path.equals(sInstancePath)) {
                sInstance.close();
                sInstance = null;
            }
            if (sInstance == null) {
                sInstance = build(GlobalContext.getAppContext(), path);
                sInstancePath = path;
            }
            return sInstance;
        }
    }

    // The name is the absolute path from getInstance, so the file lives in the account directory.
    static MessageDatabase build(Context context, String name) {
        return Room.databaseBuilder(context.getApplicationContext(), MessageDatabase.class, name)
                .addMigrations(MIGRATIONS)
                .build();
    }

    /**
     * The directory of the current account's files, ending with a separator.
     */
    public static String getAccountPath() {
        // The uid is read on every call, so the path follows whichever account UserManager reports
        // at that moment; the directory is created when missing so the database file can be opened
        // in it.
        File dir = new File(GlobalContext.getAppContext().getFilesDir(), "account" + File.separator
                + UserManager.ins().getUid());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
