/*
 * Adds five nullable text columns to the messages table for the given version step. It does not
 * fill them, so every message that existed before this step reads NULL in all five columns until
 * it is rewritten.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration5_6 extends Migration {

    public Migration5_6(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE messages ADD COLUMN videoId TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN cover TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN topicId TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN topicName TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN topicDesc TEXT");
    }
}
