package com.zenritia.dianxin;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data-binding mapper for the com.zenritia.dianxin layouts. Its nested InnerLayoutIdLookup turns
 * a tag string such as "layout/activity_main_0" back into the layout resource id, here
 * R.layout.activity_main.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps generated layout tags ("layout/<name>_0") to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The static block below fills this map once. JVM class initialization finishes that block
     * before any other thread can read the field, so every reader sees the full table. The map is
     * a plain HashMap, so any write after initialization would need its own synchronization.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      // 228 is exactly the number of put calls below. HashMap rounds this capacity up to a
      // 256-slot table, and with the default 0.75 load factor its threshold is 192. Filling all
      // 228 entries therefore grows the table once, to 512 slots. The argument only affects
      // sizing, never which keys resolve.
      sKeys = new HashMap<String, Integer>(228);

      // Every key is "layout/" + the resource name + "_0", and its value is the R.layout field
      // with that same name. When a layout is added or renamed, both halves must change together.
      // Otherwise the tag either fails to resolve or maps to the wrong layout. The entries are
      // alphabetical only for reading, since HashMap keeps no order. A repeated key would silently
      // replace the earlier value, so each tag must appear exactly once. get returns null for a
      // tag that is not listed, so a caller unboxing the Integer to int must check for null first.
      sKeys.put("layout/activity_about_dx_0", R.layout.activity_about_dx);
      sKeys.put("layout/activity_avatar_widget_0", R.layout.activity_avatar_widget);
      sKeys.put("layout/activity_create_video_0", R.layout.activity_create_video);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      sKeys.put("layout/activity_gift_animation_0", R.layout.activity_gift_animation);
      sKeys.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
      sKeys.put("layout/activity_latest_like_list_0", R.layout.activity_latest_like_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_more_labels_0", R.layout.activity_more_labels);
      sKeys.put("layout/activity_my_gift_0", R.layout.activity_my_gift);
      sKeys.put("layout/activity_my_home_0", R.layout.activity_my_home);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_photo_videos_0", R.layout.activity_photo_videos);
      sKeys.put("layout/activity_problems_0", R.layout.activity_problems);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_coin_0", R.layout.activity_recharge_coin);
      sKeys.put("layout/activity_recharge_guard_0", R.layout.activity_recharge_guard);
      sKeys.put("layout/activity_recharge_guide_0", R.layout.activity_recharge_guide);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_same_city_like_0", R.layout.activity_same_city_like);
      sKeys.put("layout/activity_same_city_step_0", R.layout.activity_same_city_step);
      sKeys.put("layout/activity_service_agreement_0", R.layout.activity_service_agreement);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_single_chat_0", R.layout.activity_single_chat);
      sKeys.put("layout/activity_single_video_viewer_0", R.layout.activity_single_video_viewer);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_audio_video_edit_0", R.layout.activity_text_audio_video_edit);
      sKeys.put("layout/activity_text_video_edit_0", R.layout.activity_text_video_edit);
      sKeys.put("layout/activity_topic_single_video_demo_0", R.layout.activity_topic_single_video_demo);
      sKeys.put("layout/activity_user_home_0", R.layout.activity_user_home);
      sKeys.put("layout/activity_user_home_select_0", R.layout.activity_user_home_select);
      sKeys.put("layout/activity_user_profile_input_0", R.layout.activity_user_profile_input);
      sKeys.put("layout/activity_user_profile_select_0", R.layout.activity_user_profile_select);
      sKeys.put("layout/activity_user_video_0", R.layout.activity_user_video);
      sKeys.put("layout/activity_video_cut_0", R.layout.activity_video_cut);
      sKeys.put("layout/activity_video_editor_0", R.layout.activity_video_editor);
      sKeys.put("layout/activity_video_list_details_0", R.layout.activity_video_list_details);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_fragment_assistant_more_0", R.layout.dialog_fragment_assistant_more);
      sKeys.put("layout/dialog_fragment_boost_0", R.layout.dialog_fragment_boost);
      sKeys.put("layout/dialog_fragment_cant_interaction_0", R.layout.dialog_fragment_cant_interaction);
      sKeys.put("layout/dialog_fragment_chat_gift_0", R.layout.dialog_fragment_chat_gift);
      sKeys.put("layout/dialog_fragment_chat_more_0", R.layout.dialog_fragment_chat_more);
      sKeys.put("layout/dialog_fragment_comment_0", R.layout.dialog_fragment_comment);
      sKeys.put("layout/dialog_fragment_comment_list_0", R.layout.dialog_fragment_comment_list);
      sKeys.put("layout/dialog_fragment_comment_options_0", R.layout.dialog_fragment_comment_options);
      sKeys.put("layout/dialog_fragment_country_code_pick_0", R.layout.dialog_fragment_country_code_pick);
      sKeys.put("layout/dialog_fragment_editor_filter_0", R.layout.dialog_fragment_editor_filter);
      sKeys.put("layout/dialog_fragment_editor_paster_0", R.layout.dialog_fragment_editor_paster);
      // The key repeats the resource name's spelling exactly, as with
      // dialog_fragment_editor_trasition. Lookup is an exact string match, so changing the
      // spelling on one side only breaks resolution for this layout.
      sKeys.put("layout/dialog_fragment_editor_trasition_0", R.layout.dialog_fragment_editor_trasition);
      sKeys.put("layout/dialog_fragment_face_detect_0", R.layout.dialog_fragment_face_detect);
      sKeys.put("layout/dialog_fragment_home_guide_0", R.layout.dialog_fragment_home_guide);
      sKeys.put("layout/dialog_fragment_image_detail_more_0", R.layout.dialog_fragment_image_detail_more);
      sKeys.put("layout/dialog_fragment_invite_share_0", R.layout.dialog_fragment_invite_share);
      sKeys.put("layout/dialog_fragment_like_count_not_enough_0", R.layout.dialog_fragment_like_count_not_enough);
      sKeys.put("layout/dialog_fragment_like_reach_max_0", R.layout.dialog_fragment_like_reach_max);
      sKeys.put("layout/dialog_fragment_like_waitting_0", R.layout.dialog_fragment_like_waitting);
      sKeys.put("layout/dialog_fragment_loading_0", R.layout.dialog_fragment_loading);
      sKeys.put("layout/dialog_fragment_new_guide_confirm_0", R.layout.dialog_fragment_new_guide_confirm);
      sKeys.put("layout/dialog_fragment_options_0", R.layout.dialog_fragment_options);
      sKeys.put("layout/dialog_fragment_pic_exchange_details_0", R.layout.dialog_fragment_pic_exchange_details);
      sKeys.put("layout/dialog_fragment_pick_music_0", R.layout.dialog_fragment_pick_music);
      sKeys.put("layout/dialog_fragment_re_verification_0", R.layout.dialog_fragment_re_verification);
      sKeys.put("layout/dialog_fragment_recharge_coin_0", R.layout.dialog_fragment_recharge_coin);
      sKeys.put("layout/dialog_fragment_recharge_guard_0", R.layout.dialog_fragment_recharge_guard);
      sKeys.put("layout/dialog_fragment_recharge_heart_0", R.layout.dialog_fragment_recharge_heart);
      sKeys.put("layout/dialog_fragment_recharge_success_0", R.layout.dialog_fragment_recharge_success);
      sKeys.put("layout/dialog_fragment_recharge_svip_0", R.layout.dialog_fragment_recharge_svip);
      sKeys.put("layout/dialog_fragment_recommend_share_0", R.layout.dialog_fragment_recommend_share);
      sKeys.put("layout/dialog_fragment_report_0", R.layout.dialog_fragment_report);
      sKeys.put("layout/dialog_fragment_safety_verification_0", R.layout.dialog_fragment_safety_verification);
      sKeys.put("layout/dialog_fragment_same_citty_experience_hint_0", R.layout.dialog_fragment_same_citty_experience_hint);
      sKeys.put("layout/dialog_fragment_same_citty_svip_hint_0", R.layout.dialog_fragment_same_citty_svip_hint);
      sKeys.put("layout/dialog_fragment_same_city_like_max_0", R.layout.dialog_fragment_same_city_like_max);
      sKeys.put("layout/dialog_fragment_show_self_0", R.layout.dialog_fragment_show_self);
      sKeys.put("layout/dialog_fragment_turntable_0", R.layout.dialog_fragment_turntable);
      sKeys.put("layout/dialog_fragment_video_user_more_0", R.layout.dialog_fragment_video_user_more);
      sKeys.put("layout/dialog_fragment_volume_change_0", R.layout.dialog_fragment_volume_change);
      sKeys.put("layout/dialog_fragment_web_share_0", R.layout.dialog_fragment_web_share);
      sKeys.put("layout/dialog_input_job_0", R.layout.dialog_input_job);
      sKeys.put("layout/dialog_input_sig_0", R.layout.dialog_input_sig);
      sKeys.put("layout/dialog_video_effect_0", R.layout.dialog_video_effect);
      sKeys.put("layout/dialog_video_filter_0", R.layout.dialog_video_filter);
      sKeys.put("layout/dialog_video_paster_0", R.layout.dialog_video_paster);
      sKeys.put("layout/dialog_video_property_0", R.layout.dialog_video_property);
      sKeys.put("layout/dialog_video_share_0", R.layout.dialog_video_share);
      sKeys.put("layout/dialog_video_trans_0", R.layout.dialog_video_trans);
      sKeys.put("layout/fragment_audio_video_0", R.layout.fragment_audio_video);
      sKeys.put("layout/fragment_character_video_0", R.layout.fragment_character_video);
      sKeys.put("layout/fragment_face_login_0", R.layout.fragment_face_login);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_daily_0", R.layout.fragment_home_daily);
      sKeys.put("layout/fragment_home_mine_0", R.layout.fragment_home_mine);
      sKeys.put("layout/fragment_home_same_city_0", R.layout.fragment_home_same_city);
      sKeys.put("layout/fragment_home_video_0", R.layout.fragment_home_video);
      sKeys.put("layout/fragment_login_home_0", R.layout.fragment_login_home);
      sKeys.put("layout/fragment_long_image_video_edit_0", R.layout.fragment_long_image_video_edit);
      sKeys.put("layout/fragment_messsage_list_0", R.layout.fragment_messsage_list);
      sKeys.put("layout/fragment_mine_home_0", R.layout.fragment_mine_home);
      sKeys.put("layout/fragment_phone_login_0", R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_quick_text_video_first_0", R.layout.fragment_quick_text_video_first);
      sKeys.put("layout/fragment_quick_text_video_second_0", R.layout.fragment_quick_text_video_second);
      sKeys.put("layout/fragment_recharge_guide_heart_0", R.layout.fragment_recharge_guide_heart);
      sKeys.put("layout/fragment_recharge_guide_svip_0", R.layout.fragment_recharge_guide_svip);
      sKeys.put("layout/fragment_same_city_step_gift_0", R.layout.fragment_same_city_step_gift);
      sKeys.put("layout/fragment_same_city_step_verify_0", R.layout.fragment_same_city_step_verify);
      sKeys.put("layout/fragment_text_audio_video_0", R.layout.fragment_text_audio_video);
      sKeys.put("layout/fragment_text_video_0", R.layout.fragment_text_video);
      sKeys.put("layout/fragment_text_video_edit_0", R.layout.fragment_text_video_edit);
      sKeys.put("layout/fragment_user_home_0", R.layout.fragment_user_home);
      sKeys.put("layout/fragment_verify_code_0", R.layout.fragment_verify_code);
      sKeys.put("layout/fragment_video_cut_0", R.layout.fragment_video_cut);
      sKeys.put("layout/fragment_video_edit_0", R.layout.fragment_video_edit);
      sKeys.put("layout/fragment_video_editor_0", R.layout.fragment_video_editor);
      sKeys.put("layout/fragment_video_editor_cut_0", R.layout.fragment_video_editor_cut);
      sKeys.put("layout/fragment_video_editor_effect_0", R.layout.fragment_video_editor_effect);
      sKeys.put("layout/fragment_video_record_0", R.layout.fragment_video_record);
      sKeys.put("layout/item_avatar_widget_0", R.layout.item_avatar_widget);
      sKeys.put("layout/item_category_labels_0", R.layout.item_category_labels);
      sKeys.put("layout/item_chat_assistant_guide_0", R.layout.item_chat_assistant_guide);
      sKeys.put("layout/item_chat_audio_emotion_left_0", R.layout.item_chat_audio_emotion_left);
      sKeys.put("layout/item_chat_audio_emotion_right_0", R.layout.item_chat_audio_emotion_right);
      sKeys.put("layout/item_chat_audio_left_0", R.layout.item_chat_audio_left);
      sKeys.put("layout/item_chat_audio_right_0", R.layout.item_chat_audio_right);
      sKeys.put("layout/item_chat_dice_left_0", R.layout.item_chat_dice_left);
      sKeys.put("layout/item_chat_dice_right_0", R.layout.item_chat_dice_right);
      sKeys.put("layout/item_chat_emotion_left_0", R.layout.item_chat_emotion_left);
      sKeys.put("layout/item_chat_emotion_right_0", R.layout.item_chat_emotion_right);
      sKeys.put("layout/item_chat_fast_emoticon_0", R.layout.item_chat_fast_emoticon);
      sKeys.put("layout/item_chat_fast_emoticon_audio_0", R.layout.item_chat_fast_emoticon_audio);
      sKeys.put("layout/item_chat_game_answer_left_0", R.layout.item_chat_game_answer_left);
      sKeys.put("layout/item_chat_game_answer_right_0", R.layout.item_chat_game_answer_right);
      sKeys.put("layout/item_chat_game_pic_exchange_left_0", R.layout.item_chat_game_pic_exchange_left);
      sKeys.put("layout/item_chat_game_pic_exchange_right_0", R.layout.item_chat_game_pic_exchange_right);
      sKeys.put("layout/item_chat_gift_left_0", R.layout.item_chat_gift_left);
      sKeys.put("layout/item_chat_gift_right_0", R.layout.item_chat_gift_right);
      sKeys.put("layout/item_chat_image_left_0", R.layout.item_chat_image_left);
      sKeys.put("layout/item_chat_image_right_0", R.layout.item_chat_image_right);
      sKeys.put("layout/item_chat_photo_txt_0", R.layout.item_chat_photo_txt);
      sKeys.put("layout/item_chat_photo_txt_topic_0", R.layout.item_chat_photo_txt_topic);
      sKeys.put("layout/item_chat_self_intro_left_0", R.layout.item_chat_self_intro_left);
      sKeys.put("layout/item_chat_self_intro_right_0", R.layout.item_chat_self_intro_right);
      sKeys.put("layout/item_chat_send_gift_0", R.layout.item_chat_send_gift);
      sKeys.put("layout/item_chat_system_notice_0", R.layout.item_chat_system_notice);
      sKeys.put("layout/item_chat_text_left_0", R.layout.item_chat_text_left);
      sKeys.put("layout/item_chat_text_right_0", R.layout.item_chat_text_right);
      sKeys.put("layout/item_chat_turntable_left_0", R.layout.item_chat_turntable_left);
      sKeys.put("layout/item_chat_turntable_right_0", R.layout.item_chat_turntable_right);
      sKeys.put("layout/item_chat_video_comment_left_0", R.layout.item_chat_video_comment_left);
      sKeys.put("layout/item_chat_video_comment_right_0", R.layout.item_chat_video_comment_right);
      sKeys.put("layout/item_editor_filter_0", R.layout.item_editor_filter);
      sKeys.put("layout/item_editor_paster_0", R.layout.item_editor_paster);
      sKeys.put("layout/item_editor_transition_0", R.layout.item_editor_transition);
      sKeys.put("layout/item_home_daily_0", R.layout.item_home_daily);
      sKeys.put("layout/item_home_daily_header_item_0", R.layout.item_home_daily_header_item);
      sKeys.put("layout/item_home_daily_recommend_0", R.layout.item_home_daily_recommend);
      sKeys.put("layout/item_home_parent_0", R.layout.item_home_parent);
      sKeys.put("layout/item_home_video_details_audio_0", R.layout.item_home_video_details_audio);
      sKeys.put("layout/item_home_video_details_long_img_0", R.layout.item_home_video_details_long_img);
      sKeys.put("layout/item_home_video_details_normal_0", R.layout.item_home_video_details_normal);
      sKeys.put("layout/item_home_video_details_text_0", R.layout.item_home_video_details_text);
      sKeys.put("layout/item_home_video_type_audio_0", R.layout.item_home_video_type_audio);
      sKeys.put("layout/item_home_video_type_long_img_0", R.layout.item_home_video_type_long_img);
      sKeys.put("layout/item_home_video_type_normal_0", R.layout.item_home_video_type_normal);
      sKeys.put("layout/item_home_video_type_text_0", R.layout.item_home_video_type_text);
      sKeys.put("layout/item_latest_like_list_0", R.layout.item_latest_like_list);
      sKeys.put("layout/item_layout_share_0", R.layout.item_layout_share);
      sKeys.put("layout/item_like_me_user_center_0", R.layout.item_like_me_user_center);
      sKeys.put("layout/item_login_home_0", R.layout.item_login_home);
      sKeys.put("layout/item_match_like_meta_0", R.layout.item_match_like_meta);
      sKeys.put("layout/item_more_labels_0", R.layout.item_more_labels);
      sKeys.put("layout/item_my_gift_0", R.layout.item_my_gift);
      sKeys.put("layout/item_my_gift_receive_empty_0", R.layout.item_my_gift_receive_empty);
      sKeys.put("layout/item_my_gift_receive_title_0", R.layout.item_my_gift_receive_title);
      sKeys.put("layout/item_my_gift_send_empty_0", R.layout.item_my_gift_send_empty);
      sKeys.put("layout/item_my_gift_send_title_0", R.layout.item_my_gift_send_title);
      sKeys.put("layout/item_pick_music_0", R.layout.item_pick_music);
      sKeys.put("layout/item_recent_like_me_0", R.layout.item_recent_like_me);
      sKeys.put("layout/item_recharge_coin_0", R.layout.item_recharge_coin);
      sKeys.put("layout/item_recharge_goods_0", R.layout.item_recharge_goods);
      sKeys.put("layout/item_recharge_guard_0", R.layout.item_recharge_guard);
      sKeys.put("layout/item_recharge_guide_0", R.layout.item_recharge_guide);
      sKeys.put("layout/item_recharge_svip_banner_0", R.layout.item_recharge_svip_banner);
      sKeys.put("layout/item_register_photo_demo_0", R.layout.item_register_photo_demo);
      sKeys.put("layout/item_same_city_step_gift_0", R.layout.item_same_city_step_gift);
      sKeys.put("layout/item_single_video_audio_video_0", R.layout.item_single_video_audio_video);
      sKeys.put("layout/item_single_video_long_img_video_0", R.layout.item_single_video_long_img_video);
      sKeys.put("layout/item_single_video_normal_video_0", R.layout.item_single_video_normal_video);
      sKeys.put("layout/item_single_video_text_video_0", R.layout.item_single_video_text_video);
      sKeys.put("layout/item_topic_list_0", R.layout.item_topic_list);
      sKeys.put("layout/item_user_center_comment_0", R.layout.item_user_center_comment);
      sKeys.put("layout/item_user_video_audio_0", R.layout.item_user_video_audio);
      sKeys.put("layout/item_user_video_long_img_0", R.layout.item_user_video_long_img);
      sKeys.put("layout/item_user_video_normal_0", R.layout.item_user_video_normal);
      sKeys.put("layout/item_user_video_text_0", R.layout.item_user_video_text);
      sKeys.put("layout/item_video_editor_effect_0", R.layout.item_video_editor_effect);
      sKeys.put("layout/page_video_clean_opts_0", R.layout.page_video_clean_opts);
      sKeys.put("layout/page_video_eye_opts_0", R.layout.page_video_eye_opts);
      sKeys.put("layout/page_video_filter_opts_0", R.layout.page_video_filter_opts);
      sKeys.put("layout/page_video_thin_opts_0", R.layout.page_video_thin_opts);
      sKeys.put("layout/recycler_item_chat_card_label_gender_0", R.layout.recycler_item_chat_card_label_gender);
      sKeys.put("layout/recycler_item_chat_card_label_normal_0", R.layout.recycler_item_chat_card_label_normal);
      sKeys.put("layout/recycler_item_city_0", R.layout.recycler_item_city);
      sKeys.put("layout/recycler_item_effect_opt_0", R.layout.recycler_item_effect_opt);
      sKeys.put("layout/recycler_item_emotion_0", R.layout.recycler_item_emotion);
      sKeys.put("layout/recycler_item_emotion_index_0", R.layout.recycler_item_emotion_index);
      sKeys.put("layout/recycler_item_emotion_tab_0", R.layout.recycler_item_emotion_tab);
      sKeys.put("layout/recycler_item_filter_opt_0", R.layout.recycler_item_filter_opt);
      sKeys.put("layout/recycler_item_label_add_0", R.layout.recycler_item_label_add);
      sKeys.put("layout/recycler_item_label_normal_0", R.layout.recycler_item_label_normal);
      sKeys.put("layout/recycler_item_match_meta_0", R.layout.recycler_item_match_meta);
      sKeys.put("layout/recycler_item_message_0", R.layout.recycler_item_message);
      sKeys.put("layout/recycler_item_other_center_show_0", R.layout.recycler_item_other_center_show);
      sKeys.put("layout/recycler_item_paster_opt_0", R.layout.recycler_item_paster_opt);
      sKeys.put("layout/recycler_item_profile_item_0", R.layout.recycler_item_profile_item);
      sKeys.put("layout/recycler_item_profile_item_title_0", R.layout.recycler_item_profile_item_title);
      sKeys.put("layout/recycler_item_property_opt_0", R.layout.recycler_item_property_opt);
      sKeys.put("layout/recycler_item_share_opt_0", R.layout.recycler_item_share_opt);
      sKeys.put("layout/recycler_item_thin_opt_0", R.layout.recycler_item_thin_opt);
      sKeys.put("layout/recycler_item_trans_opt_0", R.layout.recycler_item_trans_opt);
      sKeys.put("layout/recycler_item_user_center_show_0", R.layout.recycler_item_user_center_show);
      sKeys.put("layout/recycler_item_user_header_0", R.layout.recycler_item_user_header);
      sKeys.put("layout/recycler_item_user_home_empty_0", R.layout.recycler_item_user_home_empty);
      sKeys.put("layout/recycler_item_video_user_header_0", R.layout.recycler_item_video_user_header);
      // This is the 228th entry, matching the capacity passed to the constructor above. Adding or
      // removing a put leaves that number out of date, but the map still resolves every key and
      // only its resizing changes.
      sKeys.put("layout/recycler_item_video_user_home_empty_0", R.layout.recycler_item_video_user_home_empty);
    }
  }
}
