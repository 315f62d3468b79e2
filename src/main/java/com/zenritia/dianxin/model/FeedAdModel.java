/*
 * Serializable holder of two strings, icon and uri.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;

public class FeedAdModel implements Serializable {

    public String icon;
    public String uri;

}
