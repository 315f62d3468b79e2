package com.zenritia.dianxin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.databinding.ActivityAboutDxBindingImpl;
import com.zenritia.dianxin.databinding.ActivityAvatarWidgetBindingImpl;
import com.zenritia.dianxin.databinding.ActivityCreateVideoBindingImpl;
import com.zenritia.dianxin.databinding.ActivityEditProfileBindingImpl;
import com.zenritia.dianxin.databinding.ActivityEditVideoBindingImpl;
import com.zenritia.dianxin.databinding.ActivityGiftAnimationBindingImpl;
import com.zenritia.dianxin.databinding.ActivityImageDetailBindingImpl;
import com.zenritia.dianxin.databinding.ActivityLatestLikeListBindingImpl;
import com.zenritia.dianxin.databinding.ActivityLoginBindingImpl;
import com.zenritia.dianxin.databinding.ActivityMainBindingImpl;
import com.zenritia.dianxin.databinding.ActivityMatchBindingImpl;
import com.zenritia.dianxin.databinding.ActivityMoreLabelsBindingImpl;
import com.zenritia.dianxin.databinding.ActivityMyGiftBindingImpl;
import com.zenritia.dianxin.databinding.ActivityMyHomeBindingImpl;
import com.zenritia.dianxin.databinding.ActivityNotificationSettingBindingImpl;
import com.zenritia.dianxin.databinding.ActivityPhotoVideosBindingImpl;
import com.zenritia.dianxin.databinding.ActivityProblemsBindingImpl;
import com.zenritia.dianxin.databinding.ActivityRechargeBindingImpl;
import com.zenritia.dianxin.databinding.ActivityRechargeCoinBindingImpl;
import com.zenritia.dianxin.databinding.ActivityRechargeGuardBindingImpl;
import com.zenritia.dianxin.databinding.ActivityRechargeGuideBindingImpl;
import com.zenritia.dianxin.databinding.ActivityRegisterBindingImpl;
import com.zenritia.dianxin.databinding.ActivitySameCityLikeBindingImpl;
import com.zenritia.dianxin.databinding.ActivitySameCityStepBindingImpl;
import com.zenritia.dianxin.databinding.ActivityServiceAgreementBindingImpl;
import com.zenritia.dianxin.databinding.ActivitySettingBindingImpl;
import com.zenritia.dianxin.databinding.ActivitySingleChatBindingImpl;
import com.zenritia.dianxin.databinding.ActivitySingleVideoViewerBindingImpl;
import com.zenritia.dianxin.databinding.ActivitySplashBindingImpl;
import com.zenritia.dianxin.databinding.ActivityTextAudioVideoEditBindingImpl;
import com.zenritia.dianxin.databinding.ActivityTextVideoEditBindingImpl;
import com.zenritia.dianxin.databinding.ActivityTopicSingleVideoDemoBindingImpl;
import com.zenritia.dianxin.databinding.ActivityUserHomeBindingImpl;
import com.zenritia.dianxin.databinding.ActivityUserHomeSelectBindingImpl;
import com.zenritia.dianxin.databinding.ActivityUserProfileInputBindingImpl;
import com.zenritia.dianxin.databinding.ActivityUserProfileSelectBindingImpl;
import com.zenritia.dianxin.databinding.ActivityUserVideoBindingImpl;
import com.zenritia.dianxin.databinding.ActivityVideoCutBindingImpl;
import com.zenritia.dianxin.databinding.ActivityVideoEditorBindingImpl;
import com.zenritia.dianxin.databinding.ActivityVideoListDetailsBindingImpl;
import com.zenritia.dianxin.databinding.ActivityWebBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentAssistantMoreBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentBoostBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentCantInteractionBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentChatGiftBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentChatMoreBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentCommentBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentCommentListBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentCommentOptionsBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentCountryCodePickBindingImpl;

/**
 * Maps a numeric layout id and the root view's tag to the binding class for that layout. Each id
 * from 1 to 50 has exactly one layout name and one binding class, and all three must stay paired.
 * A case that builds the wrong class for its tag would only fail when that binding reads its
 * views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for the given id and view. Three outcomes are kept apart. A known id with
   * the matching tag returns a new binding. A known id with any other tag throws
   * IllegalArgumentException. An id with no case here returns null. The component and view are
   * handed to the binding constructor unchanged, and no instance is reused: each call builds a new
   * object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids follow the layout names in alphabetical order, with every activity_ layout first (1 to
    // 41) and every dialog_fragment_ layout after (42 to 50). Inserting a layout whose name sorts
    // into the middle would shift every later id by one. The case labels, the tag strings and the
    // constructors below must then be renumbered together, or an id would be checked against its
    // neighbour's tag.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The message then ends in "null".
        // The match is exact and case-sensitive, and the "_0" suffix is part of it. For example,
        // "layout/activity_about_dx" without the suffix, or with "_1", is rejected.
        if ("layout/activity_about_dx_0".equals(tag)) {
          return new ActivityAboutDxBindingImpl(component, view);
        }
        // A known id paired with a view whose tag names some other layout is refused here. This
        // keeps a binding from being built over a view tree it was not made for. The tag received
        // is echoed in the message so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_about_dx is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_avatar_widget_0".equals(tag)) {
          return new ActivityAvatarWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_widget is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_create_video_0".equals(tag)) {
          return new ActivityCreateVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_video is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_edit_video_0".equals(tag)) {
          return new ActivityEditVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_gift_animation_0".equals(tag)) {
          return new ActivityGiftAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_animation is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_image_detail_0".equals(tag)) {
          return new ActivityImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_latest_like_list_0".equals(tag)) {
          return new ActivityLatestLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_latest_like_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_more_labels_0".equals(tag)) {
          return new ActivityMoreLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_labels is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_my_gift_0".equals(tag)) {
          return new ActivityMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_my_home_0".equals(tag)) {
          return new ActivityMyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_home is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_photo_videos_0".equals(tag)) {
          return new ActivityPhotoVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_videos is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_problems_0".equals(tag)) {
          return new ActivityProblemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problems is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_recharge_coin_0".equals(tag)) {
          return new ActivityRechargeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_coin is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_recharge_guard_0".equals(tag)) {
          return new ActivityRechargeGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_guard is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_recharge_guide_0".equals(tag)) {
          return new ActivityRechargeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_guide is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_same_city_like_0".equals(tag)) {
          return new ActivitySameCityLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_city_like is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_same_city_step_0".equals(tag)) {
          return new ActivitySameCityStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_city_step is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_service_agreement_0".equals(tag)) {
          return new ActivityServiceAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_single_chat_0".equals(tag)) {
          return new ActivitySingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_single_video_viewer_0".equals(tag)) {
          return new ActivitySingleVideoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_video_viewer is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_text_audio_video_edit_0".equals(tag)) {
          return new ActivityTextAudioVideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_audio_video_edit is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_text_video_edit_0".equals(tag)) {
          return new ActivityTextVideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_video_edit is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_topic_single_video_demo_0".equals(tag)) {
          return new ActivityTopicSingleVideoDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_single_video_demo is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_user_home_select_0".equals(tag)) {
          return new ActivityUserHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home_select is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_user_profile_input_0".equals(tag)) {
          return new ActivityUserProfileInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_input is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_user_profile_select_0".equals(tag)) {
          return new ActivityUserProfileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_select is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_user_video_0".equals(tag)) {
          return new ActivityUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_video is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_video_cut_0".equals(tag)) {
          return new ActivityVideoCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cut is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_video_editor_0".equals(tag)) {
          return new ActivityVideoEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_editor is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_video_list_details_0".equals(tag)) {
          return new ActivityVideoListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list_details is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // From 42 onward the ids cover dialog_fragment_ layouts. They follow the same tag rule as
      // the activity layouts above, with the "layout/" prefix and the "_0" suffix.
      case  42: {
        if ("layout/dialog_fragment_assistant_more_0".equals(tag)) {
          return new DialogFragmentAssistantMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_assistant_more is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_fragment_boost_0".equals(tag)) {
          return new DialogFragmentBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_boost is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_fragment_cant_interaction_0".equals(tag)) {
          return new DialogFragmentCantInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_cant_interaction is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_fragment_chat_gift_0".equals(tag)) {
          return new DialogFragmentChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_chat_gift is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_fragment_chat_more_0".equals(tag)) {
          return new DialogFragmentChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_chat_more is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_fragment_comment_0".equals(tag)) {
          return new DialogFragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_comment is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_fragment_comment_list_0".equals(tag)) {
          return new DialogFragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_comment_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_fragment_comment_options_0".equals(tag)) {
          return new DialogFragmentCommentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_comment_options is invalid. Received: " + tag);
      }
      // 50 is the highest id this switch handles; any greater id reaches the null return at the
      // end.
      case  50: {
        // As in every case, the prefix and suffix must match the layout name exactly. A file
        // renamed without updating this string will throw for every view inflated from it.
        if ("layout/dialog_fragment_country_code_pick_0".equals(tag)) {
          return new DialogFragmentCountryCodePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_country_code_pick is invalid. Received: " + tag);
      }
    }
    // Only ids that match no case above reach this line, such as 0, negative numbers or anything
    // above 50. Every case block either returns or throws, so no matched id falls through to this
    // null.
    return null;
  }

}
