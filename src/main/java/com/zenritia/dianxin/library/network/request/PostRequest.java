/*
 * Builds a POST body from the params: a url-encoded form by default, or a multipart form when
 * forced or when files are present.
 */
package com.zenritia.dianxin.library.network.request;

import com.zenritia.dianxin.library.network.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST: the params are sent as a url-encoded form, or as a multipart form when isMultipart(true)
 * was set or a file is among them. Each file part carries the file's name and a content type
 * guessed from it.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

  private boolean isMultipart = false;

  public PostRequest(String url) {
    super(url);
  }

  public PostRequest<T> isMultipart(boolean isMultipart) {
    this.isMultipart = isMultipart;
    return this;
  }

  public PostRequest<T> params(String key, File file) {
    params.put(key, file);
    return this;
  }

  @Override
  protected okhttp3.Request generateRequest() {
    RequestBody body;
    // A file param forces multipart even after isMultipart(false).
    if (isMultipart || !params.fileParamsMap.isEmpty()) {
      MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
      for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
        builder.addFormDataPart(entry.getKey(), entry.getValue());
      }
      for (Map.Entry<String, File> entry : params.fileParamsMap.entrySet()) {
        File file = entry.getValue();
        // Text parts go first, then files, each in put order; the file's bytes are read when the
        // body is written, not here.
        builder.addFormDataPart(entry.getKey(), file.getName(),
            RequestBody.create(guessMediaType(file.getName()), file));
      }
      body = builder.build();
    } else {
      FormBody.Builder builder = new FormBody.Builder();
      for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
        builder.add(entry.getKey(), entry.getValue());
      }
      body = builder.build();
    }
    return new okhttp3.Request.Builder().url(url).post(body).build();
  }

  private static MediaType guessMediaType(String fileName) {
    String contentType = URLConnection.guessContentTypeFromName(fileName);
    // a.jpg gives image/jpeg; a name with no known extension gives application/octet-stream.
    return MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
  }
}
