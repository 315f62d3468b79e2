package com.zenritia.dianxin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenritia.dianxin.databinding.FragmentMesssageListBindingImpl;
import com.zenritia.dianxin.databinding.FragmentMineHomeBindingImpl;
import com.zenritia.dianxin.databinding.FragmentPhoneLoginBindingImpl;
import com.zenritia.dianxin.databinding.FragmentQuickTextVideoFirstBindingImpl;
import com.zenritia.dianxin.databinding.FragmentQuickTextVideoSecondBindingImpl;
import com.zenritia.dianxin.databinding.FragmentRechargeGuideHeartBindingImpl;
import com.zenritia.dianxin.databinding.FragmentRechargeGuideSvipBindingImpl;
import com.zenritia.dianxin.databinding.FragmentSameCityStepGiftBindingImpl;
import com.zenritia.dianxin.databinding.FragmentSameCityStepVerifyBindingImpl;
import com.zenritia.dianxin.databinding.FragmentTextAudioVideoBindingImpl;
import com.zenritia.dianxin.databinding.FragmentTextVideoBindingImpl;
import com.zenritia.dianxin.databinding.FragmentTextVideoEditBindingImpl;
import com.zenritia.dianxin.databinding.FragmentUserHomeBindingImpl;
import com.zenritia.dianxin.databinding.FragmentVerifyCodeBindingImpl;
import com.zenritia.dianxin.databinding.FragmentVideoCutBindingImpl;
import com.zenritia.dianxin.databinding.FragmentVideoEditBindingImpl;
import com.zenritia.dianxin.databinding.FragmentVideoEditorBindingImpl;
import com.zenritia.dianxin.databinding.FragmentVideoEditorCutBindingImpl;
import com.zenritia.dianxin.databinding.FragmentVideoEditorEffectBindingImpl;
import com.zenritia.dianxin.databinding.FragmentVideoRecordBindingImpl;
import com.zenritia.dianxin.databinding.ItemAvatarWidgetBindingImpl;
import com.zenritia.dianxin.databinding.ItemCategoryLabelsBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatAssistantGuideBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatAudioEmotionLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatAudioEmotionRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatAudioLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatAudioRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatDiceLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatDiceRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatEmotionLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatEmotionRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatFastEmoticonAudioBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatFastEmoticonBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatGameAnswerLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatGameAnswerRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatGamePicExchangeLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatGamePicExchangeRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatGiftLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatGiftRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatImageLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatImageRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatPhotoTxtBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatPhotoTxtTopicBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatSelfIntroLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatSelfIntroRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatSendGiftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatSystemNoticeBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatTextLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatTextRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatTurntableLeftBindingImpl;

/**
 * Data binding mapper for this module's layouts. Each layout is tied to one numeric id, one
 * expected view tag and one binding class, and the three must stay in step. A mismatch between
 * them shows up only when a view is bound, either as an IllegalArgumentException or as a null
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id in the range 101 to 150 to the matching view binding class,
  // checking the layout tag for each id first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. An id outside 101 to 150 skips the switch entirely.
    switch(internalId) {
        // The ids run without gaps from 101 to 150, following the alphabetical order of the layout
        // names, with fragment layouts before item layouts. A new layout needs its own case with
        // an id, a tag literal and a binding class that agree with each other. Java rejects
        // duplicate case labels, so an id cannot be reused by mistake. The tag literal, the
        // message text and the binding class name all spell this layout the same way, and they
        // must keep matching the layout name character for character.
        case  101: {
          // The literal sits on the left of equals, so a null tag or a tag that is not a String
          // compares false instead of throwing NullPointerException. Such a view then reaches the
          // IllegalArgumentException below. The match is exact, and the "layout/" prefix and the
          // "_0" suffix must both be present.
          if ("layout/fragment_messsage_list_0".equals(tag)) {
            // A fresh binding object is built on every call and nothing is cached here. Two calls
            // for the same root view therefore give two distinct binding instances. The
            // bindingComponent and view are passed through unchanged.
            return new FragmentMesssageListBindingImpl(bindingComponent, view);
          }
          // A known id whose view carries the wrong tag is an error rather than a null result. A
          // view inflated from a different layout than its id claims therefore fails at once
          // instead of being bound to the wrong class. The message echoes the received tag, which
          // prints as "null" when the view has none.
          throw new IllegalArgumentException("The tag for fragment_messsage_list is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_mine_home_0".equals(tag)) {
            return new FragmentMineHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_home is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_phone_login_0".equals(tag)) {
            return new FragmentPhoneLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_quick_text_video_first_0".equals(tag)) {
            return new FragmentQuickTextVideoFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_text_video_first is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_quick_text_video_second_0".equals(tag)) {
            return new FragmentQuickTextVideoSecondBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_text_video_second is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_recharge_guide_heart_0".equals(tag)) {
            return new FragmentRechargeGuideHeartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_guide_heart is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_recharge_guide_svip_0".equals(tag)) {
            return new FragmentRechargeGuideSvipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_guide_svip is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_same_city_step_gift_0".equals(tag)) {
            return new FragmentSameCityStepGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_same_city_step_gift is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_same_city_step_verify_0".equals(tag)) {
            return new FragmentSameCityStepVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_same_city_step_verify is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_text_audio_video_0".equals(tag)) {
            return new FragmentTextAudioVideoBindingImpl(bindingComponent, view);
          }
          // Left and right variants are separate layouts, each with its own id, tag and binding
          // class. They share no case, so editing one entry leaves its partner untouched.
          throw new IllegalArgumentException("The tag for fragment_text_audio_video is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/fragment_text_video_0".equals(tag)) {
            return new FragmentTextVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_video is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_text_video_edit_0".equals(tag)) {
            return new FragmentTextVideoEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_video_edit is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_user_home_0".equals(tag)) {
            return new FragmentUserHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_home is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_verify_code_0".equals(tag)) {
            return new FragmentVerifyCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_video_cut_0".equals(tag)) {
            return new FragmentVideoCutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_cut is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_video_edit_0".equals(tag)) {
            return new FragmentVideoEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_video_editor_0".equals(tag)) {
            return new FragmentVideoEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_editor is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_video_editor_cut_0".equals(tag)) {
            return new FragmentVideoEditorCutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_editor_cut is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_video_editor_effect_0".equals(tag)) {
            return new FragmentVideoEditorEffectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_editor_effect is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_video_record_0".equals(tag)) {
            return new FragmentVideoRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_record is invalid. Received: " + tag);
        }
        // From here the ids cover item layouts instead of fragment layouts. Both kinds are mapped
        // the same way, with the root view handed straight to the binding constructor.
        case  121: {
          if ("layout/item_avatar_widget_0".equals(tag)) {
            return new ItemAvatarWidgetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_widget is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/item_category_labels_0".equals(tag)) {
            return new ItemCategoryLabelsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_labels is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/item_chat_assistant_guide_0".equals(tag)) {
            return new ItemChatAssistantGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_assistant_guide is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/item_chat_audio_emotion_left_0".equals(tag)) {
            return new ItemChatAudioEmotionLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_audio_emotion_left is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/item_chat_audio_emotion_right_0".equals(tag)) {
            return new ItemChatAudioEmotionRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_audio_emotion_right is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/item_chat_audio_left_0".equals(tag)) {
            return new ItemChatAudioLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_audio_left is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/item_chat_audio_right_0".equals(tag)) {
            return new ItemChatAudioRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_audio_right is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/item_chat_dice_left_0".equals(tag)) {
            return new ItemChatDiceLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_dice_left is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/item_chat_dice_right_0".equals(tag)) {
            return new ItemChatDiceRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_dice_right is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/item_chat_emotion_left_0".equals(tag)) {
            return new ItemChatEmotionLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_emotion_left is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/item_chat_emotion_right_0".equals(tag)) {
            return new ItemChatEmotionRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_emotion_right is invalid. Received: " + tag);
        }
        // Tags are compared whole, never by prefix. "layout/item_chat_fast_emoticon_0" does not
        // match the tag of item_chat_fast_emoticon_audio, and the reverse holds too. Layouts whose
        // names share a stem, such as fragment_video_editor and fragment_video_editor_cut, stay
        // distinct for the same reason.
        case  132: {
          if ("layout/item_chat_fast_emoticon_0".equals(tag)) {
            return new ItemChatFastEmoticonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_fast_emoticon is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_chat_fast_emoticon_audio_0".equals(tag)) {
            return new ItemChatFastEmoticonAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_fast_emoticon_audio is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/item_chat_game_answer_left_0".equals(tag)) {
            return new ItemChatGameAnswerLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_game_answer_left is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_chat_game_answer_right_0".equals(tag)) {
            return new ItemChatGameAnswerRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_game_answer_right is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_chat_game_pic_exchange_left_0".equals(tag)) {
            return new ItemChatGamePicExchangeLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_game_pic_exchange_left is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/item_chat_game_pic_exchange_right_0".equals(tag)) {
            return new ItemChatGamePicExchangeRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_game_pic_exchange_right is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/item_chat_gift_left_0".equals(tag)) {
            return new ItemChatGiftLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_gift_left is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/item_chat_gift_right_0".equals(tag)) {
            return new ItemChatGiftRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_gift_right is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_chat_image_left_0".equals(tag)) {
            return new ItemChatImageLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image_left is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/item_chat_image_right_0".equals(tag)) {
            return new ItemChatImageRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image_right is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_chat_photo_txt_0".equals(tag)) {
            return new ItemChatPhotoTxtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_photo_txt is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/item_chat_photo_txt_topic_0".equals(tag)) {
            return new ItemChatPhotoTxtTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_photo_txt_topic is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/item_chat_self_intro_left_0".equals(tag)) {
            return new ItemChatSelfIntroLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_self_intro_left is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/item_chat_self_intro_right_0".equals(tag)) {
            return new ItemChatSelfIntroRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_self_intro_right is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/item_chat_send_gift_0".equals(tag)) {
            return new ItemChatSendGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_send_gift is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/item_chat_system_notice_0".equals(tag)) {
            return new ItemChatSystemNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_system_notice is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/item_chat_text_left_0".equals(tag)) {
            return new ItemChatTextLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_left is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/item_chat_text_right_0".equals(tag)) {
            return new ItemChatTextRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_right is invalid. Received: " + tag);
        }
        // This is the last case in the range. An id of 151 or above, or one below 101, is not
        // handled by this method and falls through to the null return.
        case  150: {
          if ("layout/item_chat_turntable_left_0".equals(tag)) {
            return new ItemChatTurntableLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_turntable_left is invalid. Received: " + tag);
        }
    }
    // Only ids outside 101 to 150 reach this point. A null result here means the id is not in this
    // method's range. A known id with a bad tag throws instead, so callers must check for null
    // before using the result and cannot treat null as "tag mismatch".
    return null;
  }

}
