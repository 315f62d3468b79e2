/*
 * One filter option for a single-choice list; the constructor's int name goes to filterNameRes,
 * leaving filterName and name null.
 */
package com.zenritia.dianxin.model;

import com.zenritia.dianxin.ui.adapter.base.SingleChoiceItem;

public class FilterOptModel implements SingleChoiceItem {

    public int id;
    public int filterNameRes;
    public String filterName;
    public String name;
    public int iconId;
    public boolean selected;

    public FilterOptModel() {
    }

    public FilterOptModel(int id, int filterName, int iconId) {
        this.id = id;
        this.filterNameRes = filterName;
        this.iconId = iconId;
    }

    /**
     * isChecked and setChecked both work on selected, so the list and this field never disagree.
     */
    @Override
    public boolean isChecked() {
        return selected;
    }

    @Override
    public void setChecked(boolean checked) {
        selected = checked;
    }
}
