/*
 * Robolectric tests of commenting on a video, using the same-city helpers for users, app start and
 * authenticated Backend calls. One test comments from a same-city card, checking coins after each
 * step, including the 16-coin super comment and its refusal at 4 coins. The other opens a user's
 * comment list, posts from the composer inside it and deletes a comment. Each action is checked
 * twice: the UI state, and the Backend's comment list and coin count read back through its API.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.call;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.find;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.firstOf;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.openSameCity;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.runFor;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.start;
import static com.zenritia.dianxin.ui.fragment.SameCityJobTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.util.RouterUtil;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Comments on a feed video (plain, super comment paid in coins), the comment list, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * From a card of the same-city feed: a blank comment is refused, a plain comment and a super comment (an effect, paid in coins)
     * are stored by the stand-in, and a second super comment without enough coins goes to the recharge screen.
     */
    @Test
    public void plainAndSuperCommentOnFeedCard() throws Exception {
        Backend backend = Backend.start();
        // The author posts the video over the API; the app is never started as this user.
        JsonObject author = user(backend, "13700000001", "Cy", 2, 0);
        String videoId = call(backend, author, "video/video/post", "title=hi&video_type=2")
                .getAsJsonObject("data").get("video_id").getAsString();
        // This user starts with 20 coins, the figure coins reads back unchanged after the plain
        // comment.
        JsonObject me = user(backend, "13700000002", "Dan", 1, 20);
        Activity main = start(me);
        // the same-city page's cards (on the trial)
        Fragment feed = openSameCity(main);
        // The same-city page is entered through its trial: start, then the hint dialog's button,
        // then 4 s for the cards to load.
        AppRun.tap(feed.requireView().findViewById(R.id.tv_start_same_city));
        AppRun.settle();
        AppRun.tap(find(feed.getChildFragmentManager(), "SameCityExperienceHintDialogFragment").requireView()
                .findViewById(R.id.tv_get_experience));
        runFor(4000);
        RecyclerView cards = firstOf(feed.requireView(), RecyclerView.class);
        // Position 0 is the author's card; each composer below is opened from it.
        View card = cards.findViewHolderForAdapterPosition(0).itemView;

        // blank: nothing sent, the composer stays
        Fragment dialog = openComposer(feed, card);
        // Three spaces count as blank: the composer stays open and the Backend stores no comment.
        send(dialog, "   ");
        assertNotNull(find(feed.getChildFragmentManager(), "CmmtVideoDialogFragment"));
        assertEquals(0, comments(backend, me, videoId).size());

        // plain comment
        send(dialog, "你好");
        JsonArray stored = comments(backend, me, videoId);
        assertEquals(1, stored.size());
        assertEquals("你好", stored.get(0).getAsJsonObject().get("content").getAsString());
        // A plain comment costs nothing, so the balance is still 20.
        assertEquals(20, coins(backend, me));

        // super comment with the heart effect: 16 coins
        dialog = openComposer(feed, card);
        AppRun.tap(dialog.requireView().findViewById(R.id.ib_heart));
        AppRun.settle();
        // the first effect chosen brings the "超级心动" tips over the composer: closed with its button
        AppRun.tap(find(dialog.getChildFragmentManager(), "TipsDialogFragment").requireView().findViewById(R.id.tv_ok));
        AppRun.settle();
        send(dialog, "超级喜欢");
        assertEquals(2, comments(backend, me, videoId).size());
        // The heart super comment costs 16 coins: 20 − 16 leaves 4.
        assertEquals(4, coins(backend, me));

        // another super comment with 4 coins: errno 1012, the recharge screen, nothing stored
        dialog = openComposer(feed, card);
        AppRun.tap(dialog.requireView().findViewById(R.id.ib_rose));
        AppRun.settle();
        type(dialog, "再来");
        // Send is tapped directly so the screen that settle returns can be checked as the recharge
        // screen.
        AppRun.tap(dialog.requireView().findViewById(R.id.btn_send));
        assertEquals("RechargeCoinActivity", AppRun.settle().getClass().getSimpleName());
        assertEquals(2, comments(backend, me, videoId).size());
        assertEquals(4, coins(backend, me));
    }

    /** The comment list of a user's video shows the comments posted; one's own comment, posted from the list, is deleted. */
    @Test
    public void listShowsCommentsAndOwnCommentIsDeleted() throws Exception {
        Backend backend = Backend.start();
        JsonObject author = user(backend, "13700000003", "Eva", 2, 0);
        String videoId = call(backend, author, "video/video/post", "title=hi&video_type=2")
                .getAsJsonObject("data").get("video_id").getAsString();
        // The author's comment is posted before the second user starts, so the list opens with one
        // entry.
        call(backend, author, "video/comment/submit", "video_id=" + videoId + "&content=欢迎");
        start(user(backend, "13700000004", "Fay", 1, 0));
        RouterUtil.navToUserVideoListActivity(author.get("user_id").getAsString());
        FragmentActivity videos = (FragmentActivity) AppRun.settle();
        AppRun.tap(videos.findViewById(R.id.tv_user_video_comment_hint));
        AppRun.settle();
        Fragment list = find(videos.getSupportFragmentManager(), "CommentListDialogFragment");
        RecyclerView rv = list.requireView().findViewById(R.id.rv_comment_list);
        assertEquals(1, rv.getAdapter().getItemCount());

        // Inside the list dialog, the composer is a child fragment of that dialog.
        send(find(list.getChildFragmentManager(), "CmmtVideoDialogFragment"), "我也来");
        assertEquals(2, comments(backend, author, videoId).size());
        assertEquals(2, rv.getAdapter().getItemCount());

        // The comment left afterwards is 欢迎, so position 0 must hold the comment just posted by
        // this user.
        AppRun.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        AppRun.settle();
        AppRun.tap(find(list.getChildFragmentManager(), "CommentOptionsDialogFragment").requireView().findViewById(R.id.tv_delete));
        AppRun.settle();
        JsonArray left = comments(backend, author, videoId);
        assertEquals(1, left.size());
        assertEquals("欢迎", left.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    private static Fragment openComposer(Fragment feed, View card) {
        // The comment button is the first visible iv_comment in the card.
        AppRun.tap(first(card, R.id.iv_comment));
        AppRun.settle();
        Fragment dialog = find(feed.getChildFragmentManager(), "CmmtVideoDialogFragment");
        assertNotNull("comment composer", dialog);
        return dialog;
    }

    private static void send(Fragment dialog, String text) {
        type(dialog, text);
        AppRun.tap(dialog.requireView().findViewById(R.id.btn_send));
        AppRun.settle();
    }

    private static void type(Fragment dialog, String text) {
        AppRun.type(dialog.requireView().findViewById(R.id.et_comment), text);
    }

    private static JsonArray comments(Backend backend, JsonObject user, String videoId) throws Exception {
        // Reads data.list from the Backend's comment list for the video, as seen by the given
        // user.
        return call(backend, user, "video/comment/list", "video_id=" + videoId).getAsJsonObject("data").getAsJsonArray("list");
    }

    private static int coins(Backend backend, JsonObject user) throws Exception {
        // Reads data.coin_count from the user's profile coin call.
        return call(backend, user, "user/profile/coin", "").getAsJsonObject("data").get("coin_count").getAsInt();
    }

    /** The first shown view with the id under the root. */
    static View first(View v, int id) {
        // A view that is not VISIBLE hides its whole subtree: it returns null without looking at
        // the children.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        // Pre-order depth-first search, so the first match in child order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
