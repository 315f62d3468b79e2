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

import com.facebook.drawee.view.SimpleDraweeView;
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

/** J26 the mine tab and my home, J27 edit profile, J28 the avatar widget (issue 31). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobTest {
    static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    /** A registered user of the stand-in (as after an earlier login) with a birthday, logged in: the app starts on MainActivity. */
    static JsonObject registered(String phone) {
        JsonObject user = AppRun.registered(backend, phone);
        user.addProperty("birthday", 788918400L);
        return user;
    }

    static Activity start(JsonObject user) {
        return AppRun.startLoggedIn(user);
    }

    /** Taps the mine tab of the bottom bar; returns the mine fragment's view. */
    static View mineTab(Activity main) {
        main.findViewById(R.id.mbbl_main).findViewById(R.id.tv_mine).performClick();
        AppRun.settle();
        return fragment(main, HomeMineFragment.class).getView();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The window of the dialog fragment of the class that the host shows. */
    static View dialogView(Fragment host, Class<? extends DialogFragment> cls) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static View firstWith(RecyclerView rv, int id) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no item with " + rv.getResources().getResourceEntryName(id));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Hands a finished screen's result to the screen that opened it for one, as Android does. */
    static void returnTo(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppRun.settle();
    }

    static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    static View pickerSheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the confirm button (the last of the bar) of the shown picker sheet. */
    static void confirmPicker() {
        ViewGroup bar = (ViewGroup) TextVideoJobTest.findIn(pickerSheet(), Button.class).getParent();
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        AppRun.settle();
    }

    static void tapRight(View toolbar) {
        toolbar.findViewById(R.id.tv_right).performClick();
        AppRun.settle();
    }

    /** J26: the mine tab shows the stand-in's profile; my home lists the own video, which the user deletes. */
    @Test
    public void mineTabAndMyHomeDeleteVideo() {
        JsonObject user = registered("13800000261");
        String uid = user.get("user_id").getAsString();
        String videoId = backend.state.addVideo(uid, "my first video").get("video_id").getAsString();
        Activity main = start(user);
        View mine = mineTab(main);
        assertEquals("User0261", text(mine, R.id.tv_nickname));
        assertEquals("开通会员", text(mine.findViewById(R.id.sil_svip), R.id.tv_setting_left));

        mine.findViewById(R.id.tv_home).performClick();
        Activity myHome = AppRun.settle();
        assertTrue(myHome instanceof MyHomeActivity);
        MyHomeFragment home = fragment(myHome, MyHomeFragment.class);
        RecyclerView videos = home.getView().findViewById(R.id.rv_user_home);
        firstWith(videos, R.id.tv_user_center_more).performClick();
        AppRun.settle();
        dialogView(home, VideoShareDialogFragment.class).findViewById(R.id.tv_video_delete).performClick();
        AppRun.settle();
        dialogView(home, ConfirmDialogFragment.class).findViewById(R.id.tv_positive).performClick();
        AppRun.settle();
        assertTrue(backend.state.videosOf(uid).isEmpty());
        assertFalse(((UserCenterVideoAdapter) videos.getAdapter()).getData().stream()
                .anyMatch(f -> videoId.equals(f.videoInfo.getVideoId())));
    }

    /** J26: my home → 更多 opens the labels screen; two labels chosen there are stored on the stand-in and shown chosen when my home opens it again. */
    @Test
    public void myHomeMoreLabelsChosenAndStored() {
        JsonObject user = registered("13800000262");
        String uid = user.get("user_id").getAsString();
        View mine = mineTab(start(user));
        mine.findViewById(R.id.tv_home).performClick();
        FragmentMineHomeBinding home = DataBindingUtil.getBinding(fragment(AppRun.settle(), MyHomeFragment.class).getView());
        home.tvMoreTitle.performClick();
        Activity labels = AppRun.settle();
        assertEquals(MoreLabelsActivity.class, labels.getClass());
        RecyclerView chips = ((RecyclerView) labels.findViewById(R.id.rv_more_labels)).getChildAt(0).findViewById(R.id.rv_labels);
        AppRun.tap(chips.getChildAt(0));
        AppRun.tap(chips.getChildAt(1));
        String chosen = "[\"" + chipText(chips, 0) + "\",\"" + chipText(chips, 1) + "\"]";
        labels.onBackPressed();
        AppRun.settle();
        assertEquals(chosen, backend.state.labels(uid).getAsJsonArray("more").toString());

        home.tvMoreTitle.performClick();
        chips = ((RecyclerView) AppRun.settle().findViewById(R.id.rv_more_labels)).getChildAt(0).findViewById(R.id.rv_labels);
        assertTrue(chips.getChildAt(0).isSelected() && chips.getChildAt(1).isSelected() && !chips.getChildAt(2).isSelected());
    }

    private static String chipText(RecyclerView chips, int index) {
        return ((TextView) chips.getChildAt(index)).getText().toString();
    }

    /** J27: nickname, signature (input screen), job (select screen), hometown (city search), avatar and background (picker, square and 3:2 crop, upload), gender and birthday (pickers) are stored and shown on my home and the mine tab; opened again, the gender cannot be changed twice. */
    @Test
    public void editProfileFields() throws Exception {
        JsonObject user = registered("13800000271");
        Activity main = start(user);
        View mine = mineTab(main);
        mine.findViewById(R.id.tv_home).performClick();
        Activity myHome = AppRun.settle();
        FragmentMineHomeBinding home = DataBindingUtil.getBinding(fragment(myHome, MyHomeFragment.class).getView());
        tapRight(home.tbHome);
        Activity edit = AppRun.settle();
        assertTrue(edit instanceof EditProfileActivity);
        ((TextView) edit.findViewById(R.id.sil_nickname).findViewById(R.id.tv_setting_right)).setText("Lily");
        edit.findViewById(R.id.sil_sign).performClick();
        Activity input = AppRun.settle();
        ((TextView) input.findViewById(R.id.et_input)).setText("Hello there");
        tapRight(input.findViewById(R.id.tb_input));
        returnTo(edit, input);
        edit.findViewById(R.id.sil_job).performClick();
        Activity select = AppRun.settle();
        ((ViewGroup) select.findViewById(R.id.tfl_label)).getChildAt(1).performClick();
        select.findViewById(R.id.tb_select).findViewById(R.id.tv_left).performClick();
        AppRun.settle();
        returnTo(edit, select);
        edit.findViewById(R.id.sil_home).performClick();
        Activity city = AppRun.settle();
        ((TextView) city.findViewById(R.id.et_input)).setText("杭");
        AppRun.settle();
        ((RecyclerView) city.findViewById(R.id.rv_search_result)).getChildAt(0).performClick();
        AppRun.settle();
        returnTo(edit, city);
        TextVideoJobTest.photoInAlbum();
        edit.findViewById(R.id.sdv_avatar).performClick();
        Activity picker = AppRun.settle();
        TextVideoJobTest.pickFromAlbum(true);
        returnTo(edit, picker);
        Activity crop = AppRun.settle();
        tapRight(crop.findViewById(R.id.tb_photo_crop_bottom));
        returnTo(edit, crop);
        edit.findViewById(R.id.sdv_cover_bg).performClick();
        picker = AppRun.settle();
        TextVideoJobTest.pickFromAlbum(true);
        returnTo(edit, picker);
        crop = AppRun.settle();
        tapRight(crop.findViewById(R.id.tb_photo_crop_bottom));
        returnTo(edit, crop);
        edit.findViewById(R.id.sil_gender).performClick();
        AppRun.settle();
        ((NumberPicker) TextVideoJobTest.findIn(pickerSheet(), NumberPicker.class)).setValue(1);
        confirmPicker();
        edit.findViewById(R.id.sil_birthday).performClick();
        AppRun.settle();
        ((DatePicker) TextVideoJobTest.findIn(pickerSheet(), DatePicker.class)).updateDate(1995, 5, 15);
        confirmPicker();
        assertEquals("Hello there", text(edit.findViewById(R.id.sil_sign), R.id.tv_setting_right));
        tapRight(edit.findViewById(R.id.tb_edit_profile));
        assertTrue(edit.isFinishing());
        JsonObject stored = backend.state.user(user.get("user_id").getAsString());
        assertEquals("Lily", stored.get("nick_name").getAsString());
        assertEquals("Hello there", stored.get("signature").getAsString());
        assertEquals("教育", stored.get("job").getAsString());
        assertEquals("杭州", stored.get("home").getAsString());
        assertEquals(2, stored.get("gender").getAsInt());
        assertEquals(new GregorianCalendar(1995, 5, 15).getTimeInMillis() / 1000, stored.get("birthday").getAsLong());
        assertTrue(stored.get("avatar").getAsString(), stored.get("avatar").getAsString().matches("http.*/oss/dx/avatar/\\d+\\.png"));
        String cover = stored.get("bg_img").getAsString();
        assertTrue(cover, cover.matches("http.*/oss/dx/bg_img/\\d+\\.png"));
        java.awt.image.BufferedImage uploaded = javax.imageio.ImageIO.read(new java.net.URL(cover));
        assertEquals(1.5, uploaded.getWidth() / (double) uploaded.getHeight(), 0.01);
        assertEquals("Hello there", home.tvSig.getText().toString());
        ((ViewGroup) home.tflLabel).getChildAt(0).performClick();
        Activity labels = AppRun.settle();
        View tag = ((ViewGroup) labels.findViewById(R.id.tfl_label)).getChildAt(0);
        tag.performClick();
        labels.findViewById(R.id.tb_select).findViewById(R.id.tv_left).performClick();
        AppRun.settle();
        assertTrue(backend.state.labels(user.get("user_id").getAsString()).getAsJsonArray("tag").contains(new JsonPrimitive(firstText(tag))));
        home.tbHome.findViewById(R.id.tv_left).performClick();
        AppRun.settle();
        ((FragmentHomeMineBinding) DataBindingUtil.getBinding(mine)).srlMine.autoRefresh();
        AppRun.settle();
        assertEquals("Lily", text(mine, R.id.tv_nickname));
        ShadowToast.reset();
        com.zenritia.dianxin.util.RouterUtil.navToEditProfileActivity(main);
        edit = AppRun.settle();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.sil_gender).performClick();
        AppRun.settle();
        assertTrue(toasted("性别仅可修改一次"));
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    /** J27 nickname rule: an empty nickname is refused with the hint and nothing is sent. */
    @Test
    public void editProfileEmptyNicknameRefused() {
        JsonObject user = registered("13800000272");
        start(user);
        com.zenritia.dianxin.util.RouterUtil.navToEditProfileActivity(AppRun.settle());
        Activity edit = AppRun.settle();
        ((TextView) edit.findViewById(R.id.sil_nickname).findViewById(R.id.tv_setting_right)).setText("");
        tapRight(edit.findViewById(R.id.tb_edit_profile));
        assertFalse(edit.isFinishing());
        assertTrue(toasted(edit.getString(R.string.user_home_edit_nickname_hint)));
        assertEquals("User0272", backend.state.user(user.get("user_id").getAsString()).get("nick_name").getAsString());
    }

    /** J28: a non-SVIP user's save goes to the SVIP purchase and nothing is stored. */
    @Test
    public void avatarWidgetRefusedWithoutSvip() {
        JsonObject user = registered("13800000281");
        Activity main = start(user);
        mineTab(main).findViewById(R.id.sdv_avatar).performClick();
        Activity widgets = AppRun.settle();
        assertTrue(widgets instanceof AvatarWidgetActivity);
        RecyclerView rv = widgets.findViewById(R.id.rv_widget);
        rv.getChildAt(1).performClick();
        AppRun.settle();
        tapRight(widgets.findViewById(R.id.tb_widget));
        assertEquals(RechargeActivity.class, AppRun.settle().getClass());
        assertFalse(backend.state.user(user.get("user_id").getAsString()).has("widget_id"));
    }

    /** J28: an SVIP user's chosen widget is stored and worn around the avatar on the mine tab. */
    @Test
    public void avatarWidgetForSvip() {
        JsonObject user = registered("13800000282");
        user.addProperty("is_vip", 1);
        user.addProperty("vip_expire", System.currentTimeMillis() / 1000 + 86400 * 30);
        Activity main = start(user);
        View mine = mineTab(main);
        assertEquals("我的会员", text(mine.findViewById(R.id.sil_svip), R.id.tv_setting_left));
        mine.findViewById(R.id.sdv_avatar).performClick();
        Activity widgets = AppRun.settle();
        RecyclerView rv = widgets.findViewById(R.id.rv_widget);
        rv.getChildAt(1).performClick();
        AppRun.settle();
        tapRight(widgets.findViewById(R.id.tb_widget));
        assertTrue(widgets.isFinishing());
        assertEquals("2", backend.state.user(user.get("user_id").getAsString()).get("widget_id").getAsString());
        assertEquals("2", UserManager.ins().getUserModel().getWidgetId());
        AppRun.await("the widget's picture around the avatar",
                () -> ((SimpleDraweeView) mine.findViewById(R.id.sdv_widget)).getHierarchy().hasImage());
    }
}
