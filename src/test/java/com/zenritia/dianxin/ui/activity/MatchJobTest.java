/*
 * Robolectric tests of matching and profiles, built on FeedJobTest's helpers. user(true) makes a
 * backend user, api posts as a user and returns the reply text, startApp launches logged in as
 * one, and until waits for a given activity to be on top. Every test creates fresh users, so no
 * relations carry over between tests. Profiles are opened either from the feed's top card or
 * through RouterUtil, the way the Messages tab opens them.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.ui.fragment.FeedJobTest.api;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.feed;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.startApp;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.swipe;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.until;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.user;
import static com.zenritia.dianxin.ui.fragment.FeedJobTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.ui.dialogfragment.LikeReachMaxDialogFragment;
import com.zenritia.dianxin.util.RouterUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A mutual like becomes a match, the match screen, then the chat. Another user's profile from the feed,
 * and its relation button (chat when matched, like when not, the daily limit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchJobTest {

    @BeforeClass
    public static void startBackend() {
        // The returned Backend is not kept; the tests reach it only through FeedJobTest's helpers.
        Backend.start();
    }

    @Test
    public void mutualLikeShowsMatchThenChat() throws Exception {
        JsonObject me = user(true);
        JsonObject other = user(true);
        // The other user likes first, so my swipe on the feed completes the mutual like, and the
        // match screen is expected right after.
        api(other, "user/relation/like", "to_user_id", userId(me));
        Activity main = startApp(me);

        swipe(feed(main), -1);
        Activity match = until(MatchActivity.class);
        assertTrue(((TextView) match.findViewById(R.id.tv_title)).getText().toString().contains(other.get("nick_name").getAsString()));
        String matches = api(me, "user/match/list");
        // The reply is raw JSON text, checked for the exact "user_id":"…" pair. The whole reply is
        // the failure message.
        assertTrue(matches, matches.contains("\"user_id\":\"" + userId(other) + "\""));

        AppRun.tap(match.findViewById(R.id.tv_send));
        until(SingleChatActivity.class);
        // Sending from the match screen opens the chat, and the app has stored exactly one
        // conversation with the other user.
        assertEquals(1, groupsWith(other));

        // The other side cancels the match: match.cancel over the socket removes the conversation.
        api(other, "user/match/cancel", "user_id", userId(me));
        // Lets the cancel event from the socket be handled before counting again.
        AppRun.settle();
        assertEquals(0, groupsWith(other));
    }

    /** The conversations with the user the app keeps for the Messages tab. */
    private static int groupsWith(JsonObject user) throws Exception {
        // Room is read off the main thread, as the app does.
        List<MatchGroupCard> groups = Executors.newSingleThreadExecutor()
                .submit(() -> MessageCenter.getInstance().findMyMatchGroups()).get();
        int count = 0;
        for (MatchGroupCard g : groups) {
            // Counts matches instead of stopping at the first, so a duplicated conversation would
            // show as 2.
            if (userId(user).equals(g.getContactId())) count++;
        }
        return count;
    }

    @Test
    public void profileFromFeedShowsInfoLabelsAndVideos() throws Exception {
        JsonObject me = user(true);
        JsonObject other = user(true);
        // The profile later shows exactly this one label.
        api(other, "user/profile/set-label", "type", "tag", "text", "爱爬山");
        Activity home = profileOfTopCard(startApp(me), other);
        assertTrue(String.valueOf(home), home instanceof UserHomeActivity);
        assertEquals(other.get("nick_name").getAsString(), ((TextView) home.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_user_home)).getAdapter().getItemCount());
        assertEquals(1, ((TagFlowLayout) home.findViewById(R.id.tfl_label)).getAdapter().getCount());
    }

    @Test
    public void relationButtonOfMatchedUserOpensChat() throws Exception {
        JsonObject me = user(true);
        JsonObject other = user(true);
        api(other, "user/relation/like", "to_user_id", userId(me));
        api(me, "user/relation/like", "to_user_id", userId(other));
        startApp(me);
        // The match made while away is shown when the app connects; "continue" goes back.
        AppRun.tap(until(MatchActivity.class).findViewById(R.id.tv_continue));
        // The top is no longer a match screen, so a second match screen for the same match would
        // fail here.
        assertFalse("one match screen", AppRun.settle() instanceof MatchActivity);
        Activity home = relationProfile(other);
        AppRun.tap(home.findViewById(R.id.iv_relation_state));
        until(SingleChatActivity.class);
    }

    @Test
    public void relationButtonLikesUntilDailyLimitThenOpensLikeReachMax() throws Exception {
        JsonObject me = user(true);
        JsonObject first = user(true);
        JsonObject second = user(true);
        // Nineteen likes on throwaway users come before launch. The app's like of first is then
        // accepted, and its like of second is refused with LikeReachMaxDialogFragment.
        for (int i = 0; i < 19; i++) api(me, "user/relation/like", "to_user_id", userId(user(false)));
        startApp(me);
        AppRun.tap(relationProfile(first).findViewById(R.id.iv_relation_state));
        AppRun.settle();
        assertTrue(api(first, "user/relation/like-me").contains(userId(me)));

        Activity home = relationProfile(second);
        AppRun.tap(home.findViewById(R.id.iv_relation_state));
        AppRun.settle();
        // The limit dialog is shown from the child manager of the activity's first fragment, so it
        // is searched for there.
        Fragment page = ((FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        boolean shown = false;
        for (Fragment f : page.getChildFragmentManager().getFragments()) shown |= f instanceof LikeReachMaxDialogFragment;
        assertTrue(String.valueOf(page.getChildFragmentManager().getFragments()), shown);
        // The refused like never reached the backend, so second's like-me list does not include
        // me.
        assertFalse(api(second, "user/relation/like-me").contains(userId(me)));
    }

    /** A seeded user's card draws the video's cover and the avatar, and so does the profile it opens. */
    @Test
    public void seededUserDrawnOnCardAndProfile() throws Exception {
        JsonObject me = user(true);
        me.addProperty("recommend_gender", 2);   // women: the seeded Lin and Xia (the test users are men)
        Activity main = startApp(me);
        // The top card is the feed's last child.
        View card = feed(main).getChildAt(feed(main).getChildCount() - 1);
        AppRun.await("the card's cover and avatar", () -> AppRun.pictureShown(card, R.id.sdv_video_cover) && AppRun.pictureShown(card, R.id.sdv_avatar));
        // Passing null skips the check of whose card is on top.
        Activity home = profileOfTopCard(main, null);
        RecyclerView videos = home.findViewById(R.id.rv_user_home);
        AppRun.await("the profile's avatar and video", () -> AppRun.pictureShown(home.getWindow().getDecorView(), R.id.sdv_avatar)
                && videos.getChildCount() == 1 && AppRun.pictureShown(videos.getChildAt(0), R.id.sdv_video_cover));
    }

    /** The profile with its relation button, as the Messages tab's "likes me" list opens it. */
    private static Activity relationProfile(JsonObject user) {
        // Opens the profile with its relation button through the router, which also requires that
        // button to be visible.
        RouterUtil.navToUserHomeActivityShowRelation(userId(user));
        Activity home = until(UserHomeActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_relation_state).getVisibility());
        return home;
    }

    /** Taps the avatar on the feed's top card (which must be the user's, if given); returns the screen it opens. */
    private static Activity profileOfTopCard(Activity main, JsonObject user) {
        RecyclerView feed = feed(main);
        // Checked only when a user is given.
        if (user != null) assertEquals(userId(user), com.zenritia.dianxin.ui.fragment.FeedJobTest.top(feed).getUserId());
        View card = feed.getChildAt(feed.getChildCount() - 1);
        AppRun.tap(card.findViewById(R.id.sdv_avatar));
        return until(UserHomeActivity.class);
    }
}
