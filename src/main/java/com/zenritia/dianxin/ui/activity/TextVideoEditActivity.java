/*
 * Hosts one TextVideoEditFragment built from the four intent extras named by the key constants.
 * The activity has no listeners or data of its own. It fills the notch area once its container is
 * laid out, and it hands back presses to its fragments first.
 */
package com.zenritia.dianxin.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityTextVideoEditBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.fragment.TextVideoEditFragment;

/**
 * 图文视频编辑界面
 */
public class TextVideoEditActivity extends DxBindingActivity<ActivityTextVideoEditBinding> {

    /**
     * Intent extra keys: the music model is read as Serializable, the picture URI as Parcelable,
     * and the others as strings.
     */
    public static final String KEY_TVE_MUSIC_MODEL = "KEY_TVE_MUSIC_MODEL";
    public static final String KEY_TVE_PICTURE_URI = "KEY_TVE_PICTURE_URI";
    public static final String KEY_TVE_PICTURE_PATH = "KEY_TVE_PICTURE_PATH";
    public static final String KEY_TVE_EDIT_TEXT = "KEY_TVE_EDIT_TEXT";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text_video_edit;
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        // Posting to the container defers the notch fill until the view is attached to the window.
        mBinding.flFragmentContainer.post(new Runnable() {
            @Override
            public void run() {
                PNotchUtils.fillNotchForFullScreen(TextVideoEditActivity.this);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //No Op
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        //No Op
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {

    }

    /**
     * Add the {@link TextVideoEditFragment}
     */
    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        if (getIntent() == null) {
            return;
        }

        // Only add the fragment if it hasn't been loaded yet
        TextVideoEditFragment usernameFragment = (TextVideoEditFragment) FragmentUtils.findFragment(getSupportFragmentManager(),
            TextVideoEditFragment.class);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found.
        if (usernameFragment == null) {
            TextVideoEditFragment textVideoEditFragment = TextVideoEditFragment.newInstance(
                    (MusicModel) getIntent().getSerializableExtra(KEY_TVE_MUSIC_MODEL),
                    (Uri) getIntent().getParcelableExtra(KEY_TVE_PICTURE_URI),
                    getIntent().getStringExtra(KEY_TVE_PICTURE_PATH), getIntent().getStringExtra(KEY_TVE_EDIT_TEXT));
            FragmentUtils.add(getSupportFragmentManager(), textVideoEditFragment, R.id.fl_fragment_container);
        }
    }

    /**
     * Handle on back press
     */
    @Override
    public void onBackPressed() {
        // The activity closes only when no fragment handles the back press.
        if (!FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }
}
