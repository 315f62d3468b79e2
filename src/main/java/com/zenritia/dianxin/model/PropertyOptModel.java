/*
 * Public-field option entry with a display name, icon id, numeric id and a selected flag.
 */
package com.zenritia.dianxin.model;

public class PropertyOptModel {
    public String name;
    public String iconId;
    public boolean selected;
    public int id;
}
