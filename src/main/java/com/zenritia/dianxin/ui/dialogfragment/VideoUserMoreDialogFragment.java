/*
 * Bottom-positioned menu about a user, inflated with data binding, whose binding receives a
 * ChatMoreClickListener. Of its callbacks only report and cancel act. Report opens a
 * ReportDialogFragment carrying this fragment's "user_id" argument and then closes the menu.
 * Cancel just closes it.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentVideoUserMoreBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.ui.listener.ChatMoreClickListener;

public class VideoUserMoreDialogFragment extends BaseDialogFragment {

    public static final String TAG = "VideoUserMoreDialogFragment";


    private DialogFragmentVideoUserMoreBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Positioning is applied only on first creation, not again after a restore.
        if (savedInstanceState == null) {
            bottom();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_video_user_more, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mBinding is assigned in onCreateView, which runs before this method.
        mBinding.setClickListener(mClickListener);
    }

    private ChatMoreClickListener mClickListener = new ChatMoreClickListener() {

        @Override
        public void onGoUserHomeClicked(View view) {

        }

        @Override
        public void onDismatchClicked(View view) {

        }

        @Override
        public void onReportClicked(View view) {
            Bundle bundle = new Bundle();
            // Requires arguments holding a "user_id" string, since getArguments() is not
            // null-checked here.
            bundle.putString("user_id",getArguments().getString("user_id"));
            ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
            reportDialogFragment.setArguments(bundle);
            // Shown on the activity's fragment manager, so the report dialog stays up after this
            // menu is dismissed on the next line.
            reportDialogFragment.show(getActivity().getSupportFragmentManager(), "ReportDialogFragment");
            dismiss();
        }

        @Override
        public void onChangeRemarkClicked(View view) {

        }

        @Override
        public void onChatClearClicked(View view) {

        }

        @Override
        public void onCancelClicked(View view) {
            dismiss();
        }

    };

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
