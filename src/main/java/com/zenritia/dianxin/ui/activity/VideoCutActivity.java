/*
 * Full-screen host for a single VideoCutFragment that receives the intent's VIDEO_PATH in its
 * arguments. After recreation the fragment already held by the fragment manager is reused, and
 * back presses go to its back() method instead of the default handling. The status bar uses light
 * text.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityVideoCutBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.fragment.VideoCutFragment;

public class VideoCutActivity extends DxBindingActivity<ActivityVideoCutBinding> {
    private VideoCutFragment mFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_cut;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        // Posted so the notch fill runs after the current setup pass.
        mBinding.fragmentContainer.post(new Runnable() {
            @Override
            public void run() {
                PNotchUtils.fillNotchForFullScreen(VideoCutActivity.this);
            }
        });
        Intent intent = getIntent();
        Fragment fragment = FragmentUtils.findFragment(getSupportFragmentManager(),
            VideoCutFragment.class);
        // Null only on first creation; after recreation the manager restores the fragment, and
        // adding another would stack a duplicate.
        if (fragment == null) {
            mFragment = new VideoCutFragment();
            Bundle args = new Bundle();
            args.putString("VIDEO_PATH", intent.getStringExtra("VIDEO_PATH"));
            mFragment.setArguments(args);
            FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.fragment_container);
        } else {
            mFragment = (VideoCutFragment) fragment;
        }

    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {

    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {

    }

    @Override
    protected boolean useStatusBarDarkFont() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment decides whether to leave; if no fragment was set,
        // back does nothing.
        if (mFragment != null) {
            mFragment.back();
        }
    }
}
