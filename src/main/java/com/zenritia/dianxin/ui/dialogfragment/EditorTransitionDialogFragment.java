/*
 * Bottom sheet for choosing a transition, where the host previews a choice first and it is then
 * confirmed or undone. Each tap checks the row and reports the id at once through
 * onTransitionChecked. The toolbar's right button confirms, and its left button only closes. If
 * the dialog closes without confirmation, onDismiss sends onTransitionCanceled with the id the
 * dialog opened with so the host can restore it. onTransitionDismiss follows in every case.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentEditorTrasitionBinding;
import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.ui.adapter.EditorTransitionAdapter;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingBottomDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

public class EditorTransitionDialogFragment extends BindingBottomDialogFragment<DialogFragmentEditorTrasitionBinding> {

    private static final String KEY_TRANSITION = "KEY_TRANSITION";

    private EditorTransitionAdapter mAdapter;

    /**
     * -1 means unset. mConfirmTransition stays -1 until the right button is pressed,
     * mCurrentTransition tracks the last tapped id, and mOriginTransition holds the id passed in.
     */
    private int mConfirmTransition = -1;
    private int mCurrentTransition = -1;
    private int mOriginTransition = -1;

    public static EditorTransitionDialogFragment newInstance(int transition) {
        Bundle args = new Bundle();
        args.putInt(KEY_TRANSITION, transition);

        EditorTransitionDialogFragment fragment = new EditorTransitionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            setDimAmount(0F);
            setMatchWidth();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_editor_trasition;
    }

    @Override
    protected void initVariablesAndViews() {
        mAdapter = EditorTransitionAdapter.create();
        mBinding.rvTransition.setAdapter(mAdapter);
        RecyclerViewDivider.linear()
                .asSpace()
                .hideLastDivider()
                .dividerSize(ConvertUtils.dp2px(10F))
                .build()
                .addTo(mBinding.rvTransition);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // A missing key yields 1; with no arguments at all, both fields stay -1.
            mOriginTransition = getArguments().getInt(KEY_TRANSITION, 1);
            mCurrentTransition = mOriginTransition;
        }

        mAdapter.checkItem(transOptModel -> transOptModel.id == mCurrentTransition);
    }

    @Override
    protected void observeListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that come within 200 ms on the same view are ignored.
            if (!AntiShakeUtils.isValid(view, 200)) {
                return;
            }

            TransOptModel model = mAdapter.getItem(position);
            if (model == null) {
                return;
            }

            mAdapter.checkItem(position);

            mCurrentTransition = model.id;

            OnTransitionCheckedListener listener = getDialogListener(OnTransitionCheckedListener.class);
            if (listener != null) {
                listener.onTransitionChecked(model.id);
            }
        });

        mBinding.tbTransition.setLeftOnClickListener(view -> dismissAllowingStateLoss());

        mBinding.tbTransition.setRightOnClickListener(view -> {
            // Copying the current id marks the dialog as confirmed, so onDismiss skips the cancel
            // callback. Example: opened with 3, tap 5, then confirm gives only
            // onTransitionDismiss; tap 5 and then the left button gives onTransitionCanceled(3),
            // then onTransitionDismiss.
            mConfirmTransition = mCurrentTransition;

            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Taken for any dismissal that did not go through the right button, since only that button
        // changes this field from -1.
        if (mConfirmTransition == -1) {
            OnTransitionCheckedListener listener = getDialogListener(OnTransitionCheckedListener.class);
            if (listener != null) {
                listener.onTransitionCanceled(mOriginTransition);
            }
        }

        OnTransitionCheckedListener listener = getDialogListener(OnTransitionCheckedListener.class);
        if (listener != null) {
            listener.onTransitionDismiss();
        }
    }

    public interface OnTransitionCheckedListener {

        void onTransitionChecked(int transition);

        void onTransitionCanceled(int originTransition);

        void onTransitionDismiss();
    }
}
