/*
 * Shows the country-code picking layout as a dialog: onCreateView inflates it through data
 * binding, keeps the binding in a field for later access to its views, and hands the binding's
 * root view back to the fragment framework.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentCountryCodePickBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

public class CountryCodeDialogFragment extends BaseDialogFragment {

    public static final String TAG = "CountryCodeDialogFragment";

    private DialogFragmentCountryCodePickBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false for attachToRoot leaves attaching to the fragment framework, which adds
        // the returned root view itself; attaching here as well would add the view twice.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_country_code_pick, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void subscribeUI() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance();
    }
}
