/*
 * Shows a bottom dialog of chat actions and reports the chosen action as an integer code to two
 * view models scoped to the host activity, then closes. onCreate sets the width to 90% on first
 * creation. onViewCreated binds the click listener and then looks up the view models, so every
 * handler relies on subscribeUI having run before a click arrives. Most handlers write their code
 * to both ChatViewModel and SingleChatViewModel, the remark handler writes only to
 * SingleChatViewModel, and cancel only closes the dialog.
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
import com.zenritia.dianxin.databinding.DialogFragmentChatMoreBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.zenritia.dianxin.ui.listener.ChatMoreClickListener;
import com.zenritia.dianxin.viewmodel.ChatViewModel;
import com.zenritia.dianxin.viewmodel.SingleChatViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

public class ChatMoreDialogFragment extends BaseBottomDialogFragment {
    public static final String TAG = "ChatMoreDialogFragment";

    private DialogFragmentChatMoreBinding mBinding;
    private ChatViewModel mViewModel;
    private SingleChatViewModel mSingleChatViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setWidthPercent(0.9f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_chat_more, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setClickListener(mClickListener);
        subscribeUI();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    /**
     * Handlers publish fixed codes by action: go-home 0, report 1, dismatch 2, clear 3 and remark
     * 5; nothing here sends 4.
     */
    private ChatMoreClickListener mClickListener = new ChatMoreClickListener() {
        @Override
        public void onGoUserHomeClicked(@NonNull View view) {
            // setValue delivers to active ChatViewModel observers at once, while postValue queues
            // the value for the main thread, so the two sets of observers see the same code at
            // different moments.
            mViewModel.getLiveChatMoreOpt().setValue(0);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(0);
            dismiss();
        }

        @Override
        public void onReportClicked(@NonNull View view) {
            mViewModel.getLiveChatMoreOpt().setValue(1);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(1);
            dismiss();
        }

        @Override
        public void onDismatchClicked(@NonNull View view) {
            // Here dismiss runs before publishing; the view models are held in fields, so they are
            // still reachable after the dismiss call.
            dismiss();
            mViewModel.getLiveChatMoreOpt().setValue(2);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(2);
        }

        @Override
        public void onChatClearClicked(@NonNull View view) {
            dismiss();
            mViewModel.getLiveChatMoreOpt().setValue(3);
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(3);
        }

        @Override
        public void onChangeRemarkClicked(@NonNull View view) {
            mSingleChatViewModel.getMoreOptionsLiveData().postValue(5);
            dismiss();
        }

        @Override
        public void onCancelClicked(@NonNull View view) {
            dismiss();
        }
    };

    private void subscribeUI() {
        ViewModelFactory factory = ViewModelFactory.getInstance();
        // Both view models are scoped to mActivity, so observers elsewhere in that activity
        // receive the codes; ChatViewModel is built through the ViewModelFactory singleton,
        // SingleChatViewModel through the default factory.
        mViewModel = ViewModelProviders.of(mActivity, factory).get(ChatViewModel.class);
        mSingleChatViewModel = ViewModelProviders.of(mActivity).get(SingleChatViewModel.class);
    }
}
