/*
 * Shows a publish progress banner inflated from its own layout, with a cover image, a status text
 * with a percent, a 0..100 progress bar and a details link. Callers call publishStart, then update
 * with rising values, then publishFinish, which forces 100 and reveals the link. The top padding
 * is extended by the status bar height.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenritia.dianxin.R;

import java.io.File;

/**
 * 视频发布进度View
 */
public class PublishProgressView extends ConstraintLayout {

    private SimpleDraweeView mCoverSdv;
    private TextView mProgressTv; // 发布动态文字进度，如 “动态上传中 94%”
    private ProgressBar mProgressBar; // 发布进度
    private TextView mDetailsTv; // 查看链接

    public PublishProgressView(Context context) {
        this(context, null);
    }

    public PublishProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_publish_progress_view, this);
        mCoverSdv = findViewById(R.id.sdv_cover_progress);
        mProgressTv = findViewById(R.id.tv_publish_status);
        mProgressBar = findViewById(R.id.pb_publish_progress);
        mDetailsTv = findViewById(R.id.tv_view);

        mProgressBar.setMax(100);
        // Added on top of any XML padding so the content starts below the status bar.
        setPadding(getPaddingLeft(), getPaddingTop() + BarUtils.getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
    }

    public void setPublishData(String coverUrl) {
        if (mCoverSdv == null || TextUtils.isEmpty(coverUrl)) {
            return;
        }
        LogUtils.d("PublishProgressView coverUrl=" + coverUrl);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // Strings starting with http (including https) load as network URIs; anything else is
        // treated as a local file path.
        if (coverUrl.startsWith("http")) {
            builder.setUri(coverUrl);
        } else {
            builder.setUri(Uri.fromFile(new File(coverUrl)));
        }
        builder.setAutoPlayAnimations(true);
        // Passing the current controller lets Fresco reuse it instead of building a fresh one.
        builder.setOldController(mCoverSdv.getController());
        // The listener only logs success or failure.
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                LogUtils.d("PublishProgressView 图片加载失败，请稍后重试：" + coverUrl);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo == null || mCoverSdv == null) {
                    return;
                }
                LogUtils.d("PublishProgressView 图片加载成功：" + coverUrl);
            }
        });

        mCoverSdv.setController(builder.build());
    }

    public void update(int progress) {
        // Progress never moves backward and never passes the bar maximum. With the bar at 40,
        // update(30) shows 40 and update(120) shows 100.
        if (progress < (mProgressBar.getProgress())) {
            progress = mProgressBar.getProgress();
        } else {
            if (progress > mProgressBar.getMax()) {
                progress = mProgressBar.getMax();
            }
        }
        // The status text and the bar always show the same adjusted value.
        mProgressTv.setText(getContext().getString(R.string.video_publish_uploading_with_progress, progress));
        mProgressBar.setProgress(progress);
        LogUtils.d("PublishProgressView update progress=" + progress);
    }

    public void publishFinish() {
        update(100);
        mDetailsTv.setVisibility(VISIBLE);
        LogUtils.d("PublishProgressView publishFinish.");
    }

    public void publishStart() {
        publishReset();
        if (mProgressBar != null) {
            // Zeroing the bar first matters: update never lowers progress, so update(0) alone
            // would keep the previous run's value.
            mProgressBar.setProgress(0);
        }
        update(0);
    }

    public void publishReset() {
        // Hides the details link only; the progress bar and text are left unchanged.
        mDetailsTv.setVisibility(GONE);
    }

    public void setOnDetailsViewClickListener(View.OnClickListener listener) {
        if (mDetailsTv != null) {
            mDetailsTv.setOnClickListener(listener);
        }
    }
}
