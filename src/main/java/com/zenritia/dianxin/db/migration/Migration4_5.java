/*
 * Adds one nullable text column and two required integer columns to the message_list table for the
 * given version step.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration4_5 extends Migration {

    public Migration4_5(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE message_list ADD COLUMN remarkName TEXT");
        // Existing rows start with sparkScore 50 rather than 0, while widgetType below starts at
        // 0.
        database.execSQL("ALTER TABLE message_list ADD COLUMN sparkScore INTEGER NOT NULL DEFAULT 50");
        database.execSQL("ALTER TABLE message_list ADD COLUMN widgetType INTEGER NOT NULL DEFAULT 0");
    }
}
