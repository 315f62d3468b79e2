/*
 * Wraps the interest categories found under the JSON key list.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestRspModel {
    @SerializedName("list")
    public List<InterestModel> list;
}
