/*
 * Wraps a list of LikeMeModel items in a Serializable holder under the field name list.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;
import java.util.List;

public class LikeMeListModel implements Serializable {
    public List<LikeMeModel> list;
}
