/*
 * Opens the app's image, photo and video pickers by running one DxMatisse builder chain from
 * either a Fragment or a FragmentActivity. It also closes the dialog-based pickers by fragment
 * tag. Each pick method sets a MIME set, a size filter, the Matisse_Dx theme, Glide4Engine, a
 * three-column grid and a maxOriginalSize of 10. It then ends in one launch call:
 * forLocalNetworkPickText, forLocalNetworkPickAudio, forLocalPick or forResult, and that call gets
 * the caller's request code for matching the result. The two dismiss methods look a picker up
 * under its class's simple name.
 */
package com.zenritia.dianxin.common.picker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.picker.engine.Glide4Engine;
import com.zenritia.dianxin.common.picker.filter.GifSizeFilter;
import com.zenritia.dianxin.common.picker.filter.PhotoSizeFilter;
import com.zenritia.dianxin.common.picker.filter.VideoSizeFilter;
import com.zenritia.dianxin.common.picker.ui.LocalNetworkPickerDialogFragment;
import com.zenritia.dianxin.common.picker.ui.LocalPickerDialogFragment;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * 图片选择器
 */
public class ImagePicker {
    /**
     * Private so the class is used only through its static methods.
     */
    private ImagePicker() {
    }

    /**
     * 本地网络选图
     *
     */
    public static void pickLocalNetworkForText(Fragment fragment, int requestCode) {
        // Images only, with no camera and no count badges. No maxSelectable call is made, and
        // forLocalNetworkPickText receives just the request code.
        DxMatisse.from(fragment)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forLocalNetworkPickText(requestCode);
    }

    /**
     * 本地网络选图
     *
     */
    public static void pickLocalNetworkForText(FragmentActivity activity, int requestCode) {
        // Same chain as the Fragment overload, started from an activity instead.
        DxMatisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forLocalNetworkPickText(requestCode);
    }

    /**
     * 本地网络选图
     *
     */
    public static void pickLocalNetworkForAudio(Fragment fragment, int requestCode) {
        // Chooses images exactly like the text variant; the only difference is the launch call
        // forLocalNetworkPickAudio.
        DxMatisse.from(fragment)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forLocalNetworkPickAudio(requestCode);
    }

    /**
     * 本地网络选图
     *
     */
    public static void pickLocalNetworkForAudio(FragmentActivity activity, int requestCode) {
        // Activity form of the audio variant; its chain matches the Fragment form setting for
        // setting, so both entry points open the same picker.
        DxMatisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forLocalNetworkPickAudio(requestCode);
    }

    /**
     * 本地选择图片多选
     *
     */
    public static void pickLocalImage(FragmentActivity activity, int requestCode, int maxSelectable, int maxGifSize) {
        // Delegates with the full image MIME set, so the caller supplies only the count cap and
        // the GIF limit.
        pickLocal(activity, requestCode, MimeType.ofImage(), maxSelectable, maxGifSize);
    }

    /**
     * 本地选择图片多选
     *
     */
    public static void pickLocalImage(Fragment fragment, int requestCode, int maxSelectable, int maxGifSize) {
        // Fragment counterpart of the delegation above.
        pickLocal(fragment, requestCode, MimeType.ofImage(), maxSelectable, maxGifSize);
    }

    /**
     * 本地选择图片
     */
    public static void pickLocal(FragmentActivity activity, int requestCode, Set<MimeType> mimeTypes, int maxSelectable, int maxGifSize) {
        // countable(true) with maxSelectable sets the cap on how many items can be chosen.
        // maxGifSize goes to forLocalPick, not to the filters, whose limits come from
        // GifSizeFilter.create().
        DxMatisse.from(activity)
                .choose(mimeTypes, false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(true)
                .maxSelectable(maxSelectable)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forLocalPick(requestCode, maxGifSize);
    }

    /**
     * 本地选择图片
     */
    public static void pickLocal(Fragment fragment, int requestCode, Set<MimeType> mimeTypes, int maxSelectable, int maxGifSize) {
        // maxSelectable comes after maxOriginalSize here, unlike the activity overload. Every
        // setting still lands before forLocalPick launches the picker, so the order of these
        // setters does not change the result.
        DxMatisse.from(fragment)
                .choose(mimeTypes, false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(true)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .maxSelectable(maxSelectable)
                .forLocalPick(requestCode, maxGifSize);
    }

    /**
     * 本地选择图片
     */
    public static void pickLocal(Fragment fragment, int requestCode, Set<MimeType> mimeTypes, int maxSelectable, int maxGifSize, boolean videooAutoplay) {
        // Same chain as the five-argument form, but it calls the four-argument forLocalPick with
        // false in third place and the caller's videooAutoplay flag in fourth.
        DxMatisse.from(fragment)
                .choose(mimeTypes, false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(true)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .maxSelectable(maxSelectable)
                .forLocalPick(requestCode, maxGifSize, false, videooAutoplay);
    }

    /**
     * 支持Gif和图片
     */
    public static void pickLocalSingle(FragmentActivity activity, int requestCode) {
        // Defaults crop to false.
        pickLocalSingle(activity, requestCode, false);
    }

    /**
     * 支持Gif和图片
     */
    public static void pickLocalSingle(Fragment fragment, int requestCode) {
        // Same default as the activity form: no crop.
        pickLocalSingle(fragment, requestCode, false);
    }

    /**
     * Single pick through maxSelectable(1) and countable(false). forLocalPick receives -1 in the
     * slot where pickLocal passes maxGifSize, and the crop flag is passed through.
     */
    public static void pickLocalSingle(FragmentActivity activity, int requestCode, boolean crop) {
        DxMatisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(false)
                .maxSelectable(1)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forLocalPick(requestCode, -1, crop);
    }

    /**
     * Fragment form of the single pick; maxSelectable(1) sits later in the chain but takes effect
     * the same way.
     */
    public static void pickLocalSingle(Fragment fragment, int requestCode, boolean crop) {
        DxMatisse.from(fragment)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(GifSizeFilter.create())
                .addFilter(PhotoSizeFilter.create())
                .capture(false)
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .maxSelectable(1)
                .forLocalPick(requestCode, -1, crop);
    }

    /**
     * Video-only set of MP4, AVI and 3GPP, filtered by VideoSizeFilter instead of the image
     * filters. Capture is never set, and forLocalPick receives true in the slot where
     * pickLocalSingle passes its crop flag.
     */
    public static void pickLocalVideoSingle(FragmentActivity activity, int requestCode) {
        DxMatisse.from(activity)
                .choose(MimeType.of(MimeType.MP4, MimeType.AVI, MimeType.THREEGPP), false)
                .showSingleMediaType(true)
                .addFilter(VideoSizeFilter.create())
                .countable(false)
                .maxSelectable(1)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forLocalPick(requestCode, -1, true);
    }

    /**
     * Fragment form of the single-video local pick.
     */
    public static void pickLocalVideoSingle(Fragment fragment, int requestCode) {
        DxMatisse.from(fragment)
                .choose(MimeType.of(MimeType.MP4, MimeType.AVI, MimeType.THREEGPP), false)
                .showSingleMediaType(true)
                .addFilter(VideoSizeFilter.create())
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .maxSelectable(1)
                .forLocalPick(requestCode, -1, true);
    }

    /**
     * 选择单个图片-支持Gif和图片
     *
     */
    public static void pickImageSingle(Fragment fragment, boolean capture, int requestCode) {
        // Returns through forResult instead of forLocalPick. The GIF filter gets explicit
        // arguments 320, 480 and 5 * 1024 * 1024 = 5,242,880 instead of create(), and
        // PhotoSizeFilter is not added. When capture is true, the CaptureStrategy passes the
        // provider authority and the "capture" directory for the camera output. The authority
        // string must match a FileProvider the app declares, or the camera file URI cannot be
        // built.
        DxMatisse.from(fragment)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(new GifSizeFilter(320, 480, 5 * 1024 * 1024))
                .capture(capture)
                .captureStrategy(new CaptureStrategy(true, "com.zenritia.dianxin.provider", "capture"))
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }

    /**
     * 选择单个图片-支持Gif和图片
     *
     */
    public static void pickImageSingle(FragmentActivity activity, boolean capture, int requestCode) {
        // Activity form, identical chain.
        DxMatisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .addFilter(new GifSizeFilter(320, 480, 5 * 1024 * 1024))
                .capture(capture)
                .captureStrategy(new CaptureStrategy(true, "com.zenritia.dianxin.provider", "capture"))
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }

    /**
     * 选择单个图片-支持 JPEG 和 PNG
     *
     */
    public static void pickPhotoSingle(Fragment fragment, boolean capture, int requestCode) {
        // Limits the set to JPEG and PNG and adds PhotoSizeFilter.create() next to the explicit
        // GIF filter. Otherwise it matches pickImageSingle.
        DxMatisse.from(fragment)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                .showSingleMediaType(true)
                .addFilter(new GifSizeFilter(320, 480, 5 * 1024 * 1024))
                .addFilter(PhotoSizeFilter.create())
                .capture(capture)
                .captureStrategy(new CaptureStrategy(true, "com.zenritia.dianxin.provider", "capture"))
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }

    /**
     * 选择单个图片-支持 JPEG 和 PNG
     *
     */
    public static void pickPhotoSingle(FragmentActivity activity, boolean capture, int requestCode) {
        // Activity form, identical chain.
        DxMatisse.from(activity)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                .showSingleMediaType(true)
                .addFilter(new GifSizeFilter(320, 480, 5 * 1024 * 1024))
                .addFilter(PhotoSizeFilter.create())
                .capture(capture)
                .captureStrategy(new CaptureStrategy(true, "com.zenritia.dianxin.provider", "capture"))
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }

    public static void pickVideoSingle(Fragment fragment, int requestCode) {
        // Unlike pickLocalVideoSingle, this calls no maxSelectable and returns through forResult
        // instead of forLocalPick.
        DxMatisse.from(fragment)
                .choose(MimeType.of(MimeType.MP4, MimeType.AVI, MimeType.THREEGPP), false)
                .showSingleMediaType(true)
                .addFilter(VideoSizeFilter.create())
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }

    /**
     * 选择单个视频-支持 MP4、AVI 和 3GPP
     *
     */
    public static void pickVideoSingle(FragmentActivity activity, int requestCode) {
        // Activity form of the forResult video pick.
        DxMatisse.from(activity)
                .choose(MimeType.of(MimeType.MP4, MimeType.AVI, MimeType.THREEGPP), false)
                .showSingleMediaType(true)
                .addFilter(VideoSizeFilter.create())
                .countable(false)
                .theme(R.style.Matisse_Dx)
                .imageEngine(new Glide4Engine())
                .spanCount(3)
                .maxOriginalSize(10)
                .forResult(requestCode);
    }

    /**
     * 手动关闭本地相关资源选择
     */
    public static void dismissLocalPicker(FragmentManager fragmentManager) {
        // The tag is the simple class name, so the dialog is found only if it was shown under
        // exactly that string.
        dismissDialogFragmentByTag(fragmentManager, LocalPickerDialogFragment.class.getSimpleName());
    }

    /**
     * 手动关闭网络相关资源选择
     */
    public static void dismissLocalNetworkPicker(FragmentManager fragmentManager) {
        // Same lookup, keyed on the network picker's simple class name.
        dismissDialogFragmentByTag(fragmentManager, LocalNetworkPickerDialogFragment.class.getSimpleName());
    }

    public static void dismissDialogFragmentByTag(FragmentManager fragmentManager, String tag) {
        // A null manager makes the call a no-op, and so does a tag with no fragment attached.
        if (fragmentManager != null) {
            // The cast requires the fragment under this tag to be a DialogFragment; any other
            // fragment type there throws ClassCastException.
            DialogFragment localPickerDialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
            if (localPickerDialogFragment != null) {
                // dismissAllowingStateLoss still works after the host has saved its state, where
                // dismiss would throw.
                localPickerDialogFragment.dismissAllowingStateLoss();
            }
        }
    }
}
