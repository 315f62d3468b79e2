/*
 * Robolectric tests that drive the app's video viewers against a Backend started once for the
 * class, checking both the screens and the Backend's stored state. Most tests begin with
 * startWithMyVideo, which logs a user in, posts one video over plain HTTP (file upload, then
 * publish) and starts the app. The tests then navigate with RouterUtil or ARouter and tap through
 * sheets found by fragment tag. After each tap they call AppRun.settle, whose returned Activity
 * serves as the current screen. Every test uses its own phone number, so the users and videos that
 * backend.state returns belong to that test.
 */
package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.repository.RouterPath;
import com.zenritia.dianxin.ui.adapter.SingleVideoAdapter;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.fragment.FeedJobTest;
import com.zenritia.dianxin.util.RouterUtil;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The video viewers, a user's videos full-screen, the share sheet's save, delete and report, the picture viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoListJobTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    /** Logs in the user, gives them one published video with its file on the stand-in, and starts the app. */
    private static String[] startWithMyVideo(String phone) throws Exception {
        // The returned login JSON supplies the token for publishing and the user_id that the tests
        // navigate by.
        JsonObject login = AppRun.registered(backend, phone);
        // a phone with its storage mounted
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The video is published before the app starts, so any list screen opened later finds it
        // on the Backend.
        String videoId = postVideo(login.get("token").getAsString(), phone);
        AppRun.startLoggedIn(login);
        // Index 0 holds the user id and index 1 the video id; the tests read them as me[0] and
        // me[1].
        return new String[]{login.get("user_id").getAsString(), videoId};
    }

    /** Uploads a video file to the stand-in's storage and publishes it for the user of the token. */
    private static String postVideo(String token, String phone) throws Exception {
        // The key includes the phone, so two users' uploads in one class never share a storage
        // key.
        String key = "video/" + phone + ".mp4";
        // Stores the body "video bytes" under the key; the save test later requires the saved file
        // to hold exactly these bytes.
        call(new Request.Builder().url(backend.httpHost() + "/oss").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("key", key)
                .addFormDataPart("file", "v.mp4", RequestBody.create(MediaType.parse("video/mp4"), "video bytes"))
                .build()).build());
        // The title "my walk" is what the single-video viewer must show, and video_uri points back
        // at the uploaded key, so the app fetches the file from the Backend.
        String posted = call(new Request.Builder().url(backend.httpHost() + "/video/video/post").post(new FormBody.Builder()
                .add("token", token).add("video_type", "2").add("title", "my walk")
                .add("video_uri", backend.httpHost() + "/oss/" + key).build()).build());
        // Reads data.video_id from the publish reply; a reply without it makes this line throw and
        // fails the calling test.
        return new Gson().fromJson(posted, JsonObject.class).getAsJsonObject("data").get("video_id").getAsString();
    }

    private static String call(Request request) throws Exception {
        // Synchronous call; try-with-resources closes the response, and the body is returned
        // whatever the status code.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }

    private static Dialog dialog(Activity activity, String tag) {
        // A missing fragment fails the assertion with the tag as its message, rather than a later
        // cast or null error.
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return ((DialogFragment) f).getDialog();
    }

    @Test
    public void myVideosFullScreen_thenSaveAndDelete() throws Exception {
        String[] me = startWithMyVideo("13800000011");
        RouterUtil.navToUserVideoListActivity(me[0]);
        Activity list = AppRun.settle();
        assertTrue(list instanceof UserVideoActivity);
        ViewPager2 pager = list.findViewById(R.id.vp_video);
        // The pager shows exactly the one published video, which the delete check below brings to
        // zero.
        assertEquals(1, pager.getAdapter().getItemCount());

        // The "more" button opens the share sheet, which is looked up by its tag on the next tap.
        AppRun.tap(list.findViewById(R.id.iv_user_video_comment_more));
        AppRun.settle();
        AppRun.tap(dialog(list, "VideoShareDialogFragment").findViewById(R.id.tv_video_save));
        AppRun.settle();
        // The saved copy is expected under DCIM/Camera, as the only file there, with the uploaded
        // content.
        java.io.File[] saved = new java.io.File(com.blankj.utilcode.util.PathUtils.getExternalDcimPath(), "Camera").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertEquals("video bytes", new String(java.nio.file.Files.readAllBytes(saved[0].toPath())));
        assertTrue(AppRun.toasted("视频已保存到相册"));

        AppRun.tap(list.findViewById(R.id.iv_user_video_comment_more));
        AppRun.settle();
        AppRun.tap(dialog(list, "VideoShareDialogFragment").findViewById(R.id.tv_video_delete));
        AppRun.settle();
        // The confirm dialog is found by type among all fragments rather than by tag, and its
        // positive button is tapped.
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialogFragment) AppRun.tap(((DialogFragment) f).getDialog().findViewById(R.id.tv_positive));
        }
        AppRun.settle();
        // Deletion must reach both the Backend and the open pager's adapter.
        assertTrue(backend.state.videosOf(me[0]).isEmpty());
        assertEquals(0, pager.getAdapter().getItemCount());
    }

    @Test
    public void reportAnothersVideo_storesTheReport() throws Exception {
        startWithMyVideo("13800000012");
        // The second user is logged in on the Backend only; the app stays logged in as the first
        // user, so the video is someone else's.
        JsonObject other = backend.state.login("86", "13800000013");
        String videoId = postVideo(other.get("token").getAsString(), "13800000013");
        RouterUtil.navToUserVideoListActivity(other.get("user_id").getAsString());
        Activity list = AppRun.settle();
        assertEquals(1, ((ViewPager2) list.findViewById(R.id.vp_video)).getAdapter().getItemCount());
        AppRun.tap(list.findViewById(R.id.iv_user_video_comment_more));
        AppRun.settle();
        AppRun.tap(dialog(list, "VideoShareDialogFragment").findViewById(R.id.tv_video_report));
        AppRun.settle();
        Fragment report = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("ReportDialogFragment");
        AppRun.tap(report.getView().findViewById(R.id.tv_report_reason1));
        AppRun.settle();
        // The newest report is the last in the list; tapping the first reason must store type "1"
        // against the video's owner.
        JsonObject stored = backend.state.reports().get(backend.state.reports().size() - 1);
        assertEquals(other.get("user_id").getAsString(), stored.get("to_user_id").getAsString());
        assertEquals("1", stored.get("type").getAsString());
    }

    @Test
    public void chatPictureFullScreen_savedIntoTheGallery() throws Exception {
        startWithMyVideo("13800000014");
        // A 300×400 solid-colour JPEG is uploaded, and the saved file must match these bytes
        // exactly, so saving must keep the downloaded bytes rather than re-encode them.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(300, 400, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3070c0);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        call(new Request.Builder().url(backend.httpHost() + "/oss").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("key", "chat/p.jpg")
                .addFormDataPart("file", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()))
                .build()).build());
        Activity main = AppRun.settle();
        RouterUtil.navToImageDetailActivity(main, null, backend.httpHost() + "/oss/chat/p.jpg", 1);
        Activity detail = AppRun.settle();
        assertTrue(String.valueOf(detail), detail instanceof ImageDetailActivity);
        View photo = detail.findViewById(R.id.pdv_detail);
        // a long press on the picture shown, as a person would make it
        assertTrue(photo.isShown() && photo.getWidth() > 0 && photo.getHeight() > 0);
        // The long press opens the picture's "more" sheet, found next by its tag.
        photo.performLongClick();
        AppRun.settle();
        Fragment more = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("ImageDetailMoreDialogFragment");
        // The first child of the sheet's root is tapped, and a saved file must then appear, so
        // that child has to be the save entry.
        AppRun.tap(((android.view.ViewGroup) more.getView()).getChildAt(0));
        AppRun.settle();
        // This save lands directly in DCIM, not in its Camera subfolder, as the only file there.
        java.io.File[] saved = new java.io.File(com.blankj.utilcode.util.PathUtils.getExternalDcimPath()).listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        org.junit.Assert.assertArrayEquals(jpeg.toByteArray(), java.nio.file.Files.readAllBytes(saved[0].toPath()));
        assertTrue(AppRun.toasted("已保存到相册"));
    }

    @Test
    public void viewersOpenOnTheStandInsVideos() throws Exception {
        String[] me = startWithMyVideo("13800000015");
        // Takes the top card of the feed on the settled screen; its user's video list feeds the
        // details screen.
        FeedModel card = FeedJobTest.top(FeedJobTest.feed(AppRun.settle()));
        RouterUtil.navToHomeVideoDetailsActivity(card.getUserId(), new ArrayList<>(card.getTotalVideoList()), 0);
        Activity details = AppRun.settle();
        assertTrue(String.valueOf(details), details instanceof HomeVideoDetailsActivity);
        // The details screen must show the title of that user's first video on the Backend.
        assertTrue(shows(details.getWindow().getDecorView(), backend.state.videosOf(card.getUserId()).get(0).get("video_title").getAsString()));

        ARouter.getInstance().build(RouterPath.SINGLE_VIDEO_VIEWER_PAGE)
                .withString("video_id", me[1]).navigation();
        Activity single = AppRun.settle();
        assertTrue(String.valueOf(single), single instanceof SingleVideoViewerActivity);
        assertTrue(shows(single.getWindow().getDecorView(), "my walk"));

        RouterUtil.navToChatTopicVideoDemoActivity(me[1], "1", "walks", "a walk", 0);
        Activity topic = AppRun.settle();
        assertTrue(String.valueOf(topic), topic instanceof TopicSingleVideoDemoActivity);
        RecyclerView rv = topic.findViewById(R.id.rv_topic_video_demo);
        // The topic demo list lays out one row, whose adapter item is the published video.
        assertEquals(1, rv.getChildCount());
        assertEquals(me[1], ((SingleVideoAdapter) rv.getAdapter()).getItem(0).videoInfo.getVideoId());
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the given text. isShown also
     * requires every ancestor to be visible, so hidden copies don't count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
