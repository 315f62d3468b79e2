/*
 * One gift for a single-choice picker: id, name, icon and price from JSON, plus a local checked
 * flag. It travels between Android components as a Parcelable, so writeToParcel and the Parcel
 * constructor must keep one field order.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceItem;

public class GiftModel implements Parcelable, SingleChoiceItem {

    @SerializedName("gift_id")
    private String giftId;

    @SerializedName("gift_name")
    private String giftName;

    @SerializedName("gift_icon")
    private String giftIcon;

    @SerializedName("gift_price")
    private long giftPrice;

    /**
     * Not written to the parcel, so a restored gift always comes back unchecked.
     */
    private boolean checked;

    /**
     * Only the id getter maps null to an empty string; the name and icon getters can return null.
     */
    public String getGiftId() {
        return giftId == null ? "" : giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public GiftModel() {
    }

    /**
     * Reads id, name, icon, then price, the exact order writeToParcel writes them; a new field
     * must go at the same place in both.
     */
    protected GiftModel(Parcel in) {
        giftId = in.readString();
        giftName = in.readString();
        giftIcon = in.readString();
        giftPrice = in.readLong();
    }

    public static final Creator<GiftModel> CREATOR = new Creator<GiftModel>() {
        @Override
        public GiftModel createFromParcel(Parcel in) {
            return new GiftModel(in);
        }

        @Override
        public GiftModel[] newArray(int size) {
            return new GiftModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giftId);
        dest.writeString(giftName);
        dest.writeString(giftIcon);
        dest.writeLong(giftPrice);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
