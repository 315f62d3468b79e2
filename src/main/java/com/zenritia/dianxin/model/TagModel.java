/*
 * Gson holder for a string list under the list key.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagModel {
    @SerializedName("list")
    public List<String> list;
}
