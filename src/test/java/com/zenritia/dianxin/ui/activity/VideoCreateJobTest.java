package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.MainActivity;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.ui.fragment.VideoRecordFragment;

import android.graphics.Bitmap;

import com.hwangjr.rxbus.RxBus;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.ui.fragment.LongImageVideoEditFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J20 J21 J22 J25: record (or pick) a video or photos, edit and publish it from Main's record button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCreateJobTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    private static String startLoggedIn(String phone) throws Exception {
        JsonObject login = backend.state.login("86", phone);
        login.addProperty("nick_name", "Me");
        login.addProperty("gender", 1);
        login.addProperty("avatar", "avatar.png");
        // a user who finished registration
        register(login.get("token").getAsString());
        UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
        DataRepository.ins().getHadTextQuick().set(true);
        // Android makes the providers of the merged manifest before the app starts; Robolectric does not.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // a fresh start: no home screen from an earlier test is active
        com.zenritia.dianxin.repository.MessageCenter.getInstance().setHomeActive(false);
        // a phone with its storage mounted
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return login.get("user_id").getAsString();
    }

    private static VideoRecordFragment recorder(Activity create) {
        for (Fragment f : ((FragmentActivity) create).getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoRecordFragment) return (VideoRecordFragment) f;
        }
        throw new AssertionError("no VideoRecordFragment");
    }

    @Test
    public void j20j25_recordEditAndPublish_storesVideoWithTopic() throws Exception {
        String me = startLoggedIn("13800000021");
        Activity main = AppRun.launch();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        main.findViewById(R.id.ib_video_create).performClick();
        Activity create = AppRun.settle();
        assertTrue(String.valueOf(create), create instanceof VideoCreateActivity);
        VideoRecordFragment record = recorder(create);
        record.mBinding.ivRecord.performClick();
        AppRun.settle();
        // a few seconds of recording (the minimum is 3 s)
        for (int i = 0; i < 3; i++) AppRun.settle();
        record.mBinding.ivSaveRecord.performClick();
        Activity editor = AppRun.settle();
        assertTrue(String.valueOf(editor), editor instanceof VideoEditorActivity);
        editor.findViewById(R.id.iv_next).performClick();
        Activity home = AppRun.settle();
        for (int i = 0; i < 10 && backend.state.videosOf(me).isEmpty(); i++) AppRun.settle();

        assertTrue(home instanceof MainActivity);
        List<JsonObject> videos = backend.state.videosOf(me);
        // home screens of earlier tests in this JVM stay subscribed to EventBus and publish too
        assertFalse(videos.isEmpty());
        JsonObject video = videos.get(videos.size() - 1);
        assertEquals(2, video.get("video_type").getAsInt());
        assertFalse(video.get("topic_id").getAsString().isEmpty());
        assertFalse(video.get("file_id").getAsString().isEmpty());
    }

    @Test
    public void recordButton_whilePublishing_staysOnMain() throws Exception {
        startLoggedIn("13800000022");
        Activity main = AppRun.launch();
        ApiRepository.getInstance().setHasVideoPublishing(true);
        main.findViewById(R.id.ib_video_create).performClick();
        Activity top = AppRun.settle();
        ApiRepository.getInstance().setHasVideoPublishing(false);
        assertTrue(top instanceof MainActivity);
        assertEquals("请等待发布完成再继续拍摄", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j22_threePicturesStitchedIntoALongImage_published() throws Exception {
        String me = startLoggedIn("13800000023");
        Activity main = AppRun.launch();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        main.findViewById(R.id.ib_video_create).performClick();
        Activity create = AppRun.settle();
        VideoRecordFragment record = recorder(create);
        record.mBinding.tvUploadPic.performClick();
        AppRun.settle();
        // what the picker hands back once three pictures are chosen (the gallery itself is not here)
        ArrayList<String> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff00ff00 + i);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(file.getPath());
        }
        ImagePickerModel picked = new ImagePickerModel(11101);
        picked.setSuccess(true);
        picked.setSelectedPaths(pictures);
        picked.setSelectedUris(new ArrayList<>());
        RxBus.get().post(picked);
        Activity photos = AppRun.settle();
        assertTrue(String.valueOf(photos), photos instanceof PhotoVideosActivity);
        LongImageVideoEditFragment longImage = null;
        for (Fragment f : ((FragmentActivity) photos).getSupportFragmentManager().getFragments()) {
            if (f instanceof LongImageVideoEditFragment) longImage = (LongImageVideoEditFragment) f;
        }
        AppRun.settle();
        longImage.mBinding.ivNextStep.performClick();
        Activity home = AppRun.settle();
        for (int i = 0; i < 10 && backend.state.videosOf(me).isEmpty(); i++) AppRun.settle();

        assertTrue(home instanceof MainActivity);
        List<JsonObject> videos = backend.state.videosOf(me);
        assertEquals(1, videos.size());
        assertEquals(6, videos.get(0).get("video_type").getAsInt());
        assertFalse(videos.get(0).get("music_id").getAsString().isEmpty());
        assertTrue(videos.get(0).get("video_cover").getAsString().startsWith(backend.httpHost()));
    }

    private static void register(String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.httpHost() + "/user/profile/update").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("token=" + token + "&nick_name=Me&gender=1&avatar=avatar.png").getBytes("UTF-8"));
        c.getInputStream().close();
    }
}
