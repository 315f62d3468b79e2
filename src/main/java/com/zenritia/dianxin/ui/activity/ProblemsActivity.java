/*
 * Shows a help page of per-brand phone tips as collapsible rows. A data-binding click listener
 * maps each brand row to its header and detail text views and hands both to toggleState, which
 * flips the detail between shown and gone and swaps the header's arrow to match. Each row toggles
 * on its own, so several can be open at once, and the back item closes the page.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityProblemsBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.listener.ProblemsClickListener;

/**
 * 常见问题页
 *
 */
public class ProblemsActivity extends DxBindingActivity<ActivityProblemsBinding> {
    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        PNotchUtils.fitStatusBar(mBinding.tbProblems);
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        mBinding.setProblemsClickListener(new ProblemsClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onVivoClick(View v) {
                toggleState(mBinding.tvPhoneVivo, mBinding.tvPhoneVivoMethod);
            }

            @Override
            public void onOppoClick(View v) {
                toggleState(mBinding.tvPhoneOppo, mBinding.tvPhoneOppoMethod);
            }

            @Override
            public void onHuaweiClick(View v) {
                toggleState(mBinding.tvPhoneHuawei, mBinding.tvPhoneHuaweiMethod);
            }

            @Override
            public void onXiaomiClick(View v) {
                toggleState(mBinding.tvPhoneXiaomi, mBinding.tvPhoneXiaomiMethod);
            }

            @Override
            public void onMeizuClick(View v) {
                toggleState(mBinding.tvPhoneMeizu, mBinding.tvPhoneMeizuMethod);
            }

            @Override
            public void onOtherClick(View v) {
                toggleState(mBinding.tvPhoneOther, mBinding.tvPhoneOtherMethod);
            }
        });

    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_problems;
    }

    /**
     * Uses the content's current visibility as its only state. Visible becomes gone with a down
     * arrow, and anything else, gone or invisible, becomes visible with an up arrow. The arrow
     * sits in the end slot of the relative compound drawables, so it follows layout direction;
     * passing 0 clears the start, top and bottom slots.
     */
    private void toggleState(TextView button, TextView content) {
        if (content.getVisibility() == View.VISIBLE) {
            content.setVisibility(View.GONE);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
        } else {
            content.setVisibility(View.VISIBLE);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0);
        }

    }
}
