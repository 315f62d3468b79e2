/*
 * Serializable Gson holder for one integer price read from the super_comment key, exposed through
 * a getter and setter.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SyncPriceModel implements Serializable {
    @SerializedName("super_comment")
    private int superComment;

    public int getSuperComment() {
        return superComment;
    }

    public void setSuperComment(int superComment) {
        this.superComment = superComment;
    }
}
