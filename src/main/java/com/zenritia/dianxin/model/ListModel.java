/*
 * A generic page of items together with an int has_more flag that Gson reads from the JSON key
 * has_more.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListModel<T> {
    public List<T> list;
    @SerializedName("has_more")
    private int hasMore;

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Any positive value means more pages follow. Zero or a negative value means there are none,
     * and so does a missing key, which leaves the int at 0. hasMore and hasNoMore therefore always
     * return opposite answers.
     */
    public boolean hasMore() {
        return hasMore > 0;
    }

    public boolean hasNoMore() {
        return hasMore <= 0;
    }
}
