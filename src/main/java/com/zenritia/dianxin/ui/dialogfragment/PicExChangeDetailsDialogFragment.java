/*
 * Shows a picture full-screen over a fully opaque dim, in one of two ways chosen by the self flag.
 * When the flag is set, the picture loads into a photo view. When it is not, a blurred preview and
 * an exchange button are shown instead. newInstance packs the picture URLs, the reply message id
 * and the flag into the arguments, and onCreate reads them into fields. The base-class hooks then
 * pick which view is visible, load the image and wire the taps. Tapping the picture closes the
 * dialog. Tapping exchange reports the reply id to an OnExchangeClickListener and closes the
 * dialog 400 ms later.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.databinding.DialogFragmentPicExchangeDetailsBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment;

import java.io.File;

public class PicExChangeDetailsDialogFragment extends BindingCenterDialogFragment<DialogFragmentPicExchangeDetailsBinding> {
    /**
     * Bundle keys written by newInstance and read in onCreate.
     */
    private static final String KEY_PIC_URL = "KEY_PIC_URL";
    private static final String KEY_PIC_SMALL = "KEY_PIC_SMALL";
    private static final String KEY_REPLY_MSG_ID = "KEY_REPLY_MSG_ID";
    private static final String KEY_IS_SELF = "KEY_IS_SELF";
    private String mPicUrl;
    private String mPicSmall;
    private String mReplyMsgId;
    private boolean mIsSelf;

    public static PicExChangeDetailsDialogFragment newInstance(String picUrl, String picSmall, String replyMsgId, boolean self) {
        Bundle args = new Bundle();
        args.putString(KEY_PIC_URL, picUrl);
        args.putString(KEY_PIC_SMALL, picSmall);
        args.putString(KEY_REPLY_MSG_ID, replyMsgId);
        args.putBoolean(KEY_IS_SELF, self);
        PicExChangeDetailsDialogFragment fragment = new PicExChangeDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The full-screen size and the opaque dim are set only on first creation, not when the
            // fragment is restored.
            matchWidthHeight();
            setDimAmount(1.0f);
        }

        if(getArguments() != null) {
            // Bundle.getString with a default turns a missing or null value into "", so these
            // fields hold non-null strings whenever arguments exist.
            mPicUrl = getArguments().getString(KEY_PIC_URL, "");
            mPicSmall = getArguments().getString(KEY_PIC_SMALL, "");
            mReplyMsgId = getArguments().getString(KEY_REPLY_MSG_ID, "");
            // A missing flag counts as self, so the picture is shown unblurred.
            mIsSelf = getArguments().getBoolean(KEY_IS_SELF, true);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_pic_exchange_details;
    }

    @Override
    protected void initVariablesAndViews() {
        // Exactly one of the two views is visible: the photo view when the flag is set, the blur
        // group otherwise.
        if (mIsSelf) {
            mBinding.pdvDetail.setVisibility(View.VISIBLE);
            mBinding.groupBlur.setVisibility(View.GONE);
        } else {
            mBinding.groupBlur.setVisibility(View.VISIBLE);
            mBinding.pdvDetail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        if (mIsSelf) {
            Uri uri = null;
            if (mPicUrl != null) {
                if (mPicUrl.startsWith("/")) {
                    uri = Uri.fromFile(new File(mPicUrl));
                } else {
                    uri = UriUtil.parseUriOrNull(mPicUrl);
                }
            }
            loadImage(uri);
        } else {
            // The small picture is blurred when present, with radius 20. Otherwise the full URL is
            // used with the stronger radius 25; for example, an empty picSmall gives mPicUrl at
            // radius 25.
            String uri = TextUtils.isEmpty(mPicSmall) ? mPicUrl : mPicSmall;
            int radius = !TextUtils.isEmpty(mPicSmall) ? 20 : 25;
            BindingAdapters.loadImageBlur(mBinding.sdvBlur, uri, radius);
        }
    }

    @Override
    protected void observeListeners() {
        // Taps on the photo and on the view around it both close the dialog.
        mBinding.pdvDetail.setOnPhotoTapListener((view, x, y) -> dismissAllowingStateLoss());
        mBinding.pdvDetail.setOnViewTapListener((view, x, y) -> dismissAllowingStateLoss());
        mBinding.sdvBlur.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.tvExchange.setOnClickListener(v -> {
            // The listener is looked up at click time through the base class rather than kept in a
            // field.
            OnExchangeClickListener listener = getDialogListener(OnExchangeClickListener.class);
            if (listener != null) {
                listener.onExchangeClick(v, mReplyMsgId);
            }
            // Dismissal waits 400 ms after the listener has been notified.
            postDelayed(() -> dismissAllowingStateLoss(), 400);
        });
    }

    /**
     * Builds a Fresco controller that plays animated images automatically. Passing the view's
     * current controller as the old one lets Fresco reuse it rather than start from scratch.
     */
    private void loadImage(Uri uri) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(uri);
        builder.setAutoPlayAnimations(true);
        builder.setOldController(mBinding.pdvDetail.getController());

        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                // On a load failure, shows a short toast asking the user to try again later.
                ToastUtils.showShort("图片加载失败，请稍后重试");
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // Once the final image is known, its pixel width and height go to the photo view
                // so it can size its display to them.
                if (imageInfo != null && mBinding.pdvDetail != null) {
                    mBinding.pdvDetail.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }
        });

        mBinding.pdvDetail.setController(builder.build());
    }

    /**
     * Implemented by the host to act on an exchange request for the given reply message id.
     */
    public interface OnExchangeClickListener {
        void onExchangeClick(View view, String replyMsgId);
    }
}
