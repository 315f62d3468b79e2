/*
 * Sends OkGo requests to a JDK HttpServer on a free loopback port, then checks both what the
 * server received and what the client returned. Each context handler calls answer. answer records
 * the method, raw query, content type and body of the last request per path in seen, then replies
 * with a fixed status and body. Tests read that record by splitting it on the pipe character. The
 * server starts fresh before each test and stops after it, so base changes from test to test.
 */
package com.zenritia.dianxin.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.zenritia.dianxin.api.ServerApi;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.library.network.adapter.ObservableBody;
import com.zenritia.dianxin.library.network.convert.FileConvert;
import com.zenritia.dianxin.library.network.convert.StringConvert;
import com.zenritia.dianxin.library.network.exception.HttpException;
import com.zenritia.dianxin.library.network.model.HttpParams;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.exception.ExceptionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.observers.TestSubscriber;

/**
 * Real HTTP through OkGo to a local server: through ServerApi, and built the way ServerApi builds
 * its requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkGoTest {

  /**
   * A new folder for each test, deleted afterwards, holds the files for upload and download.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private HttpServer server;
  private String base;
  /** path -> "METHOD query|content-type|body" of the last request there */
  private final Map<String, String> seen = new ConcurrentHashMap<>();

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the OS choose a free port; the real port is read back into base after start.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Replies in the errno/errmsg/data envelope that BaseData is parsed from.
    server.createContext("/user/profile/info", ex -> answer(ex, 200,
        "{\"errno\":0,\"errmsg\":\"\",\"data\":{\"user_id\":\"u1\",\"user_name\":\"Ann\","
            + "\"birthday\":953640000}}"));
    server.createContext("/upload", ex -> answer(ex, 200, "stored"));
    // Status 500 with a body, used to check that answers outside 2xx become errors.
    server.createContext("/broken", ex -> answer(ex, 500, "oops"));
    server.createContext("/files/song.mp3", ex -> answer(ex, 200, "ID3-bytes"));
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /**
   * Runs on the server's thread; any I/O failure is rethrown as RuntimeException.
   */
  private void answer(HttpExchange ex, int code, String body) {
    try (InputStream in = ex.getRequestBody()) {
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      byte[] chunk = new byte[4096];
      // Reads until read returns -1 at end of stream. A 0 would also stop the loop, but read
      // returns 0 only for an empty buffer.
      for (int n; (n = in.read(chunk)) > 0; ) {
        buf.write(chunk, 0, n);
      }
      // Stored before the reply is sent, so the record is already there once the client has its
      // answer. A missing query or Content-Type appears as the text null.
      seen.put(ex.getRequestURI().getPath(), ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery()
          + "|" + ex.getRequestHeaders().getFirst("Content-Type") + "|" + buf.toString("UTF-8"));
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      // Passing the exact length sends a Content-Length header instead of chunked encoding.
      ex.sendResponseHeaders(code, bytes.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(bytes);
      }
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Test
  public void serverApiRequest_isConvertedIntoBaseData() {
    // The app's setting for the backend host, read by ServiceInfoManager.init() (after the app
    // mode, kept in MMKV, which the application initialises at start).
    MMKV.initialize(RuntimeEnvironment.getApplication());
    // base holds this test's port, so the property must be set in each test before init reads it.
    System.setProperty("dianxin.http.host", base);
    ServiceInfoManager.init();
    HttpParams common = new HttpParams();
    common.put("token", "t-9");
    // Common params are added to every request; the expected query puts token before the call's
    // own user_id.
    OkGo.getInstance().addCommonParams(common);

    BaseData<UserModel> info = ServerApi.getUserInfo("u1").toBlocking().single();

    // Only the text before the first pipe, the method and query, is compared.
    assertEquals("GET token=t-9&user_id=u1", seen.get("/user/profile/info").split("\\|")[0]);
    assertEquals(0, info.errno);
    assertEquals("u1", info.data.getUserId());
    assertEquals("Ann", info.data.getUserName());
    // birthday is in seconds: 2000-03-21 12:00 UTC.
    assertEquals("白羊座", info.data.getConstellation());
  }

  @Test
  public void postWithFile_isMultipart() throws Exception {
    // ServerApi.uploadAvatar: form fields plus a file, answered as text.
    File file = tmp.newFile("cover.png");
    Files.write(file.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));

    String answer = OkGo.<String>post(base + "/upload")
        .params("key", "dx/k1")
        .params("success_action_status", 200)
        .params("file", file)
        .converter(new StringConvert())
        .adapt(new ObservableBody<>())
        .toBlocking().single();

    assertEquals("stored", answer);
    // A limit of 3 stops pipes inside the multipart body from splitting it any further.
    String[] request = seen.get("/upload").split("\\|", 3);
    assertTrue(request[0].startsWith("POST"));
    assertTrue(request[1].startsWith("multipart/form-data"));
    // Each text part carries its own Content-Length: dx/k1 is 5 bytes and 200 is 3.
    assertTrue(request[2].contains("name=\"key\"\r\nContent-Length: 5\r\n\r\ndx/k1"));
    assertTrue(request[2].contains("name=\"success_action_status\"\r\nContent-Length: 3\r\n\r\n200"));
    // The part's content type follows from the .png file name.
    assertTrue(request[2].contains("name=\"file\"; filename=\"cover.png\"\r\nContent-Type: image/png"));
    assertTrue(request[2].contains("PNGDATA"));
  }

  @Test
  public void postWithoutFile_isUrlEncodedForm() {
    OkGo.<String>post(base + "/upload")
        .params("to_user_id", "u 2")
        .params("video_id", "0")
        .converter(new StringConvert())
        .adapt(new ObservableBody<>())
        .toBlocking().single();

    String[] request = seen.get("/upload").split("\\|", 3);
    assertEquals("application/x-www-form-urlencoded", request[1]);
    // The space in u 2 is percent-encoded as %20, and the fields keep the order they were added
    // in.
    assertTrue(request[2].endsWith("to_user_id=u%202&video_id=0"));
  }

  @Test
  public void statusOutside2xx_isHttpException() {
    TestSubscriber<String> subscriber = new TestSubscriber<>();
    OkGo.<String>get(base + "/broken")
        .converter(new StringConvert())
        .adapt(new ObservableBody<>())
        .subscribe(subscriber);

    // Checked right after subscribe with no waiting, so the error has already reached the
    // subscriber on this thread.
    subscriber.assertError(HttpException.class);
    Throwable error = subscriber.getOnErrorEvents().get(0);
    // The exception keeps the server's status code, 500.
    assertEquals(500, ((HttpException) error).code());
    // The app's error mapping counts it as a network error.
    assertEquals("网络错误", ExceptionHelper.handle(error).getMessage());
  }

  @Test
  public void download_isSavedUnderFolderAndName() throws Exception {
    // ServerApi.downloadMusic: FileConvert(folder, fileName); the folder does not exist yet.
    String folder = new File(tmp.getRoot(), "audio").getAbsolutePath();

    File file = OkGo.<File>get(base + "/files/song.mp3")
        .converter(new FileConvert(folder, "a.mp3"))
        .adapt(new ObservableBody<>())
        .toBlocking().single();

    // FileConvert created the missing audio folder and named the file a.mp3, not song.mp3 from the
    // URL.
    assertEquals(new File(folder, "a.mp3"), file);
    assertEquals("ID3-bytes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
  }
}
