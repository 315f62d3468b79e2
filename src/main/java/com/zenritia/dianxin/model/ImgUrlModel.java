/*
 * Holds one URL whose getter returns an empty string in place of null.
 */
package com.zenritia.dianxin.model;

public class ImgUrlModel {

    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
