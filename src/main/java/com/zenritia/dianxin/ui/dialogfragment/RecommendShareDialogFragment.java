/*
 * Shows a full-screen share picture loaded from the URL given to newInstance, with a bottom bar of
 * five share targets and a cancel button. Each share button hands the clicked view and the URL to
 * the host's OnRecommendShareClickListener and then closes the dialog. Four animators handle
 * showing and closing: the picture zooms in or out while the bottom bar slides in or out. The
 * bottom-bar animator drives the base class's show and dismiss callbacks. Animators are built on
 * the first show or dismiss, re-pointed at the current views on each call, and released in
 * onDestroy.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentRecommendShareBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingDialogFragment;
import com.zyyoona7.cozydfrag.helper.AnimatorHelper;

/**
 * 推荐分享图
 */
public class RecommendShareDialogFragment extends BindingDialogFragment<DialogFragmentRecommendShareBinding> {

    /**
     * Argument key under which newInstance stores the picture URL and initVariablesAndViews reads
     * it back.
     */
    private static final String KEY_SHARE_PIC_URL = "KEY_SHARE_PIC_URL";

    /**
     * Built lazily by onCreateShowAnimation and onCreateDismissAnimation, reused on later calls,
     * and cancelled and nulled in onDestroy so the next use builds fresh ones.
     */
    private ObjectAnimator mShowBottomAnimator;
    private ObjectAnimator mShowImgAnimator;
    private ObjectAnimator mDismissImgAnimator;
    private ObjectAnimator mDismissBottomAnimator;

    /**
     * The same URL is loaded into the picture view and passed to every share callback.
     */
    private String mSharePicUrl;

    /**
     * The URL travels in the arguments bundle rather than a field, so a fragment that the system
     * recreates can still read it.
     */
    public static RecommendShareDialogFragment newInstance(String sharePicUrl) {
        Bundle args = new Bundle();
        args.putString(KEY_SHARE_PIC_URL, sharePicUrl);
        RecommendShareDialogFragment fragment = new RecommendShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation requests full screen; an instance restored from saved state skips
        // the call.
        if (savedInstanceState == null) {
            setFullscreen(true, false);
        }
    }

    @Override
    protected void initVariablesAndViews() {
        if (getArguments() != null) {
            mSharePicUrl = getArguments().getString(KEY_SHARE_PIC_URL);
        }
        // loadImage reads mBinding.sdvShareBg, so this hook must run after the binding exists.
        loadImage(Uri.parse(mSharePicUrl));
    }

    @Override
    protected void observeListeners() {
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // The listener is looked up at click time, and the dialog closes whether or not a host
        // implements it; the same pattern repeats for the other four targets.
        mBinding.tvShareToCircle.setOnClickListener(v -> {
            OnRecommendShareClickListener dialogFragmentListener = getDialogListener(OnRecommendShareClickListener.class);
            if (dialogFragmentListener != null) {
                dialogFragmentListener.onCircleClick(v, mSharePicUrl);
            }
            dismissAllowingStateLoss();
        });
        mBinding.tvShareToWechat.setOnClickListener(v -> {
            OnRecommendShareClickListener dialogFragmentListener = getDialogListener(OnRecommendShareClickListener.class);
            if (dialogFragmentListener != null) {
                dialogFragmentListener.onWechatFriendsClick(v, mSharePicUrl);
            }
            dismissAllowingStateLoss();
        });
        mBinding.tvShareToQzone.setOnClickListener(v -> {
            OnRecommendShareClickListener dialogFragmentListener = getDialogListener(OnRecommendShareClickListener.class);
            if (dialogFragmentListener != null) {
                dialogFragmentListener.onQZoneClick(v, mSharePicUrl);
            }
            dismissAllowingStateLoss();
        });
        mBinding.tvShareToQq.setOnClickListener(v -> {
            OnRecommendShareClickListener dialogFragmentListener = getDialogListener(OnRecommendShareClickListener.class);
            if (dialogFragmentListener != null) {
                dialogFragmentListener.onQQClick(v, mSharePicUrl);
            }
            dismissAllowingStateLoss();
        });
        mBinding.tvShareToSina.setOnClickListener(v -> {
            OnRecommendShareClickListener dialogFragmentListener = getDialogListener(OnRecommendShareClickListener.class);
            if (dialogFragmentListener != null) {
                dialogFragmentListener.onSinaClick(v, mSharePicUrl);
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a Fresco controller for the picture, reusing the view's current controller as the old
     * one and auto-playing animated images.
     */
    private void loadImage(Uri uri) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(uri);
        builder.setAutoPlayAnimations(true);
        builder.setOldController(mBinding.sdvShareBg.getController());
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                // A failed load only shows a toast; the dialog stays open with an empty picture.
                ToastUtils.showShort("图片加载失败，请稍后重试");
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo != null && mBinding.sdvShareBg != null) {
                    // Sizes the view to the decoded image, e.g. a 750×1334 image gives a ratio of
                    // about 0.562, so the height follows the width.
                    mBinding.sdvShareBg.setAspectRatio(1f * imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        });
        mBinding.sdvShareBg.setController(builder.build());
    }

    @Override
    protected void onCreateShowAnimation(final View view) {
        SimpleDraweeView shareBg = view.findViewById(R.id.sdv_share_bg);
        View rlBottom = view.findViewById(R.id.cl_bottom);
        if (mShowImgAnimator == null) {
            mShowImgAnimator = AnimatorHelper.zoomIn(shareBg);
        }
        if (mShowBottomAnimator == null) {
            mShowBottomAnimator = AnimatorHelper.bottomSlideIn(rlBottom);
            if (mShowBottomAnimator != null) {
                // Only the bottom-bar animator reports start and end to the base class; the zoom
                // runs alongside it and sends no callbacks.
                mShowBottomAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        onShowAnimationStart(view);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        onShowAnimationEnd(view);
                    }

                });
            }
        }
        if (mShowImgAnimator != null) {
            mShowImgAnimator.setTarget(shareBg);
        }
        if (mShowBottomAnimator != null) {
            mShowBottomAnimator.setTarget(rlBottom);
        }
    }

    @Override
    protected void onStartShowAnimation(View view) {
        // With no bottom-bar animator nothing starts, not even the zoom, and the show callbacks
        // never fire.
        if (mShowBottomAnimator == null) {
            return;
        }
        mShowBottomAnimator.setDuration(getShowDuration());
        mShowBottomAnimator.start();
        if (mShowImgAnimator != null) {
            mShowImgAnimator.setDuration(getShowDuration());
            mShowImgAnimator.start();
        }
    }

    @Override
    protected void onCreateDismissAnimation(final View view, boolean removeAllSaveStateList) {
        SimpleDraweeView shareBg = view.findViewById(R.id.sdv_share_bg);
        View rlBottom = view.findViewById(R.id.cl_bottom);
        if (mDismissImgAnimator == null) {
            mDismissImgAnimator = AnimatorHelper.zoomOut(shareBg);
        }
        if (mDismissBottomAnimator == null) {
            mDismissBottomAnimator = AnimatorHelper.bottomSlideOut(rlBottom);
            if (mDismissBottomAnimator != null) {
                mDismissBottomAnimator.setTarget(view);
                mDismissBottomAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        onDismissAnimationStart(view);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The dialog is really removed only after the slide-out finishes, and
                        // after onDismissAnimationEnd has run.
                        onDismissAnimationEnd(view);
                        realDismiss(removeAllSaveStateList);
                    }
                });
            }
        }
        if (mDismissImgAnimator != null) {
            mDismissImgAnimator.setTarget(shareBg);
        }
        if (mDismissBottomAnimator != null) {
            mDismissBottomAnimator.setTarget(rlBottom);
        }
    }

    @Override
    protected void onStartDismissAnimation(View view, boolean removeAllSaveStateList) {
        // Running show animators are cancelled first so the two sets do not fight over the same
        // views. Cancelling a running animator still fires its end listener, so onShowAnimationEnd
        // runs here.
        if (mShowBottomAnimator != null && mShowBottomAnimator.isRunning()) {
            mShowBottomAnimator.cancel();
        }
        if (mShowImgAnimator != null && mShowImgAnimator.isRunning()) {
            mShowImgAnimator.cancel();
        }
        if (mDismissBottomAnimator == null) {
            //没有退出动画时，若也不使用dim动画则直接dismiss
            if (!isUseDimAnimation()) {
                realDismiss(removeAllSaveStateList);
            }
            return;
        }
        // Both dismiss animators share one duration so the picture and the bar finish together.
        mDismissBottomAnimator.setDuration(getDismissDuration());
        mDismissBottomAnimator.start();
        if (mDismissImgAnimator != null) {
            mDismissImgAnimator.setDuration(getDismissDuration());
            mDismissImgAnimator.start();
        }
    }

    @Override
    protected void onDimAnimationEnd(Drawable dimDrawable, boolean removeAllSaveStateList) {
        super.onDimAnimationEnd(dimDrawable, removeAllSaveStateList);
        //检查如果开启了dismiss动画，但是退出又传了true，执行真实dismiss
        if (removeAllSaveStateList && isUseDismissAnimation() && mDismissBottomAnimator == null) {
            realDismiss(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled after clearing so a later show or dismiss rebuilds the animators
        // instead of using detached ones.
        clearAnimator(mShowBottomAnimator);
        clearAnimator(mShowImgAnimator);
        clearAnimator(mDismissImgAnimator);
        clearAnimator(mDismissBottomAnimator);
        mShowBottomAnimator = null;
        mShowImgAnimator = null;
        mDismissBottomAnimator = null;
        mDismissImgAnimator = null;
    }

    private void clearAnimator(Animator animator) {
        // Drops the view target before cancelling. Listeners are removed only after cancel, so a
        // running dismiss animator still reaches realDismiss through its end listener.
        if (animator != null) {
            animator.setTarget(null);
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_recommend_share;
    }

    /**
     * Implemented by whichever host getDialogListener finds. Every method receives the tapped view
     * and the picture URL.
     */
    public interface OnRecommendShareClickListener {

        void onWechatFriendsClick(View view, String sharePicUrl);

        void onCircleClick(View view, String sharePicUrl);

        void onQZoneClick(View view, String sharePicUrl);

        void onQQClick(View view, String sharePicUrl);

        void onSinaClick(View view, String sharePicUrl);
    }
}
