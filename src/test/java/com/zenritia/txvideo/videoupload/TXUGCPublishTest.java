/*
 * Runs a whole publish through TXUGCPublish against a local Backend. The test logs in to get a
 * token, stores it, then publishes a video with a cover and waits for the listener. A publish with
 * no signature is refused at once. A signed one returns 0 straight away and finishes
 * asynchronously, reporting byte progress and then the result, whose URLs the test downloads to
 * check what was uploaded.
 */
package com.zenritia.txvideo.videoupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A publish uploads the video and its cover to the backend stand-in and reports progress and the files' URLs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TXUGCPublishTest {

    @Test
    public void publishUploadsVideoAndCoverAndReportsResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Backend.start() brings up a local server, and its httpHost() is what the settings below
        // point to.
        Backend backend = Backend.start();
        MMKV.initialize(context);
        // another test of this JVM may have pointed the setting elsewhere
        System.setProperty(Backend.HTTP_HOST_SETTING, backend.httpHost());
        ServiceInfoManager.init();
        // Logs in directly on the backend state with a country code and a number; the token in the
        // returned JSON authorizes the upload.
        String token = backend.state.login("86", "13900000001").get("token").getAsString();
        // The token goes into the default MMKV under the key "token", for the publish to use when
        // it calls the backend.
        CacheUtils.getDefaultMMKV().encode("token", token);

        File video = write(new File(context.getCacheDir(), "v.mp4"), "video bytes");
        File cover = write(new File(context.getCacheDir(), "c.jpg"), "cover");
        List<long[]> progress = new ArrayList<>();
        TXUGCPublishTypeDef.TXPublishResult[] done = new TXUGCPublishTypeDef.TXPublishResult[1];
        TXUGCPublish publish = new TXUGCPublish(context, "u1");
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                progress.add(new long[]{uploadBytes, totalBytes});
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                done[0] = result;
            }
        });

        TXUGCPublishTypeDef.TXPublishParam unsigned = new TXUGCPublishTypeDef.TXPublishParam();
        unsigned.videoPath = video.getPath();
        // With no signature set, publishVideo returns PUBLISH_RESULT_PUBLISH_PREPARE_ERROR
        // synchronously.
        assertEquals(TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR, publish.publishVideo(unsigned));

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = "sig";
        param.videoPath = video.getPath();
        param.coverPath = cover.getPath();
        // 0 means the publish was accepted; the result itself arrives later through the listener.
        assertEquals(0, publish.publishVideo(param));
        // Polls for up to 200 × 25 ms = 5 s. Each pass idles the paused main looper, so that
        // callbacks posted to it run while the test thread waits.
        for (int i = 0; i < 200 && done[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(done[0]);
        // descMsg is the failure message, so a nonzero retCode shows why the publish failed.
        assertEquals(done[0].descMsg, 0, done[0].retCode);
        // The last progress report must be (total, total): "video bytes" is 11 bytes and "cover"
        // is 5, so total is 16.
        long total = video.length() + cover.length();
        assertArrayEquals(new long[]{total, total}, progress.get(progress.size() - 1));
        assertEquals("video bytes", fetch(done[0].videoURL));
        assertEquals("cover", fetch(done[0].coverURL));
        // The video URL must end with the returned videoId.
        assertEquals(true, done[0].videoURL.endsWith(done[0].videoId));
    }

    /**
     * Writes text into the file as UTF-8, replacing any old content, and returns the same File so
     * it can be used inline.
     */
    private static File write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * Downloads the url with a fresh OkHttp client and returns the body as text;
     * try-with-resources closes the response.
     */
    private static String fetch(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }
}
