/*
 * Serializable group detail: the group from group_info and its members from user_list.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupInfoModel implements Serializable {

    @SerializedName("group_info")
    public GroupModel groupInfo;

    @SerializedName("user_list")
    public List<UserModel> userList;

}
