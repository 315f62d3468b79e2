/*
 * A Gson-filled avatar frame that also acts as a single-choice list row. The checked flag is
 * selection state, changed through the SingleChoiceItem methods.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceItem;

/**
 * An avatar widget (frame).
 */
public class WidgetModel implements SingleChoiceItem {

    @SerializedName("widget_id")
    private String widgetId;
    @SerializedName("widget_name")
    private String widgetName;
    @SerializedName("widget_img")
    private String widgetImg;
    private boolean checked;

    public String getWidgetId() {
        // Null becomes empty, so comparing widget ids needs no null check.
        return widgetId == null ? "" : widgetId;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public String getWidgetImg() {
        return widgetImg;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
