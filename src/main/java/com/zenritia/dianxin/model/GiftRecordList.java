/*
 * Sent and received gift records; each getter returns Collections.emptyList() when unset, so
 * callers can iterate without a null check but must not add to that immutable result.
 */
package com.zenritia.dianxin.model;

import java.util.Collections;
import java.util.List;

public class GiftRecordList  {

    private List<GiftRecordModel> send;

    private List<GiftRecordModel> receive;

    public List<GiftRecordModel> getSend() {
        return send == null ? Collections.emptyList() : send;
    }

    public void setSend(List<GiftRecordModel> send) {
        this.send = send;
    }

    public List<GiftRecordModel> getReceive() {
        return receive == null ? Collections.emptyList() : receive;
    }

    public void setReceive(List<GiftRecordModel> receive) {
        this.receive = receive;
    }
}
