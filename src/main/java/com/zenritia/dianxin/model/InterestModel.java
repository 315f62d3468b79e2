/*
 * One interest category name and its list of interest strings.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestModel {

    @SerializedName("category")
    public String category;

    @SerializedName("list")
    public List<String> list;

}
