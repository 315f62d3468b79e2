/*
 * Serializable push message parsed by Gson; schema has no annotation, so it maps from a key named
 * schema.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushModel implements Serializable {

    public String schema;
    @SerializedName("title")
    public String title;
    /**
     * The JSON key is text, which Gson stores in this content field.
     */
    @SerializedName("text")
    public String content;
    @SerializedName("badge")
    public String badge;
    @SerializedName("id")
    public String id;
}
