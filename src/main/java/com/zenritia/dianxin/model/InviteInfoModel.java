/*
 * Holds an invite payload that Gson reads from JSON: the invite code, its description text, the
 * list of invited users and share-page data. Each @SerializedName key maps a snake_case JSON field
 * onto a camelCase field. Serializable lets the whole object, with its list and nested model, pass
 * through Java serialization only as long as every element type it holds is serializable as well.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InviteInfoModel implements Serializable {
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("invite_desc")
    private String inviteDesc;
    @SerializedName("invite_user_list")
    private List<InviteUserInfoModel> inviteUserList;
    @SerializedName("share_web")
    private ShareWebModel shareWeb;

    public String getInviteDesc() {
        return inviteDesc;
    }

    public void setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object.
     */
    public List<InviteUserInfoModel> getInviteUserList() {
        return inviteUserList;
    }

    public void setInviteUserList(List<InviteUserInfoModel> inviteUserList) {
        this.inviteUserList = inviteUserList;
    }

    public ShareWebModel getShareWeb() {
        return shareWeb;
    }

    public void setShareWeb(ShareWebModel shareWeb) {
        this.shareWeb = shareWeb;
    }
}
