/*
 * Loads images into Fresco drawee views, both for data binding and for direct calls. All loads go
 * through toUri: a string with a scheme is parsed as a uri, a string starting with "/" becomes a
 * file uri, and a null or empty string clears the view. Plain loads set the uri on the view. The
 * other loads build a controller that reuses the view's current one, and the large and blurred
 * loads first build an ImageRequest carrying resize options or a post-processor. setDrawableBottom
 * replaces only the bottom drawable of a TextView.
 */
package com.zenritia.dianxin.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Image loading (Fresco SimpleDraweeView) and TextView drawable adapters used by the generated
 * bindings and called directly by adapters and screens. A null or empty url clears the image, so a
 * recycled item never keeps the previous picture.
 */
public final class BindingAdapters {

  /** Blur radius of loadImageWithBlur: the strong one the chat uses for a full picture. */
  private static final int DEFAULT_BLUR_RADIUS = 25;

  /**
   * Only static methods; never instantiated.
   */
  private BindingAdapters() {
  }

  /** Loads a remote url (or a local path) into the view. */
  @BindingAdapter("loadImage")
  public static void loadImage(SimpleDraweeView view, String url) {
    view.setImageURI(toUri(url));
  }

  /** Loads the url with animations (gif/webp) playing as soon as they are shown. */
  @BindingAdapter("loadWithController")
  public static void loadWithController(SimpleDraweeView view, String url) {
    setController(view, toUri(url), true);
  }

  /** Loads the url with animations stopped on their first frame (started by the caller). */
  @BindingAdapter("loadWithControllerNoAutoPlay")
  public static void loadWithControllerNoAutoPlay(SimpleDraweeView view, String url) {
    setController(view, toUri(url), false);
  }

  /** Loads a big picture (covers, backgrounds) decoded at no more than the screen's size. */
  @BindingAdapter("loadLargeImage")
  public static void loadLargeImage(SimpleDraweeView view, String url) {
    Uri uri = toUri(url);
    if (uri == null) {
      // The cast picks the Uri overload of setImageURI, which a bare null would leave ambiguous;
      // it clears the view.
      view.setImageURI((Uri) null);
      return;
    }
    DisplayMetrics metrics = view.getResources().getDisplayMetrics();
    // ResizeOptions asks Fresco to decode at no more than about the screen's pixel size, e.g.
    // 1080×2340, so a 4000×3000 cover is downsampled at decode. Progressive rendering shows a
    // coarse image while a progressive JPEG is still loading.
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
        .setResizeOptions(new ResizeOptions(metrics.widthPixels, metrics.heightPixels))
        .setProgressiveRenderingEnabled(true)
        .build();
    setController(view, request);
  }

  /** Loads a file of the device by its path. */
  @BindingAdapter("loadLocalFile")
  public static void loadLocalFile(SimpleDraweeView view, String path) {
    // Unlike toUri, this always treats the string as a file path, with or without a leading slash.
    view.setImageURI(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)));
  }

  /** Loads the url blurred (background behind an avatar). */
  @BindingAdapter("loadImageWithBlur")
  public static void loadImageWithBlur(SimpleDraweeView view, String url) {
    loadImageBlur(view, url, DEFAULT_BLUR_RADIUS);
  }

  /** Loads the url blurred with the given radius (pictures not yet unlocked, partner avatars). */
  public static void loadImageBlur(SimpleDraweeView view, String url, int radius) {
    Uri uri = toUri(url);
    if (uri == null) {
      view.setImageURI((Uri) null);
      return;
    }
    // The blur post-processor works on the decoded bitmap; a larger radius blurs more, and
    // loadImageWithBlur passes 25.
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
        .setPostprocessor(new IterativeBoxBlurPostProcessor(radius))
        .build();
    setController(view, request);
  }

  /** Sets the bottom compound drawable (tab indicator under a title); null removes it. */
  @BindingAdapter("drawableBottom")
  public static void setDrawableBottom(TextView view, Drawable drawable) {
    if (drawable != null) {
      // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
      // intrinsic size here; without this it would show with empty bounds.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    Drawable[] drawables = view.getCompoundDrawables();
    // getCompoundDrawables returns left, top, right and bottom; the first three are kept and only
    // the bottom is replaced.
    view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawable);
  }

  /** A url with a scheme as is, a path as a file uri, nothing for null or empty. */
  private static Uri toUri(String url) {
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    if (url.startsWith("/")) {
      return Uri.fromFile(new File(url));
    }
    return UriUtil.parseUriOrNull(url);
  }

  /**
   * setOldController lets Fresco reuse the view's existing controller instead of building up a new
   * one on every bind.
   */
  private static void setController(SimpleDraweeView view, Uri uri, boolean autoPlay) {
    view.setController(Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(autoPlay)
        .setOldController(view.getController())
        .build());
  }

  /**
   * Always autoplays, so animated images loaded as large or blurred images start playing as soon
   * as they are shown.
   */
  private static void setController(SimpleDraweeView view, ImageRequest request) {
    view.setController(Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setAutoPlayAnimations(true)
        .setOldController(view.getController())
        .build());
  }
}
