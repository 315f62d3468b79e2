/*
 * Adds six columns to the messages table for the given version step. Three are nullable text
 * columns that start as NULL. The other three are required integers that start at 0 on existing
 * rows.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration9_10 extends Migration {

    public Migration9_10(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE messages ADD COLUMN giftId TEXT");
        // Each NOT NULL column below also carries DEFAULT 0, because SQLite will not add a
        // required column to a table with rows unless it has a default.
        database.execSQL("ALTER TABLE messages ADD COLUMN giftType INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE messages ADD COLUMN giftName TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN giftIcon TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN giftPrice INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE messages ADD COLUMN giftCount INTEGER NOT NULL DEFAULT 0");
    }
}
