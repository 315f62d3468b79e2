package com.facebook.fresco.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.fresco.helper.listener.IResult;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Stand-in for fresco-helper's loader (com.facebook.fresco.helper.Phoenix): the bitmap load the app
 * asks for, handed on to the served Fresco image pipeline; the result (a copy of the decoded
 * bitmap) is given on the main thread. Nothing is loaded when Fresco has not been initialised.
 */
public class Phoenix {
    private Phoenix() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context mContext;
        private String mUrl;
        private int mWidth;
        private int mHeight;
        private IResult<Bitmap> mResult;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setResult(IResult<Bitmap> result) {
            mResult = result;
            return this;
        }

        public void load() {
            if (mUrl == null || !Fresco.hasBeenInitialized()) {
                return;
            }
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mUrl));
            if (mWidth > 0 && mHeight > 0) {
                builder.setResizeOptions(new ResizeOptions(mWidth, mHeight));
            }
            ImageRequest request = builder.build();
            final IResult<Bitmap> result = mResult;
            DataSource<CloseableReference<CloseableImage>> dataSource =
                    Fresco.getImagePipeline().fetchDecodedImage(request, mContext);
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap == null || result == null) {
                        return;
                    }
                    final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    new Handler(Looper.getMainLooper()).post(() -> result.onResult(copy));
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                }
            }, CallerThreadExecutor.getInstance());
        }
    }
}
