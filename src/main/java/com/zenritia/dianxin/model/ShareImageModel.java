/*
 * Serializable Gson holder for the list of image strings under the share_image key.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShareImageModel implements Serializable {

    @SerializedName("share_image")
    public List<String> shareImages;
}
