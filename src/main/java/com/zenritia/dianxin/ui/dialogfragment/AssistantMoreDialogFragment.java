/*
 * Offers a bottom sheet of more actions for an assistant chat and reports the chosen action to the
 * hosting activity. It reports as an integer code written to LiveData in two activity-scoped view
 * models. subscribeUI obtains those view models in onViewCreated, after the binding receives the
 * click listener. Each action handler then writes the same code to both view models and dismisses
 * the sheet.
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
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentAssistantMoreBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.zenritia.dianxin.ui.listener.ChatMoreClickListener;
import com.zenritia.dianxin.viewmodel.ChatViewModel;
import com.zenritia.dianxin.viewmodel.SingleChatViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

public class AssistantMoreDialogFragment extends BaseBottomDialogFragment {

    public static final String TAG = "AssistantMoreDialogFragment";

    private DialogFragmentAssistantMoreBinding mBinding;
    private ChatViewModel mViewModel;
    private SingleChatViewModel mSingleChatViewModel;

    /**
     * Codes are 0 for the user home page, 1 for report, 2 for dismatch and 3 for clearing the
     * chat. ChatViewModel gets the code at once through setValue. SingleChatViewModel gets it
     * through postValue, which is queued to the main thread and delivered later.
     */
    private ChatMoreClickListener mClickListener = new ChatMoreClickListener() {

        @Override
        public void onChangeRemarkClicked(View v) {}

        @Override
        public void onGoUserHomeClicked(View v) {
            // These handlers use mViewModel and mSingleChatViewModel, which stay null until
            // subscribeUI has run.
            mViewModel.getLiveChatMoreOpt().setValue(0);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(0);

            dismiss();
        }

        @Override
        public void onReportClicked(View v) {
            mViewModel.getLiveChatMoreOpt().setValue(1);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(1);

            dismiss();
        }

        @Override
        public void onDismatchClicked(View v) {
            // Here dismiss runs before the codes are written, while the home and report handlers
            // write the codes first and dismiss afterwards.
            dismiss();

            mViewModel.getLiveChatMoreOpt().setValue(2);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(2);
        }

        @Override
        public void onChatClearClicked(View v) {
            dismiss();

            mViewModel.getLiveChatMoreOpt().setValue(3);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(3);
        }

        @Override
        public void onCancelClicked(View v) {
            dismiss();
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The 0.9 width ratio is set only on first creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            setWidthPercent(0.9f);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflating through DataBindingUtil gives the binding that onViewCreated uses to attach
        // mClickListener.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_assistant_more, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setClickListener(mClickListener);

        subscribeUI();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void subscribeUI() {

        ViewModelFactory factory = ViewModelFactory.getInstance();
        // Both view models are scoped to mActivity, so other screens of that activity get the same
        // instances and can observe the codes. ChatViewModel needs the shared factory, while
        // SingleChatViewModel uses the default one.
        mViewModel = ViewModelProviders.of(mActivity, factory).get(ChatViewModel.class);
        mSingleChatViewModel = ViewModelProviders.of(mActivity).get(SingleChatViewModel.class);

    }

}
