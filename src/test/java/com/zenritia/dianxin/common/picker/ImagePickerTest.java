/*
 * Robolectric test that registers a ContentProvider under MediaStore.AUTHORITY, opens the picker
 * with ImagePicker.pickLocalImage, taps check boxes in its grid and then the toolbar's right text.
 * The result arrives on RxBus at a registered Receiver. The images are real temporary files whose
 * paths go into the provider's rows. The main looper is idled by hand after each step, and short
 * sleeps wait for the loading done off the main thread.
 */
package com.zenritia.dianxin.common.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.picker.adapter.DxAlbumMediaAdapter;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.common.picker.ui.LocalPickerDialogFragment;
import com.zenritia.dianxin.common.picker.widgets.DxCheckView;
import com.zenritia.dianxin.common.widget.TitleToolBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's local image picker over images placed in the media store: three images are listed;
 * "next step" is refused below the minimum of three and then posts their file paths, in the order chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
  /**
   * Request code passed to the picker; the result must carry it back.
   */
  private static final int REQUEST = 7;

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** The media store: the rows placed here, whatever the query. */
  public static class MediaStoreRows extends ContentProvider {
    /**
     * Static so the provider instance Robolectric creates can read rows that the test adds; the
     * test clears it first so rows from an earlier run do not pile up.
     */
    static final List<Object[]> ROWS = new ArrayList<>();
    static final String[] COLUMNS = {"_id", "_data", "mime_type", "_size", "duration", "bucket_id",
        "bucket_display_name", "media_type"};

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor c = new MatrixCursor(COLUMNS);
      for (Object[] row : ROWS) c.addRow(row);
      return c;
    }

    /**
     * Writes are not supported: these return nothing and change nothing.
     */
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  public static class Receiver {
    final List<ImagePickerModel> got = new ArrayList<>();

    /**
     * Delivered on the main thread, so a post arrives only when the test idles the main looper.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onImagePickEvent(ImagePickerModel model) {
      got.add(model);
    }
  }

  /**
   * Writes a 2048-byte file so that it exists and its size matches the row's _size; the row puts
   * it in bucket "b1" as an image with no duration.
   */
  private String image(String name, long id) throws Exception {
    File f = tmp.newFile(name);
    Files.write(f.toPath(), new byte[2048]);
    MediaStoreRows.ROWS.add(new Object[]{id, f.getAbsolutePath(), "image/jpeg", 2048L, 0L, "b1", "Camera",
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
    return f.getAbsolutePath();
  }

  @Test
  public void picksImagesFromTheMediaStore() throws Exception {
    MediaStoreRows.ROWS.clear();
    String newest = image("c.jpg", 13);
    String newer = image("b.jpg", 12);
    String older = image("a.jpg", 11);
    // Must be registered before the picker opens, since the picker's media queries go to this
    // authority.
    Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
    Application app = RuntimeEnvironment.getApplication();
    // Granted up front so the picker finds its permissions and asks for none.
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE);
    Receiver receiver = new Receiver();
    RxBus.get().register(receiver);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    ImagePicker.pickLocalImage(activity, REQUEST, 9, 3);
    // Runs the pending fragment transaction, so the dialog can be found by its tag.
    shadowOf(Looper.getMainLooper()).idle();
    LocalPickerDialogFragment picker = (LocalPickerDialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(LocalPickerDialogFragment.class.getSimpleName());
    assertNotNull(picker);
    RecyclerView grid = picker.requireView().findViewById(R.id.rv_local_gallery);
    // Waits up to 100 rounds of 20 ms, about 2 s, for the adapter to reach three items.
    for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 3); i++) {
      Thread.sleep(20); // the albums and their media load in the background
      shadowOf(Looper.getMainLooper()).idle();
    }
    DxAlbumMediaAdapter adapter = (DxAlbumMediaAdapter) grid.getAdapter();
    assertEquals(3, adapter.getItemCount());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the grid out
    // pickLocalImage's last argument is the least count: two checked images are not enough
    check(grid, 2);
    // With rows added as c, b, a, the grid shows c at 0, b at 1 and a at 2, so a and then c are
    // now checked.
    check(grid, 0);
    TitleToolBar bar = picker.requireView().findViewById(R.id.tb_tv_image_pick);
    AppRun.tap(bar.getRightTextView());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertTrue(receiver.got.isEmpty());
    check(grid, 1);
    AppRun.tap(bar.getRightTextView());
    // Waits up to 50 rounds for the post to arrive on the main looper.
    for (int i = 0; i < 50 && receiver.got.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // Unregistered before the asserts, so a failing assert does not leave the receiver on the bus.
    RxBus.get().unregister(receiver);
    ImagePickerModel result = receiver.got.get(0);
    assertEquals(REQUEST, result.getRequestCode());
    assertTrue(result.isSuccess());
    // The expected order is the tap order: position 2 (a.jpg), then 0 (c.jpg), then 1 (b.jpg), not
    // the grid order.
    List<String> expected = new ArrayList<>();
    expected.add(older);
    expected.add(newest);
    expected.add(newer);
    assertEquals(expected, result.getSelectedPaths());
  }

  /**
   * getChildAt counts laid-out children, which matches the adapter position here because all three
   * fit and nothing is scrolled.
   */
  private static void check(RecyclerView grid, int position) {
    AppRun.tap(findCheck(grid.getChildAt(position)));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /**
   * Depth-first search that returns the first DxCheckView under v, or null when there is none.
   */
  private static View findCheck(View v) {
    if (v instanceof DxCheckView) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = findCheck(((ViewGroup) v).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
