/*
 * Serializable Gson holder for the integer read from the super_comment_valid key.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuperCmmtTimesModel implements Serializable {

    @SerializedName("super_comment_valid")
    public int superCommentValid;
}
