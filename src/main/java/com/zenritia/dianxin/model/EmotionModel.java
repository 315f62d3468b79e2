/*
 * One emoticon: id, image URL and an optional audio URL, whose presence alone decides the type.
 */
package com.zenritia.dianxin.model;

import android.text.TextUtils;

import com.zenritia.dianxin.common.widget.emoji.IEmoticonChildItem;

public class EmotionModel implements IEmoticonChildItem {

    /**
     * 普通表情
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * 语音表情
     */
    public static final int TYPE_AUDIO = 2;

    /**
     * 表情id
     */
    public String id;

    /**
     * 表情url
     */
    public String url;

    /**
     * 动态表情的音频地址
     */
    public String audio;

    /**
     * A null or empty audio gives TYPE_NORMAL, anything else TYPE_AUDIO, which always agrees with
     * isAudio.
     */
    @Override
    public int getEmoticonType() {
        return TextUtils.isEmpty(audio) ? TYPE_NORMAL : TYPE_AUDIO;
    }

    @Override
    public String getEmoticonId() {
        return id;
    }

    @Override
    public String getEmoticonUrl() {
        return url;
    }

    public boolean isAudio() {
        return !TextUtils.isEmpty(audio);
    }

}
