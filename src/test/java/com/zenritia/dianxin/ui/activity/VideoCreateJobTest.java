/*
 * Tests making videos from MainActivity's record button under Robolectric: recording with a topic
 * and prop, trimming a gallery video, turning three pictures into a photo movie or a stitched long
 * image, and the refusals along the way. One Backend is started per class and kept in a static
 * field. Each test registers its own phone number, so per-user video lists do not mix between
 * tests. The nested Gallery ContentProvider is registered under the "media" authority and serves a
 * static file list as the device media store; TextVideoJobTest fills it too. The helpers poll
 * AppRun.settle(), walk view trees, read private fields by reflection and drag through a view's
 * root window.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.toasted;
import static com.zenritia.dianxin.ui.activity.TextVideoJobTest.dialogRoots;
import static com.zenritia.dianxin.ui.activity.TextVideoJobTest.findIn;
import static com.zenritia.dianxin.ui.activity.TextVideoJobTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.MainActivity;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.picker.widgets.DxCheckView;
import com.zenritia.dianxin.common.picker.widgets.GridMediaView;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.tencent.ugc.TXVideoEditer;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.BitmapStitchHelper;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.util.DownloadMusicUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenritia.dianxin.ui.adapter.PickMusicAdapter;
import com.zenritia.dianxin.ui.dialogfragment.PickMusicDialogFragment;
import com.zenritia.dianxin.ui.fragment.LongImageVideoEditFragment;
import com.zenritia.dianxin.ui.fragment.VideoEditorFragment;
import com.zenritia.dianxin.ui.fragment.VideoRecordFragment;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.RangeSliderViewContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import backend.Backend;

/** Record (or pick) a video or photos, edit and publish it from Main's record button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCreateJobTest {
    /**
     * Shared by every test in the class; tests keep apart only through their distinct users.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    /**
     * Also marks the quick text as done so launch opens MainActivity, and reports external storage
     * as mounted for the recorder and picker.
     */
    private static String startLoggedIn(String phone) throws Exception {
        JsonObject login = AppRun.registered(backend, phone);
        UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
        DataRepository.ins().getHadTextQuick().set(true);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        return login.get("user_id").getAsString();
    }

    /** Main's record button pressed; the recorder on top. */
    private static VideoRecordFragment openRecorder() {
        Activity main = AppRun.launch();
        // The activity's string form is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        AppRun.tap(main.findViewById(R.id.ib_video_create));
        Activity create = AppRun.settle();
        assertTrue(String.valueOf(create), create instanceof VideoCreateActivity);
        return (VideoRecordFragment) fragment(((FragmentActivity) create).getSupportFragmentManager(), VideoRecordFragment.class);
    }

    /** The newest video of the user on the stand-in, after letting the publish run. */
    private static JsonObject published(String me) {
        // Up to 10 settles are given for the publish to reach the Backend; the last list entry is
        // taken as the newest.
        for (int i = 0; i < 10 && backend.state.videosOf(me).isEmpty(); i++) AppRun.settle();
        List<JsonObject> videos = backend.state.videosOf(me);
        assertFalse(videos.isEmpty());
        return videos.get(videos.size() - 1);
    }

    @Test
    public void recordEditAndPublish_storesVideoWithTopic() throws Exception {
        String me = startLoggedIn("13800000021");
        VideoRecordFragment record = openRecorder();
        // the topic "今天的我" (id 3) picked from the topic list
        AppRun.tap(record.mBinding.tvTopic);
        AppRun.settle();
        ViewGroup topics = null;
        for (View r : dialogRoots()) if (topics == null) topics = r.findViewById(R.id.rv_topic_list);
        assertTrue(textOf(topics).contains("今天的我"));
        // Every row whose text contains the topic name is tapped; other rows are left alone.
        for (int i = 0; i < topics.getChildCount(); i++) {
            if (textOf(topics.getChildAt(i)).contains("今天的我")) AppRun.tap(topics.getChildAt(i));
        }
        AppRun.settle();
        // the prop picked in the props sheet (道具) reaches the FaceUnity renderer, which loads its bundle
        AppRun.tap(record.mBinding.tvDaoju);
        AppRun.settle();
        View prop = null;
        // Takes the second row (index 1) of the props list in the sheet.
        for (View r : dialogRoots()) if (prop == null) prop = ((ViewGroup) r.findViewById(R.id.rv_property)).getChildAt(1);
        assertEquals("bling", textOf(prop));
        AppRun.tap(prop);
        AppRun.settle();
        // A non-null effect item, reached through the fields mViewModel, then mFURenderer, then
        // mEffectItem, shows that the picked prop was loaded by the renderer.
        assertNotNull(field(field(field(record, "mViewModel"), "mFURenderer"), "mEffectItem"));
        // the sheet closes on a tap on the screen above it
        for (View r : dialogRoots()) prop = r.findViewById(com.google.android.material.R.id.touch_outside);
        AppRun.tap(prop);
        AppRun.settle();
        AppRun.tap(record.mBinding.ivRecord);
        // a few seconds of recording (the minimum is 3 s), then paused: the save button shows
        for (int i = 0; i < 4; i++) AppRun.settle();
        // Tapping the recording animation pauses the recording, which brings up the save button.
        AppRun.tap(record.mBinding.lavRecording);
        AppRun.settle();
        AppRun.tap(record.mBinding.ivSaveRecord);
        Activity editor = AppRun.settle();
        assertTrue(String.valueOf(editor), editor instanceof VideoEditorActivity);
        // the paster tip over the editor closes on a touch outside it
        TextVideoJobTest.touchOutside();
        AppRun.tap(editor.findViewById(R.id.iv_next));
        assertTrue(AppRun.settle() instanceof MainActivity);
        // the Main that was open is the one on top: the screens above it closed, no second one opened
        assertEquals(1, AppRun.opened().size());

        JsonObject video = published(me);
        assertEquals(2, video.get("video_type").getAsInt());
        assertEquals("3", video.get("topic_id").getAsString());
        assertFalse(video.get("file_id").getAsString().isEmpty());
    }

    @Test
    public void galleryVideoThroughEditor_publishedAsType3() throws Exception {
        String me = startLoggedIn("13800000024");
        Gallery.clear();
        // The long video is added first and the short one second, so the picker's newest-first
        // query lists the 2 s video first.
        Gallery.putVideo("long.mp4", 20000, 1280, 720);
        Gallery.putVideo("short.mp4", 2000, 1280, 720);
        VideoRecordFragment record = openRecorder();
        AppRun.tap(record.mBinding.tvUploadVideo);
        AppRun.settle();
        // the watermark hint over the picker, closed first
        View iKnow = null;
        for (View r : dialogRoots()) if (iKnow == null) iKnow = r.findViewById(R.id.tv_i_know);
        AppRun.tap(iKnow);
        AppRun.settle();
        // newest first: the 2 s video, then the 20 s one
        List<View> cells = albumCells();
        assertEquals(2, cells.size());
        // Durations of 2000 ms and 20000 ms appear as "00:02" and "00:20" once duration strips
        // every character except digits and colons.
        assertEquals("00:02 00:20", duration(cells.get(0)) + " " + duration(cells.get(1)));
        // The 2 s video is under the 3 s minimum, so the picker shows its rejection dialog and the
        // create activity stays on top.
        AppRun.tap(((ViewGroup) cells.get(0)).getChildAt(0));
        assertTrue(AppRun.settle() instanceof VideoCreateActivity);
        // the picker's refusal (its rejection dialog)
        String shown = "";
        for (View r : dialogRoots()) shown += textOf(r);
        assertTrue(shown, shown.contains("视频时长不能少于3秒"));
        // The positive button dismisses the rejection so that the 20 s video can be tapped next.
        AppRun.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.settle();
        AppRun.tap(((ViewGroup) cells.get(1)).getChildAt(0));
        Activity editor = AppRun.settle();
        assertTrue(String.valueOf(editor), editor instanceof VideoEditorActivity);
        // the cut panel starts with the first 15 s (the longest cut) of the 20 s
        android.widget.TextView hint = editor.findViewById(R.id.tv_hint);
        assertEquals("已截取 15.00 秒", hint.getText().toString());
        // its right handle lies beyond the window's right edge: the strip drawn 200 dp to the left brings it in,
        // then the handle drawn 105 dp to the left (7 thumbnails of 60 dp span the 20 s: 5 s) cuts 10 s
        View strip = editor.findViewById(R.id.vpv_cut);
        // At density 2, 200 dp is 400 px; the drag starts three quarters across the strip.
        drag(strip, strip.getWidth() * 3 / 4f, -200);
        AppRun.settle();
        // The child at index 2 of the range slider container is taken as the right handle.
        View right = ((ViewGroup) findIn(strip, RangeSliderViewContainer.class)).getChildAt(2);
        // Seven 60 dp thumbnails span 420 dp for 20 s, which is 21 dp per second, so 105 dp is 5 s
        // and the cut drops from 15 s to 10 s.
        drag(right, right.getWidth() / 2f, -105);
        AppRun.settle();
        assertEquals("已截取 10.00 秒", hint.getText().toString());
        AppRun.tap(editor.findViewById(R.id.tv_cut_next));
        AppRun.settle();
        // the paster tip over the editor closes on a touch outside it
        TextVideoJobTest.touchOutside();
        AppRun.tap(editor.findViewById(R.id.iv_next));
        assertTrue(AppRun.settle() instanceof MainActivity);

        JsonObject video = published(me);
        assertEquals(3, video.get("video_type").getAsInt());
        // The 10 s cut is posted in milliseconds.
        assertEquals(10000, video.get("video_duration").getAsInt());
        // No topic was picked in this flow, so topic_id is empty.
        assertEquals("", video.get("topic_id").getAsString());
        assertFalse(video.get("file_id").getAsString().isEmpty());
    }

    @Test
    public void threePicturesMadeAPhotoMovie_publishedAsType1() throws Exception {
        String me = startLoggedIn("13800000023");
        VideoRecordFragment record = openRecorder();
        Activity photos = pickPictures(record, 3);
        assertTrue(String.valueOf(photos), photos instanceof PhotoVideosActivity);
        VideoEditorFragment movie = (VideoEditorFragment) fragment(((FragmentActivity) photos).getSupportFragmentManager(), VideoEditorFragment.class);
        // the picker lists the stand-in's tracks; the second one, picked, is downloaded and set as the music
        // the paster tip over the editor closes on a touch outside it
        TextVideoJobTest.touchOutside();
        AppRun.tap(movie.getView().findViewById(R.id.ll_music));
        AppRun.settle();
        RecyclerView tracks = fragment(movie.getChildFragmentManager(), PickMusicDialogFragment.class).getView().findViewById(R.id.rv_musics);
        // The Backend's music list gives three tracks.
        assertEquals(3, tracks.getAdapter().getItemCount());
        // As in the text video, the first tap plays the row's track and the select button picks
        // it.
        AppRun.tap(tracks.getChildAt(1));
        AppRun.settle();
        MusicModel picked = ((PickMusicAdapter) tracks.getAdapter()).getItem(1);
        AppRun.tap(tracks.getChildAt(1).findViewById(R.id.tv_select_music));
        AppRun.settle();
        assertFalse(toasted("下载音乐失败"));
        String bgm = DownloadMusicUtils.getMusicFilePath(picked);
        // The downloaded file is checked by its exact byte length.
        assertEquals(16044, new File(bgm).length());
        // The editor and its background-music path are private, so both are read by reflection.
        Field editer = VideoEditorFragment.class.getDeclaredField("mTXVideoEditer");
        editer.setAccessible(true);
        Field bgmPath = TXVideoEditer.class.getDeclaredField("mBgmPath");
        bgmPath.setAccessible(true);
        // the same file (a freshly downloaded track's path has a doubled separator)
        assertEquals(new File(bgm), new File((String) bgmPath.get(editer.get(movie))));
        AppRun.tap(movie.getView().findViewById(R.id.iv_next));
        assertTrue(AppRun.settle() instanceof MainActivity);

        JsonObject video = published(me);
        assertEquals(1, video.get("video_type").getAsInt());
        assertEquals(3, video.get("image_num").getAsInt());
        assertEquals(picked.id, video.get("music_id").getAsString());
    }

    @Test
    public void threePicturesStitchedIntoALongImage_publishedAsType6() throws Exception {
        String me = startLoggedIn("13800000026");
        VideoRecordFragment record = openRecorder();
        Activity photos = pickPictures(record, 3);
        // the paster tip over the editor closes on a touch outside it
        TextVideoJobTest.touchOutside();
        // Tab 1 switches the picture editor to the long-image page.
        AppRun.tap(((TabLayout) findIn(photos.getWindow().getDecorView(), TabLayout.class)).getTabAt(1).view);
        AppRun.settle();
        LongImageVideoEditFragment longImage = (LongImageVideoEditFragment) fragment(((FragmentActivity) photos).getSupportFragmentManager(), LongImageVideoEditFragment.class);
        // the preview draws the stitched pictures (their green), not a white view
        View preview = longImage.mBinding.dbvLongImage;
        // The preview is drawn into a bitmap and its centre pixel tested. The pictures are red
        // 0x30 and green 0xa0, so green above 0x80 and red below 0x60 pass with room for JPEG
        // shifts, while a white view fails.
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new android.graphics.Canvas(drawn));
        int centre = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), android.graphics.Color.green(centre) > 0x80 && android.graphics.Color.red(centre) < 0x60);
        AppRun.type(longImage.mBinding.etTitle, "山顶的路");
        AppRun.tap(longImage.mBinding.ivNextStep);
        assertTrue(AppRun.settle() instanceof MainActivity);

        JsonObject video = published(me);
        assertEquals(6, video.get("video_type").getAsInt());
        assertEquals("山顶的路", video.get("video_title").getAsString());
        assertFalse(video.get("music_id").getAsString().isEmpty());
        // The cover is an upload, so its URL begins with the Backend's HTTP host.
        assertTrue(video.get("video_cover").getAsString().startsWith(backend.httpHost()));
        // the publish bar's "查看" opens its page: the long image drawn (the pictures' green, red 0x30)
        AppRun.tap(AppRun.settle().findViewById(R.id.tv_view));
        View image = AppRun.settle().findViewById(R.id.dbv_video_cover);
        // The page loads the image asynchronously, so the test polls until
        // ChatGameGiftJobTest.reds reports values past the thresholds 32 and 80.
        AppRun.await("the long image drawn", () -> ChatGameGiftJobTest.reds(image)[0] > 32 && ChatGameGiftJobTest.reds(image)[1] < 80);
        AppRun.tap(image.getRootView().findViewById(R.id.tv_user_video_comment_hint));
    }

    /** A photo movie from landscape pictures: they are stitched upright for the movie, and the publish leaves no stitched file behind. */
    @Test
    public void landscapePicturesMadeAPhotoMovie_leaveNoStitchedFile() throws Exception {
        String me = startLoggedIn("13800000027");
        // Pictures of 400 × 300 are landscape, unlike the 300 × 400 default.
        Activity photos = pickPictures(openRecorder(), 3, 400, 300);
        assertTrue(String.valueOf(photos), photos instanceof PhotoVideosActivity);
        // Stitched files appear in the cache while the movie is built; they must exist before
        // publishing for the later deletion check to mean anything.
        AppRun.await("the stitched pictures", () -> stitched().length > 0);
        VideoEditorFragment movie = (VideoEditorFragment) fragment(((FragmentActivity) photos).getSupportFragmentManager(), VideoEditorFragment.class);
        TextVideoJobTest.touchOutside();
        AppRun.tap(movie.getView().findViewById(R.id.iv_next));
        assertTrue(AppRun.settle() instanceof MainActivity);

        assertEquals(1, published(me).get("video_type").getAsInt());
        AppRun.await("the stitched pictures deleted", () -> stitched().length == 0);
    }

    private static File[] stitched() {
        // Lists files in the app's image cache directory whose names start with
        // BitmapStitchHelper.DIR_STITCH.
        return new File(DataKeeper.getCacheImagePath()).listFiles((dir, name) -> name.startsWith(BitmapStitchHelper.DIR_STITCH));
    }

    @Test
    public void pictures_fewerThanThree_staysInPickerWithToast() throws Exception {
        startLoggedIn("13800000025");
        VideoRecordFragment record = openRecorder();
        // With only two pictures the confirm is refused, the create activity stays on top and the
        // minimum-count toast is shown.
        Activity top = pickPictures(record, 2);
        assertTrue(String.valueOf(top), top instanceof VideoCreateActivity);
        assertTrue(toasted("最少选择3张"));
    }

    @Test
    public void recordButton_whilePublishing_staysOnMain() throws Exception {
        startLoggedIn("13800000022");
        Activity main = AppRun.launch();
        // The flag is set just for the tap and cleared right after settling, because ApiRepository
        // is a shared instance that later tests also use.
        ApiRepository.getInstance().setHasVideoPublishing(true);
        AppRun.tap(main.findViewById(R.id.ib_video_create));
        Activity top = AppRun.settle();
        ApiRepository.getInstance().setHasVideoPublishing(false);
        assertTrue(String.valueOf(top), top instanceof MainActivity);
        assertTrue(toasted("请等待发布完成再继续拍摄"));
    }

    /** With count pictures in the album: the recorder's "pictures", a check on each, then "next". */
    private static Activity pickPictures(VideoRecordFragment record, int count) throws Exception {
        return pickPictures(record, count, 300, 400);
    }

    private static Activity pickPictures(VideoRecordFragment record, int count, int width, int height) throws Exception {
        Gallery.clear();
        for (int i = 0; i < count; i++) {
            // Gallery.put writes placeholder bytes, which the JPEG below then overwrites.
            File file = Gallery.put("p" + i + ".jpg", "image/jpeg");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Only the blue byte changes per picture: 0x40, 0x54 and 0x68 for i = 0, 1 and 2, with
            // no carry into green.
            bitmap.eraseColor(0xff30a040 + i * 20);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        AppRun.tap(record.mBinding.tvUploadPic);
        AppRun.settle();
        List<View> cells = albumCells();
        // The album must show exactly the pictures put in it, so a stale or missing cell fails
        // here and not at the confirm.
        assertEquals(count, cells.size());
        for (View cell : cells) {
            AppRun.tap(findIn(cell, DxCheckView.class));
            AppRun.settle();
        }
        TitleToolBar bar = null;
        for (View r : dialogRoots()) if (bar == null) bar = (TitleToolBar) findIn(r, TitleToolBar.class);
        AppRun.tap(bar.getRightTextView());
        return AppRun.settle();
    }

    /** A finger put on the view (shown, inside its window) x px from its left and drawn dx dp sideways, through its window. */
    private static void drag(View view, float x, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // The view must be shown and lie fully inside its window horizontally, so the drag's
        // starting point is on the view.
        assertTrue(at[0] + " " + view.getWidth(), view.isShown() && at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth());
        // Starts at the view's vertical middle and converts dx from dp to px before the drag is
        // sent through the root window.
        AppRun.drag(window, at[0] + x, at[1] + view.getHeight() / 2f, dx * view.getResources().getDisplayMetrics().density, 0);
    }

    /** The value the object keeps in its own field of that name. */
    private static Object field(Object of, String name) throws Exception {
        // getDeclaredField looks only at the object's runtime class, so a field declared in a
        // superclass is not found.
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /** The cells of the album grid in the picker sheet. */
    private static List<View> albumCells() {
        List<View> cells = new ArrayList<>();
        // Polls up to 20 times for the grid cells, since the sheet may fill in only after
        // settling.
        for (int t = 0; t < 20 && cells.isEmpty(); t++) {
            for (View r : dialogRoots()) collect(r, cells);
            if (cells.isEmpty()) AppRun.settle();
        }
        return cells;
    }

    /** The length a grid cell shows. */
    private static String duration(View cell) {
        // Drops every character except digits and colons, e.g. leaving "00:20".
        return textOf(cell).replaceAll("[^0-9:]", "");
    }

    /** All the text a view shows. */
    private static String textOf(View v) {
        // Concatenates the text of nested TextViews depth-first with no separator, so substring
        // checks can match across rows.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(textOf(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static void collect(View v, List<View> out) {
        // Does not descend into a GridMediaView, so each cell is added once.
        if (v instanceof GridMediaView) out.add(v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The device's media store (what the picker reads): one album with the files put in it, newest first when so sorted. */
    public static class Gallery extends ContentProvider {
        /**
         * Each row holds the path, the MIME type and the duration in ms as a string. A row's index
         * plus one is its _ID and the number at the end of its uri.
         */
        private static final List<String[]> FILES = new ArrayList<>();

        static void clear() {
            FILES.clear();
        }

        static File put(String name, String mime) throws Exception {
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 1024 zero bytes give the file a non-zero size for the SIZE column.
                out.write(new byte[1024]);
            }
            return add(file, mime);
        }

        /** A video of that length and frame size, as the store and the file's metadata give it. */
        static File putVideo(String name, long durationMs, int width, int height) throws Exception {
            File file = put(name, "video/mp4");
            // Replaces the "0" duration of the row just added by put.
            FILES.get(FILES.size() - 1)[2] = String.valueOf(durationMs);
            // The duration and frame size are registered with the retriever shadow by path, so
            // code reading the file's metadata gets the same length the store reports.
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
            return file;
        }

        /** Puts the file in the album as it is. */
        static File add(File file, String mime) {
            FILES.add(new String[]{file.getAbsolutePath(), mime, "0"});
            // Registers the provider under the authority "media", which MediaStore uris use, so
            // the picker's queries reach this class.
            Robolectric.setupContentProvider(Gallery.class, "media");
            return file;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration", "bucket_id",
                    "bucket_display_name", MediaStore.Files.FileColumns.MEDIA_TYPE};
            MatrixCursor c = new MatrixCursor(columns);
            String last = uri.getLastPathSegment();
            // A sort ending in " DESC" is served by iterating backwards. With two files, ids 2
            // then 1 are returned: the file added last comes first.
            boolean newestFirst = sort != null && sort.endsWith(" DESC");
            for (int n = 0; n < FILES.size(); n++) {
                int i = newestFirst ? FILES.size() - 1 - n : n;
                String[] f = FILES.get(i);
                // For a uri ending in a number N, only row N is returned.
                if (last != null && last.matches("\\d+") && Long.parseLong(last) != i + 1) continue;
                boolean video = f[1].startsWith("video");
                // SIZE is the file's real length, and every row shares one bucket, so the picker
                // shows a single album.
                c.addRow(new Object[]{i + 1L, f[0], f[1], new File(f[0]).length(), Long.parseLong(f[2]), "b1", "Camera",
                        video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /** A file of the album read by its uri (content://media/.../N), as the media store serves it. */
        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            int n = Integer.parseInt(uri.getLastPathSegment());
            return android.os.ParcelFileDescriptor.open(new File(FILES.get(n - 1)[0]), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
