/*
 * Adds a single integer column, groupType, to the message_list table for the given version step.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration2_3 extends Migration {

    public Migration2_3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The default is 1, not 0, so every row that existed before this step is read back with
        // groupType 1.
        database.execSQL("ALTER TABLE message_list ADD COLUMN groupType INTEGER NOT NULL DEFAULT 1");
    }
}
