/*
 * Data-binding dialog that sets a width percent of 0.7 on first creation; it extends the plain
 * binding base, so no centering is applied here.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BindingConfirmDialogFragment<VDB extends ViewDataBinding>
        extends BindingDialogFragment<VDB> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) setWidthPercent(0.7f);
    }
}
