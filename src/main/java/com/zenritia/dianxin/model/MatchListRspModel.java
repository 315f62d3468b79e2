/*
 * Maps the JSON key list onto matchGroups, giving the match entries of one response.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchListRspModel implements Serializable {
    @SerializedName("list")
    public List<MatchGroupModel> matchGroups;

}
