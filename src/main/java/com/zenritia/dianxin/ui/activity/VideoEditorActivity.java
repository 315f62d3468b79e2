/*
 * Hosts a VideoEditorFragment built through newInstance from the intent's source (default 1),
 * video path, music and topic id, and adds it only when the fragment manager holds none. A back
 * press goes to fragments first. If none consumes it, a confirm dialog with id 1 warns that the
 * edits will be lost. The activity implements the dialog's click callbacks: confirming with id 1
 * dismisses the dialog and finishes the activity, and cancelling with id 1 only dismisses the
 * dialog.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityVideoEditorBinding;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.fragment.VideoEditorFragment;

public class VideoEditorActivity extends DxBindingActivity<ActivityVideoEditorBinding> implements ConfirmDialogFragment.OnConfirmClickListener {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_editor;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Fragment fragment = FragmentUtils.findFragment(getSupportFragmentManager(),
            VideoEditorFragment.class);

        if (fragment == null) {
            String videoPath = intent.getStringExtra("VIDEO_PATH");
            // Throws ClassCastException if VIDEO_MUSIC holds another serializable type; an absent
            // extra passes null.
            MusicModel musicModel = (MusicModel) intent.getSerializableExtra("VIDEO_MUSIC");
            int videoFrom = intent.getIntExtra("VIDEO_FROM", 1);
            String topicId = intent.getStringExtra("INTENT_EXTRA_TOPIC_ID");
            fragment = VideoEditorFragment.newInstance(videoFrom, videoPath, musicModel, topicId);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_fragment_container);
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
        if (FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            return;
        }
        String title = "提示";
        String content = "返回将丢失当前编辑效果，是否返回？";
        // The id 1 passed here is the one the click callbacks check. The state-loss variant still
        // shows the dialog when the state has already been saved.
        ConfirmDialogFragment
            .newInstance(title, content, "确定", "取消", 1)
            .showAllowingStateLoss(getSupportFragmentManager());
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment dialogFragment, int id, View clickedView) {
        // Any other id is ignored, so only this warning dialog can close the activity.
        if (id == 1) {
            dialogFragment.dismissAllowingStateLoss();
            finish();
        }
    }

    @Override
    public void onNegativeClick(
        ConfirmDialogFragment dialogFragment, int id, View clickedView) {
        // The dialog is dismissed and the user stays in the editor.
        if (id == 1) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }
}
