/*
 * Checks that RouterUtil's navigation helpers start the expected activities with the extras those
 * screens read. Each test builds a bare Robolectric Activity and calls a helper. It then takes the
 * started Intent from the shadow's queue, so the target class and extras can be asserted without
 * opening any screen.
 */
package com.zenritia.dianxin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenritia.dianxin.model.MatchSuccessMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screens RouterUtil opens by Intent, with the extras their targets read.
 */
@RunWith(RobolectricTestRunner.class)
// Rules only: the framework Application is enough, the app's start-up is not under test here.
@Config(application = Application.class)
public class RouterUtilTest {

    @Test
    public void matchOpensTheMatchScreenWithTheMatch() {
        // setup() takes the bare Activity through create, start and resume, so it is in a state to
        // start other activities.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MatchSuccessMessage message = new MatchSuccessMessage();
        message.groupId = "g1";

        RouterUtil.navToMatchActivity(activity, message);

        // getNextStartedActivity hands back the started Intents one at a time in order, so each
        // call sees the next navigation.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenritia.dianxin.ui.activity.MatchActivity", started.getComponent().getClassName());
        // The groupId set above must come back from the Serializable extra under this key, which
        // is the key the match screen reads.
        assertEquals("g1", ((MatchSuccessMessage) started.getSerializableExtra("INTENT_EXTRA_MATCH_MESSAGE")).groupId);
    }

    @Test
    public void pushSchemeAndLikerExpiryTravelToTheirScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        RouterUtil.navToMainActivity(activity, "dianxin://dianxin/chat?group_id=g1");
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenritia.dianxin.MainActivity", main.getComponent().getClassName());
        // The scheme reaches MainActivity as the very same text under INTENT_EXTRA_SCHEME, left
        // for that screen to route.
        assertEquals("dianxin://dianxin/chat?group_id=g1", main.getStringExtra("INTENT_EXTRA_SCHEME"));

        // An expired (unpaid) viewer is marked, so the list sends them on to the heart recharge.
        RouterUtil.navToLatestLikeListActivity(activity, true);
        Intent likers = shadowOf(activity).getNextStartedActivity();
        // The default of false means the assertion passes only if the flag was really put on the
        // Intent.
        assertTrue(likers.getBooleanExtra("INTENT_EXTRA_BROWSE_LIKER_EXPIRE", false));
    }
}
