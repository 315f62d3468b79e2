/*
 * Gson holder for a single signature string under the sign key.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class TCloudSignModel {
    @SerializedName("sign")
    public String sign;
}
