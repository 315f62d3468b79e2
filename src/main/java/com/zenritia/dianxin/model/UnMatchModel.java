/*
 * Gson holder for the group id under the group_id key.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class UnMatchModel {
    @SerializedName("group_id")
    public String groupId;
}
