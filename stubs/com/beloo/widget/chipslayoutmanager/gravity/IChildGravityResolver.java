// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), written from the app's callers.
package com.beloo.widget.chipslayoutmanager.gravity;

/**
 * Vertical gravity of an item inside its row (Gravity.TOP, CENTER, BOTTOM).
 */
public interface IChildGravityResolver {

    int getItemGravity(int position);
}
