/*
 * Sets centered gravity and its paired show and dismiss animation types on first creation; this is
 * skipped when restored from saved state.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.os.Bundle;

public class BaseCenterDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) center();
    }
}
