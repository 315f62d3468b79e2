/*
 * Adds two integer columns to the messages table when Room runs this migration between the
 * versions passed to the constructor.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration10_11 extends Migration {

    public Migration10_11(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite only accepts an added NOT NULL column if it has a default, so existing rows get 0
        // here.
        database.execSQL("ALTER TABLE messages ADD COLUMN diceNumber INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE messages ADD COLUMN isDiceAnimPlayed INTEGER NOT NULL DEFAULT 0");
    }
}
