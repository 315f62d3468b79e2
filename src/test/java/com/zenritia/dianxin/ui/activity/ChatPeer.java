/*
 * Drives the test backend over HTTP as a user separate from the app. logIn asks for a code with
 * send-vcode, reads it back from backend.state, logs in, then sets a profile and posts a video.
 * appUser also fills the app's UserManager cache so the app starts already logged in. matchWith
 * has two peers like each other and returns their group id. Every request goes through call, which
 * requires errno 0, and post, which form-encodes the token followed by the name/value pairs.
 */
package com.zenritia.dianxin.ui.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.Backend;

/** A user of the backend stand-in outside the app: form POSTs with its token, as its own phone would send them. */
public final class ChatPeer {
    final Backend backend;
    final String token;
    final String userId;

    private ChatPeer(Backend backend, String token, String userId) {
        this.backend = backend;
        this.token = token;
        this.userId = userId;
    }

    /** A user who logged in with the phone's SMS code, named and with a published video (so that it may like). */
    public static ChatPeer logIn(Backend backend, String phone, String name) throws Exception {
        // The token is empty because send-vcode and login happen before any token exists, so the
        // form starts with "token=&".
        ChatPeer anon = new ChatPeer(backend, "", "");
        anon.call("user/mobile/send-vcode", "mobile", phone);
        // The code comes from the backend's state for that phone, so no message has to be
        // received.
        JSONObject user = anon.call("user/user/login", "mobile", phone, "vcode", backend.state.sentCode("86", phone));
        ChatPeer peer = new ChatPeer(backend, user.getString("token"), user.getString("user_id"));
        peer.call("user/profile/update", "nick_name", name, "gender", "2", "avatar", backend.httpHost() + "/media/avatar-" + phone + ".png");
        peer.call("video/video/post", "video_type", "4", "title", "hi");
        return peer;
    }

    /** The app's user: the same login, and the app holds its token as after an earlier start (as AppLauncher's run.login). */
    public static ChatPeer appUser(Backend backend, String phone) throws Exception {
        // The nickname is "Me" plus the phone's last four digits; for example, "13800000160" gives
        // "Me0160".
        ChatPeer me = logIn(backend, phone, "Me" + phone.substring(phone.length() - 4));
        // The returned peer posts with this record's token, which is the one the app caches, and
        // keeps the user id from the HTTP login.
        JsonObject login = backend.state.login("86", phone);
        UserManager.ins().cacheLogin(new Gson().fromJson(login, UserModel.class));
        // Marks the quick text video as done, so a launch goes to Main instead of the creation
        // screen.
        DataRepository.ins().getHadTextQuick().set(true);
        return new ChatPeer(backend, login.get("token").getAsString(), me.userId);
    }

    /** Both like each other; the group id of their match. */
    public String matchWith(ChatPeer other) throws Exception {
        call("user/relation/like", "to_user_id", other.userId, "video_id", "0");
        other.call("user/relation/like", "to_user_id", userId, "video_id", "0");
        // Asked only after both likes, so the match and its group_info already exist on the
        // backend.
        return call("user/match/info", "user_id", other.userId).getJSONObject("group_info").getString("group_id");
    }

    /** The data of an answer with errno 0. */
    public JSONObject call(String path, String... params) throws Exception {
        JSONObject answer = post(path, params);
        // The whole answer is the failure message, so a nonzero errno shows the server's reply.
        // optJSONObject gives null when "data" is missing or is not an object.
        assertEquals(answer.toString(), 0, answer.getInt("errno"));
        return answer.optJSONObject("data");
    }

    JSONObject post(String path, String... params) throws Exception {
        // The token always comes first, even when empty. Only values are URL-encoded; names go in
        // as written.
        StringBuilder form = new StringBuilder("token=").append(token).append('&');
        // params must alternate name and value. With an odd count, params[i + 1] throws
        // ArrayIndexOutOfBoundsException. A trailing '&' is left at the end.
        for (int i = 0; i < params.length; i += 2) {
            form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        // No method is set. Writing to the output stream with doOutput enabled makes
        // HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.httpHost() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // The "\A" delimiter makes next() return the whole body. An empty body throws
        // NoSuchElementException, and an HTTP error status makes getInputStream throw.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }
}
