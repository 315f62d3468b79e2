/*
 * Covers the settings screen, a push message and its notification, and a web page's JS bridge,
 * driving the app under Robolectric against a backend started once for the class. startLoggedIn
 * sets new_user to 0 on the login data and records userId for the backend asserts. openSettings
 * reads the phone field, so each settings test sets phone before calling it. Settings rows are
 * addressed by their index in the content root, so these tests depend on the layout's row order.
 */
package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.js.AndroidJSInterface;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.util.RouterUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** Settings, opening a push, a web page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsWebPushJobTest {
    private static Backend backend;
    private String userId;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    private Activity startLoggedIn(String phone) {
        JsonObject login = AppRun.registered(backend, phone);
        // new_user is set to 0 on the login data before the app starts with it.
        login.addProperty("new_user", 0);
        userId = login.get("user_id").getAsString();
        return AppRun.startLoggedIn(login);
    }

    /** The settings screen, opened from the Mine tab; its rows in layout order. */
    private Activity openSettings() {
        // Reads the phone field, which the calling test must set first.
        Activity main = startLoggedIn(phone);
        AppRun.tap(main.findViewById(R.id.tv_mine));
        AppRun.settle();
        // The mine tab's settings row opens the settings screen, returned by the next settle.
        AppRun.tap(main.findViewById(R.id.sil_setting));
        Activity setting = AppRun.settle();
        assertEquals(SettingActivity.class, setting.getClass());
        return setting;
    }

    private String phone;

    private static View row(Activity setting, int index) {
        // Rows are taken by position among the children of the content view's first child; the
        // tests use 1 for all, 3 for women only, 4 for notifications and 11 for logout.
        ViewGroup root = (ViewGroup) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(index);
    }

    @Test
    public void feedGenderFilterIsStoredOnTheBackend() {
        phone = "13900000321";
        Activity setting = openSettings();
        AppRun.tap(row(setting, 3)); // women only
        AppRun.settle();
        // Women only is stored as recommend_gender 2.
        assertEquals(2, backend.state.userCopy(userId).get("recommend_gender").getAsInt());
    }

    /** A user whose feed filter is "all" picks women only, then all again; the backend holds all again. */
    @Test
    public void feedGenderFilterChangedBackIsStored() throws Exception {
        phone = "13900000324";
        // The backend user gets recommend_gender 3 before the app starts, so the screen opens with
        // "all" chosen.
        backend.state.login("86", phone).addProperty("recommend_gender", 3);
        Activity setting = openSettings();
        AppRun.tap(row(setting, 3)); // women only
        AppRun.settle();
        // Without this wait the second tap would fall inside the 3 s limit and the stored value
        // would stay 2.
        Thread.sleep(3100); // the screen takes one change per 3 s
        AppRun.tap(row(setting, 1)); // all
        AppRun.settle();
        assertEquals(3, backend.state.userCopy(userId).get("recommend_gender").getAsInt());
    }

    @Test
    public void notificationSwitchesTakeEffect() {
        phone = "13900000322";
        Activity setting = openSettings();
        AppRun.tap(row(setting, 4));
        Activity notif = AppRun.settle();
        assertEquals(NotificationSettingActivity.class, notif.getClass());
        android.widget.CompoundButton match = notif.findViewById(R.id.sc_match);
        // The match switch starts on, as the backend holds it.
        assertTrue("match notification on as the backend holds it", match.isChecked());
        AppRun.tap(match);
        AppRun.settle();
        AppRun.tap(notif.findViewById(R.id.sc_vibrate));
        AppRun.settle();
        // The match switch is sent to the backend as match_notify 0, while the vibrate switch only
        // changes IMManager locally.
        assertEquals(0, backend.state.userCopy(userId).get("match_notify").getAsInt());
        assertFalse(IMManager.ins().isVibrateEnabled());
    }

    @Test
    public void logoutReturnsToLoginWithTheTokenGone() {
        phone = "13900000323";
        Activity setting = openSettings();
        AppRun.tap(row(setting, 11));
        Activity shown = AppRun.settle();
        assertEquals(LoginActivity.class, shown.getClass());
        // After logout the app shows the login screen and UserManager has no token.
        assertTrue(TextUtils.isEmpty(UserManager.ins().getToken()));
    }

    @Test
    public void pushClientIdIsSentAndATapOpensThePushedScreen() throws Exception {
        Activity main = startLoggedIn("13900000331");
        assertEquals(com.zenritia.dianxin.MainActivity.class, main.getClass());
        // The client id the push SDK reports must have reached the backend during start.
        assertEquals(PushManager.getInstance().getClientid(main), backend.state.userCopy(userId).get("client_id").getAsString());
        // The payload's schema names the user home of user 10001, and its title and text must
        // appear on the posted notification.
        assertTrue(backend.state.pushToDevice(userId, "{\"schema\":\"dianxin://dianxin/user?user_id=10001\",\"title\":\"有人喜欢你\",\"text\":\"去看看TA的主页\"}"));
        AppRun.settle();
        List<Notification> posted = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("有人喜欢你", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("去看看TA的主页", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // Sending the notification's PendingIntent plays the user's tap on it.
        posted.get(0).contentIntent.send();
        Activity shown = AppRun.settle();
        assertEquals(UserHomeActivity.class, shown.getClass());
        // The user_id from the schema's query reaches the opened screen as an intent extra.
        assertEquals("10001", shown.getIntent().getStringExtra("user_id"));
    }

    @Test
    public void webPageRunSchemaOpensTheNamedScreen() throws Exception {
        startLoggedIn("13900000341");
        // The page is served by the backend's own HTTP host.
        RouterUtil.navToCommonWebActivity(backend.httpHost() + "/web/app/manual", "");
        Activity web = AppRun.settle();
        assertEquals(DxWebActivity.class, web.getClass());
        WebView webView = findWebView(web.getWindow().getDecorView());
        assertNotNull(webView);
        // the page fills the screen below the bar, whose title is the page's
        assertEquals(web.findViewById(R.id.fl_web_container).getHeight(), webView.getHeight());
        android.widget.TextView title = web.findViewById(R.id.tv_title);
        assertFalse(TextUtils.isEmpty(title.getText()));
        // The bar's title is the page's title, shown non-empty on a single line.
        assertEquals(1, title.getLineCount());
        // Writes the rendered window to target/screenshots for a person to look at.
        AppRun.screenshot(web.getWindow().getDecorView(), new java.io.File("target/screenshots/SettingsWebPushJobTest.web-page.png"));
        // The bridge object the page reaches under the JS name "android".
        AndroidJSInterface bridge = (AndroidJSInterface) shadowOf(webView).getJavascriptInterface("android");
        // The message has the shape a page sends: command runSchema with one schema in data, and
        // no reply wanted.
        bridge.postMessage("{\"id\":1,\"command\":\"runSchema\",\"data\":[\"dianxin://dianxin/recharegecoin\"],\"reply\":false}");
        Activity shown = AppRun.settle();
        assertEquals(RechargeCoinActivity.class, shown.getClass());
    }

    /**
     * Depth-first search from v; returns the first WebView found, or null when the tree has none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
