// Part of the backend stand-in: users' relations (likes, same-city likes, matches, follows), chat messages, games,
// gifts, guards, coins, goods and orders, invites, labels and settings; each answer computed from BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.HttpApi.ApiError;
import backend.HttpApi.Request;
import backend.HttpApi.Route;

final class SocialRoutes {
    static final int ERR_COINS = 1012;
    /** A message to a group whose match was cancelled. */
    static final int ERR_UNMATCHED = 8001;
    static final int ERR_LIKE_LIMIT = 7003;
    static final int ERR_SAME_CITY_LIMIT = 7005;
    static final int ERR_SAME_CITY_SVIP = 7007;
    /** Likes a user without SVIP may give a day. */
    static final int LIKES_PER_DAY = 20;
    static final int SAME_CITY_LIKES_PER_DAY = 10;
    static final int GROUP_SINGLE = 1;

    /** id, name, price in coins (gifts); id, title, coins, days (guards); id, body, price in yuan, months (goods). */
    private static final Object[][] GIFTS = {{"101", "可乐", 1}, {"102", "甜甜圈", 10}, {"103", "爆米花", 52},
            {"104", "小熊", 99}, {"105", "火箭", 188}, {"106", "跑车", 520}};
    private static final Object[][] GUARDS = {{"1", "守护7天", 66, 7}, {"2", "守护30天", 188, 30}};
    private static final Object[][] VIP_GOODS = {{"v1", "SVIP 1个月", "30.00", 1}, {"v3", "SVIP 3个月", "78.00", 3}};
    private static final Object[][] HEART_GOODS = {{"h1", "看谁喜欢我 1个月", "12.00", 1}};
    private static final Object[][] COIN_GOODS = {{"c60", "60点币", "6.00", 0}, {"c300", "300点币", "30.00", 0}};
    /** Coins each coin goods gives. */
    private static final Map<String, Integer> COINS_OF_GOODS = Map.of("c60", 60, "c300", 300);
    /** The questions of "answer me", one asked at a time. */
    private static final String[] QUESTIONS = {"你最喜欢的一部电影是什么？", "周末你最想去哪里？", "你做过最勇敢的一件事是什么？"};

    private final BackendState state;
    private final Backend backend;
    private final Random random = new Random();
    /** Where the pay service tells this backend that an order was paid (HttpApi sets it). */
    String payNotifyUrl = "";

    SocialRoutes(BackendState state, Backend backend) {
        this.state = state;
        this.backend = backend;
    }

    void register(Map<String, Route> routes) {
        routes.put("user/relation/like", this::like);
        routes.put("user/relation/unlike", this::unlike);
        routes.put("user/same-city/like", this::sameCityLike);
        routes.put("user/same-city/unlike", this::sameCityUnlike);
        routes.put("recommend/same-city-feed/intro", this::sameCityIntro);
        routes.put("recommend/same-city-feed/confirm-verify-video", this::confirmVerifyVideo);
        routes.put("user/profile/verify-video", this::verifyVideo);
        routes.put("user/relation/like-me", this::likeMe);
        routes.put("user/relation/like-me-recent", this::likeMe);
        routes.put("user/relation/follow", this::follow);
        routes.put("user/relation/unfollow", this::unfollow);
        routes.put("recommend/user/follow-list", this::followList);
        routes.put("recommend/user/uninterested", this::uninterested);
        routes.put("user/match/list", this::matchList);
        routes.put("user/relation/match-list", this::matchList);
        routes.put("user/match/info", this::matchInfo);
        routes.put("user/match/cancel", this::matchCancel);
        routes.put("user/relation/match-cancel", this::matchCancel);
        routes.put("user/match/set-remark", this::setRemark);
        routes.put("message/group/info", this::groupInfo);
        routes.put("message/chat/commit", this::chatCommit);
        routes.put("message/chat/input-start", this::inputStart);
        routes.put("message/game/dice", this::dice);
        routes.put("message/game/answer-me", this::answerMe);
        routes.put("message/turntable/request", r -> turntable(r, 1));
        routes.put("message/turntable/confirm", r -> turntable(r, 0));
        routes.put("message/turntable/publish", r -> turntable(r, 2));
        routes.put("message/turntable/answer", r -> turntable(r, 3));
        routes.put("message/turntable/close", r -> turntable(r, 4));
        routes.put("order/gift/list", this::giftList);
        routes.put("order/gift/send", this::sendGift);
        routes.put("user/gift/record", this::giftRecord);
        routes.put("order/guard/list", this::guardList);
        routes.put("order/guard/send", this::sendGuard);
        routes.put("order/guard/refuse", this::refuseGuard);
        routes.put("order/goods/vip-list", r -> goods(r, VIP_GOODS));
        routes.put("order/goods/who-like-me-list", r -> goods(r, HEART_GOODS));
        routes.put("order/goods/coin-list", r -> goods(r, COIN_GOODS));
        routes.put("order/trade/create", this::createTrade);
        routes.put("order/trade/query", this::queryTrade);
        routes.put("user/profile/coin", r -> object("coin_count", me(r).get("coin_count").getAsLong()));
        routes.put("user/profile/super-comment-valid", r -> object("super_comment_valid", isVip(me(r)) ? 1 : 0));
        routes.put("user/active/invite-info", this::inviteInfo);
        routes.put("user/active/confirm-invite", this::confirmInvite);
        routes.put("user/active/share", this::share);
        routes.put("user/active/ai-test", r -> flag(r, "ai_test"));
        routes.put("user/profile/label", this::labels);
        routes.put("user/profile/set-label", r -> editLabel(r, true));
        routes.put("user/profile/del-label", r -> editLabel(r, false));
        routes.put("user/profile/set-label-full", this::setLabelsFull);
        routes.put("user/notify/switch", this::notifySwitch);
        routes.put("user/notify/status", r -> object("match_notify", intOf(me(r), "match_notify", 1)));
        routes.put("recommend/setting/gender", this::setFeedGender);
        routes.put("recommend/setting/status", r -> object("recommend_gender", intOf(me(r), "recommend_gender", 0)));
        routes.put("user/report/tipoff", this::tipOff);
        routes.put("user/face/detect-pic", this::faceDetect);
        routes.put("user/face/compare", this::faceCompare);
        routes.put("user/face/detect-ok", this::faceDetectOk);
    }

    // ---- helpers

    JsonObject me(Request r) {
        return state.users.get(r.userId);
    }

    JsonObject user(String userId) {
        JsonObject user = state.users.get(userId);
        if (user == null) throw new ApiError(HttpApi.ERR_PARAM, "no such user");
        return user;
    }

    /** The user as others see it (no token, no phone). */
    JsonObject publicUser(String userId) {
        JsonObject copy = user(userId).deepCopy();
        copy.remove("token");
        copy.remove("mobile");
        return copy;
    }

    static JsonObject object(String key, Number value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static int intOf(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    static boolean isVip(JsonObject user) {
        return intOf(user, "is_vip", 0) == 1 && user.get("vip_expire").getAsLong() * 1000 > System.currentTimeMillis();
    }

    private static JsonPrimitive ok() {
        return new JsonPrimitive("");
    }

    private JsonElement flag(Request r, String field) {
        me(r).addProperty(field, 1);
        return ok();
    }

    private int countToday(String key) {
        return state.likesOfDay.getOrDefault(key + " " + LocalDate.now(), 0);
    }

    private void addToday(String key) {
        state.likesOfDay.merge(key + " " + LocalDate.now(), 1, Integer::sum);
    }

    /** The user's latest video, or null. */
    private JsonObject latestVideo(String userId) {
        JsonObject latest = null;
        for (JsonObject v : state.videos.values()) {
            if (v.get("user_id").getAsString().equals(userId)) latest = v;
        }
        return latest;
    }

    /** Takes coins from the user, or errno 1012 when there are not enough. */
    private long pay(JsonObject user, long price) {
        long coins = user.get("coin_count").getAsLong();
        if (coins < price) throw new ApiError(ERR_COINS, "点币不足");
        user.addProperty("coin_count", coins - price);
        return coins - price;
    }

    JsonObject group(String groupId) {
        JsonObject group = state.groups.get(groupId);
        if (group == null) throw new ApiError(HttpApi.ERR_PARAM, "no such group");
        return group;
    }

    /** The group of the user, checked to be one of its two members. */
    private JsonObject myGroup(Request r) {
        JsonObject group = group(r.required("group_id"));
        if (!members(group).contains(r.userId)) throw new ApiError(HttpApi.ERR_PARAM, "not in group");
        return group;
    }

    private static List<String> members(JsonObject group) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : group.getAsJsonArray("users")) out.add(e.getAsString());
        return out;
    }

    private static String peer(JsonObject group, String userId) {
        List<String> m = members(group);
        return m.get(0).equals(userId) ? m.get(1) : m.get(0);
    }

    private JsonObject groupOf(String a, String b) {
        for (JsonObject g : state.groups.values()) {
            List<String> m = members(g);
            if (m.contains(a) && m.contains(b)) return g;
        }
        return null;
    }

    /** The group of two users who like each other, made on their first match; both get the socket cmd. */
    private JsonObject match(String a, String b, String cmd) {
        JsonObject group = groupOf(a, b);
        if (group == null) {
            group = new JsonObject();
            group.addProperty("group_id", String.valueOf(state.nextId()));
            group.addProperty("group_type", GROUP_SINGLE);
            group.addProperty("user_count", 2);
            // In milliseconds: the app reads match_time as such (the list date, the close-friend window).
            group.addProperty("match_time", System.currentTimeMillis());
            JsonArray users = new JsonArray();
            users.add(a);
            users.add(b);
            group.add("users", users);
            group.add("remark", new JsonObject());
            state.groups.put(group.get("group_id").getAsString(), group);
        }
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            JsonObject other = user(pair[1]);
            JsonObject message = new JsonObject();
            message.add("group_id", group.get("group_id"));
            if ("match.success".equals(cmd)) {
                message.add("group_type", group.get("group_type"));
                message.addProperty("user_id", pair[1]);
                message.add("nick_name", other.get("nick_name"));
                message.add("avatar", other.get("avatar"));
                message.add("match_meta", new JsonArray());
                message.add("match_time", group.get("match_time"));
            } else {
                message.addProperty("user_id", pair[1]);
            }
            state.notify(pair[0], cmd, message);
        }
        return group;
    }

    /** Adds a message of the user to the group, and sends it to the peer as im.message. */
    private JsonObject postMessage(JsonObject group, String userId, int msgType, String content) {
        JsonObject sender = user(userId);
        JsonObject message = new JsonObject();
        try {
            JsonElement parsed = new JsonParser().parse(content);
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) message.add(e.getKey(), e.getValue());
            }
        } catch (RuntimeException e) {
            // plain text
        }
        message.addProperty("msg_id", "m" + state.nextId());
        message.add("group_id", group.get("group_id"));
        message.add("group_type", group.get("group_type"));
        message.addProperty("msg_type", msgType);
        message.addProperty("user_id", userId);
        message.add("nick_name", sender.get("nick_name"));
        message.add("avatar", sender.get("avatar"));
        message.addProperty("content", content);
        message.addProperty("create_time", System.currentTimeMillis());
        List<JsonObject> messages = state.messages.computeIfAbsent(group.get("group_id").getAsString(), k -> new ArrayList<>());
        for (JsonObject invitation : messages) {
            // a picture answering the peer's picture exchange (type 12): both are exchanged, and the peer is told of its own
            if (msgType == 12 && intOf(invitation, "msg_type", 0) == 12 && invitation.get("msg_id").equals(message.get("reply_msg_id"))
                    && !userId.equals(invitation.get("user_id").getAsString())) {
                invitation.addProperty("is_pic_exchange_replied", true);
                message.addProperty("is_pic_exchange_replied", true);
                state.notify(peer(group, userId), "im.message", invitation);
            }
        }
        messages.add(message);
        state.notify(peer(group, userId), "im.message", message);
        return message;
    }

    // ---- likes

    /**
     * A like: a user whose latest video is missing, rejected (type 2, with the reviewer's reason) or not yet approved
     * cannot like (face_detect 0); nor can one asked for a face check (face_detect 1, or 2 if a face is on record);
     * without SVIP only LIKES_PER_DAY a day.
     */
    private JsonElement like(Request r) {
        String to = r.required("to_user_id");
        user(to);
        JsonObject result = new JsonObject();
        result.addProperty("video_id", r.param("video_id", "0"));
        result.addProperty("match", 0);
        JsonObject mine = latestVideo(r.userId);
        if (mine == null || intOf(mine, "audit_status", 1) != 1) {
            result.addProperty("status", 0);
            result.addProperty("face_detect", 0);
            if (mine != null && intOf(mine, "audit_status", 1) == 2) {
                result.addProperty("type", 2);
                for (String k : new String[]{"video_id", "video_cover", "video_title"}) result.add(k, mine.get(k));
                result.add("reason", mine.get("audit_reason"));
                result.add("suggestion", mine.get("audit_suggestion"));
            } else {
                result.addProperty("type", 1);
                result.addProperty("message", mine == null ? "发布视频后才能心动" : "视频审核通过后才能心动");
            }
            return result;
        }
        if (intOf(me(r), "face_check", 0) == 1) {
            result.addProperty("status", 0);
            result.addProperty("face_detect", me(r).has("face_uri") ? 2 : 1);
            return result;
        }
        boolean vip = isVip(me(r));
        if (!vip && countToday(r.userId) >= LIKES_PER_DAY) throw new ApiError(ERR_LIKE_LIMIT, "今日心动次数已用完");
        if (state.likes.add(r.userId + ">" + to)) addToday(r.userId);
        addToday(r.userId + " slide");
        result.addProperty("status", 1);
        result.addProperty("face_detect", intOf(me(r), "face_detect", 0));
        result.addProperty("valid_times", vip ? -1 : LIKES_PER_DAY - countToday(r.userId));
        result.addProperty("slide_times", countToday(r.userId + " slide"));
        if (state.likes.contains(to + ">" + r.userId)) {
            match(r.userId, to, "match.success");
            result.addProperty("match", 1);
        }
        return result;
    }

    private JsonElement unlike(Request r) {
        String to = r.required("to_user_id");
        state.likes.remove(r.userId + ">" + to);
        state.skips.add(r.userId + ">" + to);
        addToday(r.userId + " slide");
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("match", 0);
        result.addProperty("video_id", r.param("video_id", "0"));
        result.addProperty("slide_times", countToday(r.userId + " slide"));
        return result;
    }

    /** Same-city likes: SVIP or the one trial (7007), at most SAME_CITY_LIKES_PER_DAY a day (7005). */
    private JsonElement sameCityLike(Request r) {
        String to = r.required("to_user_id");
        JsonObject me = me(r);
        if (!isVip(me) && intOf(me, "same_city_experienced", 0) == 1) throw new ApiError(ERR_SAME_CITY_SVIP, "同城秒配需开通SVIP");
        if (countToday(r.userId + " same-city") >= SAME_CITY_LIKES_PER_DAY) throw new ApiError(ERR_SAME_CITY_LIMIT, "今日同城心动次数已用完");
        user(to);
        addToday(r.userId + " same-city");
        state.sameCityLikes.add(r.userId + ">" + to);
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("video_id", r.param("video_id", "0"));
        result.addProperty("valid_times", SAME_CITY_LIKES_PER_DAY - countToday(r.userId + " same-city"));
        // Liked each other: each gets the other (ScLikeSuccess) and goes on to the verify and gift steps; the
        // match itself comes when both have sent their gift.
        boolean mutual = state.sameCityLikes.contains(to + ">" + r.userId);
        if (mutual) {
            for (String[] pair : new String[][]{{r.userId, to}, {to, r.userId}}) {
                JsonObject success = publicUser(pair[1]);
                success.add("match_meta", new JsonArray());
                success.addProperty("distance", distance(user(pair[0]), user(pair[1])));
                success.addProperty("source", "same-city");
                state.notify(pair[0], "same_city.like.success", success);
            }
        }
        result.addProperty("match", mutual ? 1 : 0);
        return result;
    }

    /** How far apart the two users' last reported locations (user/client/update lng, lat) are; "" while one is unknown. */
    private static String distance(JsonObject a, JsonObject b) {
        if (!a.has("lat") || !b.has("lat")) return "";
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double km = 2 * 6371 * Math.asin(Math.sqrt(h));
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.ROOT, "%.1fkm", km);
    }

    private JsonElement sameCityUnlike(Request r) {
        String to = r.required("to_user_id");
        state.sameCityLikes.remove(r.userId + ">" + to);
        if (state.sameCityLikes.contains(to + ">" + r.userId)) {
            JsonObject refuse = new JsonObject();
            refuse.addProperty("user_id", r.userId);
            state.notify(to, "same_city.like.refuse", refuse);
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("match", 0);
        result.addProperty("video_id", r.param("video_id", "0"));
        return result;
    }

    private JsonElement sameCityIntro(Request r) {
        JsonObject me = me(r);
        JsonObject intro = new JsonObject();
        intro.addProperty("daily_match_max_count", SAME_CITY_LIKES_PER_DAY);
        intro.addProperty("experience", intOf(me, "same_city_experienced", 0) == 1 ? 0 : 1);
        intro.addProperty("location_info", me.has("city") ? me.get("city").getAsString() : "");
        int online = 0;
        for (JsonObject u : state.users.values()) {
            if (u.has("token")) online++;
        }
        intro.addProperty("online_count", online);
        // the other users of my city (UserModel with distance), shown around my avatar
        JsonArray list = new JsonArray();
        for (JsonObject u : state.users.values()) {
            String city = u.has("city") ? u.get("city").getAsString() : "";
            if (u == me || city.isEmpty() || !city.equals(intro.get("location_info").getAsString())) continue;
            JsonObject near = publicUser(u.get("user_id").getAsString());
            near.addProperty("distance", "");
            list.add(near);
        }
        intro.add("list", list);
        return intro;
    }

    private JsonElement confirmVerifyVideo(Request r) {
        state.sameCityLikes.add(r.userId + ">" + r.required("to_user_id") + " verified");
        return ok();
    }

    private JsonElement verifyVideo(Request r) {
        String userId = r.param("user_id", r.userId);
        JsonObject out = new JsonObject();
        out.addProperty("video_url", "");
        for (JsonObject v : state.videos.values()) {
            if (v.get("user_id").getAsString().equals(userId)) out.add("video_url", v.get("video_uri"));
        }
        return out;
    }

    /** Who liked me, newest first (LikeMeModel). */
    private JsonElement likeMe(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (String like : state.likes) {
            String[] ft = like.split(">");
            if (!ft[1].equals(r.userId)) continue;
            JsonObject u = user(ft[0]);
            JsonObject item = new JsonObject();
            item.addProperty("user_id", ft[0]);
            item.add("avatar", u.get("avatar"));
            item.add("nick_name", u.get("nick_name"));
            // the cover of the liker's newest video, if any
            List<JsonObject> videos = state.videosOf(ft[0]);
            videos.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            item.addProperty("video_cover", videos.isEmpty() ? "" : videos.get(0).get("video_cover").getAsString());
            item.addProperty("live_cover", "");
            item.addProperty("viewed", false);
            list.add(0, item);
        }
        return HttpApi.page(list, r, 20);
    }

    private JsonElement follow(Request r) {
        state.follows.add(r.userId + ">" + user(r.required("user_id")).get("user_id").getAsString());
        return ok();
    }

    private JsonElement unfollow(Request r) {
        state.follows.remove(r.userId + ">" + r.required("user_id"));
        return ok();
    }

    /** Users I neither follow nor am: those to recommend. */
    private JsonElement followList(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (String id : state.users.keySet()) {
            if (!id.equals(r.userId) && !state.follows.contains(r.userId + ">" + id)
                    && !state.follows.contains(r.userId + ">" + id + " uninterested")) list.add(publicUser(id));
        }
        return HttpApi.page(list, r, 20);
    }

    private JsonElement uninterested(Request r) {
        String id = r.required("user_id");
        state.follows.add(r.userId + ">" + id + " uninterested");
        return publicUser(id);
    }

    // ---- matches and chat

    /** MatchGroupModel of the group as the user sees it. */
    private JsonObject matchGroup(JsonObject group, String userId) {
        String peerId = peer(group, userId);
        JsonObject userInfo = publicUser(peerId);
        JsonObject remark = group.getAsJsonObject("remark");
        if (remark.has(userId)) userInfo.add("remark_name", remark.get(userId));
        userInfo.add("group_id", group.get("group_id"));
        userInfo.add("group_type", group.get("group_type"));
        userInfo.addProperty("relation_status", 2);
        JsonObject groupInfo = new JsonObject();
        for (String k : new String[]{"group_id", "group_type", "user_count", "match_time"}) groupInfo.add(k, group.get(k));
        // guard_status as the user sees it: 1 I guard the peer, 2 the peer guards me, 3 both, 0 none
        JsonObject guards = group.has("guards") ? group.getAsJsonObject("guards") : new JsonObject();
        JsonObject mine = guards.has(userId) ? guards.getAsJsonObject(userId) : null;
        JsonObject theirs = guards.has(peerId) ? guards.getAsJsonObject(peerId) : null;
        JsonObject guard = mine != null ? mine.deepCopy() : theirs != null ? theirs.deepCopy() : new JsonObject();
        guard.addProperty("guard_status", (mine != null ? 1 : 0) + (theirs != null ? 2 : 0));
        JsonObject matchInfo = new JsonObject();
        matchInfo.addProperty("status", 1);
        List<JsonObject> msgs = state.messages.getOrDefault(group.get("group_id").getAsString(), new ArrayList<>());
        matchInfo.addProperty("score", msgs.size());
        matchInfo.addProperty("widget_type", 0);
        matchInfo.add("create_time", group.get("match_time"));
        JsonObject out = new JsonObject();
        out.add("user_info", userInfo);
        out.add("group_info", groupInfo);
        out.add("guard_info", guard);
        out.add("match_info", matchInfo);
        return out;
    }

    private JsonElement matchList(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject g : state.groups.values()) {
            if (members(g).contains(r.userId)) list.add(matchGroup(g, r.userId));
        }
        return HttpApi.page(list, r, 20);
    }

    private JsonElement matchInfo(Request r) {
        JsonObject group = r.param("group_id") != null ? myGroup(r) : groupOf(r.userId, r.required("user_id"));
        if (group == null) throw new ApiError(HttpApi.ERR_PARAM, "no match");
        return matchGroup(group, r.userId);
    }

    private JsonElement matchCancel(Request r) {
        String peerId = r.param("user_id", r.param("to_user_id"));
        JsonObject group = groupOf(r.userId, peerId);
        if (group == null) throw new ApiError(HttpApi.ERR_PARAM, "no match");
        String groupId = group.get("group_id").getAsString();
        state.groups.remove(groupId);
        state.messages.remove(groupId);
        state.likes.remove(r.userId + ">" + peerId);
        state.likes.remove(peerId + ">" + r.userId);
        JsonObject cancel = new JsonObject();
        cancel.addProperty("group_id", groupId);
        state.notify(peerId, "match.cancel", cancel);
        return cancel;
    }

    private JsonElement setRemark(Request r) {
        JsonObject group = groupOf(r.userId, r.required("user_id"));
        if (group == null) throw new ApiError(HttpApi.ERR_PARAM, "no match");
        group.getAsJsonObject("remark").addProperty(r.userId, r.param("remark_name", ""));
        return ok();
    }

    private JsonElement groupInfo(Request r) {
        JsonObject group = myGroup(r);
        JsonObject out = new JsonObject();
        out.add("group_info", matchGroup(group, r.userId).get("group_info"));
        JsonArray users = new JsonArray();
        for (String id : members(group)) users.add(publicUser(id));
        out.add("user_list", users);
        return out;
    }

    private JsonElement chatCommit(Request r) {
        if (!state.groups.containsKey(r.required("group_id"))) throw new ApiError(ERR_UNMATCHED, "对方已解除匹配");
        String content = r.param("content", "");
        if (r.intParam("msg_type", 1) == 3) content = withEmotion(content);
        JsonObject message = postMessage(myGroup(r), r.userId, r.intParam("msg_type", 1), content);
        JsonObject sent = new JsonObject();
        sent.add("msg_id", message.get("msg_id"));
        sent.add("create_time", message.get("create_time"));
        return sent;
    }

    /** An emotion's content as the app sends it (its id), with the emotion's picture and sound added. */
    private String withEmotion(String content) {
        JsonObject sent = JsonParser.parseString(content).getAsJsonObject();
        for (JsonElement group : state.emotionGroups) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("list")) {
                if (!e.getAsJsonObject().get("id").equals(sent.get("emotion_id"))) continue;
                sent.add("emotion_url", e.getAsJsonObject().get("url"));
                sent.add("emotion_audio", e.getAsJsonObject().get("audio"));
            }
        }
        return sent.toString();
    }

    private JsonElement inputStart(Request r) {
        JsonObject group = myGroup(r);
        JsonObject input = new JsonObject();
        input.add("group_id", group.get("group_id"));
        input.addProperty("user_id", r.userId);
        input.addProperty("input_state", 1);
        state.notify(peer(group, r.userId), "im.input_start", input);
        return ok();
    }

    /** The stand-in computes the result, so the sender too gets the message (as its own, peer_type 2). */
    private JsonElement dice(Request r) {
        JsonObject content = new JsonObject();
        content.addProperty("dice_number", 1 + random.nextInt(6));
        state.notify(r.userId, "im.message", postMessage(myGroup(r), r.userId, 14, content.toString()));
        return ok();
    }

    private JsonElement answerMe(Request r) {
        // the card asks the peer a question
        state.notify(r.userId, "im.message", postMessage(myGroup(r), r.userId, 11, QUESTIONS[random.nextInt(QUESTIONS.length)]));
        return ok();
    }

    /**
     * The turntable: request posts the invitation (message type 16) to both; the peer's answer (status 1) makes the
     * game ready for both with the requester to spin (type 1); publish draws the number (2); confirm ends the round
     * (3, finish); close ends a game not finished (4, with a message for the other side).
     */
    private JsonElement turntable(Request r, int type) {
        JsonObject group = myGroup(r);
        JsonObject game;
        if (type == 1) {
            game = new JsonObject();
            game.addProperty("game_id", "t" + state.nextId());
            game.add("group_id", group.get("group_id"));
            game.addProperty("user_id", r.userId);
            game.addProperty("result_number", 0);
            state.turntables.put(game.get("game_id").getAsString(), game);
            JsonObject content = new JsonObject();
            content.add("game_id", game.get("game_id"));
            content.addProperty("game_name", "转盘");
            state.notify(r.userId, "im.message", postMessage(group, r.userId, 16, content.toString()));
            return ok();
        }
        game = state.turntables.get(r.required("game_id"));
        if (game == null || !game.get("group_id").equals(group.get("group_id"))) throw new ApiError(HttpApi.ERR_PARAM, "no such game");
        String spinner = game.get("user_id").getAsString();
        String message = "";
        if (type == 3) {
            if (spinner.equals(r.userId)) throw new ApiError(HttpApi.ERR_PARAM, "own game");
            if (r.intParam("status", 1) != 1) {
                type = 4;
                message = "对方拒绝了转盘游戏";
            } else {
                type = 1;
            }
        } else if (type == 2) {
            if (!spinner.equals(r.userId)) throw new ApiError(HttpApi.ERR_PARAM, "not your turn");
            game.addProperty("result_number", 1 + random.nextInt(8));
        } else if (type == 0) {
            if (!spinner.equals(r.userId) || game.get("result_number").getAsInt() == 0) throw new ApiError(HttpApi.ERR_PARAM, "not published");
            type = 3;
        } else {
            message = "对方已退出游戏";
        }
        if (type == 3 || type == 4) state.turntables.remove(game.get("game_id").getAsString());
        JsonObject model = new JsonObject();
        model.addProperty("type", type);
        for (String k : new String[]{"group_id", "game_id", "result_number"}) model.add(k, game.get(k));
        model.addProperty("send_time", System.currentTimeMillis() / 1000);
        model.addProperty("user_id", type == 4 ? r.userId : spinner);
        model.addProperty("message", message);
        String cmd = new String[]{"", "game.turntable.ready", "game.turntable.publish", "game.turntable.finish", "game.turntable.close"}[type];
        for (String to : members(group)) {
            if (type != 4 || !to.equals(r.userId)) state.notify(to, cmd, model);
        }
        return ok();
    }

    // ---- gifts, guards, coins, goods, orders

    private JsonElement giftList(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (Object[] g : GIFTS) {
            JsonObject gift = new JsonObject();
            gift.addProperty("gift_id", (String) g[0]);
            gift.addProperty("gift_name", (String) g[1]);
            gift.addProperty("gift_icon", giftIcon((String) g[0]));
            gift.addProperty("gift_price", (Integer) g[2]);
            list.add(gift);
        }
        JsonObject page = HttpApi.page(list, r, 20);
        page.add("coin_count", me(r).get("coin_count"));
        page.addProperty("default_gift_id", (String) GIFTS[0][0]);
        return page;
    }

    private JsonElement sendGift(Request r) {
        Object[] gift = find(GIFTS, r.required("gift_id"));
        String to = user(r.required("to_user_id")).get("user_id").getAsString();
        long left = pay(me(r), (Integer) gift[2]);
        JsonObject record = new JsonObject();
        record.addProperty("from", r.userId);
        record.addProperty("to", to);
        record.addProperty("gift_id", (String) gift[0]);
        record.addProperty("gift_name", (String) gift[1]);
        record.addProperty("from_page", r.param("from", ""));
        state.giftsSent.add(record);
        if ("same-city".equals(r.param("from"))) {
            JsonObject receive = new JsonObject();
            receive.addProperty("user_id", r.userId);
            for (String k : new String[]{"gift_id", "gift_name"}) receive.add(k, record.get(k));
            receive.addProperty("gift_icon", giftIcon((String) gift[0]));
            state.notify(to, "same_city.gift.receive", receive);
            // Both sent their gift: the match (a chat group) is made, and a trial is used up.
            if (state.sameCityLikes.contains(r.userId + ">" + to) && state.sameCityLikes.contains(to + ">" + r.userId)
                    && sentSameCityGift(to, r.userId)) {
                for (String u : new String[]{r.userId, to}) {
                    if (!isVip(user(u))) user(u).addProperty("same_city_experienced", 1);
                }
                match(r.userId, to, "same_city.match.success");
            }
        } else {
            JsonObject group = groupOf(r.userId, to);
            if (group != null) {
                JsonObject content = new JsonObject();
                content.add("gift_id", record.get("gift_id"));
                content.addProperty("gift_type", 1);
                content.add("gift_name", record.get("gift_name"));
                content.addProperty("gift_icon", giftIcon((String) gift[0]));
                content.addProperty("gift_count", 1);
                state.notify(r.userId, "im.message", postMessage(group, r.userId, 13, content.toString()));
            }
        }
        return object("coin_count", left);
    }

    private String giftIcon(String giftId) {
        return Media.url(backend, "gift-" + giftId + ".png");
    }

    private boolean sentSameCityGift(String from, String to) {
        for (JsonObject g : state.giftsSent) {
            if (g.get("from").getAsString().equals(from) && g.get("to").getAsString().equals(to)
                    && "same-city".equals(g.get("from_page").getAsString())) return true;
        }
        return false;
    }

    private JsonElement giftRecord(Request r) {
        JsonObject lists = new JsonObject();
        for (String side : new String[]{"send", "receive"}) {
            Map<String, JsonObject> byGift = new java.util.LinkedHashMap<>();
            for (JsonObject g : state.giftsSent) {
                if (!g.get(side.equals("send") ? "from" : "to").getAsString().equals(r.userId)) continue;
                JsonObject item = byGift.computeIfAbsent(g.get("gift_id").getAsString(), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", side.equals("send") ? 1 : 2);
                    for (String f : new String[]{"gift_id", "gift_name"}) o.add(f, g.get(f));
                    o.addProperty("gift_icon", giftIcon(k));
                    o.addProperty("gift_count", 0);
                    return o;
                });
                item.addProperty("gift_count", item.get("gift_count").getAsInt() + 1);
            }
            JsonArray arr = new JsonArray();
            byGift.values().forEach(arr::add);
            lists.add(side, arr);
        }
        JsonObject out = new JsonObject();
        out.add("list", lists);
        return out;
    }

    private JsonElement guardList(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (Object[] g : GUARDS) {
            JsonObject guard = new JsonObject();
            guard.addProperty("guard_id", (String) g[0]);
            guard.addProperty("guard_title", (String) g[1]);
            guard.addProperty("guard_desc", g[3] + "天");
            guard.addProperty("coin_amount", (Integer) g[2]);
            list.add(guard);
        }
        JsonObject page = HttpApi.page(list, r, 20);
        page.add("coin_count", me(r).get("coin_count"));
        page.addProperty("default_guard_id", (String) GUARDS[0][0]);
        return page;
    }

    /** A guard costs its coins at once (errno 1012 when they do not suffice); the peer gets guard.receive and may refuse it (coins go back). */
    private JsonElement sendGuard(Request r) {
        Object[] g = find(GUARDS, r.required("guard_id"));
        JsonObject group = myGroup(r);
        long left = pay(me(r), (Integer) g[2]);
        JsonObject guard = new JsonObject();
        guard.addProperty("guard_id", (String) g[0]);
        guard.addProperty("guard_days", (Integer) g[3]);
        guard.addProperty("expire_time", System.currentTimeMillis() / 1000 + 86400L * (Integer) g[3]);
        guard.addProperty("from", r.userId);
        guard.addProperty("coin_amount", (Integer) g[2]);
        if (!group.has("guards")) group.add("guards", new JsonObject());
        group.getAsJsonObject("guards").add(r.userId, guard);
        JsonObject receive = new JsonObject();
        receive.add("group_id", group.get("group_id"));
        receive.addProperty("user_id", r.userId);
        receive.add("nick_name", me(r).get("nick_name"));
        receive.addProperty("guard_id", (String) g[0]);
        receive.addProperty("guard_word", (String) g[1]);
        state.notify(peer(group, r.userId), "guard.receive", receive);
        return object("coin_count", left);
    }

    private JsonElement refuseGuard(Request r) {
        JsonObject group = myGroup(r);
        String from = peer(group, r.userId);
        JsonObject guards = group.has("guards") ? group.getAsJsonObject("guards") : new JsonObject();
        if (!guards.has(from)) throw new ApiError(HttpApi.ERR_PARAM, "no guard to refuse");
        JsonObject sender = user(from);
        sender.addProperty("coin_count", sender.get("coin_count").getAsLong() + guards.getAsJsonObject(from).get("coin_amount").getAsLong());
        guards.remove(from);
        return ok();
    }

    private static Object[] find(Object[][] table, String id) {
        for (Object[] row : table) {
            if (row[0].equals(id)) return row;
        }
        throw new ApiError(HttpApi.ERR_PARAM, "no such item");
    }

    private JsonElement goods(Request r, Object[][] table) {
        List<JsonElement> list = new ArrayList<>();
        for (Object[] g : table) {
            JsonObject goods = new JsonObject();
            goods.addProperty("goods_id", (String) g[0]);
            JsonObject body = new JsonObject();
            body.addProperty("body", (String) g[1]);
            goods.add("goods_body", body);
            goods.addProperty("price", (String) g[2]);
            goods.addProperty("total_amount", (String) g[2]);
            goods.addProperty("tip", "");
            goods.addProperty("month_count", (Integer) g[3]);
            list.add(goods);
        }
        JsonObject page = HttpApi.page(list, r, 20);
        page.add("coin_count", me(r).get("coin_count"));
        page.addProperty("default_goods_id", (String) table[0][0]);
        return page;
    }

    /** An order for the goods; it stays unpaid (status 0): nothing here takes money. */
    private JsonElement createTrade(Request r) {
        String goodsId = r.required("goods_id");
        boolean known = false;
        for (Object[][] t : new Object[][][]{VIP_GOODS, HEART_GOODS, COIN_GOODS}) {
            for (Object[] g : t) known |= g[0].equals(goodsId);
        }
        if (!known) throw new ApiError(HttpApi.ERR_PARAM, "no such goods");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "o" + state.nextId());
        order.addProperty("status", 0);
        // The pay service's order string: it names the order, its amount and where to tell that it was paid, and
        // carries the order's own secret that the notice must give back.
        String secret = Long.toHexString(random.nextLong());
        order.addProperty("query", "out_trade_no=" + enc(order.get("order_id").getAsString()) + "&total_amount=" + enc(price(goodsId))
                + "&notify_url=" + enc(payNotifyUrl) + "&sign=" + secret);
        order.addProperty("secret", secret);
        order.addProperty("timestamp", System.currentTimeMillis() / 1000);
        order.addProperty("noncestr", Long.toHexString(random.nextLong()));
        order.addProperty("pay_source", r.param("pay_source", ""));
        order.addProperty("user_id", r.userId);
        order.addProperty("goods_id", goodsId);
        state.orders.put(order.get("order_id").getAsString(), order);
        JsonObject out = order.deepCopy();
        out.remove("user_id");
        out.remove("secret");
        return out;
    }

    /** The pay service's notice: the order whose secret it gives back is paid, and what it bought is granted. */
    JsonElement payNotify(Request r) {
        JsonObject order = state.orders.get(r.required("out_trade_no"));
        if (order == null || !order.get("secret").getAsString().equals(r.param("sign"))
                || !"TRADE_SUCCESS".equals(r.param("trade_status"))) {
            throw new ApiError(HttpApi.ERR_PARAM, "no such order");
        }
        if (order.get("status").getAsInt() == 1) return ok();
        order.addProperty("status", 1);
        JsonObject user = user(order.get("user_id").getAsString());
        String goodsId = order.get("goods_id").getAsString();
        long now = System.currentTimeMillis() / 1000;
        JsonObject update = new JsonObject();
        update.add("user_id", user.get("user_id"));
        if (COINS_OF_GOODS.containsKey(goodsId)) {
            user.addProperty("coin_count", user.get("coin_count").getAsLong() + COINS_OF_GOODS.get(goodsId));
        } else {
            boolean vip = goodsId.startsWith("v");
            Object[] goods = find(vip ? VIP_GOODS : HEART_GOODS, goodsId);
            String field = vip ? "vip_expire" : "browse_liker_expire";
            long from = vip && !isVip(user) ? now : Math.max(user.get(field).getAsLong(), now);
            user.addProperty(field, from + 30L * 86400 * (Integer) goods[3]);
            if (vip) user.addProperty("is_vip", 1);
            update.add("browse_liker_expire", user.get("browse_liker_expire"));
        }
        update.add("coin_count", user.get("coin_count"));
        state.notify(user.get("user_id").getAsString(), "user.profile_update", update);
        return ok();
    }

    private static String price(String goodsId) {
        for (Object[][] t : new Object[][][]{VIP_GOODS, HEART_GOODS, COIN_GOODS}) {
            for (Object[] g : t) {
                if (g[0].equals(goodsId)) return (String) g[2];
            }
        }
        throw new ApiError(HttpApi.ERR_PARAM, "no such goods");
    }

    private static String enc(String value) {
        return java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    private JsonElement queryTrade(Request r) {
        JsonObject order = state.orders.get(r.required("order_id"));
        if (order == null || !order.get("user_id").getAsString().equals(r.userId)) throw new ApiError(HttpApi.ERR_PARAM, "no such order");
        JsonObject out = new JsonObject();
        out.add("order_id", order.get("order_id"));
        out.add("status", order.get("status"));
        return out;
    }

    // ---- invites

    private JsonElement inviteInfo(Request r) {
        JsonObject me = me(r);
        JsonObject info = new JsonObject();
        info.addProperty("invite_code", "I" + r.userId);
        info.addProperty("invite_desc", "邀请好友，看谁喜欢我，邀请码：I" + r.userId);
        JsonArray invited = new JsonArray();
        for (JsonObject u : state.users.values()) {
            if (("I" + r.userId).equals(u.has("invited_by") ? u.get("invited_by").getAsString() : null)) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"nick_name", "user_id", "avatar"}) item.add(k, u.get(k));
                invited.add(item);
            }
        }
        info.add("invite_user_list", invited);
        JsonObject web = new JsonObject();
        web.addProperty("url", "");
        web.add("title", me.get("nick_name"));
        web.addProperty("desc", "");
        info.add("share_web", web);
        return info;
    }

    /**
     * Redeems another user's invite code once, found in the text sent (the pasted invite text, or the code alone); each
     * invite adds a day of "who liked me" to the inviter.
     */
    private JsonElement confirmInvite(Request r) {
        Matcher codes = Pattern.compile("I(\\d+)").matcher(r.param("invite_code", ""));
        String code = "";
        JsonObject inviter = null;
        while (inviter == null && codes.find()) {
            code = codes.group();
            inviter = state.users.get(codes.group(1));
        }
        JsonObject me = me(r);
        JsonObject out = new JsonObject();
        if (me.has("invited_by")) {
            // already boosted: status 2 and the inviter of the code redeemed before
            JsonObject earlier = state.users.get(me.get("invited_by").getAsString().substring(1));
            out.addProperty("status", 2);
            out.add("avatar", earlier.get("avatar"));
            out.add("nick_name", earlier.get("nick_name"));
            return out;
        }
        if (inviter == null || inviter == me) {
            out.addProperty("status", 0);
            return out;
        }
        me.addProperty("invited_by", code);
        long now = System.currentTimeMillis() / 1000;
        long expire = Math.max(inviter.get("browse_liker_expire").getAsLong(), now) + 86400;
        inviter.addProperty("browse_liker_expire", expire);
        JsonObject update = new JsonObject();
        update.add("user_id", inviter.get("user_id"));
        update.addProperty("browse_liker_expire", expire);
        update.add("coin_count", inviter.get("coin_count"));
        state.notify(inviter.get("user_id").getAsString(), "user.profile_update", update);
        out.addProperty("status", 1);
        out.add("avatar", inviter.get("avatar"));
        out.add("nick_name", inviter.get("nick_name"));
        return out;
    }

    /** Sharing the image once a day gives LIKES_PER_DAY/4 more likes that day. */
    private JsonElement share(Request r) {
        String key = r.userId + " shared";
        if (countToday(key) == 0) {
            addToday(key);
            state.likesOfDay.merge(r.userId + " " + LocalDate.now(), -LIKES_PER_DAY / 4, Integer::sum);
        }
        return ok();
    }

    // ---- labels and settings

    JsonObject labelsOf(String userId) {
        return state.labels.computeIfAbsent(userId, k -> {
            JsonObject l = new JsonObject();
            for (String t : new String[]{"interest", "question", "tag", "more"}) l.add(t, new JsonArray());
            return l;
        });
    }

    private JsonElement labels(Request r) {
        return labelsOf(user(r.param("user_id", r.userId)).get("user_id").getAsString());
    }

    private JsonArray labelList(Request r) {
        String type = r.required("type");
        JsonObject labels = labelsOf(r.userId);
        if (!labels.has(type)) throw new ApiError(HttpApi.ERR_PARAM, "no such label type");
        return labels.getAsJsonArray(type);
    }

    private JsonElement editLabel(Request r, boolean add) {
        JsonArray list = labelList(r);
        String text = r.required("text");
        // the select screen sends its labels as a JSON array ("[\"a\",\"b\"]"), others one label
        JsonArray texts = new JsonArray();
        if (text.startsWith("[")) texts = JsonParser.parseString(text).getAsJsonArray();
        else texts.add(text);
        for (JsonElement t : texts) {
            list.remove(t);
            if (add) list.add(t);
        }
        return new JsonObject();
    }

    /** Replaces the labels of the type with the text: a JSON array (the more-labels screen's) or comma-separated. */
    private JsonElement setLabelsFull(Request r) {
        JsonArray list = labelList(r);
        while (list.size() > 0) list.remove(0);
        String text = r.param("text", "");
        if (text.startsWith("[")) {
            list.addAll(JsonParser.parseString(text).getAsJsonArray());
            return new JsonObject();
        }
        for (String t : text.split(",")) {
            if (!t.trim().isEmpty()) list.add(t.trim());
        }
        return new JsonObject();
    }

    private JsonElement notifySwitch(Request r) {
        me(r).addProperty("match_notify", r.intParam("match_notify", 1));
        return new JsonObject();
    }

    private JsonElement setFeedGender(Request r) {
        me(r).addProperty("recommend_gender", r.intParam("gender", 0));
        return new JsonObject();
    }

    private JsonElement tipOff(Request r) {
        JsonObject report = new JsonObject();
        report.addProperty("from", r.userId);
        for (String k : new String[]{"to_user_id", "video_id", "comment_id", "type", "reason"}) report.addProperty(k, r.param(k, ""));
        state.reports.add(report);
        return ok();
    }

    // ---- face

    /** Nothing here sees faces: a picture counts as having a face when one was uploaded; its key becomes face_uri. */
    private JsonElement faceDetect(Request r) {
        byte[] file = r.files.get("file");
        JsonObject out = new JsonObject();
        out.addProperty("has_face", file != null && file.length > 0 ? 1 : 0);
        out.addProperty("face_uri", file == null ? "" : "face/" + state.nextId() + ".jpg");
        out.addProperty("gender", 0);
        out.addProperty("age", 0);
        out.addProperty("birthday", "");
        return out;
    }

    /** Compares with the face the user confirmed (detect-ok); no confirmed face, no match. */
    private JsonElement faceCompare(Request r) {
        byte[] file = r.files.get("file");
        int match = file != null && file.length > 0 && me(r).has("face_uri") ? 1 : 0;
        return object("match", match);
    }

    private JsonElement faceDetectOk(Request r) {
        me(r).addProperty("face_uri", r.required("face_uri"));
        me(r).addProperty("face_detect", 1);
        me(r).remove("face_check");
        return ok();
    }
}
