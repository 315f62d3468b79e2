/*
 * Publishes a video in two uploads on one background thread. publishVideo checks the parameters,
 * marks a publish as running and starts the thread. publish uploads the video, then the cover if
 * there is one, and posts a single result to the main thread. Each upload first gets an upload
 * token from the app server, then posts the file as a multipart form to the host that the token
 * names, while ProgressBody counts bytes against the total of both files. mPublishing is shared
 * between the caller's thread and the worker, and it keeps a second publish from starting until
 * the first has finished.
 */
package com.zenritia.txvideo.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.model.UserManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Publishes a video: uploads the video and then its cover through the server's upload (an upload
 * token from sys/upload/token, then the file posted with it to the token's host), carrying the
 * signature the app got for it. Progress (bytes of both files) and the result (the video's id and
 * the files' URLs) go to the listener on the main thread.
 */
public class TXUGCPublish {
    private static final String BIZ_VIDEO = "dx/video";
    private static final String BIZ_COVER = "dx/cover";

    private final String mUserId;
    /**
     * Every listener call goes through this handler, so the listener runs on the main thread while
     * the uploads run on the worker.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    /**
     * Volatile because the worker clears it while the caller's thread reads it in publishVideo.
     */
    private volatile boolean mPublishing;

    public TXUGCPublish(Context context, String userId) {
        mUserId = userId;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /** 0 when the publish started (its result comes to the listener); else why it did not. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature)
                || TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR;
        }
        if (mPublishing) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_BUSY;
        }
        mPublishing = true;
        final File video = new File(param.videoPath);
        // A missing or non-file cover path is not an error; the publish goes on with the video
        // alone.
        final File cover = TextUtils.isEmpty(param.coverPath) || !new File(param.coverPath).isFile() ? null : new File(param.coverPath);
        final String signature = param.signature;
        // The upload calls block, so they run on this thread. The caller gets PUBLISH_RESULT_OK at
        // once and learns the outcome later from the listener.
        new Thread(() -> publish(video, cover, signature), "TXUGCPublish").start();
        return TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
    }

    private void publish(File video, File cover, String signature) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        // Example: an 8,000,000-byte video and a 200,000-byte cover give a total of 8,200,000, and
        // the cover's progress then starts at 8,000,000.
        long total = video.length() + (cover == null ? 0 : cover.length());
        try {
            String[] uploadedVideo = upload(BIZ_VIDEO, video, signature, 0, total);
            result.videoId = uploadedVideo[0];
            result.videoURL = uploadedVideo[1];
            if (cover != null) {
                result.coverURL = upload(BIZ_COVER, cover, signature, video.length(), total)[1];
            }
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
            result.descMsg = "publish success";
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, so a malformed token reply (a missing errno
            // field, or JSON that is not an object) ends as UPLOAD_FAILED with its message instead
            // of ending the thread.
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
            result.descMsg = e.getMessage();
        }
        // Cleared before the result is posted, so the listener may start the next publish from
        // onPublishComplete.
        mPublishing = false;
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onPublishComplete(result);
            }
        });
    }

    /** Uploads one file; {object key, URL}. done bytes went before it, of total. */
    private String[] upload(String biz, File file, String signature, long done, long total) throws IOException {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is whatever follows the last dot; a name without a dot falls back to mp4
        // for the video and jpg for the cover.
        String ext = dot < 0 ? (BIZ_VIDEO.equals(biz) ? "mp4" : "jpg") : name.substring(dot + 1);
        HttpUrl tokenUrl = HttpUrl.get(ServiceInfoManager.getUrl("/sys/upload/token")).newBuilder()
                .addQueryParameter("type", biz)
                .addQueryParameter("ext", ext)
                .addQueryParameter("signature", signature)
                .addQueryParameter("user_id", mUserId)
                .addQueryParameter("token", UserManager.ins().getToken())
                .build();
        JsonObject envelope;
        try (Response response = mClient.newCall(new Request.Builder().url(tokenUrl).get().build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("upload token: http " + response.code());
            }
            envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // The reply is an envelope: errno 0 with an object in data means success; otherwise errmsg
        // supplies the text of the IOException.
        if (envelope.get("errno").getAsInt() != 0 || !envelope.get("data").isJsonObject()) {
            throw new IOException("upload token: " + text(envelope, "errmsg"));
        }
        JsonObject token = envelope.getAsJsonObject("data");
        String host = text(token, "host");
        String dir = text(token, "dir");
        String key = text(token, "key");
        // The object key is the token's dir followed by its key, so dir "video/" and key "a.mp4"
        // give "video/a.mp4". It is returned as the video id and also builds the URL.
        String objectKey = dir + key;

        // The token's fields are sent back as form fields ahead of the file part; a field absent
        // from the token is sent as an empty string through text.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", key)
                .addFormDataPart("key", objectKey)
                .addFormDataPart("OSSAccessKeyId", text(token, "accessid"))
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("accessid", text(token, "accessid"))
                .addFormDataPart("host", host)
                .addFormDataPart("policy", text(token, "policy"))
                .addFormDataPart("signature", text(token, "signature"))
                .addFormDataPart("expire", text(token, "expire"))
                .addFormDataPart("dir", dir)
                .addFormDataPart("need_trans_cdn", text(token, "need_trans_cdn"))
                .addFormDataPart("file", name, new ProgressBody(file, done, total))
                .build();
        try (Response response = mClient.newCall(new Request.Builder().url(host).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload: http " + response.code());
            }
        }
        // The URL is built here from the host, a slash and the object key; it is not read from the
        // upload's response.
        return new String[]{objectKey, host + "/" + objectKey};
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        // A missing or JSON-null member becomes an empty string; a member that is an object or
        // array makes getAsString throw.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The file's bytes, reporting the bytes sent so far of all the publish's files. */
    private class ProgressBody extends RequestBody {
        private final File mFile;
        private final long mDone;
        private final long mTotal;

        ProgressBody(File file, long done, long total) {
            mFile = file;
            mDone = done;
            mTotal = total;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Reads 64 KB at a time and posts a running total after each chunk, offset by the
            // bytes of earlier files. With the cover above, after its first 65,536 bytes the
            // listener sees 8,065,536 of 8,200,000.
            byte[] buf = new byte[64 * 1024];
            long sent = 0;
            try (InputStream in = new FileInputStream(mFile)) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    sink.write(buf, 0, n);
                    sent += n;
                    // A fresh final copy is made for each chunk, because the posted lambda runs
                    // later on the main thread and must report this chunk's count.
                    final long uploaded = mDone + sent;
                    mMainHandler.post(() -> {
                        if (mListener != null) {
                            mListener.onPublishProgress(uploaded, mTotal);
                        }
                    });
                }
            }
        }
    }
}
