package com.zenritia.dianxin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenritia.dianxin.databinding.ItemChatTurntableRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatVideoCommentLeftBindingImpl;
import com.zenritia.dianxin.databinding.ItemChatVideoCommentRightBindingImpl;
import com.zenritia.dianxin.databinding.ItemEditorFilterBindingImpl;
import com.zenritia.dianxin.databinding.ItemEditorPasterBindingImpl;
import com.zenritia.dianxin.databinding.ItemEditorTransitionBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeDailyBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeDailyHeaderItemBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeDailyRecommendBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeParentBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsAudioBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsLongImgBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsNormalBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsTextBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeAudioBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeLongImgBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeNormalBindingImpl;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeTextBindingImpl;
import com.zenritia.dianxin.databinding.ItemLatestLikeListBindingImpl;
import com.zenritia.dianxin.databinding.ItemLayoutShareBindingImpl;
import com.zenritia.dianxin.databinding.ItemLikeMeUserCenterBindingImpl;
import com.zenritia.dianxin.databinding.ItemLoginHomeBindingImpl;
import com.zenritia.dianxin.databinding.ItemMatchLikeMetaBindingImpl;
import com.zenritia.dianxin.databinding.ItemMoreLabelsBindingImpl;
import com.zenritia.dianxin.databinding.ItemMyGiftBindingImpl;
import com.zenritia.dianxin.databinding.ItemMyGiftReceiveEmptyBindingImpl;
import com.zenritia.dianxin.databinding.ItemMyGiftReceiveTitleBindingImpl;
import com.zenritia.dianxin.databinding.ItemMyGiftSendEmptyBindingImpl;
import com.zenritia.dianxin.databinding.ItemMyGiftSendTitleBindingImpl;
import com.zenritia.dianxin.databinding.ItemPickMusicBindingImpl;
import com.zenritia.dianxin.databinding.ItemRecentLikeMeBindingImpl;
import com.zenritia.dianxin.databinding.ItemRechargeCoinBindingImpl;
import com.zenritia.dianxin.databinding.ItemRechargeGoodsBindingImpl;
import com.zenritia.dianxin.databinding.ItemRechargeGuardBindingImpl;
import com.zenritia.dianxin.databinding.ItemRechargeGuideBindingImpl;
import com.zenritia.dianxin.databinding.ItemRechargeSvipBannerBindingImpl;
import com.zenritia.dianxin.databinding.ItemRegisterPhotoDemoBindingImpl;
import com.zenritia.dianxin.databinding.ItemSameCityStepGiftBindingImpl;
import com.zenritia.dianxin.databinding.ItemSingleVideoAudioVideoBindingImpl;
import com.zenritia.dianxin.databinding.ItemSingleVideoLongImgVideoBindingImpl;
import com.zenritia.dianxin.databinding.ItemSingleVideoNormalVideoBindingImpl;
import com.zenritia.dianxin.databinding.ItemSingleVideoTextVideoBindingImpl;
import com.zenritia.dianxin.databinding.ItemTopicListBindingImpl;
import com.zenritia.dianxin.databinding.ItemUserCenterCommentBindingImpl;
import com.zenritia.dianxin.databinding.ItemUserVideoAudioBindingImpl;
import com.zenritia.dianxin.databinding.ItemUserVideoLongImgBindingImpl;
import com.zenritia.dianxin.databinding.ItemUserVideoNormalBindingImpl;
import com.zenritia.dianxin.databinding.ItemUserVideoTextBindingImpl;
import com.zenritia.dianxin.databinding.ItemVideoEditorEffectBindingImpl;
import com.zenritia.dianxin.databinding.PageVideoCleanOptsBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper, matching a layout id and its root view tag
 * to a binding class. The method below handles ids 151 to 200, one layout per id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for ids 151 to 200. For any other id it returns null instead of
   * throwing. So null means the id is not handled here, while a handled id with a wrong tag raises
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. The return
    // null at the end is reached only for ids with no case. Java rejects duplicate case labels at
    // compile time, so two layouts cannot share an id in this switch.
    switch(internalId) {
      // Ids run from 151 up without gaps, and the cases follow the alphabetical order of the
      // layout names. The number must be the id the caller passes for this layout, so renumbering
      // a case without changing the caller sends that layout's view into another layout's tag
      // check.
      case  151: {
        // equals is called on the literal, so a null tag does not throw NullPointerException. It
        // fails the test and reaches the throw below, whose message then ends in "null". The match
        // is exact and case-sensitive, so both the "layout/" prefix and the "_0" suffix must be
        // present.
        if ("layout/item_chat_turntable_right_0".equals(tag)) {
          // The binding is built directly on the view passed in; the view must be the root that
          // carries the tag checked above.
          return new ItemChatTurntableRightBindingImpl(component, view);
        }
        // The message uses the bare layout name, without prefix or suffix, while the test uses the
        // full tag. If the layout is renamed, the tag literal, this message and the binding class
        // returned above must all change together, or the error will name the wrong layout.
        throw new IllegalArgumentException("The tag for item_chat_turntable_right is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_chat_video_comment_left_0".equals(tag)) {
          return new ItemChatVideoCommentLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_comment_left is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_chat_video_comment_right_0".equals(tag)) {
          return new ItemChatVideoCommentRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_comment_right is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_editor_filter_0".equals(tag)) {
          return new ItemEditorFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editor_filter is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_editor_paster_0".equals(tag)) {
          return new ItemEditorPasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editor_paster is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_editor_transition_0".equals(tag)) {
          return new ItemEditorTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editor_transition is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_home_daily_0".equals(tag)) {
          return new ItemHomeDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_daily is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_home_daily_header_item_0".equals(tag)) {
          return new ItemHomeDailyHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_daily_header_item is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_home_daily_recommend_0".equals(tag)) {
          return new ItemHomeDailyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_daily_recommend is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_home_parent_0".equals(tag)) {
          return new ItemHomeParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_parent is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_home_video_details_audio_0".equals(tag)) {
          return new ItemHomeVideoDetailsAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_details_audio is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_home_video_details_long_img_0".equals(tag)) {
          return new ItemHomeVideoDetailsLongImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_details_long_img is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_home_video_details_normal_0".equals(tag)) {
          return new ItemHomeVideoDetailsNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_details_normal is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_home_video_details_text_0".equals(tag)) {
          return new ItemHomeVideoDetailsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_details_text is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_home_video_type_audio_0".equals(tag)) {
          return new ItemHomeVideoTypeAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_type_audio is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_home_video_type_long_img_0".equals(tag)) {
          return new ItemHomeVideoTypeLongImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_type_long_img is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_home_video_type_normal_0".equals(tag)) {
          return new ItemHomeVideoTypeNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_type_normal is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_home_video_type_text_0".equals(tag)) {
          return new ItemHomeVideoTypeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_type_text is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_latest_like_list_0".equals(tag)) {
          return new ItemLatestLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_latest_like_list is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_layout_share_0".equals(tag)) {
          return new ItemLayoutShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_share is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_like_me_user_center_0".equals(tag)) {
          return new ItemLikeMeUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_me_user_center is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_login_home_0".equals(tag)) {
          return new ItemLoginHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_home is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_match_like_meta_0".equals(tag)) {
          return new ItemMatchLikeMetaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_like_meta is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_more_labels_0".equals(tag)) {
          return new ItemMoreLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_labels is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_my_gift_receive_empty_0".equals(tag)) {
          return new ItemMyGiftReceiveEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift_receive_empty is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_my_gift_receive_title_0".equals(tag)) {
          return new ItemMyGiftReceiveTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift_receive_title is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_my_gift_send_empty_0".equals(tag)) {
          return new ItemMyGiftSendEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift_send_empty is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_my_gift_send_title_0".equals(tag)) {
          return new ItemMyGiftSendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift_send_title is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_pick_music_0".equals(tag)) {
          return new ItemPickMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_music is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_recent_like_me_0".equals(tag)) {
          return new ItemRecentLikeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_like_me is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_recharge_coin_0".equals(tag)) {
          return new ItemRechargeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_coin is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_recharge_goods_0".equals(tag)) {
          return new ItemRechargeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_goods is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_recharge_guard_0".equals(tag)) {
          return new ItemRechargeGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_guard is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_recharge_guide_0".equals(tag)) {
          return new ItemRechargeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_guide is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_recharge_svip_banner_0".equals(tag)) {
          return new ItemRechargeSvipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_svip_banner is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_register_photo_demo_0".equals(tag)) {
          return new ItemRegisterPhotoDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_photo_demo is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_same_city_step_gift_0".equals(tag)) {
          return new ItemSameCityStepGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_city_step_gift is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_single_video_audio_video_0".equals(tag)) {
          return new ItemSingleVideoAudioVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_video_audio_video is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_single_video_long_img_video_0".equals(tag)) {
          return new ItemSingleVideoLongImgVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_video_long_img_video is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_single_video_normal_video_0".equals(tag)) {
          return new ItemSingleVideoNormalVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_video_normal_video is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_single_video_text_video_0".equals(tag)) {
          return new ItemSingleVideoTextVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_video_text_video is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_topic_list_0".equals(tag)) {
          return new ItemTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_user_center_comment_0".equals(tag)) {
          return new ItemUserCenterCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center_comment is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_user_video_audio_0".equals(tag)) {
          return new ItemUserVideoAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_video_audio is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_user_video_long_img_0".equals(tag)) {
          return new ItemUserVideoLongImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_video_long_img is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_user_video_normal_0".equals(tag)) {
          return new ItemUserVideoNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_video_normal is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_user_video_text_0".equals(tag)) {
          return new ItemUserVideoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_video_text is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_video_editor_effect_0".equals(tag)) {
          return new ItemVideoEditorEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_editor_effect is invalid. Received: " + tag);
      }
      // Highest id handled here; any larger id, like any id below 151, falls through to the null
      // return.
      case  200: {
        // A prefix other than "layout/" is not accepted for any case here, even where the name and
        // suffix match.
        if ("layout/page_video_clean_opts_0".equals(tag)) {
          return new PageVideoCleanOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video_clean_opts is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. A matching id never gets here, because its
    // case either returns a binding or throws.
    return null;
  }

}
