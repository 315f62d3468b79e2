/*
 * Gives typed access to the music-picking dialog layout: four non-null views (an EditText, two
 * RecyclerViews and a TextView) plus a bindable boolean, mShowSearch, whose setter a subclass
 * supplies. Every inflate and bind entry point funnels into ViewDataBinding.inflateInternal or
 * bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated ones. Callers read the views
 * through the public fields, and writing showSearch through the subclass setter drives later view
 * updates.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

/**
 * Binding for R.layout.dialog_fragment_pick_music. It exposes 4 views with ids and declares
 * showSearch.
 */
public abstract class DialogFragmentPickMusicBinding extends ViewDataBinding {
  /**
   * All four view fields are final and assigned once in the constructor, so a caller can hold them
   * for the life of the binding.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvMusics;

  @NonNull
  public final RecyclerView rvMusicsSearch;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected boolean mShowSearch;

  protected DialogFragmentPickMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, RecyclerView rvMusics, RecyclerView rvMusicsSearch, TextView tvCancel) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass chooses the
    // count, and the parent must be built before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.rvMusics = rvMusics;
    this.rvMusicsSearch = rvMusicsSearch;
    this.tvCancel = tvCancel;
  }

  public boolean getShowSearch() {
    return mShowSearch;
  }

  public abstract void setShowSearch(boolean showSearch);

  @NonNull
  public static DialogFragmentPickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPickMusicBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPickMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is fixed to false, so the returned root is detached and
    // has no parent layout parameters.
    return ViewDataBinding.<DialogFragmentPickMusicBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_music, null, false, component);
  }

  public static DialogFragmentPickMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPickMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating; the layout id tells the library
    // which binding to build for view.
    return (DialogFragmentPickMusicBinding)bind(component, view, R.layout.dialog_fragment_pick_music);
  }
}
