package com.zenritia.dianxin.repository;

import android.text.TextUtils;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart Body 生成工具,生成File格式上传格式
 *
 */
public class MultipartBodyHelper {

  /**
   * Fallback type used when the file name gives no known type.
   */
  public static final String MIME_TYPE_STREAM = "application/octet-stream";

  public static final String MIME_TYPE_PNG = "image/png";

  public static final String MIME_TYPE_JPEG = "image/jpeg";

  public static final String MIME_TYPE_IMAGE = "image/*";

  private MultipartBodyHelper() {
  }

  //---------------------------------file part -------------------------------------

  /**
   * create the image part for field "file" of file with file path.
   */
  public static MultipartBody.Part creatImagePart(String path) {
    return createPart(path, MIME_TYPE_IMAGE);
  }

  /**
   * create the image part for field "file" of file.
   */
  public static MultipartBody.Part createImagePart(File file) {
    return createPart(file, MIME_TYPE_IMAGE);
  }

  //----------------------------- the part general wrapper part create --------------------------

  /**
   * create the part for field "file" of file with file path.
   */
  public static MultipartBody.Part createPart(String path, String mimeType) {
    return createPart(path, null, mimeType);
  }

  /**
   * create the part for field "file" of file.
   */
  public static MultipartBody.Part createPart(File file, String mimeType) {
    return createPart(file, null, mimeType);
  }

  /**
   * create the part for specify file field of file with file path.
   */
  public static MultipartBody.Part createPart(String path, String filed, String mineType) {
    // Only a File object is created here, so a missing file is not detected at this point.
    File file = new File(path);
    return createPart(file, filed, mineType);
  }

  /**
   * create the part for specify file field of file.
   */
  public static MultipartBody.Part createPart(File file, String filed, String mineType) {
    // A null file yields a null part. Callers adding parts to a request must skip it.
    if (file == null) return null;
    RequestBody requestFile = RequestBody.create(
        MediaType.parse(TextUtils.isEmpty(mineType) ? guessMimeType(file.getName()) : mineType),
        file);
    // The form field defaults to "file" when none is given. The part's file name is the file's own
    // name.
    return MultipartBody.Part.createFormData(TextUtils.isEmpty(filed) ? "file" : filed,
        file.getName(), requestFile);
  }

  //--------------------------------------- batch file parts -----------------------------------

  /**
   * create the image parts for field "file" of files with paths.
   */
  public static List<MultipartBody.Part> createImagePathParts(List<String> paths) {
    return createPathParts(paths, MIME_TYPE_IMAGE);
  }

  /**
   * create the parts for field "file" of files with paths.
   */
  public static List<MultipartBody.Part> createPathParts(List<String> paths, String mineType) {
    return createPathParts(paths, null, mineType);
  }

  /**
   * create the parts for specify file field of files with paths.
   */
  public static List<MultipartBody.Part> createPathParts(List<String> paths, String filed,
      String mineType) {
    // A null list returns null, while an empty list returns an empty list.
    if (paths == null) return null;
    List<MultipartBody.Part> list = new ArrayList<>(1);
    for (String str : paths) {
      // Empty paths are skipped, so the result may be shorter than the input.
      if (TextUtils.isEmpty(str)) continue;
      list.add(createPart(str, filed, mineType));
    }
    return list;
  }

  /**
   * create the image parts for field "file" of files.
   */
  public static List<MultipartBody.Part> createImageFileParts(List<File> files) {
    return createFileParts(files, MIME_TYPE_IMAGE);
  }

  /**
   * create the parts for field "file" of files.
   */
  public static List<MultipartBody.Part> createFileParts(List<File> files, String mineType) {
    return createFileParts(files, null, mineType);
  }

  /**
   * create the parts for specify file field of files.
   */
  public static List<MultipartBody.Part> createFileParts(List<File> files, String filed,
      String mineType) {
    if (files == null) return null;
    List<MultipartBody.Part> list = new ArrayList<>(1);
    for (File file : files) {
      // Null files are skipped, so the result may be shorter than the input.
      if (file == null) continue;
      list.add(createPart(file, filed, mineType));
    }
    return list;
  }

  /**
   * guess the mime type of specify file with its name.
   */
  public static String guessMimeType(String name) {
    FileNameMap fileNameMap = URLConnection.getFileNameMap();
    // '#' is stripped before lookup because the name map is URL-based and would treat '#' as a
    // fragment.
    name = name.replace("#", "");
    String contentTypeFor = fileNameMap.getContentTypeFor(name);
    // Unknown extensions fall back to application/octet-stream.
    if (contentTypeFor == null) {
      contentTypeFor = MIME_TYPE_STREAM;
    }
    return contentTypeFor;
  }
}
