/*
 * Serializable page of feed items and their count, which copyValue merges into an existing
 * instance.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedListModel implements Serializable {

    public List<FeedModel> list;
    public int count;

    /**
     * Starts with an empty list rather than null, so items can be added at once.
     */
    public static FeedListModel create() {
        FeedListModel model = new FeedListModel();
        model.list = new ArrayList<>(1);
        model.count = 0;
        return model;
    }

    /**
     * Appends the other page's items after the current ones and takes its count; a null model
     * changes nothing. E.g. 3 items merged with 2 gives 5 items.
     */
    public void copyValue(FeedListModel model) {
        if (model == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>(1);
        }
        if (model.list != null) {
            list.addAll(model.list);
        }

        count = model.count;
    }

}
