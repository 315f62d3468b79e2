/*
 * Full-screen, non-cancelable hint that closes only through its tv_i_know view. Tapping it sets
 * the "INI_USE_UPLOAD" boolean preference, whose default is true, to false before dismissing.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;

public class WatermarkHintDialogFragment extends BaseDialogFragment {

    public static WatermarkHintDialogFragment newInstance() {
        Bundle args = new Bundle();
        WatermarkHintDialogFragment fragment = new WatermarkHintDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The size is applied only on first creation, not again after a restore.
            matchWidthHeight();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_watermark_hint, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disables back press and outside touch, leaving the tap handler below as the only way to
        // close.
        setCancelable(false);
        view.findViewById(R.id.tv_i_know).setOnClickListener(v -> {
            // Written before dismissing, so the flag is stored even though
            // dismissAllowingStateLoss may drop the dismiss itself.
            PreferenceStore.ofBoolean("INI_USE_UPLOAD", true).set(Boolean.FALSE);
            dismissAllowingStateLoss();
        });
    }

}
