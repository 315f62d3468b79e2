/*
 * Declares the typed handle for the single chat screen layout. It exposes 27 id-bearing views as
 * final public fields and one bindable int, message count, whose setter a concrete subclass
 * implements. The constructor stores the views in the order the subclass resolves them, so
 * parameter order must match that subclass's bindings array. Instances come from the static
 * inflate overloads, which inflate R.layout.activity_single_chat through ViewDataBinding, or from
 * bind for a view already inflated from that layout.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zenritia.dianxin.common.widget.kpswitch.widget.KPSwitchFSPanelLinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.SettingItemLayout;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.emoji.dx.EmoticonPanel;

/**
 * Binding for R.layout.activity_single_chat. It exposes 27 views with ids and declares
 * messageCount.
 */
public abstract class ActivitySingleChatBinding extends ViewDataBinding {
  /**
   * The view fields are final and annotated non-null. They are set once at construction and never
   * reassigned.
   */
  @NonNull
  public final EmoticonPanel emoticonPanel;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final LinearLayout gamePanel;

  @NonNull
  public final ImageView ivAnswerMe;

  @NonNull
  public final ImageView ivChatGuard;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final ImageView ivPickImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceCancel;

  @NonNull
  public final ImageView ivVoiceRecord;

  @NonNull
  public final KPSwitchFSPanelLinearLayout keyboardPanel;

  @NonNull
  public final LottieAnimationView lavSparkPop;

  @NonNull
  public final LottieAnimationView lavSparkTop;

  @NonNull
  public final LottieAnimationView lavVoiceRecord;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final RecyclerView rvEmoticonFast;

  @NonNull
  public final SettingItemLayout silChatAlert;

  @NonNull
  public final TitleToolBar tbChat;

  @NonNull
  public final TextView tvGameAnswerMe;

  @NonNull
  public final TextView tvGameDice;

  @NonNull
  public final TextView tvGamePicExchange;

  @NonNull
  public final TextView tvGameTurntable;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvVoiceState;

  @NonNull
  public final View vVoiceBg;

  @NonNull
  public final FrameLayout voicePanel;

  @Bindable
  protected int mMessageCount;

  /**
   * Parameters are in alphabetical order of field name. They must stay aligned with the casts in
   * the subclass constructor, which pass bindings slots 1 to 27 in the same order.
   */
  protected ActivitySingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmoticonPanel emoticonPanel, EditText etChatInput, LinearLayout gamePanel, ImageView ivAnswerMe, ImageView ivChatGuard, ImageView ivEmoticon, ImageView ivPickImg, ImageView ivVideo, ImageView ivVoice, ImageView ivVoiceCancel, ImageView ivVoiceRecord, KPSwitchFSPanelLinearLayout keyboardPanel, LottieAnimationView lavSparkPop, LottieAnimationView lavSparkTop, LottieAnimationView lavVoiceRecord, RecyclerView rvChatMessage, RecyclerView rvEmoticonFast, SettingItemLayout silChatAlert, TitleToolBar tbChat, TextView tvGameAnswerMe, TextView tvGameDice, TextView tvGamePicExchange, TextView tvGameTurntable, TextView tvSend, TextView tvVoiceState, View vVoiceBg, FrameLayout voicePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonPanel = emoticonPanel;
    this.etChatInput = etChatInput;
    this.gamePanel = gamePanel;
    this.ivAnswerMe = ivAnswerMe;
    this.ivChatGuard = ivChatGuard;
    this.ivEmoticon = ivEmoticon;
    this.ivPickImg = ivPickImg;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.ivVoiceCancel = ivVoiceCancel;
    this.ivVoiceRecord = ivVoiceRecord;
    this.keyboardPanel = keyboardPanel;
    this.lavSparkPop = lavSparkPop;
    this.lavSparkTop = lavSparkTop;
    this.lavVoiceRecord = lavVoiceRecord;
    this.rvChatMessage = rvChatMessage;
    this.rvEmoticonFast = rvEmoticonFast;
    this.silChatAlert = silChatAlert;
    this.tbChat = tbChat;
    this.tvGameAnswerMe = tvGameAnswerMe;
    this.tvGameDice = tvGameDice;
    this.tvGamePicExchange = tvGamePicExchange;
    this.tvGameTurntable = tvGameTurntable;
    this.tvSend = tvSend;
    this.tvVoiceState = tvVoiceState;
    this.vVoiceBg = vVoiceBg;
    this.voicePanel = voicePanel;
  }

  public int getMessageCount() {
    return mMessageCount;
  }

  /**
   * Abstract so the subclass can record a dirty bit and schedule a rebind along with storing the
   * value.
   */
  public abstract void setMessageCount(int messageCount);

  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_single_chat. When attachToRoot is true the tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, null, false, component);
  }

  public static ActivitySingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_single_chat.
    return (ActivitySingleChatBinding)bind(component, view, R.layout.activity_single_chat);
  }
}
