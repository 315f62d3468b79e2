/*
 * Shows quick-pick emoticons in chat, using one of two item layouts per emoticon type and loading
 * the emoticon image into that layout's image view. registerItemType maps each type number to a
 * layout, getItemType reads the type from the model, and convert casts the binding to the matching
 * layout class.
 */
package com.zenritia.dianxin.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.databinding.ItemChatFastEmoticonAudioBinding;
import com.zenritia.dianxin.databinding.ItemChatFastEmoticonBinding;
import com.zenritia.dianxin.model.EmotionModel;
import com.zenritia.dianxin.ui.adapter.base.BaseMultiBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class ChatFastEmoticonAdapter extends BaseMultiBindingAdapter<EmotionModel> {

  public ChatFastEmoticonAdapter() {
    // Starts with no single layout id and no data; the layouts come from registerItemType.
    super(0, null);
  }

  @Override protected int getItemType(EmotionModel entity) {
    return entity.getEmoticonType();
  }

  @Override protected void registerItemType() {
    // 2: 语音表情, 1: 普通表情
    addItemType(2, R.layout.item_chat_fast_emoticon_audio);
    addItemType(1, R.layout.item_chat_fast_emoticon);
  }

  @Override
  protected void convert(BindingViewHolder<ViewDataBinding> helper, ViewDataBinding binding,
      EmotionModel emotionModel, int position) {
    // Each cast must match the layout registered for the same type. Types other than 1 or 2 bind
    // nothing.
    switch (emotionModel.getEmoticonType()) {
      case 1:
        ItemChatFastEmoticonBinding emoticonBinding = ((ItemChatFastEmoticonBinding) binding);
        BindingAdapters.loadWithController(emoticonBinding.sdvEmoticon,
            emotionModel.getEmoticonUrl());
        break;
      case 2:
        ItemChatFastEmoticonAudioBinding audioBinding =
            ((ItemChatFastEmoticonAudioBinding) binding);
        BindingAdapters.loadWithController(audioBinding.sdvEmoticon,
            emotionModel.getEmoticonUrl());
        break;
    }
  }
}
