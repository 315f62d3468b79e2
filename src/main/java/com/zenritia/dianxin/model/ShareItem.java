/*
 * Serializable pair of a drawable resource id and its label text for a share entry.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;

public class ShareItem implements Serializable {

    public ShareItem(int drawableRes, String text) {
        this.drawableRes = drawableRes;
        this.text = text;
    }

    public int drawableRes;
    public String text;
}
