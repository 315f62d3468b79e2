/*
 * Sets bottom placement and its paired show and dismiss animations once, on first creation only;
 * this is skipped when restoring from saved state.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.os.Bundle;

public class BaseBottomDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) bottom();
    }
}
