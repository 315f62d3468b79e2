/*
 * Calls PayHelper.startAliPaySync with an order string and checks what it returns. With an
 * activity started through Robolectric there is one to pay from, and the result comes back unpaid
 * with status 4000. With no activity, the call returns null.
 */
package com.zenritia.dianxin.repository.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.zenritia.dianxin.model.AliPayResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Alipay through the app's PayHelper: with no Alipay here an order ends unpaid; it needs an
 * activity on top to pay from.
 */
@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {

  @Test
  public void aliPayEndsUnpaid() {
    ActivityController<Activity> top = Robolectric.buildActivity(Activity.class).setup();

    AliPayResult result = PayHelper.startAliPaySync("app_id=1&biz_content=order-42");

    assertNotNull(result);
    assertFalse(result.isPaySuccess());
    assertEquals("4000", result.getResultStatus());
    // Destroyed so the next test starts without an activity on top.
    top.destroy();
  }

  @Test
  public void noActivityOnTopGivesNoResult() {
    assertNull(PayHelper.startAliPaySync("app_id=1&biz_content=order-44"));
  }
}
