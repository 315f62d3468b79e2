/*
 * Serializable pair of a schema string and an integer badge count.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;

public class PushPayload implements Serializable {

    public String schema;
    public int badge;
}
