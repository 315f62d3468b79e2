package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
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

/** J18 who liked me, J19 invite and redeem (issue 28). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LikedMeInviteJobTest {
    /** The first user the stand-in is seeded with. */
    private static final String LIN = "10001";

    @BeforeClass
    public static void startBackend() {
        MineJobTest.backend = Backend.start();
    }

    /** J18: a user with hearts sees who liked them; a tap opens the liker's home and is remembered. */
    @Test
    public void likersWithHearts() {
        JsonObject user = MineJobTest.registered("13800000181");
        user.addProperty("browse_liker_expire", System.currentTimeMillis() / 1000 + 86400);
        MineJobTest.backend.state.addLike(LIN, user.get("user_id").getAsString());
        Activity main = MineJobTest.start(user);
        MineJobTest.mineTab(main).findViewById(R.id.iv_like_me).performClick();
        Activity likers = AppRun.settle();
        assertTrue(likers instanceof LatestLikeListActivity);
        RecyclerView rv = likers.findViewById(R.id.rv_latest);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        assertEquals(UserHomeActivity.class, AppRun.settle().getClass());
        assertTrue(CacheUtils.getHasClickedLikerIdMap().containsKey(LIN));
    }

    /** J18: without hearts the list sends the user to buy them. */
    @Test
    public void likersExpiredSendsToBuyHearts() {
        JsonObject user = MineJobTest.registered("13800000182");
        MineJobTest.backend.state.addLike(LIN, user.get("user_id").getAsString());
        Activity main = MineJobTest.start(user);
        MineJobTest.mineTab(main).findViewById(R.id.iv_like_me).performClick();
        assertEquals(RechargeActivity.class, AppRun.settle().getClass());
    }

    /** J19: a copied invite code is redeemed on the feed's first load, once; the inviter sees the friend. */
    @Test
    public void redeemInviteCodeOnce() {
        JsonObject inviter = MineJobTest.registered("13800000191");
        JsonObject friend = MineJobTest.registered("13800000192");
        String code = "I" + inviter.get("user_id").getAsString();

        ClipboardUtils.copyText(code);
        Activity main = MineJobTest.start(friend);
        assertEquals(main.getString(R.string.boost_success), boostTitle(main));
        assertEquals("", String.valueOf(ClipboardUtils.getText()));
        assertEquals(code, friend.get("invited_by").getAsString());
        assertTrue(inviter.get("browse_liker_expire").getAsLong() * 1000 > System.currentTimeMillis());

        ClipboardUtils.copyText(code);
        main = MineJobTest.start(friend);
        assertEquals(main.getString(R.string.already_boost), boostTitle(main));

        main = MineJobTest.start(inviter);
        HomeMineFragment mine = MineJobTest.fragment(main, HomeMineFragment.class);
        mine.getView().findViewById(R.id.cl_share).performClick();
        AppRun.settle();
        View dialog = MineJobTest.dialogView(mine, InviteShareDialogFragment.class);
        assertEquals(main.getString(R.string.invite_friends_count, 1), MineJobTest.text(dialog, R.id.tv_invited_title));
    }

    private static String boostTitle(Activity main) {
        DialogFragment boost = find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), BoostDialogFragment.class);
        return MineJobTest.text(boost.getDialog().getWindow().getDecorView(), R.id.tv_boost_title);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return (T) f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) return (T) inner;
        }
        return null;
    }
}
