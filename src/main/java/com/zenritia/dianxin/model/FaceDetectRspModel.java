/*
 * Face detection result mapped by Gson from snake_case JSON keys: age, birthday, face URI, gender
 * code and match code.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class FaceDetectRspModel {

    /**
     * 年龄
     */
    @SerializedName("age")
    public int age;

    /**
     * 生日
     */
    @SerializedName("birthday")
    public String birthday;

    @SerializedName("face_uri")
    public String faceUri;

    /**
     * 1=男性 2=女性 3=未知
     */
    @SerializedName("gender")
    public int gender;

    /**
     * 0=没有匹配 1=匹配成功 2=人脸比对失败
     */
    @SerializedName("has_face")
    public int hasFace;

}
