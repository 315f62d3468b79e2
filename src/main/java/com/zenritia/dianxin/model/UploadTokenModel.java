/*
 * Gson model for upload credentials: access id, host, policy, signature, expiry, directory, key
 * and a CDN flag. Every field carries Expose, so all of them still map when Gson is built to skip
 * unexposed fields.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadTokenModel {

    @Expose
    @SerializedName("accessid")
    public String accessId;

    @Override
    public String toString() {
        return "UploadTokenModel{" +
                "accessId='" + accessId + '\'' +
                ", host='" + host + '\'' +
                ", policy='" + policy + '\'' +
                ", signature='" + signature + '\'' +
                ", expire='" + expire + '\'' +
                ", dir='" + dir + '\'' +
                ", key='" + key + '\'' +
                ", needTransCdn=" + needTransCdn +
                '}';
    }

    @Expose
    @SerializedName("host")
    public String host;

    @Expose
    @SerializedName("policy")
    public String policy;

    @Expose
    @SerializedName("signature")
    public String signature;

    /**
     * The expiry arrives as a String, not a number.
     */
    @Expose
    @SerializedName("expire")
    public String expire;

    @Expose
    @SerializedName("dir")
    public String dir;

    @Expose
    @SerializedName("key")
    public String key;

    /**
     * Maps from the need_trans_cdn key and defaults to false when it is absent.
     */
    @Expose
    @SerializedName("need_trans_cdn")
    public boolean needTransCdn;
}
