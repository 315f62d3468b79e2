/*
 * Reads the input URI from the arguments and decodes it twice, once for the preview and once in
 * cropAndSaveImage. Each decode halves the image until its longer side is at most 2048.
 * cropAndSaveImage reports progress on, then off, and then the result, to the host found in
 * onAttach.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropFragment). It shows the source image
 * (views built in code); there are no crop gestures, so cropAndSaveImage takes the largest centred
 * area of the set aspect ratio, writes it to the output in the set format and quality and tells the
 * host (a {@link UCropFragmentCallback}) the result, or the error.
 */
public class UCropFragment extends Fragment {
    private static final int MAX_SIDE = 2048;
    private UCropFragmentCallback mCallback;
    private ImageView mImageView;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            mCallback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            mCallback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mImageView = new ImageView(inflater.getContext());
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        root.addView(mImageView, new FrameLayout.LayoutParams(-1, -1));
        Bitmap preview = decode(source());
        if (preview != null) {
            mImageView.setImageBitmap(preview);
        }
        return root;
    }

    private Uri source() {
        return requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) return null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream is = requireContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(is, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            try (InputStream is = requireContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(is, null, opts);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike uCrop, which crops the area the user framed in the background, this runs on the
     * calling thread and crops the subsampled image. Example: a 4000x3000 source decodes at
     * 2000x1500, and a 1:1 ratio gives 1500x1500 at x offset 250.
     */
    public void cropAndSaveImage() {
        mCallback.loadingProgress(true);
        Bundle args = requireArguments();
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        UCropResult result;
        try {
            Bitmap src = decode(source());
            if (src == null) {
                throw new IllegalStateException("cannot decode the source image " + source());
            }
            float rx = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ry = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int w = src.getWidth();
            int h = src.getHeight();
            if (rx > 0 && ry > 0) {
                if (w / (float) h > rx / ry) {
                    w = Math.max(1, Math.round(h * rx / ry));
                } else {
                    h = Math.max(1, Math.round(w * ry / rx));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            String formatName = args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name());
            int quality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream os = requireContext().getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.valueOf(formatName), quality, os);
            }
            Intent data = new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, w / (float) h)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, w)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, h);
            result = new UCropResult(Activity.RESULT_OK, data);
        } catch (Exception e) {
            result = new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        mCallback.loadingProgress(false);
        mCallback.onCropFinish(result);
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
