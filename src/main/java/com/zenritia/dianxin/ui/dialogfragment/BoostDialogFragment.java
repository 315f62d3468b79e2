/*
 * Shows a centred dialog with the result of helping a friend, built from a ConfirmInviteModel
 * passed in the arguments. newInstance packs the model and a show type into a Bundle. onCreate
 * reads them back, and onViewCreated fills the avatar, title and hint from the model. For the
 * first-time type, the confirm button also posts an EventBus event before the dialog closes.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentBoostBinding;
import com.zenritia.dianxin.model.BoostFirstEvent;
import com.zenritia.dianxin.model.ConfirmInviteModel;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class BoostDialogFragment extends BaseDialogFragment {

    private static final String KEY_CONFIRM_INVITE = "KEY_CONFIRM_INVITE";
    private static final String KEY_SHOW_TYPE = "KEY_SHOW_TYPE";

    public static final int SHOW_TYPE_FIRST = 1;// 第一次助力

    public static final int SHOW_TYPE_NORMAL = 2;// 助力好友

    private DialogFragmentBoostBinding mBinding;
    private ConfirmInviteModel mConfirmInviteModel;
    private int mShowType;

    /**
     * Uses SHOW_TYPE_NORMAL, so no BoostFirstEvent is posted when the user confirms.
     */
    public static BoostDialogFragment newInstance(ConfirmInviteModel model) {
        return newInstance(model, SHOW_TYPE_NORMAL);
    }

    public static BoostDialogFragment newInstance(ConfirmInviteModel model, int showType) {
        Bundle bundle = new Bundle();
        // The model goes in as a Serializable, so ConfirmInviteModel must implement Serializable.
        bundle.putSerializable(KEY_CONFIRM_INVITE, model);
        bundle.putInt(KEY_SHOW_TYPE, showType);

        BoostDialogFragment boostDialogFragment = new BoostDialogFragment();
        boostDialogFragment.setArguments(bundle);
        return boostDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mConfirmInviteModel = (ConfirmInviteModel)getArguments().getSerializable(KEY_CONFIRM_INVITE);
            // If the type key is missing, the default is SHOW_TYPE_NORMAL. If there are no
            // arguments at all, mShowType stays 0 and mConfirmInviteModel stays null.
            mShowType = getArguments().getInt(KEY_SHOW_TYPE, SHOW_TYPE_NORMAL);// 默认是助力类型
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_boost, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sets the width to 70% of the screen and -2 (WRAP_CONTENT) as the height. For
            // example, on a 1080 px wide screen, 1080 × 0.7 gives 756 px. This runs in onStart
            // because the dialog window exists by then.
            getDialog().getWindow().setLayout((int)(ScreenUtils.getScreenWidth() * 0.7F), -2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.tvBoostGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowType == SHOW_TYPE_FIRST) {
                    // 第一次新用户
                    EventBus.getDefault().post(new BoostFirstEvent());
                }

                // Allowing state loss lets the dismiss go through even after the host's state has
                // been saved.
                dismissAllowingStateLoss();
            }
        });

        // Requires a non-null mConfirmInviteModel, which only newInstance supplies.
        mBinding.sdvBoostAvatar.setImageURI(mConfirmInviteModel.getAvatar());
        // A status of 1 picks the success texts. Any other value picks the already-boosted texts,
        // and the hint formats the friend's nickname into whichever string is used.
        mBinding.tvBoostTitle
                .setText(getString(mConfirmInviteModel.getStatus() == 1 ? R.string.boost_success : R.string.already_boost));
        mBinding.tvBoostHint.setText(
                mConfirmInviteModel.getStatus() == 1 ? getString(R.string.boost_success_hint,
                        mConfirmInviteModel.getNickname())
                        : getString(R.string.already_boost_hint, mConfirmInviteModel.getNickname()));
    }
}
