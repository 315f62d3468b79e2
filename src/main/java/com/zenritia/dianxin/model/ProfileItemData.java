/*
 * Plain row state; selected marks the chosen choice, normal separates choices from title rows.
 */
package com.zenritia.dianxin.model;

/**
 * One row of the profile select list: a title row (normal false) or a choice (normal true).
 */
public class ProfileItemData {
    public String name;
    public boolean selected;
    public boolean normal;
}
