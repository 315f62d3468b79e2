/*
 * Adds two nullable text columns and one integer column to the messages table for the version step
 * given to the constructor.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration11_12 extends Migration {

    public Migration11_12(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE messages ADD COLUMN gameId TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN gameName TEXT");
        // Existing rows keep NULL in the two text columns but get 0 here, because a NOT NULL
        // column needs a default to be added.
        database.execSQL("ALTER TABLE messages ADD COLUMN isGameDeprecated INTEGER NOT NULL DEFAULT 0");
    }
}
