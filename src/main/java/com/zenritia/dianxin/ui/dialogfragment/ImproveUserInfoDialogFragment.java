/*
 * Shows a full-screen, dimmed dialog that asks the user to complete their profile and cannot be
 * cancelled. The constructor fixes its size, dim level and cancelability. onCreateView inflates
 * the layout, and onViewCreated fills in the subtitle and wires the one button, which opens the
 * profile editor.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;

public class ImproveUserInfoDialogFragment extends BaseDialogFragment {

    public static ImproveUserInfoDialogFragment newInstance() {
        return new ImproveUserInfoDialogFragment();
    }

    /**
     * These settings live in the constructor, so every instance gets them with no saved-state
     * check. That includes one the framework rebuilds through this no-argument constructor.
     */
    public ImproveUserInfoDialogFragment() {
        matchWidthHeight();
        setDimAmount(0.8f);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_improve_user_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
        // The subtitle is one spanned string built in order: an opening quote image, the prompt
        // text, then a closing quote image.
        tvSubtitle.setText(new SpanUtils()
                .appendImage(R.drawable.icon_top_quotation_left)
                .append("填写自己的昵称、年龄等信息，有助于帮助你找到匹配度更高的朋友")
                .appendImage(R.drawable.icon_bottom_quotation_right)
                .create()
        );
        TextView tvImprove = view.findViewById(R.id.tv_improve);
        tvImprove.setOnClickListener(v -> {
            // AntiShakeUtils.isValid gates each tap. When it returns false the click is dropped
            // and no navigation starts.
            if (!AntiShakeUtils.isValid(v)) {
                return;
            }
            RouterUtil.navToEditProfileActivity(mActivity);
        });
    }

}
