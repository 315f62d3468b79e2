/*
 * Int codes for chat message kinds, from text and notices through media, profile cards, games,
 * gifts, dice and turntable; the IntDef lets lint reject unlisted ints. The numbers are
 * compile-time constants inlined into callers, so renumbering one changes every compiled use.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({IMMessageTypeDes.MSG_TYPE_TEXT, IMMessageTypeDes.MSG_TYPE_NOTICE,
        IMMessageTypeDes.MSG_TYPE_ASSISTANT_GUIDE, IMMessageTypeDes.MSG_TYPE_EMOTION,
        IMMessageTypeDes.MSG_TYPE_PICTURE, IMMessageTypeDes.MSG_TYPE_PROFILE, IMMessageTypeDes.MSG_TYPE_AUDIO,
        IMMessageTypeDes.MSG_TYPE_PHOTO_TXT, IMMessageTypeDes.MSG_TYPE_TOPIC, IMMessageTypeDes.MSG_TYPE_COMMENT,
        IMMessageTypeDes.MSG_TYPE_GAME_ANSWER, IMMessageTypeDes.MSG_TYPE_GAME_PIC_EXCHANGE,
        IMMessageTypeDes.MSG_TYPE_GIFT, IMMessageTypeDes.MSG_TYPE_DICE, IMMessageTypeDes.MSG_TYPE_TURNTABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface IMMessageTypeDes {
    int MSG_TYPE_TEXT = 1;
    int MSG_TYPE_NOTICE = 2;
    int MSG_TYPE_EMOTION = 3;
    int MSG_TYPE_PICTURE = 4;
    int MSG_TYPE_PROFILE = 5;
    int MSG_TYPE_AUDIO = 6;
    int MSG_TYPE_PHOTO_TXT = 7;
    // No constant uses 8; TOPIC jumps from PHOTO_TXT's 7 to 9.
    int MSG_TYPE_TOPIC = 9;
    int MSG_TYPE_COMMENT = 10;
    // The only negative code, so it cannot collide with any other listed type.
    int MSG_TYPE_ASSISTANT_GUIDE = -1;
    int MSG_TYPE_GAME_ANSWER = 11;
    int MSG_TYPE_GAME_PIC_EXCHANGE = 12;
    int MSG_TYPE_GIFT = 13;
    int MSG_TYPE_DICE = 14;
    // No constant uses 15; TURNTABLE follows DICE's 14 at 16.
    int MSG_TYPE_TURNTABLE = 16;
}
