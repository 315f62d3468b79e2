package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.ui.fragment.FeedJobTest.api;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.feed;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.startApp;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.swipe;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.user;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * J08: a mutual like becomes a match, the match screen, then the chat. J13: another user's profile from the feed,
 * follow, and its relation button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void mutualLikeShowsMatchThenChat() throws Exception {
        JsonObject me = user(true);
        JsonObject other = user(true);
        api(other, "user/relation/like", "to_user_id", userId(me));
        Activity main = startApp(me);

        swipe(feed(main), -1);
        Activity match = AppRun.settle();
        assertTrue(String.valueOf(match), match instanceof MatchActivity);
        assertTrue(((TextView) match.findViewById(R.id.tv_title)).getText().toString().contains(other.get("nick_name").getAsString()));
        String matches = api(me, "user/match/list");
        assertTrue(matches, matches.contains("\"user_id\":\"" + userId(other) + "\""));

        match.findViewById(R.id.tv_send).performClick();
        Activity chat = AppRun.settle();
        assertTrue(String.valueOf(chat), chat instanceof SingleChatActivity);
    }

    @Test
    public void profileFromFeedShowsUserAndFollows() throws Exception {
        JsonObject me = user(true);
        JsonObject other = user(true);
        api(other, "user/profile/set-label", "type", "tag", "text", "爱爬山");
        Activity main = startApp(me);

        RecyclerView feed = feed(main);
        View card = feed.getChildAt(feed.getChildCount() - 1);
        card.findViewById(R.id.sdv_avatar).performClick();
        Activity home = AppRun.settle();
        assertTrue(String.valueOf(home), home instanceof UserHomeActivity);
        assertEquals(other.get("nick_name").getAsString(), ((TextView) home.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_user_home)).getAdapter().getItemCount());
        assertEquals(1, ((TagFlowLayout) home.findViewById(R.id.tfl_label)).getAdapter().getCount());

        home.findViewById(R.id.iv_follow_state).performClick();
        AppRun.settle();
        assertTrue(api(me, "user/profile/info", "user_id", userId(other)).contains("\"is_follow\":1"));
    }
}
