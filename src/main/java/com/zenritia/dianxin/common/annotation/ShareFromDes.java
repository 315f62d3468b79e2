/*
 * Int codes 0 to 2 for the screen a share starts from: user home page, home page, or video user
 * home page.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ShareFromDes.USER_HOME_PAGE, ShareFromDes.HOME_PAGE, ShareFromDes.VIDEO_USER_HOME_PAGE})
@Retention(RetentionPolicy.SOURCE)
public @interface ShareFromDes {
    int USER_HOME_PAGE = 0;
    int HOME_PAGE = 1;
    int VIDEO_USER_HOME_PAGE = 2;
}
