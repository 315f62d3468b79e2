// Part of the backend stand-in: the few other users (each with a published video) it starts with, so that a new
// user's feed is not empty, with their avatars and video covers; and the emotions offered in chat.
package backend;

import com.google.gson.JsonObject;

final class Seed {
    /** nick name, gender (1 man, 2 woman), birthday (s), city, video title, video type. */
    private static final Object[][] USERS = {
            {"Lin", 2, 820454400L, "杭州", "周末去爬山", 2},
            {"Ming", 1, 788918400L, "杭州", "今天做了一碗面", 4},
            {"Xia", 2, 883612800L, "上海", "海边的风", 3},
    };

    /** Emotions: id, and whether it comes with a sound. */
    private static final Object[][] EMOTIONS = {{"e1", false}, {"e2", false}, {"e3", false}, {"e4", true}};

    private Seed() {
    }

    static void into(BackendState state, Backend backend) {
        long now = System.currentTimeMillis() / 1000;
        for (Object[] row : USERS) {
            JsonObject user = state.newUser((String) row[0], (Integer) row[1], (Long) row[2]);
            user.addProperty("city", (String) row[3]);
            user.addProperty("signature", "");
            String userId = user.get("user_id").getAsString();
            user.addProperty("avatar", Media.url(backend, "avatar-" + userId + ".png"));
            JsonObject video = new JsonObject();
            String videoId = String.valueOf(state.nextId());
            video.addProperty("video_id", videoId);
            video.addProperty("user_id", userId);
            video.addProperty("video_title", (String) row[4]);
            video.addProperty("video_desc", "");
            video.addProperty("video_cover", Media.url(backend, "cover-" + videoId + ".png"));
            video.addProperty("video_uri", "");
            video.addProperty("video_type", (Integer) row[5]);
            video.addProperty("create_time", now);
            video.addProperty("audit_status", 1);
            video.addProperty("comment_count", 0);
            video.addProperty("play_count", 0);
            video.addProperty("music_id", "");
            state.videos.put(videoId, video);
        }
        JsonObject common = new JsonObject();
        common.addProperty("type", 1);
        common.addProperty("name", "常用");
        common.addProperty("icon", Media.url(backend, "emoji-e1.png"));
        common.add("list", new com.google.gson.JsonArray());
        for (Object[] e : EMOTIONS) {
            JsonObject emotion = new JsonObject();
            emotion.addProperty("id", (String) e[0]);
            emotion.addProperty("url", Media.url(backend, "emoji-" + e[0] + ".png"));
            emotion.addProperty("audio", (Boolean) e[1] ? Media.url(backend, "tone-" + e[0] + ".wav") : "");
            common.getAsJsonArray("list").add(emotion);
        }
        state.emotionGroups.add(common);
    }
}
