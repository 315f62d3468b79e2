/*
 * Drives the mine tab, my home, edit profile and avatar widget screens under Robolectric against a
 * backend started once for the class, then checks both what the screens show and what
 * backend.state holds. Each test registers its own phone number, so users never overlap on the
 * shared backend. The static helpers find fragments, dialog windows, list items and picker sheets
 * in the live view tree, and each tap is followed by AppRun.settle so the next lookup sees the
 * screen the tap led to. A screen opened for a result only answers its caller through returnTo,
 * which must follow each such screen before the caller is used again.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.FragmentHomeMineBinding;
import com.zenritia.dianxin.databinding.FragmentMineHomeBinding;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.ui.adapter.UserCenterVideoAdapter;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.VideoShareDialogFragment;
import com.zenritia.dianxin.ui.fragment.HomeMineFragment;
import com.zenritia.dianxin.ui.fragment.MyHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;

import backend.Backend;

/** The mine tab and my home, edit profile, the avatar widget. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobTest {
    /**
     * Shared by every test of the class; tests keep their data apart by using different phone
     * numbers.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() {
        // Started once before any test; the asserts read backend.state to see what the app sent.
        backend = Backend.start();
    }

    /** A registered user of the stand-in (as after an earlier login) with a birthday, logged in: the app starts on MainActivity. */
    static JsonObject registered(String phone) {
        JsonObject user = AppRun.registered(backend, phone);
        // Every user from this helper has a birthday; editProfileBackWithoutBirthdayLeaves calls
        // AppRun.registered directly to get a user without one.
        user.addProperty("birthday", 788918400L);
        return user;
    }

    static Activity start(JsonObject user) {
        return AppRun.startLoggedIn(user);
    }

    /** Taps the mine tab of the bottom bar; returns the mine fragment's view. */
    static View mineTab(Activity main) {
        // The tab is looked up inside the bottom bar mbbl_main, so a view with the id tv_mine
        // elsewhere in the window is not the one tapped.
        AppRun.tap(main.findViewById(R.id.mbbl_main).findViewById(R.id.tv_mine));
        AppRun.settle();
        // Settling first lets the tab switch run, so HomeMineFragment is attached and has a view
        // to return.
        return fragment(main, HomeMineFragment.class).getView();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        // Only the activity's top-level fragments are searched, not nested child fragments; the
        // cast assumes the activity is a FragmentActivity.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        // A missing fragment fails the test here with the class name instead of returning null to
        // the caller.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The window of the dialog fragment of the class that the host shows. */
    static View dialogView(Fragment host, Class<? extends DialogFragment> cls) {
        // The dialogs are looked for in the host fragment's child fragment manager; getDialog must
        // be non-null, so the dialog has to be shown already.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static View firstWith(RecyclerView rv, int id) {
        // Only the list's attached children are scanned, so an item not laid out is not found; the
        // first child holding the id wins.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        // The message gives the id's resource entry name, for example "no item with sdv_avatar".
        throw new AssertionError("no item with " + rv.getResources().getResourceEntryName(id));
    }

    static String text(View root, int id) {
        // The id must exist under root and be a TextView; otherwise the cast or the call throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger drawn up the middle of the activity's window from 560 dp to 160 dp, as a person scrolls further down. */
    static void swipeUp(Activity activity) {
        // Distances are given in dp and multiplied by density so the drag covers the same part of
        // the 640 dp screen at any density; at xhdpi, density 2, the finger starts at 1120 px and
        // moves 800 px up.
        float dp = activity.getResources().getDisplayMetrics().density;
        View window = activity.getWindow().getDecorView();
        // dx is 0 and dy is -400 dp, so the finger ends at 160 dp, straight above where it
        // started.
        AppRun.drag(window, window.getWidth() / 2f, 560 * dp, 0, -400 * dp);
        AppRun.settle();
    }

    /** Hands a finished screen's result to the screen that opened it for one, as Android does. */
    static void returnTo(Activity caller, Activity done) {
        // The finished screen's own starting intent lets Robolectric match the earlier
        // startActivityForResult, and the code and data that screen set before finishing are
        // delivered to the caller.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppRun.settle();
    }

    static String firstText(View v) {
        // A view is checked before its children, so a TextView's text is returned even if it is
        // also a container.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        // The instanceof test runs on every round, so a plain View skips the loop and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    static View pickerSheet() {
        // Takes the most recent dialog Robolectric recorded, so it must be called while the picker
        // is the last dialog shown.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the confirm button (the last of the bar) of the shown picker sheet. */
    static void confirmPicker() {
        // The bar is taken as the parent of the first Button in the sheet, and confirm is assumed
        // to be its last child, so the bar's child order matters.
        ViewGroup bar = (ViewGroup) TextVideoJobTest.findIn(pickerSheet(), Button.class).getParent();
        AppRun.tap(bar.getChildAt(bar.getChildCount() - 1));
        AppRun.settle();
    }

    static void tapRight(View toolbar) {
        // Settling after the tap lets its effect take place: a save, a finish, or a new screen.
        AppRun.tap(toolbar.findViewById(R.id.tv_right));
        AppRun.settle();
    }

    /** Opens my home from the mine tab and its edit button; returns the edit screen. */
    static Activity editProfile(View mine) {
        AppRun.tap(mine.findViewById(R.id.tv_home));
        // The settle after tapping tv_home returns the my home activity, whose MyHomeFragment
        // binding yields the toolbar tbHome.
        tapRight(((FragmentMineHomeBinding) DataBindingUtil.getBinding(fragment(AppRun.settle(), MyHomeFragment.class).getView())).tbHome);
        // The settle after the edit button returns the edit profile screen.
        return AppRun.settle();
    }

    /** The mine tab shows the stand-in's profile and its one liker; my home lists the own video, which the user deletes. */
    @Test
    public void mineTabAndMyHomeDeleteVideo() {
        JsonObject user = registered("13800000261");
        String uid = user.get("user_id").getAsString();
        // The video and the like are added on the backend before the app starts, so the screens
        // show them on their first load.
        String videoId = backend.state.addVideo(uid, "my first video").get("video_id").getAsString();
        // A second user is registered only to like this one, making a count of one and one avatar
        // in the likers row.
        backend.state.addLike(registered("13800000260").get("user_id").getAsString(), uid);
        Activity main = start(user);
        View mine = mineTab(main);
        assertEquals("User0261", text(mine, R.id.tv_nickname));
        // startsWith allows more text after the count in the same label.
        assertTrue(text(mine, R.id.tv_like_count).startsWith("获得1个喜欢"));
        // The avatar picture loads asynchronously, so the test waits for it instead of asserting
        // at once.
        AppRun.await("the liker's avatar in the likers row",
                () -> AppRun.pictureShown(firstWith(mine.findViewById(R.id.rv_like_me), R.id.sdv_avatar), R.id.sdv_avatar));
        // This user has no is_vip, so the SVIP row shows its non-member label; avatarWidgetForSvip
        // checks the member label.
        assertEquals("开通会员", text(mine.findViewById(R.id.sil_svip), R.id.tv_setting_left));

        AppRun.tap(mine.findViewById(R.id.tv_home));
        Activity myHome = AppRun.settle();
        assertTrue(myHome instanceof MyHomeActivity);
        MyHomeFragment home = fragment(myHome, MyHomeFragment.class);
        RecyclerView videos = home.getView().findViewById(R.id.rv_user_home);
        // The list is scrolled down first, as a person would, before the video item's more button
        // is looked for among the list's attached children.
        swipeUp(myHome);
        AppRun.tap(firstWith(videos, R.id.tv_user_center_more));
        AppRun.settle();
        // The share sheet and then the confirm dialog are both shown by MyHomeFragment, hence
        // dialogView on home for each.
        AppRun.tap(dialogView(home, VideoShareDialogFragment.class).findViewById(R.id.tv_video_delete));
        AppRun.settle();
        AppRun.tap(dialogView(home, ConfirmDialogFragment.class).findViewById(R.id.tv_positive));
        AppRun.settle();
        // The deletion is checked twice: the backend holds no videos for the user, and the adapter
        // data no longer has the video id.
        assertTrue(backend.state.videosOf(uid).isEmpty());
        assertFalse(((UserCenterVideoAdapter) videos.getAdapter()).getData().stream()
                .anyMatch(f -> videoId.equals(f.videoInfo.getVideoId())));
    }

    /** My home → 更多 opens the labels screen; two labels chosen there are stored on the stand-in and shown chosen when my home opens it again. */
    @Test
    public void myHomeMoreLabelsChosenAndStored() {
        JsonObject user = registered("13800000262");
        String uid = user.get("user_id").getAsString();
        View mine = mineTab(start(user));
        AppRun.tap(mine.findViewById(R.id.tv_home));
        // The binding is kept so the same my home screen can open the labels screen again after
        // the first visit ends.
        FragmentMineHomeBinding home = DataBindingUtil.getBinding(fragment(AppRun.settle(), MyHomeFragment.class).getView());
        AppRun.tap(home.tvMoreTitle);
        Activity labels = AppRun.settle();
        assertEquals(MoreLabelsActivity.class, labels.getClass());
        // The chips sit in the rv_labels list inside the first item of rv_more_labels.
        RecyclerView chips = ((RecyclerView) labels.findViewById(R.id.rv_more_labels)).getChildAt(0).findViewById(R.id.rv_labels);
        AppRun.tap(chips.getChildAt(0));
        AppRun.tap(chips.getChildAt(1));
        // The expected value is a JSON array of the two chip texts in tap order, for example
        // ["a","b"], compared with the stored array's toString.
        String chosen = "[\"" + chipText(chips, 0) + "\",\"" + chipText(chips, 1) + "\"]";
        // Leaving with back is what stores the choice; no save button is tapped.
        labels.onBackPressed();
        AppRun.settle();
        assertEquals(chosen, backend.state.labels(uid).getAsJsonArray("more").toString());

        AppRun.tap(home.tvMoreTitle);
        chips = ((RecyclerView) AppRun.settle().findViewById(R.id.rv_more_labels)).getChildAt(0).findViewById(R.id.rv_labels);
        // On the second visit only the first two chips are selected and the third is not, so the
        // selection comes from the stored labels.
        assertTrue(chips.getChildAt(0).isSelected() && chips.getChildAt(1).isSelected() && !chips.getChildAt(2).isSelected());
    }

    private static String chipText(RecyclerView chips, int index) {
        return ((TextView) chips.getChildAt(index)).getText().toString();
    }

    /** Edit profile: nickname, signature (input screen), job (select screen), hometown (city search), avatar and background (picker, square and 3:2 crop, upload), gender and birthday (pickers) are stored and shown on my home and the mine tab; opened again, the gender cannot be changed twice. */
    @Test
    public void editProfileFields() throws Exception {
        JsonObject user = registered("13800000271");
        Activity main = start(user);
        View mine = mineTab(main);
        AppRun.tap(mine.findViewById(R.id.tv_home));
        Activity myHome = AppRun.settle();
        FragmentMineHomeBinding home = DataBindingUtil.getBinding(fragment(myHome, MyHomeFragment.class).getView());
        tapRight(home.tbHome);
        Activity edit = AppRun.settle();
        assertTrue(edit instanceof EditProfileActivity);
        ((TextView) edit.findViewById(R.id.sil_nickname).findViewById(R.id.tv_setting_right)).setText("Lily");
        AppRun.tap(edit.findViewById(R.id.sil_sign));
        Activity input = AppRun.settle();
        ((TextView) input.findViewById(R.id.et_input)).setText("Hello there");
        // The input screen's right action finishes it with the typed text, which returnTo then
        // hands to edit.
        tapRight(input.findViewById(R.id.tb_input));
        returnTo(edit, input);
        AppRun.tap(edit.findViewById(R.id.sil_job));
        Activity select = AppRun.settle();
        // The second tag of the job list is chosen; its text is the job asserted after the save.
        AppRun.tap(((ViewGroup) select.findViewById(R.id.tfl_label)).getChildAt(1));
        // The select screen's left button ends it with the chosen job as its result.
        AppRun.tap(select.findViewById(R.id.tb_select).findViewById(R.id.tv_left));
        AppRun.settle();
        returnTo(edit, select);
        AppRun.tap(edit.findViewById(R.id.sil_home));
        Activity city = AppRun.settle();
        ((TextView) city.findViewById(R.id.et_input)).setText("杭");
        AppRun.settle();
        AppRun.tap(((RecyclerView) city.findViewById(R.id.rv_search_result)).getChildAt(0));
        AppRun.settle();
        returnTo(edit, city);
        // Puts a photo into the album that the picker reads.
        TextVideoJobTest.photoInAlbum();
        AppRun.tap(edit.findViewById(R.id.sdv_avatar));
        Activity picker = AppRun.settle();
        TextVideoJobTest.pickFromAlbum(true);
        // The picker's result reaches edit, which then opens the crop screen returned by the next
        // settle.
        returnTo(edit, picker);
        Activity crop = AppRun.settle();
        // The crop's right button finishes it with the cropped picture, which returnTo hands back
        // for upload.
        tapRight(crop.findViewById(R.id.tb_photo_crop_bottom));
        returnTo(edit, crop);
        // The background goes the same way as the avatar; the upload's 3:2 shape is checked after
        // the save.
        AppRun.tap(edit.findViewById(R.id.sdv_cover_bg));
        picker = AppRun.settle();
        TextVideoJobTest.pickFromAlbum(true);
        returnTo(edit, picker);
        crop = AppRun.settle();
        tapRight(crop.findViewById(R.id.tb_photo_crop_bottom));
        returnTo(edit, crop);
        AppRun.tap(edit.findViewById(R.id.sil_gender));
        AppRun.settle();
        ((NumberPicker) TextVideoJobTest.findIn(pickerSheet(), NumberPicker.class)).setValue(1);
        confirmPicker();
        AppRun.tap(edit.findViewById(R.id.sil_birthday));
        AppRun.settle();
        ((DatePicker) TextVideoJobTest.findIn(pickerSheet(), DatePicker.class)).updateDate(1995, 5, 15);
        confirmPicker();
        // Checked before saving, so the signature must already have come back from the input
        // screen.
        assertEquals("Hello there", text(edit.findViewById(R.id.sil_sign), R.id.tv_setting_right));
        tapRight(edit.findViewById(R.id.tb_edit_profile));
        // A save that passes the checks finishes the edit screen.
        assertTrue(edit.isFinishing());
        JsonObject stored = backend.state.user(user.get("user_id").getAsString());
        assertEquals("Lily", stored.get("nick_name").getAsString());
        assertEquals("Hello there", stored.get("signature").getAsString());
        assertEquals("教育", stored.get("job").getAsString());
        assertEquals("杭州", stored.get("home").getAsString());
        assertEquals(2, stored.get("gender").getAsInt());
        // The birthday is stored in seconds: the local-time millis of that date divided by 1000.
        assertEquals(new GregorianCalendar(1995, 5, 15).getTimeInMillis() / 1000, stored.get("birthday").getAsLong());
        // Uploaded pictures are stored as URLs ending in the avatar or bg_img path and a numeric
        // .png name.
        assertTrue(stored.get("avatar").getAsString(), stored.get("avatar").getAsString().matches("http.*/oss/dx/avatar/\\d+\\.png"));
        String cover = stored.get("bg_img").getAsString();
        assertTrue(cover, cover.matches("http.*/oss/dx/bg_img/\\d+\\.png"));
        // The cover is downloaded from the backend to check its shape.
        java.awt.image.BufferedImage uploaded = javax.imageio.ImageIO.read(new java.net.URL(cover));
        // width/height must be 1.5 within 0.01, for example 900×600.
        assertEquals(1.5, uploaded.getWidth() / (double) uploaded.getHeight(), 0.01);
        assertEquals("Hello there", home.tvSig.getText().toString());
        // Tapping my home's first label opens a select screen, whose first tag is chosen and sent
        // back with the left button.
        AppRun.tap(((ViewGroup) home.tflLabel).getChildAt(0));
        Activity labels = AppRun.settle();
        View tag = ((ViewGroup) labels.findViewById(R.id.tfl_label)).getChildAt(0);
        AppRun.tap(tag);
        AppRun.tap(labels.findViewById(R.id.tb_select).findViewById(R.id.tv_left));
        AppRun.settle();
        // The first text inside the tapped tag must be among the stored "tag" labels.
        assertTrue(backend.state.labels(user.get("user_id").getAsString()).getAsJsonArray("tag").contains(new JsonPrimitive(firstText(tag))));
        // Leaves my home for the mine tab.
        AppRun.tap(home.tbHome.findViewById(R.id.tv_left));
        AppRun.settle();
        ((FragmentHomeMineBinding) DataBindingUtil.getBinding(mine)).srlMine.autoRefresh();
        AppRun.settle();
        assertEquals("Lily", text(mine, R.id.tv_nickname));
        // Clears earlier toasts so toasted only sees toasts from here on.
        ShadowToast.reset();
        edit = editProfile(mine);
        // The latest dialog is remembered before tapping gender; it is still the latest
        // afterwards, so no gender picker opened.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        AppRun.tap(edit.findViewById(R.id.sil_gender));
        AppRun.settle();
        // A second gender change is refused with this toast.
        assertTrue(toasted("性别仅可修改一次"));
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    /** Edit profile's nickname rule: an empty nickname is refused with the hint and nothing is sent. */
    @Test
    public void editProfileEmptyNicknameRefused() {
        JsonObject user = registered("13800000272");
        Activity edit = editProfile(mineTab(start(user)));
        ((TextView) edit.findViewById(R.id.sil_nickname).findViewById(R.id.tv_setting_right)).setText("");
        tapRight(edit.findViewById(R.id.tb_edit_profile));
        // The screen stays open when the nickname is empty.
        assertFalse(edit.isFinishing());
        assertTrue(toasted(edit.getString(R.string.user_home_edit_nickname_hint)));
        // The backend still holds the registered nickname, so no save was sent.
        assertEquals("User0272", backend.state.user(user.get("user_id").getAsString()).get("nick_name").getAsString());
    }

    /** Edit profile: a user with no birthday yet opens the edit screen and goes back without editing; the screen closes. */
    @Test
    public void editProfileBackWithoutBirthdayLeaves() {
        // AppRun.registered is used directly, so this user has no birthday.
        Activity edit = editProfile(mineTab(start(AppRun.registered(backend, "13800000273"))));
        AppRun.tap(edit.findViewById(R.id.tb_edit_profile).findViewById(R.id.tv_left));
        AppRun.settle();
        assertTrue(edit.isFinishing());
    }

    /** Avatar widget: a non-SVIP user's save goes to the SVIP purchase and nothing is stored. */
    @Test
    public void avatarWidgetRefusedWithoutSvip() {
        JsonObject user = registered("13800000281");
        Activity main = start(user);
        AppRun.tap(mineTab(main).findViewById(R.id.sdv_avatar));
        Activity widgets = AppRun.settle();
        assertTrue(widgets instanceof AvatarWidgetActivity);
        RecyclerView rv = widgets.findViewById(R.id.rv_widget);
        // The second widget of the list is chosen.
        AppRun.tap(rv.getChildAt(1));
        AppRun.settle();
        tapRight(widgets.findViewById(R.id.tb_widget));
        // The save sends a user without SVIP to RechargeActivity instead of storing the widget.
        assertEquals(RechargeActivity.class, AppRun.settle().getClass());
        assertFalse(backend.state.user(user.get("user_id").getAsString()).has("widget_id"));
    }

    /** Avatar widget: an SVIP user's chosen widget is stored and worn around the avatar on the mine tab. */
    @Test
    public void avatarWidgetForSvip() {
        JsonObject user = registered("13800000282");
        // is_vip and vip_expire are set before the app starts; the expiry is in seconds, 30 days
        // (86400 × 30 = 2,592,000 s) ahead.
        user.addProperty("is_vip", 1);
        user.addProperty("vip_expire", System.currentTimeMillis() / 1000 + 86400 * 30);
        Activity main = start(user);
        View mine = mineTab(main);
        assertEquals("我的会员", text(mine.findViewById(R.id.sil_svip), R.id.tv_setting_left));
        AppRun.tap(mine.findViewById(R.id.sdv_avatar));
        Activity widgets = AppRun.settle();
        RecyclerView rv = widgets.findViewById(R.id.rv_widget);
        AppRun.tap(rv.getChildAt(1));
        AppRun.settle();
        tapRight(widgets.findViewById(R.id.tb_widget));
        assertTrue(widgets.isFinishing());
        // The widget at list position 1 is stored with id "2", both on the backend and in the
        // local user model.
        assertEquals("2", backend.state.user(user.get("user_id").getAsString()).get("widget_id").getAsString());
        assertEquals("2", UserManager.ins().getUserModel().getWidgetId());
        // The widget picture loads asynchronously, hence the wait.
        AppRun.await("the widget's picture around the avatar",
                () -> AppRun.pictureShown(mine, R.id.sdv_widget));
    }
}
