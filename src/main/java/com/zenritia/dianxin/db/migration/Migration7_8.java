/*
 * Adds three text columns to messages and fills them, and the cover column, from matching photoTxt
 * columns in the same table.
 */
package com.zenritia.dianxin.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration7_8 extends Migration {

    public Migration7_8(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE messages ADD COLUMN headline TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN description TEXT");
        database.execSQL("ALTER TABLE messages ADD COLUMN uri TEXT");

        // The UPDATEs must come after the ALTERs, because they write into the new columns.
        database.execSQL("UPDATE messages SET headline=photoTxtHeadline");
        database.execSQL("UPDATE messages SET description=photoTxtDesc");
        database.execSQL("UPDATE messages SET uri=photoTxtUri");
        // Only rows whose photoTxtCover is not null are copied, so a non-null cover already stored
        // in a row is not blanked out.
        database.execSQL("UPDATE messages SET cover=photoTxtCover where photoTxtCover is not null");
    }
}
