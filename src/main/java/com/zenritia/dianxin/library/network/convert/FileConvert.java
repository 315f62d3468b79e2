/*
 * Streams a download to disk and returns the written file. The name comes from the constructor or
 * from the URL's last path segment. The folder is created first, and a write failure deletes the
 * file before the error is rethrown.
 */
package com.zenritia.dianxin.library.network.convert;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Saves the response body as folder/fileName (the folder is created when missing, an existing file
 * is overwritten) and gives that File. Without a file name, the last segment of the URL is used.
 * A failed download leaves no partial file behind.
 */
public class FileConvert implements Converter<File> {

  private final String mFolder;
  private final String mFileName;

  public FileConvert(String folder, String fileName) {
    mFolder = folder;
    mFileName = fileName;
  }

  @Override
  public File convertResponse(Response response) throws Throwable {
    ResponseBody body = response.body();
    if (body == null) {
      throw new IOException("no response body");
    }
    String fileName = mFileName;
    if (TextUtils.isEmpty(fileName)) {
      // A URL path ending in a.mp3 gives the name a.mp3.
      List<String> segments = response.request().url().pathSegments();
      fileName = segments.get(segments.size() - 1);
    }
    File dir = new File(mFolder);
    // isDirectory covers a folder made elsewhere between the exists and mkdirs calls.
    if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
      throw new IOException("cannot create folder " + mFolder);
    }
    File file = new File(dir, fileName);
    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
      // writeAll copies the whole body to the file without holding it in memory.
      sink.writeAll(body.source());
    } catch (IOException e) {
      file.delete();
      throw e;
    }
    return file;
  }
}
