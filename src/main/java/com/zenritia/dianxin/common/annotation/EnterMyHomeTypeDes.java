/*
 * String tags for how the user's own home page was entered, by feed slide or feed navigation
 * click, checked by lint on annotated Strings.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnterMyHomeTypeDes.FEED_SLIDE, EnterMyHomeTypeDes.FEED_NAV_CLICK})
@Retention(RetentionPolicy.SOURCE)
public @interface EnterMyHomeTypeDes {
    String FEED_SLIDE = "feed_slide";
    String FEED_NAV_CLICK = "feed_nav_click";
}
