/*
 * Command strings for socket pushes, written as dot-separated paths whose first segment groups
 * them: match, im, video, game.turntable, same_city, guard, timeline and user. The StringDef, kept
 * only in source, lets lint flag annotated Strings that are not one of these constants; nothing is
 * checked at run time. Since each value is compared as text, changing a string changes which
 * command text it equals.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        SocketCmdType.CMD_MATCH,
        SocketCmdType.CMD_MATCH_REFUSE,
        SocketCmdType.CMD_MATCH_CANCEL,
        SocketCmdType.CMD_IM,
        SocketCmdType.CMD_VIDEO_NEW,
        SocketCmdType.CMD_GAME_TURNTABLE_READY,
        SocketCmdType.CMD_GAME_TURNTABLE_FINISH,
        SocketCmdType.CMD_GAME_TURNTABLE_CLOSE,
        SocketCmdType.CMD_GAME_TURNTABLE_PUBLISH,
        SocketCmdType.CMD_VIDEO_COMMENT,
        SocketCmdType.CMD_SAME_CITY_LIKE_REFUSE,
        SocketCmdType.CMD_SAME_CITY_EXCHANGE_GIFT_TIMEOUT,
        SocketCmdType.CMD_SAME_CITY_GIFT_RECEIVE,
        SocketCmdType.CMD_SAME_CITY_MATCH_SUCCESS,
        SocketCmdType.CMD_SAME_CITY_LIKE_SUCCESS,
        SocketCmdType.CMD_SAME_CITY_VERIFY_VIDEO_TIMEOUT,
        SocketCmdType.CMD_GUARD_RECEIVE,
        SocketCmdType.CMD_IM_INPUT_START,
        SocketCmdType.CMD_TIMELINE_NEW,
        SocketCmdType.CMD_IM_MATCH_SCORE,
        SocketCmdType.CMD_USER_PROFILE_UPDATE
})
@Retention(RetentionPolicy.SOURCE)
public @interface SocketCmdType {
    // The three match commands share the match prefix; same_city has its own match.success under a
    // separate prefix, so the two values never equal each other.
    String CMD_MATCH = "match.success";
    String CMD_MATCH_REFUSE = "match.refuse";
    String CMD_MATCH_CANCEL = "match.cancel";
    // IM emo 推送
    String CMD_IM = "im.message";
    String CMD_VIDEO_NEW = "video.new";
    String CMD_VIDEO_COMMENT = "video.comment";
    // The four turntable commands share the game.turntable prefix and differ only in the final
    // segment: ready, finish, close or publish.
    String CMD_GAME_TURNTABLE_READY = "game.turntable.ready";
    String CMD_GAME_TURNTABLE_FINISH = "game.turntable.finish";
    String CMD_GAME_TURNTABLE_CLOSE = "game.turntable.close";
    String CMD_GAME_TURNTABLE_PUBLISH = "game.turntable.publish";

    // 同城
    String CMD_SAME_CITY_LIKE_REFUSE = "same_city.like.refuse";
    // Each same-city command starts with same_city and puts the event after it, such as
    // like.refuse or gift.receive, with underscores inside segments.
    String CMD_SAME_CITY_EXCHANGE_GIFT_TIMEOUT = "same_city.exchange_gift.timeout";
    String CMD_SAME_CITY_GIFT_RECEIVE = "same_city.gift.receive";
    String CMD_SAME_CITY_MATCH_SUCCESS = "same_city.match.success";
    String CMD_SAME_CITY_LIKE_SUCCESS = "same_city.like.success";
    String CMD_SAME_CITY_VERIFY_VIDEO_TIMEOUT = "same_city.verify_video.timeout";
    String CMD_GUARD_RECEIVE = "guard.receive";

    // These two share the im prefix with CMD_IM but are separate values, so a check against CMD_IM
    // does not match them.
    String CMD_IM_INPUT_START = "im.input_start";
    String CMD_TIMELINE_NEW = "timeline.new";
    String CMD_IM_MATCH_SCORE = "im.match_score";
    String CMD_USER_PROFILE_UPDATE = "user.profile_update";
}
