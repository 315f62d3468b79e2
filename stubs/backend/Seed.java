// Part of the backend stand-in: the few other users (each with a published video) it starts with, so that a new
// user's feed is not empty; and the emotions offered in chat.
package backend;

import com.google.gson.JsonObject;

final class Seed {
    /** nick name, gender (1 man, 2 woman), birthday (s), city, video title, video type. */
    private static final Object[][] USERS = {
            {"Lin", 2, 820454400L, "杭州", "周末去爬山", 2},
            {"Ming", 1, 788918400L, "杭州", "今天做了一碗面", 4},
            {"Xia", 2, 883612800L, "上海", "海边的风", 3},
    };

    private Seed() {
    }

    static void into(BackendState state) {
        long now = System.currentTimeMillis() / 1000;
        for (Object[] row : USERS) {
            JsonObject user = state.newUser((String) row[0], (Integer) row[1], (Long) row[2]);
            user.addProperty("city", (String) row[3]);
            user.addProperty("signature", "");
            String userId = user.get("user_id").getAsString();
            JsonObject video = new JsonObject();
            String videoId = String.valueOf(state.nextId());
            video.addProperty("video_id", videoId);
            video.addProperty("user_id", userId);
            video.addProperty("video_title", (String) row[4]);
            video.addProperty("video_desc", "");
            video.addProperty("video_cover", "");
            video.addProperty("video_uri", "");
            video.addProperty("video_type", (Integer) row[5]);
            video.addProperty("create_time", now);
            video.addProperty("audit_status", 1);
            video.addProperty("comment_count", 0);
            video.addProperty("play_count", 0);
            video.addProperty("music_id", "");
            state.videos.put(videoId, video);
        }
        JsonObject smile = new JsonObject();
        smile.addProperty("id", "e1");
        smile.addProperty("url", "");
        smile.addProperty("audio", "");
        JsonObject common = new JsonObject();
        common.addProperty("type", 1);
        common.addProperty("name", "常用");
        common.addProperty("icon", "");
        common.add("list", new com.google.gson.JsonArray());
        common.getAsJsonArray("list").add(smile);
        state.emotionGroups.add(common);
    }
}
