/*
 * Room database at schema version 1, with schema export off, whose only entity is MessageCard.
 */
package com.zenritia.dianxin.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenritia.dianxin.model.MessageCard;

/**
 * An app-wide database holding only the messages table; the chat uses MessageDatabase.
 */
@Database(entities = {MessageCard.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Implemented by AppDatabase_Impl, which keeps one shared instance.
    public abstract MessagesDao messagesDao();
}
