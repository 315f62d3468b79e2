/*
 * Adds one nullable text column, emotionAudio, to the messages table for the given version step;
 * existing rows hold NULL.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration3_4 extends Migration {

    public Migration3_4(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE messages ADD COLUMN emotionAudio TEXT");
    }
}
