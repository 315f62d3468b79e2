package com.zenritia.dianxin.ui.adapter.base;

/**
 * Called with the position and its new state after the item's checked state changes through a
 * payload bind.
 */
public interface OnCheckedChangedListener {
    /**
     * while ({@link SingleChoiceItem#setChecked(boolean)} be called current callback will be called!
     *
     * @param position position
     * @param checked  checked
     */
    void onItemChanged(int position, boolean checked);
}
