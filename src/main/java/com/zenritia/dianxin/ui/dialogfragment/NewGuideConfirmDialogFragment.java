/*
 * Shows a full-screen, dimmed, non-cancelable confirmation for a swipe up or swipe down in the
 * new-user guide. The swipe type chosen in newInstance selects the hint, explanation and confirm
 * texts. The click listener comes from the caller through setConfirmClickListener, is handed to
 * the binding in onActivityCreated and is cleared in onDestroyView. The caller must therefore set
 * it before onActivityCreated runs, and set it again whenever the view is rebuilt; otherwise the
 * binding receives null.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentNewGuideConfirmBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener;

public class NewGuideConfirmDialogFragment extends BaseDialogFragment {

    public static final String TAG = "NewGuideConfirmFragment";

    /**
     * Swipe types for newInstance. Any value other than TYPE_UP takes the down texts.
     */
    public static final int TYPE_UP = 0;
    public static final int TYPE_DOWN = 1;

    private static final String KEY_SWIPE_TYPE = "SWIPE_TYPE";

    private DialogFragmentNewGuideConfirmBinding mBinding;
    /**
     * Not kept in arguments or saved state. After the system recreates the fragment it stays null
     * until set again.
     */
    private ConfirmDialogClickListener mClickListener;
    private int mSwipeType;

    public static NewGuideConfirmDialogFragment newInstance(int swipeType) {
        Bundle args = new Bundle();
        args.putInt(KEY_SWIPE_TYPE, swipeType);
        NewGuideConfirmDialogFragment fragment = new NewGuideConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both fallbacks end in TYPE_UP. A missing key uses getInt's default, and missing
            // arguments leave the field at its zero default, which equals TYPE_UP.
            mSwipeType = getArguments().getInt(KEY_SWIPE_TYPE, TYPE_UP);
        }
        if (savedInstanceState == null) {
            setDimAmount(0.8f);
            matchWidthHeight();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_new_guide_confirm, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        // For example, newInstance(TYPE_DOWN) and newInstance(5) both land in the else branch.
        if (mSwipeType == TYPE_UP) {
            mBinding.tvUpOrDownHint.setText(R.string.new_guide_confirm_swipe_up_hint);
            mBinding.tvUpOrDownExplain.setText(R.string.new_guide_confirm_swipe_up_explain);
            mBinding.tvUpOrDownConfirm.setText(R.string.new_guide_confirm_swipe_down_heart);
        } else {
            mBinding.tvUpOrDownHint.setText(R.string.new_guide_confirm_swipe_down_hint);
            mBinding.tvUpOrDownExplain.setText(R.string.new_guide_confirm_swipe_down_explain);
            mBinding.tvUpOrDownConfirm.setText(R.string.new_guide_confirm_swipe_down_no_feel);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound here rather than in onViewCreated. A listener set after this point never reaches
        // the binding.
        mBinding.setClickListener(mClickListener);
    }

    public void setConfirmClickListener(ConfirmDialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the caller's listener once the view is gone.
        mClickListener = null;
    }
}
