/*
 * Full-size dialog, dimmed at 0.8, that invites the user to record a video. It shows a hint framed
 * by two quotation-mark images. Confirm requests recording permissions and, once the helper calls
 * back, opens the video creation screen and closes the dialog. Cancel closes the dialog and posts
 * a NeedResumeEvent on the default EventBus.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.DialogFragmentShowSelfBinding;
import com.zenritia.dianxin.model.NeedResumeEvent;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener;
import com.zenritia.dianxin.util.RouterUtil;

import org.greenrobot.eventbus.EventBus;

public class ShowSelfDialogFragment extends BaseDialogFragment {
    public static final String TAG = "ShowSelfDialogFragment";

    private DialogFragmentShowSelfBinding mBinding;

    public static ShowSelfDialogFragment newInstance() {
        Bundle args = new Bundle();

        ShowSelfDialogFragment fragment = new ShowSelfDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // Dim and full size are applied only on first creation; restored instances skip them.
            setDimAmount(0.8f);
            matchWidthHeight();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_show_self, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds one spanned text of an opening quote image, the hint string and a closing quote
        // image, in that order.
        SpanUtils showSelfHint = new SpanUtils()
                .appendImage(R.drawable.icon_top_quotation_left)
                .append(getString(R.string.show_self_hint))
                .appendImage(R.drawable.icon_bottom_quotation_right);
        mBinding.tvShowSelfHint.setText(showSelfHint.create());

        mBinding.setClickListener(new ConfirmDialogClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                checkVideoPermissions();
            }

            @Override
            public void onCancelClicked(View view) {
                dismiss();
                // Posted after dismissing so subscribers learn the user backed out.
                EventBus.getDefault().post(new NeedResumeEvent());
            }
        });
    }

    private void checkVideoPermissions() {
        // The dialog stays open until the permission helper invokes the callback. It navigates
        // before dismissing, while the fragment is still attached and getContext() is available.
        PermissionHelper.runtimeRecord(mActivity, permissions -> {
            RouterUtil.navToVideoCreateActivity(getContext());
            dismissAllowingStateLoss();
        });
    }
}
