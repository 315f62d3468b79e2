// Part of the backend stand-in: everything it knows, kept in memory and changed only by the requests it answers.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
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
    /** Gifts sent: {from, to, gift_id, gift_name, gift_icon}. */
    final List<JsonObject> giftsSent = new ArrayList<>();
    /** game_id to a turntable game (TurntableModel fields plus the two players). */
    final Map<String, JsonObject> turntables = new LinkedHashMap<>();
    /** Reports received (user/report/tipoff), as they came. */
    final List<JsonObject> reports = new ArrayList<>();
    private long nextId = 10000;
    private Pusher pusher;

    BackendState() {
        Seed.into(this);
    }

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

    synchronized String userIdOfToken(String token) {
        return token == null ? null : userIdByToken.get(token);
    }

    /** Keeps a notification for the user and sends it over the socket if the user is connected. */
    void notify(String userId, String cmd, JsonObject data) {
        Notification n;
        synchronized (this) {
            n = new Notification(nextId(), userId, cmd, data.toString());
            notifications.add(n);
        }
        if (pusher != null) {
            pusher.push(userId, n.cmd, n.data, n.id);
        }
    }

    /** Sends again the user's notifications after lastId that the app has not acknowledged. */
    void resend(String userId, long lastId) {
        List<Notification> pending = new ArrayList<>();
        synchronized (this) {
            for (Notification n : notifications) {
                if (n.userId.equals(userId) && !n.achieved && n.id > lastId) pending.add(n);
            }
        }
        for (Notification n : pending) {
            if (pusher != null) pusher.push(userId, n.cmd, n.data, n.id);
        }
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
        record.addProperty("gift_icon", "");
        giftsSent.add(record);
    }
}
