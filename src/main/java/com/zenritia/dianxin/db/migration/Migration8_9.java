/*
 * Adds two nullable text columns and one required integer flag to the messages table for the given
 * version step.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration8_9 extends Migration {

    public Migration8_9(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE messages ADD COLUMN replyMsgId TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN picSmall TEXT");
        // NOT NULL needs the default, so messages that existed before this step get 0 for this
        // flag.
        database.execSQL("ALTER TABLE messages ADD COLUMN isPicExchangeReplied INTEGER NOT NULL DEFAULT 0");
    }
}
