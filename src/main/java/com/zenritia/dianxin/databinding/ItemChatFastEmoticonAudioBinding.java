/*
 * Exposes the item_chat_fast_emoticon_audio layout as a typed binding with a single image view,
 * sdvEmoticon, and no bindable values. Callers get an instance from inflate, which builds the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChatFastEmoticonAudioBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this image, so callers must set its content themselves.
   */
  public final SimpleDraweeView sdvEmoticon;

  protected ItemChatFastEmoticonAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView sdvEmoticon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvEmoticon = sdvEmoticon;
  }

  @NonNull
  public static ItemChatFastEmoticonAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFastEmoticonAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatFastEmoticonAudioBinding>inflateInternal(inflater, R.layout.item_chat_fast_emoticon_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatFastEmoticonAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFastEmoticonAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes are not resolved against
    // any container.
    return ViewDataBinding.<ItemChatFastEmoticonAudioBinding>inflateInternal(inflater, R.layout.item_chat_fast_emoticon_audio, null, false, component);
  }

  public static ItemChatFastEmoticonAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFastEmoticonAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for this view.
    return (ItemChatFastEmoticonAudioBinding)bind(component, view, R.layout.item_chat_fast_emoticon_audio);
  }
}
