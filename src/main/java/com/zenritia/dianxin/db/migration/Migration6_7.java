/*
 * Touches two tables in one step: it adds a required flag to message_list, with existing rows set
 * to 0, and a nullable text column to messages.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration6_7 extends Migration {

    public Migration6_7(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE message_list ADD COLUMN isNewMatch INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE messages ADD COLUMN videoTab TEXT");
    }
}
