/*
 * Plain String constants HEART through LOVE, plus NONE, held in an annotation type without any
 * lint restriction.
 */
package com.zenritia.dianxin.common.annotation;

public @interface SuperContent {
    String NONE = "";
    String HEART = "heart";
    String MUA = "mua";
    String HAND = "hand";
    String STAR = "star";
    String ROSE = "rose";
    String LOVE = "love";
}
