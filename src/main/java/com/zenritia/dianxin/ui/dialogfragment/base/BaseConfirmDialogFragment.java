/*
 * Centered dialog that also sets a width percent of 0.7 on first creation, after the parent's
 * centering.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.os.Bundle;

public class BaseConfirmDialogFragment extends BaseCenterDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) setWidthPercent(0.7f);
    }
}
