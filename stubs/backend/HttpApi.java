// Part of the backend stand-in: the HTTP API, each answer computed from BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers every path under the envelope {@code {errno, errmsg, data, timestamp}} of the app's BaseData; the user is
 * the one whose token the request carries (as the app's common parameter {@code token}).
 */
final class HttpApi implements HttpHandler {
    /** errno the app reads as "log in again". */
    static final int ERR_AUTH = 1004;
    static final int ERR_PARAM = 1001;

    /** An answer that is an error: errno and errmsg, no data. */
    static final class ApiError extends RuntimeException {
        final int errno;

        ApiError(int errno, String message) {
            super(message);
            this.errno = errno;
        }
    }

    /** One request: its path without the leading slash, its parameters (query, form or multipart) and files. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String userId;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String param(String name) {
            return params.get(name);
        }

        String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String required(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new ApiError(ERR_PARAM, "missing " + name);
            return v;
        }
    }

    interface Route {
        JsonElement answer(Request request);
    }

    private final BackendState state;
    private final Backend backend;
    /** Routes open without a token; every other route needs a known token. */
    private final Map<String, Route> open = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    /** Uploaded files by their key ("dir/key"), served back at /oss/&lt;key&gt;. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    HttpApi(BackendState state, Backend backend) {
        this.state = state;
        this.backend = backend;
        open.put("sys/sync/index", this::syncConfig);
        open.put("sys/sync", this::syncConfig);
        open.put("user/mobile/send-vcode", this::sendCode);
        open.put("user/user/login", this::login);
        routes.put("user/user/auth", r -> state.users.get(r.userId));
        routes.put("user/profile/info", this::profileInfo);
        routes.put("user/profile/update", this::profileUpdate);
        routes.put("user/client/update", this::clientUpdate);
        routes.put("sys/upload/token", this::uploadToken);
        routes.put("notify/notify/fetch", this::fetchNotify);
        routes.put("notify/notify/achieve", this::achieveNotify);
        SocialRoutes social = new SocialRoutes(state, backend);
        social.register(routes);
        social.payNotifyUrl = backend.httpHost() + "/order/trade/pay-notify";
        open.put("order/trade/pay-notify", social::payNotify);
        new ContentRoutes(state, social, backend).register(routes);
        // face detection at login comes before any token
        open.put("user/face/detect-pic", routes.remove("user/face/detect-pic"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("oss/") || path.startsWith("media/")) {
                serveFile(exchange, path.startsWith("oss/") ? uploads.get(path.substring(4)) : Media.file(path.substring(6)));
                return;
            }
            Request request = parse(exchange, path);
            if ("oss".equals(path)) {
                storeUpload(request);
                send(exchange, 200, "\"ok\"");
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Route route = open.get(path);
                if (route == null) {
                    route = routes.get(path);
                    if (route == null) {
                        send(exchange, 404, "no such path: " + path);
                        return;
                    }
                    request.userId = state.userIdOfToken(request.param("token"));
                    if (request.userId == null) throw new ApiError(ERR_AUTH, "请重新登录");
                }
                JsonElement data;
                synchronized (state) {
                    data = route.answer(request);
                }
                envelope.addProperty("errno", 0);
                envelope.addProperty("errmsg", "");
                envelope.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (ApiError e) {
                envelope.addProperty("errno", e.errno);
                envelope.addProperty("errmsg", e.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            }
            envelope.addProperty("timestamp", System.currentTimeMillis() / 1000);
            send(exchange, 200, envelope.toString());
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e));
        }
    }

    /** One page (pn from 1, ps) of the list as ListModel/FeedListModel: {list, has_more, count}. */
    static JsonObject page(List<JsonElement> all, Request r, int defaultSize) {
        int ps = Math.max(1, r.intParam("ps", defaultSize));
        int pn = Math.max(1, r.intParam("pn", 1));
        JsonArray list = new JsonArray();
        for (int i = (pn - 1) * ps; i < Math.min(all.size(), pn * ps); i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("has_more", pn * ps < all.size() ? 1 : 0);
        page.addProperty("count", all.size());
        return page;
    }

    // ---- sys

    private JsonElement syncConfig(Request r) {
        JsonObject config = new JsonObject();
        config.addProperty("app_name", "dianxin");
        config.add("share_image", new JsonArray());
        config.add("hot_emotions", new JsonArray());
        config.addProperty("face_detect", state.faceDetect);
        config.add("match_score", new JsonArray());
        config.addProperty("close_friend_duration", 0);
        return config;
    }

    private JsonElement uploadToken(Request r) {
        String ext = r.param("ext", "jpg");
        JsonObject token = new JsonObject();
        token.addProperty("accessid", r.userId);
        token.addProperty("host", backend.httpHost() + "/oss");
        token.addProperty("policy", "");
        token.addProperty("signature", "");
        token.addProperty("expire", String.valueOf(System.currentTimeMillis() / 1000 + 600));
        token.addProperty("dir", r.param("type", "misc") + "/");
        token.addProperty("key", state.nextId() + "." + ext);
        token.addProperty("need_trans_cdn", false);
        return token;
    }

    // ---- user

    private JsonElement sendCode(Request r) {
        state.issueCode(r.param("nation_code", "86"), r.required("mobile"));
        return new JsonPrimitive("");
    }

    private JsonElement login(Request r) {
        String nation = r.param("nation_code", "86");
        String mobile = r.required("mobile");
        if (!state.checkCode(nation, mobile, r.param("vcode"))) throw new ApiError(ERR_PARAM, "验证码错误");
        JsonObject user = state.login(nation, mobile);
        // the face the login's face step detected is the user's face on record
        if (!r.param("face_uri", "").isEmpty()) user.addProperty("face_uri", r.param("face_uri"));
        return user;
    }

    private JsonElement profileInfo(Request r) {
        JsonObject user = state.users.get(r.param("user_id", r.userId));
        if (user == null) throw new ApiError(ERR_PARAM, "no such user");
        JsonObject copy = user.deepCopy();
        String other = copy.get("user_id").getAsString();
        copy.addProperty("liker_count", state.likes.stream().filter(like -> like.endsWith(">" + other)).count());
        if (!other.equals(r.userId)) {
            copy.remove("token");
            copy.remove("mobile");
            // The relation as I see it: 2 matched (with our group), 1 I liked, 0 none; and whether I follow.
            JsonObject group = null;
            for (JsonObject g : state.groups.values()) {
                JsonArray users = g.getAsJsonArray("users");
                if (users.contains(new JsonPrimitive(r.userId)) && users.contains(new JsonPrimitive(other))) group = g;
            }
            copy.addProperty("relation_status", group != null ? 2 : state.likes.contains(r.userId + ">" + other) ? 1 : 0);
            if (group != null) {
                copy.add("group_id", group.get("group_id"));
                copy.add("group_type", group.get("group_type"));
            }
            copy.addProperty("is_follow", state.follows.contains(r.userId + ">" + other) ? 1 : 0);
        }
        return copy;
    }

    /** Sets the fields the request carries, as the columns of the user (a birthday or gender as a number); a changed gender records when (gender_update, seconds). */
    private JsonElement profileUpdate(Request r) {
        JsonObject user = state.users.get(r.userId);
        String gender = r.param("gender", "");
        if (!gender.isEmpty() && !(user.has("gender") && gender.equals(user.get("gender").getAsString()))) {
            user.addProperty("gender_update", System.currentTimeMillis() / 1000);
        }
        for (String field : new String[]{"nick_name", "avatar", "signature", "job", "home", "bg_img"}) {
            if (r.params.containsKey(field)) user.addProperty(field, r.param(field));
        }
        for (String field : new String[]{"gender", "birthday"}) {
            if (r.params.containsKey(field) && !r.param(field).isEmpty()) {
                user.addProperty(field, Long.parseLong(r.param(field)));
            }
        }
        return new JsonPrimitive("");
    }

    private JsonElement clientUpdate(Request r) {
        JsonObject user = state.users.get(r.userId);
        for (String field : new String[]{"client_id", "lng", "lat"}) {
            if (r.params.containsKey(field)) user.addProperty(field, r.param(field));
        }
        return new JsonPrimitive("");
    }

    // ---- notify

    private JsonElement fetchNotify(Request r) {
        long last;
        try {
            last = Long.parseLong(r.param("last_notify_id", "0"));
        } catch (NumberFormatException e) {
            last = 0;
        }
        state.resend(r.userId, last);
        return new JsonObject();
    }

    private JsonElement achieveNotify(Request r) {
        List<Long> ids = new ArrayList<>();
        for (String id : r.param("notify_id", "").split(",")) {
            if (!id.trim().isEmpty()) ids.add(Long.parseLong(id.trim()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", state.achieve(r.userId, ids));
        return result;
    }

    // ---- transport

    /** The file, or the part a "Range: bytes=first-[last]" header asks for (206 with its Content-Range, as downloaders expect). */
    private void serveFile(HttpExchange exchange, byte[] body) throws IOException {
        if (body == null) {
            send(exchange, 404, "no such file");
            return;
        }
        // a byte range, as a file server answers one (a downloader asks for "bytes=0-0" first to learn the length)
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = body.length - 1;
        if (range != null && range.startsWith("bytes=") && body.length > 0) {
            String[] ends = range.substring(6).split("-", -1);
            from = ends[0].isEmpty() ? Math.max(0, body.length - Integer.parseInt(ends[1])) : Integer.parseInt(ends[0]);
            if (!ends[0].isEmpty() && !ends[1].isEmpty()) to = Math.min(to, Integer.parseInt(ends[1]));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(range != null && body.length > 0 ? 206 : 200, head ? -1 : to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body, from, to - from + 1);
        }
    }

    /** The OSS-style upload: the "file" part is kept under the "key" field. */
    private void storeUpload(Request r) {
        // The file is stored under whatever key the form names, with no check of policy, signature
        // or expiry; Aliyun OSS PostObject instead verifies the signed policy and rejects a form
        // whose signature does not match or whose policy has expired.
        byte[] file = r.files.get("file");
        if (file != null && r.param("key") != null) uploads.put(r.param("key"), file);
    }

    private Request parse(HttpExchange exchange, String path) throws IOException {
        Request r = new Request(exchange.getRequestMethod(), path);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void parseForm(String form, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (headers.contains("filename=")) {
                r.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
