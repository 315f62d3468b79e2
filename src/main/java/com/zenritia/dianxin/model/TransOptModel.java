/*
 * Selectable option with an id and name that exposes its selected field through the
 * SingleChoiceItem checked accessors.
 */
package com.zenritia.dianxin.model;

import com.zenritia.dianxin.ui.adapter.base.SingleChoiceItem;

public class TransOptModel implements SingleChoiceItem {
    public TransOptModel(){}

    public TransOptModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean selected;
    public String name;
    public int id;

    @Override
    public boolean isChecked() {
        return selected;
    }

    @Override
    public void setChecked(boolean checked) {
        this.selected = checked;
    }
}
