/*
 * One emoticon tab for the emoji widget: type code, name, network icon URL, its emoticons and a
 * selected flag, exposed through IEmoticonItem.
 */
package com.zenritia.dianxin.model;

import com.zenritia.dianxin.common.widget.emoji.IEmoticonItem;

import java.util.ArrayList;
import java.util.List;

public class EmotionList implements IEmoticonItem<EmotionModel> {

    /**
     * 1 常用列表 platform_out
     * 2 影视表情 movie_out
     * 3 自制表情 local_out
     * 4 自制语音表情 local_out
     * 5 语音包 audio_out
     */
    public int type;

    /**
     * 列表名字
     */
    public String name;

    /**
     * 图标 （网络）
     */
    public String icon;

    public ArrayList<EmotionModel> list;

    public boolean selected;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getTabIconUrl() {
        return icon;
    }

    /**
     * Returns 0; this tab supplies its icon only as the URL from getTabIconUrl.
     */
    @Override
    public int getTabIconRes() {
        return 0;
    }

    @Override
    public List<EmotionModel> getEmoticonList() {
        return list;
    }

    /**
     * False for both a null and an empty list, so callers can skip empty tabs without a null
     * check.
     */
    @Override
    public boolean hasEmoticons() {
        return list != null && list.size() > 0;
    }

}
