/*
 * Exposes the item_chat_fast_emoticon layout as a typed binding with one image view, sdvEmoticon,
 * and no bindable values. Instances come from inflate, which builds the layout, or from bind,
 * which wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;

public abstract class ItemChatFastEmoticonBinding extends ViewDataBinding {
  /**
   * The emoticon image, assigned once by the constructor. This class declares no variables that
   * write to it.
   */
  public final SimpleDraweeView sdvEmoticon;

  protected ItemChatFastEmoticonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvEmoticon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvEmoticon = sdvEmoticon;
  }

  @NonNull
  public static ItemChatFastEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFastEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFastEmoticonBinding>inflateInternal(inflater, R.layout.item_chat_fast_emoticon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatFastEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFastEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes are not resolved against
    // any container.
    return ViewDataBinding.<ItemChatFastEmoticonBinding>inflateInternal(inflater, R.layout.item_chat_fast_emoticon, null, false, component);
  }

  public static ItemChatFastEmoticonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFastEmoticonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (ItemChatFastEmoticonBinding)bind(component, view, R.layout.item_chat_fast_emoticon);
  }
}
