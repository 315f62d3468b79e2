/*
 * Hosts an embedded uCrop fragment that crops one local image file to a fixed aspect ratio and
 * returns the result to the screen that started it. Intent extras supply the source path, output
 * name, ratio and which toolbar to show. initAndLoadFragment turns them into a UCrop request whose
 * output is a PNG in the cache image directory. Either toolbar's confirm button asks the fragment
 * to crop, and the fragment reports back through loadingProgress and onCropFinish. Those re-enable
 * the buttons and either return RESULT_OK with the fragment's data or show the error and close.
 */
package com.zenritia.dianxin.common.picker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.activity.base.DxBaseActivity;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;

/**
 * 图片裁切
 */
public class PhotoCropActivity extends DxBaseActivity implements UCropFragmentCallback {
    /**
     * Filled from the intent in initAndLoadFragment; before that, mUseBottomTitleBar is false and
     * both ratios are 0. initVariablesAndViews and useStatusBarDarkFont see those defaults if they
     * run first.
     */
    String mSourcePath;
    String mDestName;
    int mAspectRatioX;
    int mAspectRatioY;
    boolean mUseBottomTitleBar;
    /**
     * Null until initAndLoadFragment commits it; the confirm handlers check for null.
     */
    private UCropFragment mCropFragment;
    private TitleToolBar mTitleToolBar;
    private TitleToolBar mBottomToolBar;
    /**
     * Created on the first loadingProgress call and reused afterwards.
     */
    private LoadingDialogFragment mLoadingDialogFragment;

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        mSourcePath = getIntent().getStringExtra("INTENT_EXTRA_SOURCE_PATH");
        mDestName = getIntent().getStringExtra("INTENT_EXTRA_DEST_NAME");
        // Missing ratio extras fall back to 1:1, and the bottom toolbar is used unless the caller
        // passes false.
        mAspectRatioX = getIntent().getIntExtra("INTENT_EXTRA_ASPECT_RATIO_X", 1);
        mAspectRatioY = getIntent().getIntExtra("INTENT_EXTRA_ASPECT_RATIO_Y", 1);
        mUseBottomTitleBar = getIntent().getBooleanExtra("INTENT_EXTRA_USER_BOTTOM_TITLE_BAR", true);
        // Throws only when both the output name and the source path are empty.
        if (TextUtils.isEmpty(mDestName) && TextUtils.isEmpty(mSourcePath)) {
            throw new RuntimeException("PhotonCropActivity source uri must be not null and dest " + "name not empty.");
        }
        // Every dot is stripped before ".png" is appended, so "avatar.jpg" becomes "avatarjpg.png"
        // and the output ends in a single .png extension.
        mDestName = mDestName.replace(".", "");
        // Source and destination are both file URIs; the output goes to DataKeeper's cache image
        // directory.
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(mSourcePath)), Uri.fromFile(new File(DataKeeper.getCacheImagePath(), mDestName + ".png")));
        uCrop.withAspectRatio(mAspectRatioX, mAspectRatioY);

        UCrop.Options options = new UCrop.Options();
        // PNG is lossless, so Android's Bitmap compression ignores the quality of 100 set below
        // for this format.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

        //设置图片压缩质量
        options.setCompressionQuality(100);
        // Hides uCrop's own bottom controls; this activity's toolbars provide confirm and back
        // instead.
        options.setHideBottomControls(true);
        //Ucrop配置
        uCrop.withOptions(options);

        // getIntent(this) packs the source, destination, ratio and options into extras, and
        // getFragment builds the embedded fragment from them instead of starting uCrop's own
        // activity.
        mCropFragment = uCrop.getFragment(uCrop.getIntent(this).getExtras());
        // commitAllowingStateLoss keeps the transaction from throwing if it runs after the
        // activity saved its state.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_crop_container, mCropFragment, "UCropFragment").commitAllowingStateLoss();
    }

    @Override
    protected boolean useStatusBarDarkFont() {
        // Dark status-bar text is used only when the top toolbar is shown.
        return !mUseBottomTitleBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_crop;
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mTitleToolBar = findViewById(R.id.tb_photo_crop);
        mBottomToolBar = findViewById(R.id.tb_photo_crop_bottom);
        // Only one toolbar is visible, but both still get listeners below.
        mTitleToolBar.setVisibility(mUseBottomTitleBar ? View.GONE : View.VISIBLE);
        mBottomToolBar.setVisibility(mUseBottomTitleBar ? View.VISIBLE : View.GONE);
        // Lets ImmersionBar offset the top toolbar for the status bar.
        ImmersionBar.setTitleBar(this, mTitleToolBar);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // The confirm button is disabled before cropping to block a second tap.
        // loadingProgress(false) or onCropFinish turns it back on, and the null branch re-enables
        // it at once.
        mTitleToolBar.setRightOnClickListener(view -> {
            mTitleToolBar.getRightTextView().setEnabled(false);
            if (mCropFragment != null) {
                mCropFragment.cropAndSaveImage();
            } else {
                ToastUtils.showShort("页面加载失败");
                mTitleToolBar.getRightTextView().setEnabled(true);
            }
        });
        mTitleToolBar.setLeftOnClickListener(view -> finish());
        // Same confirm flow for the bottom toolbar.
        mBottomToolBar.setRightOnClickListener(view -> {
            mBottomToolBar.getRightTextView().setEnabled(false);
            if (mCropFragment != null) {
                mCropFragment.cropAndSaveImage();
            } else {
                ToastUtils.showShort("页面加载失败");
                mBottomToolBar.getRightTextView().setEnabled(true);
            }
        });
        mBottomToolBar.setLeftOnClickListener(view -> finish());
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {

    }

    @Override
    public void loadingProgress(boolean showLoader) {
        // The fragment calls this around its crop work. Hiding the loader also re-enables both
        // confirm buttons.
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }
        if (showLoader) {
            mLoadingDialogFragment.showAllowingStateLoss(getSupportFragmentManager());
        } else {
            mLoadingDialogFragment.dismissAllowingStateLoss();
            mTitleToolBar.getRightTextView().setEnabled(true);
            mBottomToolBar.getRightTextView().setEnabled(true);
        }
    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        // The loader is dismissed and both buttons re-enabled before the result code is checked,
        // so an error leaves the screen usable. RESULT_OK forwards the fragment's result intent
        // and finishes at once. An error shows a toast and closes through postDelayed with 500.
        // Any other code keeps the activity open.
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
        mTitleToolBar.getRightTextView().setEnabled(true);
        mBottomToolBar.getRightTextView().setEnabled(true);
        switch (result.mResultCode) {
            case RESULT_OK:
                setResult(RESULT_OK, result.mResultData);
                finish();
                break;
            case UCrop.RESULT_ERROR:
                handleCropError(result.mResultData);
                postDelayed(this::finish, 500);
                break;
            default:
                break;
        }
    }

    private void handleCropError(Intent result) {
        // UCrop.getError reads the throwable stored in the result intent; if there is none, a
        // generic message is shown instead.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtils.showShort(cropError.getMessage());
        } else {
            ToastUtils.showShort("裁剪发生未知错误");
        }
    }
}
