/*
 * Robolectric tests of the "who liked me" entry, the invite panel and redeeming an invite code,
 * all against one Backend started for the class. Each test registers its own phone through
 * AppRun.registered and edits the returned record (browse_liker_expire, new_user). It adds likes
 * to backend.state, starts the app logged in, then moves through screens by tapping views and
 * calling AppRun.settle, which returns the activity on top. find searches nested fragment managers
 * to reach HomeMineFragment and dialogs shown from child managers. Each test uses its own phone
 * numbers so records never collide in the shared backend.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.registered;
import static com.zenritia.dianxin.AppRun.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.ClipboardUtils;
import com.zenritia.dianxin.ui.dialogfragment.BoostDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.InviteShareDialogFragment;
import com.zenritia.dianxin.ui.fragment.HomeMineFragment;
import com.zenritia.dianxin.util.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** Who liked me, invite and redeem. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LikedMeInviteJobTest {
    /** The first user the stand-in is seeded with. */
    private static final String LIN = "10001";
    /**
     * Shared by every test in the class and started once.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    /** Taps "who liked me" on the mine tab; returns the screen on top afterwards. */
    private static Activity tapLikedMe(Activity main) {
        // The mine tab has to be shown first, because HomeMineFragment's view must exist before
        // iv_like_me can be found in it.
        AppRun.tap(main.findViewById(R.id.mbbl_main).findViewById(R.id.tv_mine));
        AppRun.settle();
        AppRun.tap(find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), HomeMineFragment.class)
                .getView().findViewById(R.id.iv_like_me));
        return AppRun.settle();
    }

    @Test
    public void withHeartsSeesLikers() {
        JsonObject user = registered(backend, "13800000181");
        // The expiry is in seconds: current milliseconds / 1000 plus 86400 puts it one day ahead.
        // The record belongs to the backend, so this change reaches the app's login.
        user.addProperty("browse_liker_expire", System.currentTimeMillis() / 1000 + 86400);
        // LIN is the liker and the new user is the one liked.
        backend.state.addLike(LIN, user.get("user_id").getAsString());
        Activity likers = tapLikedMe(startLoggedIn(user));
        assertEquals(LatestLikeListActivity.class, likers.getClass());
        RecyclerView rv = likers.findViewById(R.id.rv_latest);
        assertEquals(1, rv.getAdapter().getItemCount());
        // "Lin" is the nickname of the first seeded user.
        assertEquals("Lin", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_video_nickname)).getText().toString());
        // The invite code is "I" followed by the user id; an id of 123 shows as "I123".
        assertEquals("I" + user.get("user_id").getAsString(), ((TextView) likers.findViewById(R.id.tv_invite_code)).getText().toString());
        AppRun.tap(rv.getChildAt(0));
        assertEquals(UserHomeActivity.class, AppRun.settle().getClass());
        // Opening a liker's profile records that liker's id in CacheUtils' map of clicked likers.
        assertTrue(CacheUtils.getHasClickedLikerIdMap().containsKey(LIN));
    }

    /** Who liked me, from the messages tab: the "liked you" strip, swiped left to its end and pulled on past it, opens the likers list. */
    @Test
    public void stripPulledPastItsEndOpensLikers() throws Exception {
        JsonObject user = registered(backend, "13800000183");
        user.addProperty("new_user", 0); // a new user's messages tab starts with the strip folded away
        user.addProperty("browse_liker_expire", System.currentTimeMillis() / 1000 + 86400);
        backend.state.addLike(LIN, user.get("user_id").getAsString());
        // and a liker without an avatar (the strip shows its placeholder)
        backend.state.addLike(backend.state.login("86", "13800000184").get("user_id").getAsString(), user.get("user_id").getAsString());
        Activity main = startLoggedIn(user);
        AppRun.tap(main.findViewById(R.id.mbbl_main).findViewById(R.id.tv_message));
        AppRun.settle();
        // Saves the tab with the strip to target/screenshots so it can be checked by eye.
        AppRun.screenshot(main.getWindow().getDecorView(), new java.io.File("target/screenshots/LikedMeInviteJobTest.liked-you-strip.png"));
        View strip = main.findViewById(R.id.srhl_appbar);
        swipeLeft(main, strip);
        // The first drag may only scroll the strip to its end. If main is still on top, a second
        // drag pulls past the end.
        if (AppRun.settle() == main) swipeLeft(main, strip);
        assertEquals(LatestLikeListActivity.class, AppRun.settle().getClass());
    }

    /** A finger drawn from the strip's right end 300 dp to the left, through the activity's window. */
    private static void swipeLeft(Activity activity, View strip) {
        int[] at = new int[2];
        strip.getLocationInWindow(at);
        // Starts one pixel inside the right edge so the touch lands on the strip. At xhdpi
        // (density 2), a strip at x 0 that is 720 px wide gives from 719 and to 119, so the drag
        // is -600 px. The end point never goes below 0.
        float from = at[0] + strip.getWidth() - 1;
        float to = Math.max(0, from - 300 * strip.getResources().getDisplayMetrics().density);
        // The drag runs along the strip's vertical middle with no vertical movement.
        AppRun.drag(activity.getWindow().getDecorView(), from, at[1] + strip.getHeight() / 2f, to - from, 0);
    }

    @Test
    public void withoutHeartsIsSentToBuyThem() {
        JsonObject user = registered(backend, "13800000182");
        backend.state.addLike(LIN, user.get("user_id").getAsString());
        // With no browse_liker_expire on the record, the tap leads to RechargeActivity instead of
        // the list.
        assertEquals(RechargeActivity.class, tapLikedMe(startLoggedIn(user)).getClass());
    }

    @Test
    public void copiedCodeRedeemedOnce() {
        JsonObject inviter = registered(backend, "13800000191");
        JsonObject friend = registered(backend, "13800000192");
        String code = "I" + inviter.get("user_id").getAsString();
        // the inviter copies the invite text for QQ (installed); the friend's app sends it, code and all
        Activity main = startLoggedIn(inviter);
        // Registers a package with this name in Robolectric's package manager, so the app treats
        // it as installed and tv_paste_to_qq works.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        DialogFragment invite = invitePanel(main);
        AppRun.tap(invite.getDialog().findViewById(R.id.tv_paste_to_qq));
        // The clipboard text is used as the failure message.
        assertTrue(ClipboardUtils.getText().toString(), ClipboardUtils.getText().toString().contains(code));
        AppRun.tap(invite.getDialog().findViewById(R.id.iv_close));
        // Starting as the friend makes the app read the code from the clipboard and redeem it. The
        // clipboard is then expected to be empty.
        main = startLoggedIn(friend);
        assertEquals(main.getString(R.string.boost_success), boostTitle(main));
        assertEquals("", ClipboardUtils.getText().toString());
        assertEquals(code, friend.get("invited_by").getAsString());
        // Redeeming set the inviter's expiry, which is in seconds, so it is multiplied by 1000 to
        // compare with milliseconds.
        assertTrue(inviter.get("browse_liker_expire").getAsLong() * 1000 > System.currentTimeMillis());

        // The same friend redeems the same code a second time and gets already_boost instead of
        // boost_success.
        ClipboardUtils.copyText(code);
        main = startLoggedIn(friend);
        assertEquals(main.getString(R.string.already_boost), boostTitle(main));

        main = startLoggedIn(inviter);
        invite = invitePanel(main);
        // The count stays 1 after the refused second redemption.
        assertEquals(main.getString(R.string.invite_friends_count, 1),
                ((TextView) invite.getDialog().findViewById(R.id.tv_invited_title)).getText().toString());
    }

    /** The invite panel, opened from the mine tab. */
    private static DialogFragment invitePanel(Activity main) {
        AppRun.tap(main.findViewById(R.id.mbbl_main).findViewById(R.id.tv_mine));
        AppRun.settle();
        HomeMineFragment mine = find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), HomeMineFragment.class);
        AppRun.tap(mine.getView().findViewById(R.id.cl_share));
        AppRun.settle();
        return find(mine.getChildFragmentManager().getFragments(), InviteShareDialogFragment.class);
    }

    /** The feed redeems after its loading animation reaches 60% (the permission step): it may take a settle or two. */
    /** The boost dialog's title, read; the person then closes the dialog with its button. */
    private static String boostTitle(Activity main) {
        // Polls up to ten settles. If no dialog appears, boost stays null and the getDialog call
        // below fails the test.
        DialogFragment boost = null;
        for (int i = 0; i < 10 && boost == null; i++) {
            boost = find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), BoostDialogFragment.class);
            if (boost == null) AppRun.settle();
        }
        String title = ((TextView) boost.getDialog().findViewById(R.id.tv_boost_title)).getText().toString();
        AppRun.tap(boost.getDialog().findViewById(R.id.tv_boost_got_it));
        AppRun.settle();
        return title;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        // Depth-first search in list order, and the first match wins. Child managers are searched
        // only for added fragments; a fragment that is not added is checked by its type alone.
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return (T) f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) return (T) inner;
        }
        // Returns null when no fragment matches. boostTitle depends on this to keep polling.
        return null;
    }
}
