/*
 * Data-binding dialog that sets centered gravity and animations on first creation; subclasses
 * supply the layout and the init hooks.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BindingCenterDialogFragment<VDB extends ViewDataBinding>
        extends BindingDialogFragment<VDB> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) center();
    }
}
