package com.zenritia.dianxin.ui.adapter.base;

/**
 * Items must keep their own checked state; the adapter compares against it to skip changes that
 * would not change anything.
 */
public interface SingleChoiceItem {

    /**
     * @return is item checked
     */
    boolean isChecked();

    /**
     * after setChecked be called current item checked states will be changed!
     * and notify change start!
     *
     * @param checked new checked state
     */
    void setChecked(boolean checked);


}
