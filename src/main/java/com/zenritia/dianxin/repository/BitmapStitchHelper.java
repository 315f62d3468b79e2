/*
 * Turns photos wider than 3:4 into 720x1280 portrait PNGs and joins image lists into one tall PNG
 * at width 720. Each public method wraps a synchronous worker in an RxJava Single, so the work
 * runs on subscription, on whatever scheduler the caller chooses. Outputs go to the cache image
 * path with a "stitch" prefix, which clearStitchFolder matches when deleting.
 */
package com.zenritia.dianxin.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zyyoona7.stitcher.BitmapStitcher;
import com.zyyoona7.stitcher.util.StitcherUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BitmapStitchHelper {
  public static final String DIR_STITCH = "stitch";

  private BitmapStitchHelper() {
  }

  public static Single<ArrayList<String>> stitchPhotoIfNeed(List<String> filePath) {

    return Single.just(filePath).map(strings -> stitchPhotoSyncIfNeed(strings));
  }

  private static ArrayList<String> stitchPhotoSyncIfNeed(List<String> filePath) {
    // Null or empty input gives an empty list; otherwise output keeps input order, each entry
    // either the original path or a new stitched file.
    if (filePath == null || filePath.size() == 0) {
      return new ArrayList<>(1);
    }
    String path;
    ArrayList<String> list = new ArrayList<>(1);
    for (int i = 0; i < filePath.size(); i++) {
      path = stitchVerticalSingleForWOverH(filePath.get(i));
      list.add(path);
    }
    return list;
  }

  public static Single<String> stitchVerticalSingle(String filePath) {
    return Single.just(filePath).map(s -> stitchVerticalSingleSync(s));
  }

  private static String stitchVerticalSingleSync(String filePath) {
    if (TextUtils.isEmpty(filePath)) return "";
    return stitchVerticalSingleForWOverH(filePath);
  }

  /**
   * 如果图片的w/h大于3/4就把图片变成3个720*1280的图片拼成720*3840再裁剪成720*1280；
   */
  private static String stitchVerticalSingleForWOverH(String filePath) {
    BitmapFactory.Options options = StitcherUtils.decodeBitmapBounds(filePath);
    // Only bounds are decoded; e.g. 1080x1080 gives 1.0 and is stitched, 720x1280 gives 0.5625 and
    // is returned unchanged, and exactly 0.75 is not stitched.
    float wh = options.outWidth * 1.0f / options.outHeight;
    if (wh > 0.75f) {
      Bitmap stitched =
          BitmapStitcher.stitchVertical(filePath, 3, 720);
      Bitmap bitmap = BitmapStitcher.clipYFromCenter(stitched, 1280);
      // The "stitch" prefix sits right after the cache image path, the same prefix
      // clearStitchFolder filters on.
      String dst = DataKeeper.getCacheImagePath() + DIR_STITCH + getCurrentMillisNameForPNG();
      BitmapStitcher.save(bitmap, dst, Bitmap.CompressFormat.PNG, 100);
      return dst;
    } else {
      return filePath;
    }
  }

  /**
   * try to stitch the picture List by vertical direction which is suitable to put the list that use
   * the same width that have different height.
   */
  public static Single<String> stitchVertical(List<String> filePath, int quality) {
    return Single.just(filePath).map(s -> stitchVerticalSync(s, quality));
  }

  private static String stitchVerticalSync(List<String> filePath, int quality) {
    Bitmap bitmap =
        BitmapStitcher.stitchVertical(filePath, 720);
    String dst = DataKeeper.getCacheImagePath() + DIR_STITCH + getCurrentMillisNameForPNG();
    File result = BitmapStitcher.saveBitmap(bitmap, dst, Bitmap.CompressFormat.PNG, quality);
    // An empty string tells the caller no file was saved.
    return result == null ? "" : result.getAbsolutePath();
  }

  private static String getCurrentMillisNameForPNG() {
    return System.currentTimeMillis() + ".png";
  }

  private static String getCurrentMillisNameForJPG() {
    return System.currentTimeMillis() + ".jpg";
  }

  /**
   * 清理拼接文件
   */
  public static void clearStitchFolder() {
    // Deletion runs on the disk I/O executor and removes only plain files in the cache image
    // directory whose names start with the stitch prefix.
    AppExecutors.runOnDiskIO(
        () -> FileUtils.deleteFilesInDirWithFilter(DataKeeper.getCacheImagePath(),
            file -> file.isFile() && file.getName().startsWith(DIR_STITCH)));
  }
}
