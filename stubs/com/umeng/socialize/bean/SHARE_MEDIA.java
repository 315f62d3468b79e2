package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA): the platforms
 * the app names, each with the package of the platform's own app.
 */
public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    WEIXIN_FAVORITE("com.tencent.mm"),
    SINA("com.sina.weibo");

    private final String mAppPackage;

    SHARE_MEDIA(String appPackage) {
        mAppPackage = appPackage;
    }

    /** The package of the platform's own app, which a share is handed to. */
    public String getAppPackage() {
        return mAppPackage;
    }
}
