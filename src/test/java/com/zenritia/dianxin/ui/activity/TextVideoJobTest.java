package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.common.picker.widgets.GridMediaView;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Issue 20: the quick text video of the onboarding (J05) and the text video (J23), on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TextVideoJobTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** J05: Splash → quick text video; a photo from the album, text, random music → published, photo is the avatar. */
    @Test
    public void quickTextVideoPublishesAndSetsAvatar() throws Exception {
        ShadowLog.stream = System.out;
        Backend backend = Backend.start();
        JsonObject login = backend.state.login("86", "13800000105");
        login.addProperty("nick_name", "Quick");
        login.addProperty("gender", 2);
        UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
        String userId = login.get("user_id").getAsString();
        File photo = photoInAlbum();

        Activity quick = AppRun.launch();
        assertTrue(String.valueOf(quick), quick instanceof CreateQuickTextVideoActivity);
        click(quick, "tv_first_begin_dx");
        View thumb = find(quick.getWindow().getDecorView(), GridMediaView.class);
        assertNotNull("the album shows the photo", thumb);
        ((GridMediaView) thumb).getChildAt(0).performClick();
        AppRun.settle();
        android.widget.EditText text = quick.findViewById(id("et_quick_text_video"));
        text.setText("第一条文字视频");
        click(quick, "tv_begin_dx");
        Activity main = AppRun.settle();

        assertEquals(com.zenritia.dianxin.MainActivity.class, main.getClass());
        assertTrue(DataRepository.ins().getHadTextQuick().get());
        List<JsonObject> videos = backend.state.videosOf(userId);
        assertEquals(1, videos.size());
        JsonObject posted = videos.get(0);
        assertEquals(4, posted.get("video_type").getAsInt());
        assertEquals("第一条文字视频", posted.get("video_title").getAsString());
        assertTrue(posted.get("is_first").getAsBoolean());
        assertTrue(posted.get("video_cover").getAsString().contains("dx/cover/"));
        assertTrue(backend.state.userCopy(userId).get("avatar").getAsString().contains("dx/avatar/"));
    }

    // ---- helpers

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static void click(Activity activity, String idName) {
        View v = findById(activity.getWindow().getDecorView(), id(idName));
        assertNotNull(idName, v);
        v.performClick();
        AppRun.settle();
    }

    /** In the activity or any dialog window open over it. */
    private static View findById(View root, int id) {
        View v = root.findViewById(id);
        if (v != null) return v;
        for (View r : dialogRoots()) {
            v = r.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    private static List<View> dialogRoots() {
        List<View> roots = new ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    private static View find(View root, Class<?> type) {
        View v = findIn(root, type);
        if (v != null) return v;
        for (View r : dialogRoots()) {
            v = findIn(r, type);
            if (v != null) return v;
        }
        return null;
    }

    private static View findIn(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findIn(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A JPEG in the device album (the media store the picker reads), with storage permission granted. */
    private static File photoInAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(app.getExternalFilesDir(null), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Album.photo = photo;
        Robolectric.setupContentProvider(Album.class, "media");
        return photo;
    }

    /** The media store: one album with the photo. */
    public static class Album extends ContentProvider {
        static File photo;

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
            c.addRow(new Object[]{1L, photo.getAbsolutePath(), "image/jpeg", photo.length(), 0L, "b1", "Camera",
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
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
