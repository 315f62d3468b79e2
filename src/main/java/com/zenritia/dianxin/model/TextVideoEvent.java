/*
 * Serializable event carrying text, progress, music, a picture path or Uri, a request code and an
 * option index that defaults to -1.
 */
package com.zenritia.dianxin.model;

import android.net.Uri;

import java.io.Serializable;

public class TextVideoEvent implements Serializable {
    public String text;
    public long progress;
    public MusicModel musicModel;
    public int optionIndex = -1;
    public String picPath;
    public Uri picUri;
    public int requestCode;
}
