/*
 * Holder for a list of TopicModel entries under the list key.
 */
package com.zenritia.dianxin.model;

import java.util.List;

public class TopicListModel{
    public List<TopicModel> list;
}
