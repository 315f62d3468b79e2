/*
 * Builds the app's cache folder paths and creates each folder as its path is built. Every method
 * starts from getCacheRootPath, so each call checks external storage again and creates the root
 * folder too.
 */
package com.zenritia.dianxin.library.base.util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;

import java.io.File;

/**
 * The app's cache folders: the external cache dir (the internal one when there is no external
 * storage) with image/, video/ and audio/ under it. Every path ends with a separator, so a file
 * name can be appended directly, and the folder exists once its path has been asked for.
 */
public final class DataKeeper {

  private static final String DIR_IMAGE = "image";
  private static final String DIR_VIDEO = "video";
  private static final String DIR_AUDIO = "audio";
  private static final String DIR_UPLOAD = "upload";

  private DataKeeper() {}

  public static String getCacheRootPath() {
    Context context = GlobalContext.getAppContext();
    File root = context.getExternalCacheDir();
    // getExternalCacheDir gives null when shared storage is unavailable, so the internal cache
    // takes over and paths can then differ between calls.
    if (root == null) {
      root = context.getCacheDir();
    }
    return ensureDir(root.getAbsolutePath() + File.separator);
  }

  public static String getCacheImagePath() {
    return ensureDir(getCacheRootPath() + DIR_IMAGE + File.separator);
  }

  public static String getCacheVideoPath() {
    return ensureDir(getCacheRootPath() + DIR_VIDEO + File.separator);
  }

  public static String getCacheAudioPath() {
    return ensureDir(getCacheRootPath() + DIR_AUDIO + File.separator);
  }

  /**
   * A new file path in upload/ for a picture compressed before upload.
   */
  public static String getUploadCache() {
    // The millisecond time keeps names apart, but two calls in the same millisecond give the same
    // path.
    return ensureDir(getCacheRootPath() + DIR_UPLOAD + File.separator)
        + "upload_" + System.currentTimeMillis() + ".jpg";
  }

  /**
   * Returns path unchanged so callers can use it directly, after making the folder with any
   * missing parents.
   */
  private static String ensureDir(String path) {
    FileUtils.createOrExistsDir(path);
    return path;
  }
}
