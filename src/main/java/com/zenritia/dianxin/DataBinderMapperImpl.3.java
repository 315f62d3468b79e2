package com.zenritia.dianxin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenritia.dianxin.databinding.DialogFragmentEditorFilterBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentEditorPasterBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentEditorTrasitionBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentFaceDetectBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentHomeGuideBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentImageDetailMoreBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentInviteShareBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentLikeCountNotEnoughBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentLikeReachMaxBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentLikeWaittingBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentLoadingBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentNewGuideConfirmBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentOptionsBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentPicExchangeDetailsBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentPickMusicBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentReVerificationBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentRechargeCoinBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentRechargeGuardBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentRechargeHeartBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentRechargeSuccessBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentRechargeSvipBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentRecommendShareBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentReportBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentSafetyVerificationBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentSameCittyExperienceHintBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentSameCittySvipHintBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentSameCityLikeMaxBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentShowSelfBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentTurntableBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentVideoUserMoreBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentVolumeChangeBindingImpl;
import com.zenritia.dianxin.databinding.DialogFragmentWebShareBindingImpl;
import com.zenritia.dianxin.databinding.DialogInputJobBindingImpl;
import com.zenritia.dianxin.databinding.DialogInputSigBindingImpl;
import com.zenritia.dianxin.databinding.DialogVideoEffectBindingImpl;
import com.zenritia.dianxin.databinding.DialogVideoFilterBindingImpl;
import com.zenritia.dianxin.databinding.DialogVideoPasterBindingImpl;
import com.zenritia.dianxin.databinding.DialogVideoPropertyBindingImpl;
import com.zenritia.dianxin.databinding.DialogVideoShareBindingImpl;
import com.zenritia.dianxin.databinding.DialogVideoTransBindingImpl;
import com.zenritia.dianxin.databinding.FragmentAudioVideoBindingImpl;
import com.zenritia.dianxin.databinding.FragmentCharacterVideoBindingImpl;
import com.zenritia.dianxin.databinding.FragmentFaceLoginBindingImpl;
import com.zenritia.dianxin.databinding.FragmentHomeBindingImpl;
import com.zenritia.dianxin.databinding.FragmentHomeDailyBindingImpl;
import com.zenritia.dianxin.databinding.FragmentHomeMineBindingImpl;
import com.zenritia.dianxin.databinding.FragmentHomeSameCityBindingImpl;
import com.zenritia.dianxin.databinding.FragmentHomeVideoBindingImpl;
import com.zenritia.dianxin.databinding.FragmentLoginHomeBindingImpl;
import com.zenritia.dianxin.databinding.FragmentLongImageVideoEditBindingImpl;

/**
 * Maps a numeric layout id plus the view's tag to the matching binding class, for layout ids 51 to
 * 100. Each id is tied to exactly one layout name and one binding class. The layout name appears
 * twice in its case: in the tag literal and in the error message. The id, the tag literal and the
 * class must change together. If a layout is renamed in only one of those places, the case throws
 * for every view of that layout instead of binding it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding object on every successful call; nothing is cached here. Returns null
   * when internalId falls outside 51 to 100, and throws when the id is known but the tag does not
   * match. A caller can therefore tell "not handled by this method" (null) from "handled, but the
   * view is inconsistent" (exception). The component argument is passed straight to the binding
   * constructor and is not inspected here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The ids are consecutive and follow the alphabetical order of the layout names, from
    // dialog_fragment_editor_filter at 51 to fragment_long_image_video_edit at 100. Inserting a
    // layout in the middle of that order shifts every later id, so all later cases must move with
    // it.
    switch(internalId) {
      case  51: {
        // The literal is on the left so a null tag falls through to the exception instead of
        // causing a NullPointerException. The comparison is exact and case-sensitive. The
        // "layout/" prefix and the "_0" suffix must both be present. A tag naming the same layout
        // with a different suffix does not match and is rejected.
        if ("layout/dialog_fragment_editor_filter_0".equals(tag)) {
          return new DialogFragmentEditorFilterBindingImpl(component, view);
        }
        // Reached when the id names this layout but the tag is null, belongs to another layout, or
        // has a different suffix. String concatenation prints a null tag as "null", so the message
        // itself cannot fail. No fallback binding is tried after this point.
        throw new IllegalArgumentException("The tag for dialog_fragment_editor_filter is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_fragment_editor_paster_0".equals(tag)) {
          return new DialogFragmentEditorPasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_editor_paster is invalid. Received: " + tag);
      }
      // The tag literal and the class name are matched by their exact spelling, "citty" included.
      // If the layout file is renamed, this literal must be renamed with it, or every inflation of
      // that layout throws here.
      case  53: {
        if ("layout/dialog_fragment_editor_trasition_0".equals(tag)) {
          return new DialogFragmentEditorTrasitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_editor_trasition is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_fragment_face_detect_0".equals(tag)) {
          return new DialogFragmentFaceDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_face_detect is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_fragment_home_guide_0".equals(tag)) {
          return new DialogFragmentHomeGuideBindingImpl(component, view);
        }
        // From here on the layouts are fragments rather than dialogs. They follow the same
        // id-plus-tag rule, so the two groups differ only in name order and not in handling.
        throw new IllegalArgumentException("The tag for dialog_fragment_home_guide is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_fragment_image_detail_more_0".equals(tag)) {
          return new DialogFragmentImageDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_image_detail_more is invalid. Received: " + tag);
      }
      case  57: {
        // Highest id handled in this method. Any id above it falls past the switch and gets null,
        // not an exception.
        if ("layout/dialog_fragment_invite_share_0".equals(tag)) {
          return new DialogFragmentInviteShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_invite_share is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_fragment_like_count_not_enough_0".equals(tag)) {
          return new DialogFragmentLikeCountNotEnoughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_like_count_not_enough is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_fragment_like_reach_max_0".equals(tag)) {
          return new DialogFragmentLikeReachMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_like_reach_max is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_fragment_like_waitting_0".equals(tag)) {
          return new DialogFragmentLikeWaittingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_like_waitting is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_fragment_loading_0".equals(tag)) {
          return new DialogFragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_loading is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_fragment_new_guide_confirm_0".equals(tag)) {
          return new DialogFragmentNewGuideConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_guide_confirm is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_fragment_options_0".equals(tag)) {
          return new DialogFragmentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_options is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_fragment_pic_exchange_details_0".equals(tag)) {
          return new DialogFragmentPicExchangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pic_exchange_details is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_fragment_pick_music_0".equals(tag)) {
          return new DialogFragmentPickMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pick_music is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_fragment_re_verification_0".equals(tag)) {
          return new DialogFragmentReVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_re_verification is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_fragment_recharge_coin_0".equals(tag)) {
          return new DialogFragmentRechargeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recharge_coin is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_fragment_recharge_guard_0".equals(tag)) {
          return new DialogFragmentRechargeGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recharge_guard is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_fragment_recharge_heart_0".equals(tag)) {
          return new DialogFragmentRechargeHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recharge_heart is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_fragment_recharge_success_0".equals(tag)) {
          return new DialogFragmentRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recharge_success is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_fragment_recharge_svip_0".equals(tag)) {
          return new DialogFragmentRechargeSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recharge_svip is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_fragment_recommend_share_0".equals(tag)) {
          return new DialogFragmentRecommendShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_recommend_share is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_fragment_report_0".equals(tag)) {
          return new DialogFragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_fragment_safety_verification_0".equals(tag)) {
          return new DialogFragmentSafetyVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_safety_verification is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_fragment_same_citty_experience_hint_0".equals(tag)) {
          return new DialogFragmentSameCittyExperienceHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_same_citty_experience_hint is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_fragment_same_citty_svip_hint_0".equals(tag)) {
          return new DialogFragmentSameCittySvipHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_same_citty_svip_hint is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_fragment_same_city_like_max_0".equals(tag)) {
          return new DialogFragmentSameCityLikeMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_same_city_like_max is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_fragment_show_self_0".equals(tag)) {
          return new DialogFragmentShowSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_show_self is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_fragment_turntable_0".equals(tag)) {
          return new DialogFragmentTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_turntable is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_fragment_video_user_more_0".equals(tag)) {
          return new DialogFragmentVideoUserMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_video_user_more is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_fragment_volume_change_0".equals(tag)) {
          return new DialogFragmentVolumeChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_volume_change is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_fragment_web_share_0".equals(tag)) {
          return new DialogFragmentWebShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_web_share is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_input_job_0".equals(tag)) {
          return new DialogInputJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_job is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_input_sig_0".equals(tag)) {
          return new DialogInputSigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_sig is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_video_effect_0".equals(tag)) {
          return new DialogVideoEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_effect is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_video_filter_0".equals(tag)) {
          return new DialogVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_filter is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_video_paster_0".equals(tag)) {
          return new DialogVideoPasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_paster is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_video_property_0".equals(tag)) {
          return new DialogVideoPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_property is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_video_share_0".equals(tag)) {
          return new DialogVideoShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_share is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_video_trans_0".equals(tag)) {
          return new DialogVideoTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_trans is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_audio_video_0".equals(tag)) {
          return new FragmentAudioVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_video is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_character_video_0".equals(tag)) {
          return new FragmentCharacterVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_video is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_face_login_0".equals(tag)) {
          return new FragmentFaceLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_login is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_home_daily_0".equals(tag)) {
          return new FragmentHomeDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_daily is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return new FragmentHomeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_home_same_city_0".equals(tag)) {
          return new FragmentHomeSameCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_same_city is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_home_video_0".equals(tag)) {
          return new FragmentHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_login_home_0".equals(tag)) {
          return new FragmentLoginHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_long_image_video_edit_0".equals(tag)) {
          return new FragmentLongImageVideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_long_image_video_edit is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, including zero, negative ids and ids 1 to 50. A
    // known id with a bad tag never gets here, because every case either returns or throws.
    return null;
  }

}
