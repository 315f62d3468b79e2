/*
 * Describes a single emoticon: its type, plus an optional id and image URL.
 */
package com.zenritia.dianxin.common.widget.emoji;

import androidx.annotation.Nullable;

public interface IEmoticonChildItem {

    int getEmoticonType();

    @Nullable
    String getEmoticonId();

    @Nullable
    String getEmoticonUrl();

}
