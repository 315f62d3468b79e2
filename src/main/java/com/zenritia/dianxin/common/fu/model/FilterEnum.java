/*
 * Lists the recorder's beauty filters and turns them into FaceUnity Filter objects. Declaration
 * order is the display order, because getFiltersByFilterType walks values(), and every Filter gets
 * type FILTER_TYPE_BEAUTY_FILTER. The drawable and string resources give each entry's icon and
 * label.
 */
package com.zenritia.dianxin.common.fu.model;

import com.faceunity.entity.Filter;
import com.zenritia.dianxin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The FaceUnity beauty filters the recorder offers, in the order they are shown. The constant
 * name is the filter name FaceUnity knows; ziran (natural) is the "no filter" choice.
 */
public enum FilterEnum {

    /**
     * ziran must stay first, as the "no filter" entry leads the list; each constant's name and its
     * filterName are the same string.
     */
    ziran("ziran", R.drawable.icon_filter_none, R.string.video_filter_none),
    langman("langman", R.drawable.langman, R.string.video_filter_romance),
    qingxin("qingxin", R.drawable.qingxin, R.string.video_filter_refresh),
    weimei("weimei", R.drawable.weimei, R.string.video_filter_beauty),
    fennen("fennen", R.drawable.fennen, R.string.video_filter_pink),
    huaijiu("huaijiu", R.drawable.huaijiu, R.string.video_filter_memory),
    landiao("landiao", R.drawable.landiao, R.string.video_filter_blues),
    qingliang("qingliang", R.drawable.qingliang, R.string.video_filter_chill),
    rixi("rixi", R.drawable.rixi, R.string.video_filter_japan);

    /**
     * Every entry is a beauty (colour) filter.
     */
    public static final int FILTER_TYPE_BEAUTY_FILTER = 0;

    private final String filterName;
    private final int resId;
    private final int description;

    FilterEnum(String filterName, int resId, int description) {
        this.filterName = filterName;
        this.resId = resId;
        this.description = description;
    }

    public String filterName() {
        return filterName;
    }

    /**
     * A new Filter on every call; the enum keeps no Filter instances.
     */
    public Filter filter() {
        return new Filter(filterName, resId, description, FILTER_TYPE_BEAUTY_FILTER);
    }

    /**
     * All beauty filters, as new Filter entries in display order.
     */
    public static List<Filter> getFiltersByFilterType() {
        // All nine constants, ziran first and rixi last; the method takes no type and returns
        // every constant.
        List<Filter> filters = new ArrayList<>();
        for (FilterEnum f : values()) {
            filters.add(f.filter());
        }
        return filters;
    }
}
