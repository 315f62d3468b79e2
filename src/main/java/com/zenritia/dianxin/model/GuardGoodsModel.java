/*
 * One guard package in a single-choice list: id, title, description and coin cost from JSON, plus
 * local enabled and checked flags. The String getters return an empty string in place of null.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceItem;

import java.io.Serializable;

public class GuardGoodsModel implements Serializable, SingleChoiceItem {

    @SerializedName("guard_id")
    private String guardId;

    @SerializedName("guard_title")
    private String guardTitle;

    @SerializedName("guard_desc")
    private String guardDesc;

    @SerializedName("coin_amount")
    private int coinAmount;

    /**
     * Starts true for new instances, so an item stays enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;

    /**
     * Selection state the single-choice list reads and writes through isChecked and setChecked.
     */
    private boolean checked;

    public String getGuardId() {
        return guardId == null ? "" : guardId;
    }

    public void setGuardId(String guardId) {
        this.guardId = guardId;
    }

    public String getGuardTitle() {
        return guardTitle == null ? "" : guardTitle;
    }

    public void setGuardTitle(String guardTitle) {
        this.guardTitle = guardTitle;
    }

    public String getGuardDesc() {
        return guardDesc == null ? "" : guardDesc;
    }

    public void setGuardDesc(String guardDesc) {
        this.guardDesc = guardDesc;
    }

    public int getCoinAmount() {
        return coinAmount;
    }

    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
