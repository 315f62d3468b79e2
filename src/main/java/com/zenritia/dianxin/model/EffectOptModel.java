/*
 * Holds one effect option; the constructor stores its int name in nameRes and leaves the text name
 * null.
 */
package com.zenritia.dianxin.model;

public class EffectOptModel {

    public int id;
    public int nameRes;
    public String name;
    public String iconId;
    public int markColor;
    public boolean selected;

    public EffectOptModel() {
    }

    public EffectOptModel(int id, int name, String iconId, int markColor) {
        this.id = id;
        this.nameRes = name;
        this.iconId = iconId;
        this.markColor = markColor;
    }

}
