/*
 * Base for chat tests. The backend is started once per class, and before each test the app's user
 * and Lin log in with the phones given by the subclass and are matched. Both peers and their group
 * id are left in fields.
 */
package com.zenritia.dianxin.ui.activity;

import org.junit.Before;
import org.junit.BeforeClass;

import backend.Backend;

/** What the chat job classes (one app process each) start from: the app's user and Lin, matched on the backend stand-in. */
abstract class MatchedChat {
    static Backend backend;
    ChatPeer me;
    ChatPeer lin;
    String group;
    private final String myPhone;
    private final String linPhone;

    MatchedChat(String myPhone, String linPhone) {
        this.myPhone = myPhone;
        this.linPhone = linPhone;
    }

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @Before
    public void matchedUsers() throws Exception {
        // The app's user comes first, so the app's cache holds that token before Lin exists.
        me = ChatPeer.appUser(backend, myPhone);
        lin = ChatPeer.logIn(backend, linPhone, "Lin");
        group = me.matchWith(lin);
    }
}
