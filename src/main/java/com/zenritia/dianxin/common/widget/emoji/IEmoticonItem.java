/*
 * Describes one emoticon category: its type, a tab icon as a resource or URL, and its emoticons,
 * which GridViewPager splits into pages.
 */
package com.zenritia.dianxin.common.widget.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface IEmoticonItem<T> {
    int getType();

    int getTabIconRes();

    @Nullable
    String getTabIconUrl();

    @NonNull
    List<T> getEmoticonList();

    boolean hasEmoticons();
}
