/*
 * Builds a version 1 chat database file with MessageDatabaseV1, opens it through
 * MessageDatabase.build so Room runs the migrations, and reads the migrated rows back through the
 * two DAOs. Every Room query goes through onDisk on one background thread. tearDown closes the
 * database before stopping that thread, so the file is released between tests.
 */
package com.zenritia.dianxin.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.MessageCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A version 1 file opened through Room with the app's migrations: every step to 12 runs, Room's
 * check of the schema against the entities passes, and old rows keep their data with the
 * migrations' defaults.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDatabaseTest {

    /**
     * One thread only, so queries sent through onDisk run one after another in the order they were
     * submitted; shutdownNow in tearDown ends it.
     */
    private final ExecutorService mDisk = Executors.newSingleThreadExecutor();
    private MessageDatabase mDb;

    @After
    public void tearDown() {
        if (mDb != null) {
            mDb.close();
        }
        mDisk.shutdownNow();
    }

    /** Room refuses queries on the main thread. */
    private <T> T onDisk(Callable<T> call) throws Exception {
        // get() blocks the test thread until the query finishes, and it rethrows a failure from
        // the query wrapped in ExecutionException.
        return mDisk.submit(call).get();
    }

    @Test
    public void migratesVersion1To12() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "v1/message.db");
        // Group g1 gets unread count 3 and one photo-text message m1 with cover cover.jpg, all
        // written at version 1.
        MessageDatabaseV1.create(file, "g1", "me", "u2", 3, "old headline");

        mDb = MessageDatabase.build(context, file.getAbsolutePath());

        MatchGroupCard group = onDisk(() -> mDb.messageListDao().findMessageGroupById("g1"));
        assertEquals(3, group.getCount());
        assertEquals(1, group.getGroupType());     // 2 -> 3 gives old groups type 1
        assertEquals(50, group.getSparkScore());   // 4 -> 5 starts old groups at 50
        assertFalse(group.isNewMatch());
        assertEquals("", group.getDraft());
        // The total unread equals the one group's count, 3, because the file holds only g1.
        assertEquals(3, (int) onDisk(() -> mDb.messageListDao().findTotalUnreadCount()));

        MessageCard card = onDisk(() -> mDb.messagesDao().findMessageById("m1"));
        assertNotNull(card);
        assertEquals("old headline", card.getHeadline());   // 7 -> 8 copies the photo-text fields
        assertEquals("cover.jpg", card.getCover());
        assertNull(card.getGameId());
        // Reading the version through the open helper shows that the file itself now carries 12,
        // not only that Room accepted it.
        assertEquals(12, (int) onDisk(() -> mDb.getOpenHelper().getReadableDatabase().getVersion()));
    }
}
