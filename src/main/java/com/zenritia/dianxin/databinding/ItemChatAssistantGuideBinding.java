/*
 * Typed handle over item_chat_assistant_guide, exposing an image button, a time label and one
 * bindable string, mLastestTime. The getter reads the field directly. The setter is left to
 * ItemChatAssistantGuideBindingImpl, which stores the value, marks it dirty and schedules the
 * rebind that copies it into tvTime. The inflate and bind factories resolve through the library
 * with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ItemChatAssistantGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibAssistantGuide;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected String mLastestTime;

  protected ItemChatAssistantGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibAssistantGuide, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAssistantGuide = ibAssistantGuide;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and queue a rebind; null is accepted and hides the time label.
   */
  public abstract void setLastestTime(@Nullable String lastestTime);

  @Nullable
  public String getLastestTime() {
    // Returns the stored value, which is null until something is assigned.
    return mLastestTime;
  }

  @NonNull
  public static ItemChatAssistantGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAssistantGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatAssistantGuideBinding>inflateInternal(inflater, R.layout.item_chat_assistant_guide, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChatAssistantGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAssistantGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemChatAssistantGuideBinding>inflateInternal(inflater, R.layout.item_chat_assistant_guide, null, false, component);
  }

  public static ItemChatAssistantGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAssistantGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be inflated from item_chat_assistant_guide.
    return (ItemChatAssistantGuideBinding)bind(component, view, R.layout.item_chat_assistant_guide);
  }
}
