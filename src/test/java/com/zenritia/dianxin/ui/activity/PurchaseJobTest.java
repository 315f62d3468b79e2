/*
 * Walks the purchase screens reached from the mine tab (SVIP, hearts, coins) and the gift records,
 * checking orders and user fields on a backend shared by the class. PayTask's result status is set
 * per test and reset to null after each, so a payment completes only in the test that sets it;
 * elsewhere orders stay at status 0 and nothing is granted. startLoggedIn records userId, which
 * onlyOrder and the backend asserts read, so every test calls it first. Screens are reached by
 * taps through fromMine and svipPurchase, and the pay way is chosen by the tap helper.
 */
package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.ui.dialogfragment.RechargeSuccessDialogFragment;
import com.zenritia.dianxin.viewmodel.RechargeCoinViewModel;
import com.zenritia.dianxin.viewmodel.RechargeViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** SVIP, hearts, coins and gift records: nothing is paid here unless a test sets the Alipay stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PurchaseJobTest {
    private static Backend backend;
    /**
     * Set by startLoggedIn; each test logs in its own phone number, so orders never mix between
     * tests.
     */
    private String userId;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @After
    public void unpaidAgain() {
        // Runs after every test so a status set by one test never carries over into the next.
        PayTask.setResultStatusForTests(null);
    }

    /** Logs the phone's user in as after an earlier start, and starts the app on MainActivity. */
    private Activity startLoggedIn(String phone) {
        JsonObject login = AppRun.registered(backend, phone);
        // Remembered before starting so backend lookups can use it.
        userId = login.get("user_id").getAsString();
        return AppRun.startLoggedIn(login);
    }

    /** The mine tab's row of the id, tapped: returns the screen it opens. */
    private static Activity fromMine(Activity main, int id) {
        // MineJobTest.mineTab taps the mine tab and settles before the row is looked up.
        AppRun.tap(MineJobTest.mineTab(main).findViewById(id));
        return AppRun.settle();
    }

    /** The SVIP purchase, opened as a person does: the mine tab's SVIP row, then the guide's SVIP button. */
    private static Activity svipPurchase(Activity main) {
        // The SVIP row opens a guide screen, and that screen's SVIP button opens the purchase.
        AppRun.tap(fromMine(main, R.id.sil_svip).findViewById(R.id.tv_recharge_svip));
        return AppRun.settle();
    }

    /** Taps the pay way of the pay sheet the activity shows. */
    private static Activity tap(Activity activity, int id) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped; the first fragment view holding the id is
            // taken as the pay sheet.
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            if (v != null) {
                // The button has to be enabled, which the screen does once the goods have loaded.
                assertTrue("pay button enabled once the goods loaded", v.isEnabled());
                AppRun.tap(v);
                // Returns the activity shown after the tap, which may be another screen than the
                // one tapped.
                return AppRun.settle();
            }
        }
        throw new AssertionError("no pay sheet shown");
    }

    private JsonObject onlyOrder() {
        List<JsonObject> orders = backend.state.ordersOf(userId);
        // Exactly one order must exist, so one tap creating two orders fails the test.
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @Test
    public void buySvipEndsUnpaid() {
        Activity recharge = svipPurchase(startLoggedIn("13900000291"));
        assertEquals(RechargeActivity.class, recharge.getClass());
        tap(recharge, R.id.v_ali_pay);
        // The trade state in the activity's RechargeViewModel must be 5 here;
        // coinsPaidWhenTheTestSetsAlipayPaid expects 4 when paid.
        assertEquals(5, ViewModelProviders.of((FragmentActivity) recharge).get(RechargeViewModel.class).getCurrentTradeState());
        assertEquals("v1", onlyOrder().get("goods_id").getAsString());
        // Status 0 with no paid result set; is_vip stays 0 both on the backend and in UserManager.
        assertEquals(0, onlyOrder().get("status").getAsInt());
        assertEquals(0, backend.state.userCopy(userId).get("is_vip").getAsInt());
        assertTrue(!UserManager.ins().isVip());
    }

    @Test
    public void buyHeartsEndsUnpaid() {
        // without hearts, "who liked me" sends the user to buy them
        Activity recharge = tap(fromMine(startLoggedIn("13900000292"), R.id.iv_like_me), R.id.v_ali_pay);
        assertEquals(5, ViewModelProviders.of((FragmentActivity) recharge).get(RechargeViewModel.class).getCurrentTradeState());
        assertEquals(0, onlyOrder().get("status").getAsInt());
        // The heart time stays 0, so nothing was granted.
        assertEquals(0, backend.state.userCopy(userId).get("browse_liker_expire").getAsLong());
    }

    private static Object findSuccess(FragmentActivity activity) {
        // Returns the first RechargeSuccessDialogFragment among the activity's top-level
        // fragments, or null when none is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RechargeSuccessDialogFragment) return f;
        }
        return null;
    }

    @Test
    public void wechatPayNeedsWechatInstalled() {
        tap(svipPurchase(startLoggedIn("13900000294")), R.id.v_wx_pay);
        // With WeChat not installed under the test, choosing the WeChat way creates no order at
        // all.
        assertTrue(backend.state.ordersOf(userId).isEmpty());
    }

    @Test
    public void buyCoinsEndsUnpaid() {
        Activity recharge = fromMine(startLoggedIn("13900000301"), R.id.sil_coin);
        assertEquals(RechargeCoinActivity.class, recharge.getClass());
        // The leading "|" delimits each text on both sides, so "|60点币|" matches only that whole
        // text and not, say, "160点币".
        StringBuilder packs = new StringBuilder("|");
        for (Fragment f : ((FragmentActivity) recharge).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) collectText(f.getView().findViewById(R.id.rv_coin_goods), packs);
        }
        assertTrue(packs.toString(), packs.indexOf("|60点币|") >= 0 && packs.indexOf("|300点币|") >= 0);
        tap(recharge, R.id.v_ali_pay);
        assertEquals(5, ViewModelProviders.of((FragmentActivity) recharge).get(RechargeCoinViewModel.class).getCurrentTradeState());
        assertEquals(0, onlyOrder().get("status").getAsInt());
        assertEquals(0, backend.state.userCopy(userId).get("coin_count").getAsLong());
    }

    @Test
    public void coinsPaidWhenTheTestSetsAlipayPaid() {
        Activity main = startLoggedIn("13900000302");
        // Set before the coin screen opens, so the pay call returns this status.
        PayTask.setResultStatusForTests("9000");
        Activity recharge = tap(fromMine(main, R.id.sil_coin), R.id.v_ali_pay);
        assertEquals(4, ViewModelProviders.of((FragmentActivity) recharge).get(RechargeCoinViewModel.class).getCurrentTradeState());
        assertEquals(1, onlyOrder().get("status").getAsInt());
        // The backend credits 60 coins for the paid order, starting from 0.
        assertEquals(60, backend.state.userCopy(userId).get("coin_count").getAsLong());
    }

    @Test
    public void giftRecordsShowTheGiftsHeld() {
        Activity main = startLoggedIn("13900000311");
        // The second user is made directly on the backend and is only a gift partner.
        String other = backend.state.login("86", "13900000312").get("user_id").getAsString();
        // Two gifts of one kind are received and one of another kind is sent; both names must
        // appear in the list.
        backend.state.recordGift(other, userId, "2", "爱心");
        backend.state.recordGift(other, userId, "2", "爱心");
        backend.state.recordGift(userId, other, "1", "玫瑰");
        Activity gifts = fromMine(main, R.id.sil_gift);
        assertEquals(MyGiftActivity.class, gifts.getClass());
        RecyclerView list = gifts.findViewById(R.id.rv_gift);
        StringBuilder shown = new StringBuilder();
        collectText(list, shown);
        assertTrue(shown.toString(), shown.indexOf("爱心") >= 0 && shown.indexOf("玫瑰") >= 0);
    }

    private static void collectText(View v, StringBuilder into) {
        // Appends each TextView's text followed by '|', walking the tree depth-first.
        if (v instanceof TextView) into.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectText(g.getChildAt(i), into);
        }
    }
}
