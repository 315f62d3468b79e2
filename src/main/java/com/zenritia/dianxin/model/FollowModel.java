/*
 * Pairs a list position with a user id.
 */
package com.zenritia.dianxin.model;

public class FollowModel {
    public int position;
    public String userId;
}
