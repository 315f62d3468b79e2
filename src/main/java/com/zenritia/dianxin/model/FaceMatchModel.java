/*
 * Holds the face comparison outcome read from the JSON key match.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class FaceMatchModel {

    /**
     * 0=没有匹配; 1=人脸比对成功; -1=人脸比对失败;
     */
    @SerializedName("match")
    public int match;

}
