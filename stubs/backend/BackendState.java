// Part of the backend stand-in: everything it knows, kept in memory and changed only by the requests it answers.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Users, their tokens and SMS codes, and the notifications kept for each user until the app acknowledges them. */
public final class BackendState {

    /** Hands a notification to the socket of its user. */
    interface Pusher {
        void push(String userId, String cmd, String data, long notifyId);
    }

    /** A notification kept for {@code notify/notify/fetch} until {@code notify/notify/achieve}. */
    static final class Notification {
        final long id;
        final String userId;
        final String cmd;
        final String data;
        boolean achieved;
        /** Sent once already; sent again only after the user's socket reconnects. */
        boolean handedOut;

        Notification(long id, String userId, String cmd, String data) {
            this.id = id;
            this.userId = userId;
            this.cmd = cmd;
            this.data = data;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** user_id to the user, with the fields of the app's UserModel (snake_case as the JSON has them). */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> userIdByToken = new LinkedHashMap<>();
    private final Map<String, String> userIdByPhone = new LinkedHashMap<>();
    private final Map<String, String> codeByPhone = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    /** video_id to the video, with the fields of the app's VideoModel plus its owner's user_id and music_id. */
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    /** video_id to its comments (CommentModel fields), oldest first. */
    final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    /** "from>to" of every like and same-city like, and of every follow. */
    final java.util.Set<String> likes = new java.util.LinkedHashSet<>();
    final java.util.Set<String> sameCityLikes = new java.util.LinkedHashSet<>();
    final java.util.Set<String> follows = new java.util.LinkedHashSet<>();
    /** "from>to" of every skip (a swipe down in the feed). */
    final java.util.Set<String> skips = new java.util.LinkedHashSet<>();
    /** "user_id day" to the number of likes (and of same-city likes) the user made that day. */
    final Map<String, Integer> likesOfDay = new LinkedHashMap<>();
    /** group_id to the group of a match: the fields of GroupModel plus "users" [a, b] and "remark" per user. */
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    /** group_id to its messages (MessageModel fields), oldest first. */
    final Map<String, List<JsonObject>> messages = new LinkedHashMap<>();
    /** user_id to its labels (LabelModel: interest, question, tag, more). */
    final Map<String, JsonObject> labels = new LinkedHashMap<>();
    /** order_id to the order (TradeModel fields plus user_id and goods_id). */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Gifts sent: {from, to, gift_id, gift_name, from_page}. */
    final List<JsonObject> giftsSent = new ArrayList<>();
    /** game_id to a turntable game (TurntableModel fields plus the two players). */
    final Map<String, JsonObject> turntables = new LinkedHashMap<>();
    /** Reports received (user/report/tipoff), as they came. */
    final List<JsonObject> reports = new ArrayList<>();
    /** The music library the app picks from (music/info/*): id, name, author, category of each track. */
    final List<String[]> music = new ArrayList<>(Arrays.asList(
            new String[]{"1", "晴天", "轻音乐", "1"}, new String[]{"2", "夏夜", "钢琴", "1"}, new String[]{"3", "海风", "吉他", "2"}));
    /** The emotion groups offered in chat (EmotionList fields, each with its list of EmotionModel). */
    final com.google.gson.JsonArray emotionGroups = new com.google.gson.JsonArray();
    /** The synced config's face_detect: 1 when login asks for the face step first. */
    public volatile int faceDetect;
    private long nextId = 10000;
    private Pusher pusher;

    void setPusher(Pusher pusher) {
        this.pusher = pusher;
    }

    synchronized long nextId() {
        return ++nextId;
    }

    /** Issues a new SMS code for the phone; the last one issued is the one that counts. */
    public synchronized String issueCode(String nationCode, String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        codeByPhone.put(nationCode + " " + mobile, code);
        return code;
    }

    /** The code last sent to the phone, as the user would read it from the SMS. */
    public synchronized String sentCode(String nationCode, String mobile) {
        return codeByPhone.get(nationCode + " " + mobile);
    }

    /** Checks and uses up the phone's code. */
    synchronized boolean checkCode(String nationCode, String mobile, String code) {
        String key = nationCode + " " + mobile;
        if (code == null || !code.equals(codeByPhone.get(key))) {
            return false;
        }
        codeByPhone.remove(key);
        return true;
    }

    /** The user of the phone, created on first login; every login gives a new token. */
    public synchronized JsonObject login(String nationCode, String mobile) {
        String key = nationCode + " " + mobile;
        String userId = userIdByPhone.get(key);
        JsonObject user;
        if (userId == null) {
            user = newUser("", 0, 0);
            userId = user.get("user_id").getAsString();
            user.addProperty("mobile", mobile);
            user.addProperty("new_user", 1);
            userIdByPhone.put(key, userId);
        } else {
            user = users.get(userId);
            user.addProperty("new_user", 0);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        userIdByToken.put(token, userId);
        user.addProperty("token", token);
        return user;
    }

    /** A new user with no phone (the seeded ones) or before its phone is set. */
    synchronized JsonObject newUser(String nickName, int gender, long birthday) {
        String userId = String.valueOf(nextId());
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        user.addProperty("nick_name", nickName);
        user.addProperty("avatar", "");
        user.addProperty("gender", gender);
        user.addProperty("birthday", birthday);
        user.addProperty("new_user", 0);
        user.addProperty("create_time", System.currentTimeMillis() / 1000);
        user.addProperty("coin_count", 0);
        user.addProperty("is_vip", 0);
        user.addProperty("vip_expire", 0);
        user.addProperty("browse_liker_expire", 0);
        user.addProperty("city", "");
        users.put(userId, user);
        return user;
    }

    /** The user as the stand-in holds it (a live object), or null: for tests that set up or read its state. */
    public synchronized JsonObject user(String userId) {
        return users.get(userId);
    }

    /** A published (audited) video of the user, with the fields video/video/post gives it. */
    public synchronized JsonObject addVideo(String userId, String title) {
        JsonObject video = new JsonObject();
        String videoId = String.valueOf(nextId());
        video.addProperty("video_id", videoId);
        video.addProperty("user_id", userId);
        video.addProperty("video_title", title);
        video.addProperty("video_desc", "");
        video.addProperty("video_cover", "");
        video.addProperty("video_uri", "");
        video.addProperty("video_type", 2);
        video.addProperty("create_time", System.currentTimeMillis() / 1000);
        video.addProperty("audit_status", 1);
        video.addProperty("comment_count", 0);
        video.addProperty("play_count", 0);
        video.addProperty("music_id", "");
        videos.put(videoId, video);
        return video;
    }

    /** A like from one user to another, as user/relation/like stores it. */
    public synchronized void addLike(String fromUserId, String toUserId) {
        likes.add(fromUserId + ">" + toUserId);
    }

    synchronized String userIdOfToken(String token) {
        return token == null ? null : userIdByToken.get(token);
    }

    /** Keeps a notification for the user and sends it over the socket if the user is connected. */
    void notify(String userId, String cmd, JsonObject data) {
        Notification n;
        synchronized (this) {
            n = new Notification(nextId(), userId, cmd, data.toString());
            n.handedOut = true;
            notifications.add(n);
        }
        if (pusher != null) {
            pusher.push(userId, n.cmd, n.data, n.id);
        }
    }

    /** A new socket of the user: its notifications not yet acknowledged may be sent again. */
    synchronized void reconnected(String userId) {
        for (Notification n : notifications) {
            if (n.userId.equals(userId)) n.handedOut = false;
        }
    }

    /** Sends the user's notifications after lastId that the app has not acknowledged, each once until its socket reconnects. */
    void resend(String userId, long lastId) {
        List<Notification> pending = new ArrayList<>();
        synchronized (this) {
            for (Notification n : notifications) {
                if (n.userId.equals(userId) && !n.achieved && !n.handedOut && n.id > lastId) {
                    n.handedOut = true;
                    pending.add(n);
                }
            }
        }
        for (Notification n : pending) {
            if (pusher != null) pusher.push(userId, n.cmd, n.data, n.id);
        }
    }

    /** The messages of a group as the backend stored them (MessageModel fields), oldest first. */
    public synchronized List<JsonObject> messagesOf(String groupId) {
        return new ArrayList<>(messages.getOrDefault(groupId, new ArrayList<>()));
    }

    /** The user's field as stored (e.g. coin_count), or null. */
    public synchronized String userField(String userId, String field) {
        JsonObject user = users.get(userId);
        return user == null || !user.has(field) || user.get(field).isJsonNull() ? null : user.get(field).getAsString();
    }

    /** A push to the user's device through Getui (the client id the app sent); false if it has none or Getui has no such install. */
    public synchronized boolean pushToDevice(String userId, String payload) {
        String clientId = userField(userId, "client_id");
        return clientId != null && com.igexin.sdk.PushManager.transmit(clientId, payload.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Coins credited to the user, as a paid coin order would (the pay stand-ins never pay). */
    public synchronized void addCoins(String userId, long coins) {
        JsonObject user = users.get(userId);
        user.addProperty("coin_count", user.get("coin_count").getAsLong() + coins);
    }

    /** Puts the tracks in place of the music library (none: a server with no music to give); returns the library it had. */
    public synchronized List<String[]> replaceMusic(List<String[]> tracks) {
        List<String[]> had = new ArrayList<>(music);
        music.clear();
        music.addAll(tracks);
        return had;
    }

    /** Whether the turntable game is still being played. */
    public synchronized boolean gameOpen(String gameId) {
        return turntables.containsKey(gameId);
    }

    /** Whether the two users have a match group. */
    public synchronized boolean matched(String groupId) {
        return groups.containsKey(groupId);
    }

    /** The reviewer's verdict on a video: 1 passes it, 2 rejects it with the reason and suggestion its owner is shown. */
    public synchronized void audit(String videoId, int status, String reason, String suggestion) {
        JsonObject video = videos.get(videoId);
        video.addProperty("audit_status", status);
        video.addProperty("audit_reason", reason);
        video.addProperty("audit_suggestion", suggestion);
    }

    /** Risk control asks the user for a real-person face check (user/face/detect-ok) before its next like. */
    public synchronized void requireFaceCheck(String userId) {
        users.get(userId).addProperty("face_check", 1);
    }

    synchronized int achieve(String userId, List<Long> ids) {
        int count = 0;
        for (Notification n : notifications) {
            if (n.userId.equals(userId) && ids.contains(n.id) && !n.achieved) {
                n.achieved = true;
                count++;
            }
        }
        return count;
    }

    /** Copies of the videos the user published, oldest first (for the tests that check what the app posted). */
    public synchronized List<JsonObject> videosOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (v.get("user_id").getAsString().equals(userId)) list.add(v.deepCopy());
        }
        return list;
    }

    /** A copy of the user's record. */
    public synchronized JsonObject userCopy(String userId) {
        return users.get(userId).deepCopy();
    }

    /** The reports received (user/report/tipoff), as they came. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Copies of the user's orders, oldest first. */
    public synchronized List<JsonObject> ordersOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (o.get("user_id").getAsString().equals(userId)) list.add(o.deepCopy());
        }
        return list;
    }

    /** Records a gift one user sent another (as order/gift/send keeps it). */
    public synchronized void recordGift(String fromUserId, String toUserId, String giftId, String giftName) {
        JsonObject record = new JsonObject();
        record.addProperty("from", fromUserId);
        record.addProperty("to", toUserId);
        record.addProperty("gift_id", giftId);
        record.addProperty("gift_name", giftName);
        giftsSent.add(record);
    }

    /** The labels of a user (null before any were read or set). */
    public JsonObject labels(String userId) {
        return labels.get(userId);
    }
}
