/*
 * Plain holder for the URL, title and description of shared web content.
 */
package com.zenritia.dianxin.model;

public class ShareWebModel {
    public String url;
    public String title;
    public String desc;
}
