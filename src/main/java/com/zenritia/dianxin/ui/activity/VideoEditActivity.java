/*
 * Full-screen host for a VideoEditFragment. On first creation it copies the intent's video path,
 * picture path, music, source, image count, music URL, music name and topic id into the fragment's
 * arguments. A fragment restored by the fragment manager is left as is. Back presses go to
 * fragments first and fall back to default handling. Touches outside a field hide the keyboard,
 * and the status bar uses light text.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityEditVideoBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.fragment.VideoEditFragment;

public class VideoEditActivity extends DxBindingActivity<ActivityEditVideoBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_video;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        // Posted so the notch fill runs after this setup pass.
        mBinding.fragmentContainer.post(() -> PNotchUtils.fillNotchForFullScreen(VideoEditActivity.this));
        Intent intent = getIntent();
        Fragment fragment = FragmentUtils.findFragment(getSupportFragmentManager(),
                VideoEditFragment.class);
        // When the manager already holds a restored fragment, its saved arguments stay in use and
        // nothing is added again.
        if (fragment == null) {
            fragment = new VideoEditFragment();
            Bundle args = new Bundle();
            args.putString("VIDEO_PATH", intent.getStringExtra("VIDEO_PATH"));
            args.putSerializable("INTENT_EXTRA_PICTURE_PATH", intent.getSerializableExtra("INTENT_EXTRA_PICTURE_PATH"));
            args.putSerializable("VIDEO_MUSIC", intent.getSerializableExtra("VIDEO_MUSIC"));
            // Missing extras become defaults: VIDEO_FROM 1, IMAGE_NUM 0, and null for the string
            // and serializable values.
            args.putInt("VIDEO_FROM", intent.getIntExtra("VIDEO_FROM", 1));
            args.putInt("IMAGE_NUM",intent.getIntExtra("IMAGE_NUM",0));
            args.putString("INTENT_EXTRA_MUSIC_URL", intent.getStringExtra("INTENT_EXTRA_MUSIC_URL"));
            args.putString("INTENT_EXTRA_MUSIC_NAME", intent.getStringExtra("INTENT_EXTRA_MUSIC_NAME"));
            args.putString("INTENT_EXTRA_TOPIC_ID", intent.getStringExtra("INTENT_EXTRA_TOPIC_ID"));
            fragment.setArguments(args);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fragment_container);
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
    protected boolean useHideKeyboardOnTouchOutside() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // True means a fragment consumed the press, so the activity stays open.
        if (FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }
}
