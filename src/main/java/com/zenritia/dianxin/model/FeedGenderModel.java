/*
 * Holds a single recommend_gender code, named as its JSON key.
 */
package com.zenritia.dianxin.model;

public class FeedGenderModel {
    public int recommend_gender;
}
