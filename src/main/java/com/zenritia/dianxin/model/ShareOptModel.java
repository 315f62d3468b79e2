/*
 * Share option entry holding a name, a platform id and, in iconId, a Drawable object.
 */
package com.zenritia.dianxin.model;

import android.graphics.drawable.Drawable;

public class ShareOptModel {
    public String name;
    public int platformId;
    public Drawable iconId;
}
