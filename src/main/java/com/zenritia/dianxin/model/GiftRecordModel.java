/*
 * A gift list row: either a record parsed by Gson or a bare row made with only a type.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * A sent or received gift record; type picks the row layout of MyGiftAdapter (3 a record, other
 * types are header and empty rows built with the type only).
 */
public class GiftRecordModel {

    /**
     * Gson uses the no-argument constructor here, so a parsed record keeps type 3 unless the JSON
     * itself holds a "type" key.
     */
    private int type = 3;
    @SerializedName("gift_id")
    private String giftId;
    @SerializedName("gift_name")
    private String giftName;
    @SerializedName("gift_icon")
    private String giftIcon;
    @SerializedName("gift_count")
    private int giftCount;

    public GiftRecordModel() {
    }

    /**
     * Builds a row that carries only a type; its gift fields stay null and 0.
     */
    public GiftRecordModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public int getGiftCount() {
        return giftCount;
    }
}
