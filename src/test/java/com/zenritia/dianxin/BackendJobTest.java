/*
 * Runs the app's own client code (ServerApi over OkGo, MMKV, UserManager, a socket.io client)
 * against a Backend started once for the class, while a second user is driven by raw form POSTs
 * through other and post. logIn sets up MMKV and ServiceInfoManager, logs in, then puts the token
 * into OkGo's common params, so every later ServerApi call acts as that user. Both sides read
 * verification codes from backend.state instead of an SMS. Order matters: the peer posts a video
 * and likes first, the socket connects, then the app user's own like completes the match and the
 * push arrives.
 */
package com.zenritia.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenritia.dianxin.library.network.OkGo;
import com.zenritia.dianxin.library.network.model.HttpParams;
import com.tencent.mmkv.MMKV;
import com.zenritia.dianxin.api.ServerApi;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.library.utils.Jsons;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.MatchSuccessMessage;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The backend stand-in with the app's own client code: a phone logs in (code sent, code checked, token kept), likes
 * a user who likes back, and the match arrives over the socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendJobTest {
    /**
     * Static and shared by both tests; nothing here resets its state between them, so each test
     * logs in with its own phone number.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        // Started before any test, so httpHost and the socket URL answer by the time logIn and
        // post run.
        backend = Backend.start();
    }

    /** The app's login as LoginViewModel drives it: the code from the SMS, then the token kept for both clients. */
    private static UserModel logIn(String phone) {
        // Both are set up before the first ServerApi request below, and ServiceInfoManager also
        // supplies the socket URL used later.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ServiceInfoManager.init();
        assertEquals(0, ServerApi.sendVerifyCode(phone, 86).toBlocking().single().errno);
        // A wrong code must come back as 1001 before the real one is tried, so the test proves the
        // code is checked and not just ignored.
        assertEquals(1001, ServerApi.login(phone, 86, "wrong", "", 0, "").toBlocking().single().errno);
        // sentCode reads the code the backend recorded for country "86" and this phone; note the
        // country is an int for ServerApi but a string here.
        BaseData<UserModel> login = ServerApi.login(phone, 86, backend.state.sentCode("86", phone), "", 0, "")
                .toBlocking().single();
        assertEquals(0, login.errno);
        // The cached login is what the assertion at the start of the test compares the token
        // against.
        UserManager.ins().cacheLogin(login.data);
        HttpParams token = new HttpParams();
        token.put("token", login.data.getToken());
        // Common params are added to every later OkGo request, which is how ServerApi.like,
        // getMatchList and the rest know the caller.
        OkGo.getInstance().addCommonParams(token);
        return login.data;
    }

    /** The other user, outside the app: a form POST to the stand-in; the data of its answer. */
    private static JSONObject other(String path, String... params) throws Exception {
        JSONObject answer = post(path, params);
        // The whole answer is the assertion message, so a failure shows the backend's reply;
        // optJSONObject gives null when there is no data.
        assertEquals(answer.toString(), 0, answer.getInt("errno"));
        return answer.optJSONObject("data");
    }

    /**
     * Unlike other, this returns the full answer without checking errno, so a caller can assert an
     * expected error code.
     */
    private static JSONObject post(String path, String... params) throws Exception {
        StringBuilder form = new StringBuilder();
        // Params alternate name, value; an odd count throws on params[i + 1]. ("mobile",
        // "13800000002") gives "mobile=13800000002&"; only values are URL-encoded, and the
        // trailing '&' is left.
        for (int i = 0; i < params.length; i += 2) {
            form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.httpHost() + "/" + path).openConnection();
        // Enabling output turns the default GET into a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // The "\\A" delimiter makes next() return the whole body at once; an error status makes
        // getInputStream throw instead of returning a body.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }

    @Test
    public void loginLikeBackAndMatchOverSocket() throws Exception {
        UserModel me = logIn("13800000001");
        assertEquals(me.getToken(), UserManager.ins().getToken());
        FeedListModel feed = ServerApi.getRecommendVideos(5, 1).toBlocking().single().data;
        assertTrue(feed.list.size() > 0);

        // The peer logs in, publishes a video and likes the app user, all before the socket
        // connects, so the app user's like later is the second half of a mutual like.
        other("user/mobile/send-vcode", "mobile", "13800000002");
        JSONObject peer = other("user/user/login", "mobile", "13800000002", "vcode", backend.state.sentCode("86", "13800000002"));
        String peerToken = peer.getString("token");
        other("video/video/post", "token", peerToken, "video_type", "4", "title", "hi");
        other("user/relation/like", "token", peerToken, "to_user_id", me.getUserId(), "video_id", "0");

        // the socket as SocketIOClient opens it
        IO.Options options = new IO.Options();
        // A fresh manager with no multiplexing keeps this socket from sharing a connection with
        // any other; the connect timeout is 10 s.
        options.forceNew = true;
        options.multiplex = false;
        options.timeout = 10000L;
        Socket socket = IO.socket(ServiceInfoManager.getSocketUrl(), options);
        // Listeners fire on the socket's threads; the queues hand events to the test thread, and
        // poll with a timeout returns null if nothing came.
        BlockingQueue<JSONObject> messages = new LinkedBlockingQueue<>();
        BlockingQueue<Boolean> connected = new LinkedBlockingQueue<>();
        socket.on(Socket.EVENT_CONNECT, args -> connected.add(true));
        // Only the first argument is taken, and it must be a JSONObject or the cast throws inside
        // the listener.
        socket.on("message", args -> messages.add((JSONObject) args[0]));
        socket.connect();
        try {
            // Liking only after the connect event means the match push cannot go out before this
            // client is listening.
            assertNotNull(connected.poll(10, TimeUnit.SECONDS));
            // without a published video a like is refused (status 0, face_detect 0: "post a video")
            LikeMatchModel refused = ServerApi.like(peer.getString("user_id"), "0").toBlocking().single().data;
            assertEquals(0, refused.getStatus());
            assertEquals(0, refused.getFaceDetect());
            // Publishing a quick text video is what lets the repeated like below be accepted.
            ServerApi.publishQuickTextVideo("1", "me", "", 10).toBlocking().single();

            LikeMatchModel like = ServerApi.like(peer.getString("user_id"), "0").toBlocking().single().data;
            assertEquals(1, like.getStatus());
            assertEquals(1, like.getMatch());
            // The match push is expected within 10 s of the like; null here means it never
            // arrived.
            JSONObject message = messages.poll(10, TimeUnit.SECONDS);
            assertNotNull(message);
            assertEquals("match.success", message.getString("cmd"));
            // The message's data field is itself a JSON string, parsed a second time into
            // MatchSuccessMessage.
            MatchSuccessMessage match = Jsons.parseJson(message.getString("data"), MatchSuccessMessage.class);
            assertEquals(peer.getString("user_id"), match.userId);
            assertEquals(1, ServerApi.getMatchList(1, 20).toBlocking().single().data.matchGroups.size());
        } finally {
            // In finally so the socket closes even when an assertion fails.
            socket.disconnect();
        }
    }

    /** Without SVIP the likes of a day run out (7003); a super comment needs coins (1012), a plain one does not. */
    @Test
    public void likeLimitAndSuperCommentCoins() throws Exception {
        // A separate phone number gives a user whose like count starts at zero.
        other("user/mobile/send-vcode", "mobile", "13800000003");
        String token = other("user/user/login", "mobile", "13800000003",
                "vcode", backend.state.sentCode("86", "13800000003")).getString("token");
        // The video id is kept for the two comment submissions at the end.
        String videoId = other("video/video/post", "token", token, "video_type", "4", "title", "x").getString("video_id");
        // The target is whichever user owns the first video in this user's feed.
        String to = other("recommend/feed/list", "token", token).getJSONArray("list").getJSONObject(0)
                .getJSONObject("user_info").getString("user_id");
        int errno = 0;
        // Each pass likes then unlikes, so every like is a new one counted against the day; the
        // loop stops at the first non-zero errno or after 21 likes, and if the limit is never
        // reached errno stays 0 and the assertion fails.
        for (int i = 0; i <= 20 && errno == 0; i++) {
            // post, not other, because a non-zero errno is the expected end of the loop.
            errno = post("user/relation/like", "token", token, "to_user_id", to, "video_id", "0").getInt("errno");
            other("user/relation/unlike", "token", token, "to_user_id", to);
        }
        assertEquals(7003, errno);
        // Adding super_content is what makes the comment one that costs coins; this new user has
        // none.
        assertEquals(1012, post("video/comment/submit", "token", token, "video_id", videoId, "content", "hi",
                "super_content", "rose").getInt("errno"));
        // Through other, so errno 0 is asserted for the plain comment.
        other("video/comment/submit", "token", token, "video_id", videoId, "content", "hi");
    }
}
