/*
 * Adds a nullable draft column and a required updateTime column to the message_list table for the
 * version step given to the constructor.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration1_2 extends Migration {

    public Migration1_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE message_list ADD COLUMN draft TEXT");
        // Existing conversations get an updateTime of 0 until the app writes a real value.
        database.execSQL("ALTER TABLE message_list ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0");

    }
}
