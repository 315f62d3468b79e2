// Part of the backend stand-in: videos and their comments, feeds, and the catalogues the app picks from (music,
// topics, covers, text samples, widgets, labels); each answer computed from BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import backend.HttpApi.ApiError;
import backend.HttpApi.Request;
import backend.HttpApi.Route;

final class ContentRoutes {
    /** Coins a super comment (super_content) costs, as the app's SyncConfig price default. */
    static final int SUPER_COMMENT_PRICE = 16;

    /** id, name, video type. */
    private static final Object[][] TOPICS = {{"1", "我的周末", 2}, {"2", "说一句心里话", 5}, {"3", "今天的我", 2}};
    private static final String[] TEXT_SAMPLES = {"今天也要开心呀", "想和你去看海", "晚安，好梦"};
    private static final String[][] WIDGETS = {{"1", "小花"}, {"2", "星星"}};
    /** Background covers the stand-in draws itself, offered before any video has one. */
    private static final int STOCK_COVERS = 3;
    private static final String[] INDUSTRIES = {"IT/互联网", "教育", "医疗", "金融", "学生"};
    private static final String[] CITIES = {"北京", "上海", "广州", "深圳", "杭州", "成都"};
    private static final String[] DEFAULT_LABELS = {"旅行", "美食", "电影", "音乐", "运动"};

    private final BackendState state;
    private final SocialRoutes social;
    private final Backend backend;
    private final Random random = new Random();
    /** user_id to the videos its recommended feed handed out since its last first page (pn 1). */
    private final Map<String, java.util.Set<String>> feedServed = new java.util.HashMap<>();

    ContentRoutes(BackendState state, SocialRoutes social, Backend backend) {
        this.state = state;
        this.social = social;
        this.backend = backend;
    }

    void register(Map<String, Route> routes) {
        routes.put("video/video/post", this::postVideo);
        routes.put("video/video/delete", this::deleteVideo);
        routes.put("video/video/play", this::play);
        routes.put("video/video/request-audit", this::requestAudit);
        routes.put("recommend/feed/list", r -> feed(r, false));
        routes.put("recommend/same-city-feed/list", r -> feed(r, true));
        routes.put("video/list/person", this::personVideos);
        routes.put("video/list/follower-timeline", r -> timeline(r, false));
        routes.put("video/list/friend-timeline", r -> timeline(r, true));
        routes.put("video/info/detail", r -> feedItem(video(r.required("video_id"))));
        routes.put("video/info/wmvideo", r -> download(r, "video_uri"));
        routes.put("video/info/wmcover", r -> download(r, "video_cover"));
        routes.put("video/comment/submit", this::comment);
        routes.put("video/comment/reply", this::comment);
        routes.put("video/comment/delete", this::deleteComment);
        routes.put("video/comment/list", this::comments);
        routes.put("music/info/music-list", this::musicList);
        routes.put("music/info/search", this::musicList);
        routes.put("music/info/random", this::randomMusic);
        routes.put("topic/info/list", this::topicList);
        routes.put("topic/info/random", this::randomTopic);
        routes.put("video/text/sample", this::textSample);
        routes.put("sys/tcloud/sign", this::tcloudSign);
        routes.put("user/conf/widget-list", this::widgetList);
        routes.put("user/profile/widget-update", this::widgetUpdate);
        routes.put("user/profile/default-label", this::defaultLabels);
        routes.put("user/profile/default-industry", r -> wrap("list", strings(INDUSTRIES)));
        routes.put("common/suggestion/city", this::suggestCity);
        routes.put("common/conf/base-cover", this::baseCover);
        routes.put("common/conf/back-cover", this::backCover);
        routes.put("video/conf/padding-img-list", this::paddingImages);
        routes.put("message/conf/emotion-list", r -> state.emotionGroups.deepCopy());
    }

    // ---- helpers

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray strings(String[] values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private JsonObject video(String videoId) {
        JsonObject video = state.videos.get(videoId);
        if (video == null) throw new ApiError(HttpApi.ERR_PARAM, "no such video");
        return video;
    }

    private static String owner(JsonObject video) {
        return video.get("user_id").getAsString();
    }

    /** FeedModel: the video, its user and its music. */
    private JsonObject feedItem(JsonObject video) {
        JsonObject item = new JsonObject();
        JsonObject info = video.deepCopy();
        info.remove("user_id");
        info.remove("music_id");
        // Its latest comments, which a feed card shows as danmaku (the app reads the list without a null check).
        JsonArray latest = new JsonArray();
        List<JsonObject> comments = state.comments.getOrDefault(info.get("video_id").getAsString(), new ArrayList<>());
        for (int i = comments.size() - 1; i >= Math.max(0, comments.size() - 20); i--) latest.add(comments.get(i));
        info.add("comment_list", latest);
        item.add("video_info", info);
        item.add("user_info", social.publicUser(owner(video)));
        String musicId = video.get("music_id").getAsString();
        for (String[] m : state.music) {
            if (m[0].equals(musicId)) item.add("music_info", music(m));
        }
        return item;
    }

    private JsonObject feedPage(List<JsonObject> videos, Request r) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject v : videos) items.add(feedItem(v));
        return HttpApi.page(items, r, 10);
    }

    private JsonObject music(String[] m) {
        JsonObject music = new JsonObject();
        music.addProperty("music_id", m[0]);
        music.addProperty("name", m[1]);
        music.addProperty("author", m[2]);
        music.addProperty("cover", Media.url(backend, "music-" + m[0] + ".png"));
        music.addProperty("duration", 30);
        music.addProperty("uri", Media.url(backend, "music-" + m[0] + ".wav"));
        return music;
    }

    // ---- videos

    /** Publishes a video of the user from the fields the app sends (every video_type goes here). */
    private JsonElement postVideo(Request r) {
        JsonObject video = new JsonObject();
        String videoId = String.valueOf(state.nextId());
        video.addProperty("video_id", videoId);
        video.addProperty("user_id", r.userId);
        video.addProperty("video_title", r.param("title", ""));
        video.addProperty("video_desc", r.param("desc", ""));
        video.addProperty("video_cover", r.param("video_cover", ""));
        video.addProperty("video_uri", r.param("video_uri", ""));
        video.addProperty("video_type", r.intParam("video_type", 2));
        video.addProperty("create_time", System.currentTimeMillis() / 1000);
        video.addProperty("audit_status", 1);
        video.addProperty("comment_count", 0);
        video.addProperty("play_count", 0);
        video.addProperty("music_volume", r.intParam("music_volume", 100));
        video.addProperty("padding_img", r.param("padding_img", ""));
        video.addProperty("is_first", r.intParam("is_first", 0) == 1);
        video.addProperty("music_id", r.param("music_id", ""));
        video.addProperty("topic_id", r.param("topic_id", ""));
        video.addProperty("sample_id", r.param("sample_id", ""));
        video.addProperty("video_duration", r.intParam("video_duration", 0));
        video.addProperty("video_size", r.intParam("video_size", 0));
        video.addProperty("file_id", r.param("file_id", ""));
        video.addProperty("image_num", r.intParam("image_num", 0));
        state.videos.put(videoId, video);
        JsonObject info = video.deepCopy();
        info.remove("user_id");
        info.remove("music_id");
        return info;
    }

    private JsonObject myVideo(Request r) {
        JsonObject video = video(r.required("video_id"));
        if (!owner(video).equals(r.userId)) throw new ApiError(HttpApi.ERR_PARAM, "not your video");
        return video;
    }

    private JsonElement deleteVideo(Request r) {
        String videoId = myVideo(r).get("video_id").getAsString();
        state.videos.remove(videoId);
        state.comments.remove(videoId);
        return new JsonPrimitive("");
    }

    private JsonElement play(Request r) {
        JsonObject video = video(r.required("video_id"));
        video.addProperty("play_count", video.get("play_count").getAsInt() + 1);
        return new JsonPrimitive("");
    }

    private JsonElement requestAudit(Request r) {
        myVideo(r).addProperty("audit_status", 0);
        return new JsonPrimitive("");
    }

    /** Other users' videos, newest first, without the users I liked (or skipped, but in same-city); same-city: those of my city only. */
    private JsonElement feed(Request r, boolean sameCity) {
        JsonObject me = social.me(r);
        int gender = SocialRoutes.intOf(me, "recommend_gender", 0);
        String city = me.has("city") ? me.get("city").getAsString() : "";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : state.videos.values()) {
            String owner = owner(v);
            JsonObject user = state.users.get(owner);
            if (owner.equals(r.userId) || state.likes.contains(r.userId + ">" + owner)) continue;
            if (!sameCity && state.skips.contains(r.userId + ">" + owner)) continue;
            if (gender != 0 && SocialRoutes.intOf(user, "gender", 0) != gender) continue;
            if (sameCity && !city.isEmpty() && !city.equals(user.get("city").getAsString())) continue;
            list.add(0, v);
        }
        if (sameCity) return feedPage(list, r);
        // Each page comes from the videos not yet handed out, so none is skipped as the list shrinks with likes and skips.
        java.util.Set<String> served = feedServed.computeIfAbsent(r.userId, k -> new java.util.HashSet<>());
        if (r.intParam("pn", 1) <= 1) served.clear();
        list.removeIf(v -> served.contains(v.get("video_id").getAsString()));
        int ps = Math.max(1, r.intParam("ps", 10));
        JsonArray items = new JsonArray();
        for (JsonObject v : list.subList(0, Math.min(ps, list.size()))) {
            served.add(v.get("video_id").getAsString());
            items.add(feedItem(v));
        }
        JsonObject page = new JsonObject();
        page.add("list", items);
        page.addProperty("has_more", list.size() > ps ? 1 : 0);
        page.addProperty("count", list.size());
        return page;
    }

    private JsonElement personVideos(Request r) {
        String userId = social.user(r.param("user_id", r.userId)).get("user_id").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : state.videos.values()) {
            if (owner(v).equals(userId)) list.add(0, v);
        }
        return feedPage(list, r);
    }

    /** Videos of the users I follow (friends: those who also follow me), as DailyModel-like feed items. */
    private JsonElement timeline(Request r, boolean friends) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : state.videos.values()) {
            String owner = owner(v);
            if (state.follows.contains(r.userId + ">" + owner)
                    && (!friends || state.follows.contains(owner + ">" + r.userId))) list.add(0, v);
        }
        return feedPage(list, r);
    }

    private JsonElement download(Request r, String field) {
        JsonObject out = new JsonObject();
        out.add("url", video(r.required("video_id")).get(field));
        out.addProperty("width", 720);
        out.addProperty("height", 1280);
        return out;
    }

    // ---- comments

    /** A comment or a reply; a super comment costs SUPER_COMMENT_PRICE coins (errno 1012 when they do not suffice). */
    private JsonElement comment(Request r) {
        JsonObject video = video(r.required("video_id"));
        JsonObject me = social.me(r);
        String superContent = r.param("super_content", "");
        if (!superContent.isEmpty()) {
            long coins = me.get("coin_count").getAsLong();
            if (coins < SUPER_COMMENT_PRICE) throw new ApiError(SocialRoutes.ERR_COINS, "点币不足");
            me.addProperty("coin_count", coins - SUPER_COMMENT_PRICE);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", "c" + state.nextId());
        comment.addProperty("user_id", r.userId);
        comment.add("nick_name", me.get("nick_name"));
        comment.add("avatar", me.get("avatar"));
        comment.addProperty("content", r.required("content"));
        comment.addProperty("create_time", System.currentTimeMillis() / 1000);
        comment.addProperty("super_content", superContent);
        comment.addProperty("source", r.param("from", ""));
        comment.addProperty("color", SocialRoutes.isVip(me) ? "#FF9500" : "");
        comment.addProperty("is_vip", SocialRoutes.isVip(me) ? 1 : 0);
        comment.addProperty("reply_name", "");
        if (r.param("comment_id") != null) {
            String replyTo = social.user(r.required("user_id")).get("nick_name").getAsString();
            comment.addProperty("reply_name", replyTo);
            comment.addProperty("reply_comment_id", r.param("comment_id"));
        }
        String videoId = video.get("video_id").getAsString();
        state.comments.computeIfAbsent(videoId, k -> new ArrayList<>()).add(comment);
        video.addProperty("comment_count", state.comments.get(videoId).size());
        if (!owner(video).equals(r.userId)) {
            video.addProperty("unread_comment_count", SocialRoutes.intOf(video, "unread_comment_count", 0) + 1);
            JsonObject news = new JsonObject();
            news.addProperty("video_id", videoId);
            news.add("comment_id", comment.get("comment_id"));
            news.addProperty("user_id", r.userId);
            news.add("content", comment.get("content"));
            state.notify(owner(video), "video.comment", news);
        }
        JsonObject out = new JsonObject();
        for (String k : new String[]{"comment_id", "color", "source"}) out.add(k, comment.get(k));
        return out;
    }

    /** The writer of the comment or the owner of the video may delete it. */
    private JsonElement deleteComment(Request r) {
        JsonObject video = video(r.required("video_id"));
        List<JsonObject> list = state.comments.getOrDefault(video.get("video_id").getAsString(), new ArrayList<>());
        String commentId = r.required("comment_id");
        boolean removed = list.removeIf(c -> c.get("comment_id").getAsString().equals(commentId)
                && (c.get("user_id").getAsString().equals(r.userId) || owner(video).equals(r.userId)));
        if (!removed) throw new ApiError(HttpApi.ERR_PARAM, "no such comment");
        video.addProperty("comment_count", list.size());
        return new JsonPrimitive("");
    }

    private JsonElement comments(Request r) {
        JsonObject video = video(r.required("video_id"));
        if (owner(video).equals(r.userId)) video.addProperty("unread_comment_count", 0);
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject c : state.comments.getOrDefault(video.get("video_id").getAsString(), new ArrayList<>())) list.add(0, c);
        return HttpApi.page(list, r, 20);
    }

    // ---- catalogues

    private JsonElement musicList(Request r) {
        String category = r.param("category_id", "");
        String name = r.param("music_name", "");
        List<JsonElement> list = new ArrayList<>();
        for (String[] m : state.music) {
            if ((category.isEmpty() || category.equals("0") || category.equals(m[3])) && (name.isEmpty() || m[1].contains(name))) list.add(music(m));
        }
        return HttpApi.page(list, r, 20);
    }

    /** A track of the library; an empty library has none to give. */
    private JsonElement randomMusic(Request r) {
        if (state.music.isEmpty()) throw new ApiError(HttpApi.ERR_PARAM, "no music");
        return wrap("music_info", music(state.music.get(random.nextInt(state.music.size()))));
    }

    private JsonObject topic(Object[] t) {
        JsonObject topic = new JsonObject();
        topic.addProperty("topic_id", (String) t[0]);
        topic.addProperty("topic_name", (String) t[1]);
        topic.addProperty("topic_desc", "");
        return topic;
    }

    private List<JsonElement> topicsOfType(Request r) {
        int type = r.intParam("video_type", 0);
        List<JsonElement> list = new ArrayList<>();
        for (Object[] t : TOPICS) {
            if (type == 0 || type == (Integer) t[2]) list.add(topic(t));
        }
        return list;
    }

    private JsonElement topicList(Request r) {
        return HttpApi.page(topicsOfType(r), r, 20);
    }

    private JsonElement randomTopic(Request r) {
        List<JsonElement> list = topicsOfType(r);
        if (list.isEmpty()) throw new ApiError(HttpApi.ERR_PARAM, "no topic");
        return wrap("topic_info", list.get(random.nextInt(list.size())));
    }

    private JsonElement textSample(Request r) {
        int i = random.nextInt(TEXT_SAMPLES.length);
        JsonObject sample = new JsonObject();
        sample.addProperty("sample_id", String.valueOf(i + 1));
        sample.addProperty("content", TEXT_SAMPLES[i]);
        return sample;
    }

    /** A signature for the VOD upload stand-in: who may upload, until when. */
    private JsonElement tcloudSign(Request r) {
        // The sign is only the Base64 of this plain text; a Tencent Cloud VOD upload signature is
        // the Base64 of an HMAC-SHA1 of its parameter string under a secret key, followed by that
        // string, so here nothing is keyed or checked.
        long expire = System.currentTimeMillis() / 1000 + 3600;
        JsonObject sign = new JsonObject();
        sign.addProperty("sign", java.util.Base64.getEncoder().encodeToString(
                ("user=" + r.userId + "&expire=" + expire + "&host=" + backend.httpHost()).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return sign;
    }

    private JsonElement widgetList(Request r) {
        String mine = social.me(r).has("widget_id") ? social.me(r).get("widget_id").getAsString() : "";
        List<JsonElement> list = new ArrayList<>();
        for (String[] w : WIDGETS) {
            JsonObject widget = new JsonObject();
            widget.addProperty("widget_id", w[0]);
            widget.addProperty("widget_name", w[1]);
            widget.addProperty("widget_img", Media.url(backend, "widget-" + w[0] + ".png"));
            widget.addProperty("checked", w[0].equals(mine));
            list.add(widget);
        }
        return HttpApi.page(list, r, 20);
    }

    /** Avatar widgets are for SVIP only; "0" takes it off. */
    private JsonElement widgetUpdate(Request r) {
        String id = r.required("widget_id");
        JsonObject me = social.me(r);
        if (!"0".equals(id) && !SocialRoutes.isVip(me)) throw new ApiError(HttpApi.ERR_PARAM, "挂件仅限SVIP");
        me.addProperty("widget_id", id);
        me.addProperty("widget_img", "0".equals(id) ? "" : Media.url(backend, "widget-" + id + ".png"));
        return new JsonPrimitive("");
    }

    /** Default labels of the type, less those the user has (interest: in one category; more: all, the screen marks the chosen). */
    private JsonElement defaultLabels(Request r) {
        String type = r.param("type", "more");
        JsonObject labels = social.labelsOf(r.userId);
        JsonArray have = labels.has(type) && !"more".equals(type) ? labels.getAsJsonArray(type) : new JsonArray();
        JsonArray list = new JsonArray();
        for (String l : DEFAULT_LABELS) {
            if (!have.contains(new JsonPrimitive(l))) list.add(l);
        }
        if ("interest".equals(type) || "more".equals(type)) {
            JsonObject category = new JsonObject();
            category.addProperty("category", "兴趣");
            category.add("list", list);
            JsonArray categories = new JsonArray();
            categories.add(category);
            return wrap("list", categories);
        }
        return wrap("list", list);
    }

    private JsonElement suggestCity(Request r) {
        String q = r.param("city", "");
        JsonArray list = new JsonArray();
        for (String c : CITIES) {
            if (c.contains(q)) list.add(c);
        }
        return wrap("list", list);
    }

    /** The placeholder of an empty feed: the newest video's cover, by its user. */
    private JsonElement baseCover(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("cover", "");
        out.addProperty("author", "");
        out.addProperty("text", "暂时没有更多视频了");
        for (JsonObject v : state.videos.values()) {
            out.add("cover", v.get("video_cover"));
            out.add("author", state.users.get(owner(v)).get("nick_name"));
        }
        return out;
    }

    /**
     * The stand-in's own covers, then those of the videos of the kind (video_type 3 text: text videos, type 4; 4 audio:
     * voice videos, type 5) that have one; random=1 gives one of them as "cover".
     */
    private JsonElement backCover(Request r) {
        int type = r.intParam("video_type", 0);
        List<JsonElement> list = new ArrayList<>();
        for (int i = 1; i <= STOCK_COVERS; i++) {
            JsonObject cover = new JsonObject();
            cover.addProperty("thumbnail_uri", Media.url(backend, "cover-" + i + ".png"));
            cover.add("uri", cover.get("thumbnail_uri"));
            list.add(cover);
        }
        for (JsonObject v : state.videos.values()) {
            if (type != 0 && v.get("video_type").getAsInt() != type + 1) continue;
            if (v.get("video_cover").getAsString().isEmpty()) continue;
            JsonObject cover = new JsonObject();
            cover.add("thumbnail_uri", v.get("video_cover"));
            cover.add("uri", v.get("video_cover"));
            list.add(cover);
        }
        JsonObject page = HttpApi.page(list, r, 20);
        if (r.intParam("random", 0) == 1 && !list.isEmpty()) page.add("cover", list.get(random.nextInt(list.size())));
        return page;
    }

    private JsonElement paddingImages(Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject v : state.videos.values()) {
            if (!v.get("video_cover").getAsString().isEmpty()) list.add(wrap("url", v.get("video_cover")));
        }
        if (r.intParam("random", 0) == 1) {
            return list.isEmpty() ? wrap("url", new JsonPrimitive("")) : list.get(random.nextInt(list.size()));
        }
        return HttpApi.page(list, r, 20);
    }
}
