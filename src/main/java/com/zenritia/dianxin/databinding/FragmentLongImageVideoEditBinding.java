/*
 * Exposes the views of the fragment_long_image_video_edit layout as public final fields: a large
 * image view, a title field, a music row, a cover image, a toolbar, a text view and two plain
 * views. It also holds one bindable MusicModel. Static inflate methods build the tree from the
 * layout id through ViewDataBinding, and bind methods wrap an existing tree. Callers set the model
 * through the abstract setMusicModel, which the subclass turns into the cover image and music name
 * on screen. getMusicModel returns whatever was last set.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.DxBigImageView;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.model.MusicModel;

public abstract class FragmentLongImageVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final DxBigImageView dbvLongImage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final LinearLayout llChangeMusic;

  /**
   * typed as a plain View, so any view type in the layout fits this field.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final SimpleDraweeView sdvLongImgEditAlbum;

  @NonNull
  public final TitleToolBar tbLongImage;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final View vStatus;

  /**
   * written by the subclass setter and read back by getMusicModel; when it is null the subclass
   * shows a default label in place of a track name.
   */
  @Bindable
  protected MusicModel mMusicModel;

  /**
   * stores the views the subclass located, in parameter order; loading and vStatus are the only
   * untyped ones.
   */
  protected FragmentLongImageVideoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DxBigImageView dbvLongImage, EditText etTitle, ImageView ivNextStep,
      LinearLayout llChangeMusic, View loading, SimpleDraweeView sdvLongImgEditAlbum,
      TitleToolBar tbLongImage, TextView tvWrite, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbvLongImage = dbvLongImage;
    this.etTitle = etTitle;
    this.ivNextStep = ivNextStep;
    this.llChangeMusic = llChangeMusic;
    this.loading = loading;
    this.sdvLongImgEditAlbum = sdvLongImgEditAlbum;
    this.tbLongImage = tbLongImage;
    this.tvWrite = tvWrite;
    this.vStatus = vStatus;
  }

  /**
   * null is accepted and selects the default music label on the next pass.
   */
  public abstract void setMusicModel(@Nullable MusicModel musicModel);

  @Nullable
  public MusicModel getMusicModel() {
    return mMusicModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static FragmentLongImageVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLongImageVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLongImageVideoEditBinding>inflateInternal(inflater, R.layout.fragment_long_image_video_edit, root, attachToRoot, component);
  }

  /**
   * inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentLongImageVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLongImageVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLongImageVideoEditBinding>inflateInternal(inflater, R.layout.fragment_long_image_video_edit, null, false, component);
  }

  /**
   * wraps the root of a tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLongImageVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLongImageVideoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLongImageVideoEditBinding)bind(component, view, R.layout.fragment_long_image_video_edit);
  }
}
