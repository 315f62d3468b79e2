/*
 * Shows a full-screen notice that cannot be cancelled by back or outside touch; its close and
 * confirm buttons both simply dismiss it. The layout binding receives the listener in
 * onViewCreated. Every dismissal then posts a NeedResumeEvent on the default EventBus from
 * onDismiss.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentLikeCountNotEnoughBinding;
import com.zenritia.dianxin.model.NeedResumeEvent;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.ui.listener.LikeCountNotEnoughClickListener;

import org.greenrobot.eventbus.EventBus;

public class LikeCountNotEnoughDialogFragment extends BaseDialogFragment {

    public static final String TAG = LikeCountNotEnoughDialogFragment.class.getSimpleName();

    private DialogFragmentLikeCountNotEnoughBinding mBinding;

    /**
     * Both buttons behave the same. The resume event is sent from onDismiss rather than from here,
     * so it also fires when the dialog is dismissed some other way.
     */
    private LikeCountNotEnoughClickListener mClickListener = new LikeCountNotEnoughClickListener() {
        @Override
        public void onCloseClicked(View v) {
            dismiss();
        }

        @Override
        public void onConfirmClicked(View v) {
            dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            matchWidthHeight();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_like_count_not_enough, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With this off, back presses and outside touches do not dismiss the dialog, so the user
        // has to pick one of the two buttons.
        setCancelable(false);
        mBinding.setClickListener(mClickListener);
    }

    /**
     * Runs after every dismissal, including programmatic ones, and posts one event each time.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new NeedResumeEvent());
    }
}
