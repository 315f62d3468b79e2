/*
 * String tags for how another user's home page was entered, from the feed, from chat actions,
 * avatars or profile messages, or from a content avatar; lint checks annotated Strings against
 * them.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnterUserHomeTypeDes.FEED_SLIDE, EnterUserHomeTypeDes.CHAT_ACTION, EnterUserHomeTypeDes.CHAT_AVATAR,
        EnterUserHomeTypeDes.CHAT_PROFILE_MSG, EnterUserHomeTypeDes.CONTENT_AVATAR})
@Retention(RetentionPolicy.SOURCE)
public @interface EnterUserHomeTypeDes {
    // Holds the same text as EnterMyHomeTypeDes.FEED_SLIDE, so the string alone does not tell
    // which home page was entered.
    String FEED_SLIDE = "feed_slide";
    String CHAT_ACTION = "chat_action";
    String CHAT_AVATAR = "chat_avatar";
    String CHAT_PROFILE_MSG = "chat_profile_msg";
    String CONTENT_AVATAR = "content_avatar";
}
