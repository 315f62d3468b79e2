/*
 * Wraps a GiftRecordList of sent and received gift records.
 */
package com.zenritia.dianxin.model;

public class GiftRecord {

    private GiftRecordList list;

    public GiftRecordList getList() {
        return list;
    }

    public void setList(GiftRecordList list) {
        this.list = list;
    }
}
