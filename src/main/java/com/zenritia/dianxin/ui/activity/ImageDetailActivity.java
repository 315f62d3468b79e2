/*
 * Shows one image full screen with zoom and animated-image playback, closes on any tap, and
 * reports the result of saving the image. The image source comes from the launching Intent: a Uri
 * extra, or a path string that becomes a file Uri when it starts with "/" and a parsed Uri
 * otherwise. loadImage builds a new Fresco controller for each source, hides the progress bar when
 * loading ends, and passes the decoded size to the zoom view. The path is also stored in the view
 * model, whose save result arrives through getLivePic and is shown as a toast.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityImageDetailBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.dialogfragment.ImageDetailMoreDialogFragment;
import com.zenritia.dianxin.ui.listener.ImageDetailClickListener;
import com.zenritia.dianxin.viewmodel.ImageDetailViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

import java.io.File;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.OnViewTapListener;

public class ImageDetailActivity extends DxBindingActivity<ActivityImageDetailBinding> {

    private ImageDetailViewModel mViewModel;
    /**
     * Bound to the layout in initVariablesAndViews, so a click on the bound view closes the screen
     * the same way a tap on the photo does.
     */
    private ImageDetailClickListener mClickListener = new ImageDetailClickListener() {
        @Override
        public void onImageDetailClicked(View view) {
            finishDetailDisplay();
        }
    };

    /**
     * Copied from the "IMAGE_FROM" extra, which defaults to 0 when absent; the long-press handler
     * only opens the more-actions dialog when it is non-zero.
     */
    private int mFrom;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mBinding.setClickListener(mClickListener);
        // Sets a controller that has no URI, so the view is ready with auto-play on before
        // initData sets the real source through loadImage.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .build();
        mBinding.pdvDetail.setController(draweeController);
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(ImageDetailViewModel.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String path = intent.getStringExtra("IMAGE_PATH");
        Uri uri = intent.getParcelableExtra("IMAGE_URI");
        mFrom = intent.getIntExtra("IMAGE_FROM", 0);
        // With no Uri extra, the Uri is built from the path here and loaded by the branch below.
        // With a Uri extra it is loaded at once, and the branch below loads again; because
        // loadImage passes the current controller as the old one, the last load is the one shown.
        if (uri == null) {
            if (path.startsWith("/")) {
                uri = Uri.fromFile(new File(path));
            } else {
                uri = UriUtil.parseUriOrNull(path);
            }
        } else {
            loadImage(uri);
        }
        // A path containing ".webp" always wins over the Uri, even when a Uri extra was passed; a
        // leading "/" is taken as a local file, anything else is parsed with Uri.parse.
        if (path != null && path.contains(".webp")) {
            loadImage(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
        } else {
            loadImage(uri);
        }
        // Stores the raw path, not the resolved Uri, for the view model to use when saving.
        mViewModel.mImageUri = path;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        mBinding.pdvDetail.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finishDetailDisplay();
            }
        });
        mBinding.pdvDetail.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finishDetailDisplay();
            }
        });
        mBinding.pdvDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false in both branches leaves the long press unconsumed, so other
                // handlers of the event still run.
                if (mFrom == 0) {
                    return false;
                }
                ImageDetailMoreDialogFragment fragment = new ImageDetailMoreDialogFragment();
                fragment.show(getSupportFragmentManager(), "ImageDetailMoreDialogFragment");
                return false;
            }
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        mViewModel.getLivePic().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                // An empty or null path from the view model means saving failed; any non-empty
                // value counts as success.
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showShort(GlobalContext.getString(R.string.image_detail_save_failed));
                } else {
                    ToastUtils.showShort(GlobalContext.getString(R.string.image_detail_save_succeed));
                }
            }
        });
    }

    private void finishDetailDisplay() {
        // From API 21 finishAfterTransition runs any shared-element return transition before
        // closing; older versions just finish.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    private void loadImage(Uri uri) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(uri);
        builder.setAutoPlayAnimations(true);
        // Reusing the existing controller lets Fresco update it in place rather than attach a
        // second one to the view.
        builder.setOldController(mBinding.pdvDetail.getController());
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                // The progress bar is hidden on both failure and success, so it never stays
                // visible once a load has ended.
                mBinding.pbLoading.setVisibility(View.GONE);
                ToastUtils.showShort("图片加载失败，请稍后重试");
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                mBinding.pbLoading.setVisibility(View.GONE);
                if (imageInfo == null || mBinding.pdvDetail == null) {
                    return;
                }
                // Gives the zoom view the real pixel size, for example 1080 by 1920, so its
                // scaling fits the decoded image and not the view bounds.
                mBinding.pdvDetail.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        });
        mBinding.pdvDetail.setController(builder.build());
    }
}
