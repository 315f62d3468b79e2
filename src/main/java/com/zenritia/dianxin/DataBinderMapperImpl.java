/*
 * Builds data-binding objects for this module's layouts. A layout resource id is first turned into
 * a compact internal id from 1 to 228. That id is then used to construct the binding class for the
 * layout, but only after the root view's tag matches the expected "layout/<name>_0" string.
 * getDataBinder reads INTERNAL_LAYOUT_ID_LOOKUP, divides the internal id into blocks of fifty and
 * hands it to one of five switch methods, which either return a new binding or throw when the tag
 * disagrees. getLayoutId goes the other way through InnerLayoutIdLookup, turning a tag back into a
 * resource id, and convertBrIdToString reads property names from InnerBrLookup. All shared state
 * is static, filled by static initializers and only read afterwards.
 */
package com.zenritia.dianxin;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import com.zenritia.dianxin.databinding.PageVideoEyeOptsBindingImpl;
import com.zenritia.dianxin.databinding.PageVideoFilterOptsBindingImpl;
import com.zenritia.dianxin.databinding.PageVideoThinOptsBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemChatCardLabelGenderBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemChatCardLabelNormalBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemCityBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEffectOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionIndexBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionTabBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemFilterOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemLabelAddBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemLabelNormalBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemMatchMetaBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemMessageBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemOtherCenterShowBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemPasterOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemTitleBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemPropertyOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemShareOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemThinOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemTransOptBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemUserCenterShowBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemUserHeaderBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemUserHomeEmptyBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemVideoUserHeaderBindingImpl;
import com.zenritia.dianxin.databinding.RecyclerItemVideoUserHomeEmptyBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;


/**
 * Extends the androidx DataBinderMapper and overrides its lookup methods. Instances carry no
 * fields of their own, so every instance answers identically from the static tables. A null result
 * from the binder methods means the layout or views were not resolved by this mapper. Tag problems
 * on a layout it does know are reported by throwing instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any result not above 0 as a layout it does not handle. Worked: id 1
   * gives (1 - 1) / 50 = 0, so internalGetViewDataBinding0 builds ActivityAboutDxBindingImpl for
   * it.
   */
  private static final int LAYOUT_ACTIVITYABOUTDX = 1;

  /**
   * The ids run consecutively in the alphabetical order of the layout names. Inserting a layout in
   * the middle therefore shifts every later id, and the literal case labels in the first four
   * switch methods must be renumbered along with the static lookup table. Otherwise the tag checks
   * start throwing for layouts that used to bind.
   */
  private static final int LAYOUT_ACTIVITYAVATARWIDGET = 2;

  private static final int LAYOUT_ACTIVITYCREATEVIDEO = 3;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 5;

  private static final int LAYOUT_ACTIVITYGIFTANIMATION = 6;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLATESTLIKELIST = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  /**
   * Worked trace for 10: R.layout.activity_main is stored against 10 in the lookup table.
   * getDataBinder computes (10 - 1) / 50 = 0, and case 10 of internalGetViewDataBinding0 accepts
   * only the tag "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMATCH = 11;

  private static final int LAYOUT_ACTIVITYMORELABELS = 12;

  private static final int LAYOUT_ACTIVITYMYGIFT = 13;

  private static final int LAYOUT_ACTIVITYMYHOME = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 15;

  private static final int LAYOUT_ACTIVITYPHOTOVIDEOS = 16;

  private static final int LAYOUT_ACTIVITYPROBLEMS = 17;

  private static final int LAYOUT_ACTIVITYRECHARGE = 18;

  private static final int LAYOUT_ACTIVITYRECHARGECOIN = 19;

  private static final int LAYOUT_ACTIVITYRECHARGEGUARD = 20;

  private static final int LAYOUT_ACTIVITYRECHARGEGUIDE = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYSAMECITYLIKE = 23;

  private static final int LAYOUT_ACTIVITYSAMECITYSTEP = 24;

  private static final int LAYOUT_ACTIVITYSERVICEAGREEMENT = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSINGLECHAT = 27;

  private static final int LAYOUT_ACTIVITYSINGLEVIDEOVIEWER = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYTEXTAUDIOVIDEOEDIT = 30;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOEDIT = 31;

  private static final int LAYOUT_ACTIVITYTOPICSINGLEVIDEODEMO = 32;

  private static final int LAYOUT_ACTIVITYUSERHOME = 33;

  private static final int LAYOUT_ACTIVITYUSERHOMESELECT = 34;

  private static final int LAYOUT_ACTIVITYUSERPROFILEINPUT = 35;

  private static final int LAYOUT_ACTIVITYUSERPROFILESELECT = 36;

  private static final int LAYOUT_ACTIVITYUSERVIDEO = 37;

  private static final int LAYOUT_ACTIVITYVIDEOCUT = 38;

  private static final int LAYOUT_ACTIVITYVIDEOEDITOR = 39;

  private static final int LAYOUT_ACTIVITYVIDEOLISTDETAILS = 40;

  /**
   * Ids carry no category meaning of their own. The activity names simply end at 41 and the dialog
   * names begin at 42. The block boundaries at 50, 100, 150 and 200 fall in the middle of name
   * groups rather than between them.
   */
  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_DIALOGFRAGMENTASSISTANTMORE = 42;

  private static final int LAYOUT_DIALOGFRAGMENTBOOST = 43;

  private static final int LAYOUT_DIALOGFRAGMENTCANTINTERACTION = 44;

  private static final int LAYOUT_DIALOGFRAGMENTCHATGIFT = 45;

  private static final int LAYOUT_DIALOGFRAGMENTCHATMORE = 46;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENT = 47;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENTLIST = 48;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENTOPTIONS = 49;

  /**
   * 50 is the highest id in the first block: (50 - 1) / 50 = 0 by integer division, so
   * internalGetViewDataBinding0 still serves it even though 50 / 50 would be 1. Subtracting one
   * before dividing is what keeps each multiple of fifty at the end of its own block.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCOUNTRYCODEPICK = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, which routes it to internalGetViewDataBinding1.
   * A case for 51 placed in the first switch method would not be reached from getDataBinder.
   */
  private static final int LAYOUT_DIALOGFRAGMENTEDITORFILTER = 51;

  private static final int LAYOUT_DIALOGFRAGMENTEDITORPASTER = 52;

  private static final int LAYOUT_DIALOGFRAGMENTEDITORTRASITION = 53;

  private static final int LAYOUT_DIALOGFRAGMENTFACEDETECT = 54;

  private static final int LAYOUT_DIALOGFRAGMENTHOMEGUIDE = 55;

  private static final int LAYOUT_DIALOGFRAGMENTIMAGEDETAILMORE = 56;

  private static final int LAYOUT_DIALOGFRAGMENTINVITESHARE = 57;

  private static final int LAYOUT_DIALOGFRAGMENTLIKECOUNTNOTENOUGH = 58;

  private static final int LAYOUT_DIALOGFRAGMENTLIKEREACHMAX = 59;

  private static final int LAYOUT_DIALOGFRAGMENTLIKEWAITTING = 60;

  private static final int LAYOUT_DIALOGFRAGMENTLOADING = 61;

  private static final int LAYOUT_DIALOGFRAGMENTNEWGUIDECONFIRM = 62;

  private static final int LAYOUT_DIALOGFRAGMENTOPTIONS = 63;

  private static final int LAYOUT_DIALOGFRAGMENTPICEXCHANGEDETAILS = 64;

  private static final int LAYOUT_DIALOGFRAGMENTPICKMUSIC = 65;

  private static final int LAYOUT_DIALOGFRAGMENTREVERIFICATION = 66;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGECOIN = 67;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGEGUARD = 68;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGEHEART = 69;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGESUCCESS = 70;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGESVIP = 71;

  private static final int LAYOUT_DIALOGFRAGMENTRECOMMENDSHARE = 72;

  private static final int LAYOUT_DIALOGFRAGMENTREPORT = 73;

  private static final int LAYOUT_DIALOGFRAGMENTSAFETYVERIFICATION = 74;

  private static final int LAYOUT_DIALOGFRAGMENTSAMECITTYEXPERIENCEHINT = 75;

  private static final int LAYOUT_DIALOGFRAGMENTSAMECITTYSVIPHINT = 76;

  private static final int LAYOUT_DIALOGFRAGMENTSAMECITYLIKEMAX = 77;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWSELF = 78;

  private static final int LAYOUT_DIALOGFRAGMENTTURNTABLE = 79;

  private static final int LAYOUT_DIALOGFRAGMENTVIDEOUSERMORE = 80;

  private static final int LAYOUT_DIALOGFRAGMENTVOLUMECHANGE = 81;

  private static final int LAYOUT_DIALOGFRAGMENTWEBSHARE = 82;

  private static final int LAYOUT_DIALOGINPUTJOB = 83;

  private static final int LAYOUT_DIALOGINPUTSIG = 84;

  private static final int LAYOUT_DIALOGVIDEOEFFECT = 85;

  private static final int LAYOUT_DIALOGVIDEOFILTER = 86;

  private static final int LAYOUT_DIALOGVIDEOPASTER = 87;

  private static final int LAYOUT_DIALOGVIDEOPROPERTY = 88;

  private static final int LAYOUT_DIALOGVIDEOSHARE = 89;

  private static final int LAYOUT_DIALOGVIDEOTRANS = 90;

  private static final int LAYOUT_FRAGMENTAUDIOVIDEO = 91;

  private static final int LAYOUT_FRAGMENTCHARACTERVIDEO = 92;

  private static final int LAYOUT_FRAGMENTFACELOGIN = 93;

  private static final int LAYOUT_FRAGMENTHOME = 94;

  private static final int LAYOUT_FRAGMENTHOMEDAILY = 95;

  private static final int LAYOUT_FRAGMENTHOMEMINE = 96;

  private static final int LAYOUT_FRAGMENTHOMESAMECITY = 97;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 98;

  private static final int LAYOUT_FRAGMENTLOGINHOME = 99;

  /**
   * 100 closes the second block. (100 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1 and not in the method that starts at 101.
   */
  private static final int LAYOUT_FRAGMENTLONGIMAGEVIDEOEDIT = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTMESSSAGELIST = 101;

  private static final int LAYOUT_FRAGMENTMINEHOME = 102;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 103;

  private static final int LAYOUT_FRAGMENTQUICKTEXTVIDEOFIRST = 104;

  private static final int LAYOUT_FRAGMENTQUICKTEXTVIDEOSECOND = 105;

  private static final int LAYOUT_FRAGMENTRECHARGEGUIDEHEART = 106;

  private static final int LAYOUT_FRAGMENTRECHARGEGUIDESVIP = 107;

  private static final int LAYOUT_FRAGMENTSAMECITYSTEPGIFT = 108;

  private static final int LAYOUT_FRAGMENTSAMECITYSTEPVERIFY = 109;

  private static final int LAYOUT_FRAGMENTTEXTAUDIOVIDEO = 110;

  private static final int LAYOUT_FRAGMENTTEXTVIDEO = 111;

  private static final int LAYOUT_FRAGMENTTEXTVIDEOEDIT = 112;

  private static final int LAYOUT_FRAGMENTUSERHOME = 113;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 114;

  private static final int LAYOUT_FRAGMENTVIDEOCUT = 115;

  private static final int LAYOUT_FRAGMENTVIDEOEDIT = 116;

  private static final int LAYOUT_FRAGMENTVIDEOEDITOR = 117;

  private static final int LAYOUT_FRAGMENTVIDEOEDITORCUT = 118;

  private static final int LAYOUT_FRAGMENTVIDEOEDITOREFFECT = 119;

  private static final int LAYOUT_FRAGMENTVIDEORECORD = 120;

  /**
   * 121 gives (121 - 1) / 50 = 2, so the first item layout is still built by
   * internalGetViewDataBinding2, together with the fragment layouts just before it.
   */
  private static final int LAYOUT_ITEMAVATARWIDGET = 121;

  private static final int LAYOUT_ITEMCATEGORYLABELS = 122;

  private static final int LAYOUT_ITEMCHATASSISTANTGUIDE = 123;

  private static final int LAYOUT_ITEMCHATAUDIOEMOTIONLEFT = 124;

  private static final int LAYOUT_ITEMCHATAUDIOEMOTIONRIGHT = 125;

  private static final int LAYOUT_ITEMCHATAUDIOLEFT = 126;

  private static final int LAYOUT_ITEMCHATAUDIORIGHT = 127;

  private static final int LAYOUT_ITEMCHATDICELEFT = 128;

  private static final int LAYOUT_ITEMCHATDICERIGHT = 129;

  private static final int LAYOUT_ITEMCHATEMOTIONLEFT = 130;

  private static final int LAYOUT_ITEMCHATEMOTIONRIGHT = 131;

  private static final int LAYOUT_ITEMCHATFASTEMOTICON = 132;

  private static final int LAYOUT_ITEMCHATFASTEMOTICONAUDIO = 133;

  private static final int LAYOUT_ITEMCHATGAMEANSWERLEFT = 134;

  private static final int LAYOUT_ITEMCHATGAMEANSWERRIGHT = 135;

  private static final int LAYOUT_ITEMCHATGAMEPICEXCHANGELEFT = 136;

  private static final int LAYOUT_ITEMCHATGAMEPICEXCHANGERIGHT = 137;

  private static final int LAYOUT_ITEMCHATGIFTLEFT = 138;

  private static final int LAYOUT_ITEMCHATGIFTRIGHT = 139;

  private static final int LAYOUT_ITEMCHATIMAGELEFT = 140;

  private static final int LAYOUT_ITEMCHATIMAGERIGHT = 141;

  private static final int LAYOUT_ITEMCHATPHOTOTXT = 142;

  private static final int LAYOUT_ITEMCHATPHOTOTXTTOPIC = 143;

  private static final int LAYOUT_ITEMCHATSELFINTROLEFT = 144;

  private static final int LAYOUT_ITEMCHATSELFINTRORIGHT = 145;

  private static final int LAYOUT_ITEMCHATSENDGIFT = 146;

  private static final int LAYOUT_ITEMCHATSYSTEMNOTICE = 147;

  private static final int LAYOUT_ITEMCHATTEXTLEFT = 148;

  private static final int LAYOUT_ITEMCHATTEXTRIGHT = 149;

  /**
   * 150 is the last id whose quotient is 2: (150 - 1) / 50 = 2. The next id, 151, already moves to
   * the fourth switch method.
   */
  private static final int LAYOUT_ITEMCHATTURNTABLELEFT = 150;

  /**
   * 151 gives (151 - 1) / 50 = 3 and is handled by internalGetViewDataBinding3. The left and right
   * variants of this layout pair are therefore built in different methods.
   */
  private static final int LAYOUT_ITEMCHATTURNTABLERIGHT = 151;

  private static final int LAYOUT_ITEMCHATVIDEOCOMMENTLEFT = 152;

  private static final int LAYOUT_ITEMCHATVIDEOCOMMENTRIGHT = 153;

  private static final int LAYOUT_ITEMEDITORFILTER = 154;

  private static final int LAYOUT_ITEMEDITORPASTER = 155;

  private static final int LAYOUT_ITEMEDITORTRANSITION = 156;

  private static final int LAYOUT_ITEMHOMEDAILY = 157;

  private static final int LAYOUT_ITEMHOMEDAILYHEADERITEM = 158;

  private static final int LAYOUT_ITEMHOMEDAILYRECOMMEND = 159;

  private static final int LAYOUT_ITEMHOMEPARENT = 160;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSAUDIO = 161;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSLONGIMG = 162;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSNORMAL = 163;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSTEXT = 164;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPEAUDIO = 165;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPELONGIMG = 166;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPENORMAL = 167;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPETEXT = 168;

  private static final int LAYOUT_ITEMLATESTLIKELIST = 169;

  private static final int LAYOUT_ITEMLAYOUTSHARE = 170;

  private static final int LAYOUT_ITEMLIKEMEUSERCENTER = 171;

  private static final int LAYOUT_ITEMLOGINHOME = 172;

  private static final int LAYOUT_ITEMMATCHLIKEMETA = 173;

  private static final int LAYOUT_ITEMMORELABELS = 174;

  private static final int LAYOUT_ITEMMYGIFT = 175;

  private static final int LAYOUT_ITEMMYGIFTRECEIVEEMPTY = 176;

  private static final int LAYOUT_ITEMMYGIFTRECEIVETITLE = 177;

  private static final int LAYOUT_ITEMMYGIFTSENDEMPTY = 178;

  private static final int LAYOUT_ITEMMYGIFTSENDTITLE = 179;

  private static final int LAYOUT_ITEMPICKMUSIC = 180;

  private static final int LAYOUT_ITEMRECENTLIKEME = 181;

  private static final int LAYOUT_ITEMRECHARGECOIN = 182;

  private static final int LAYOUT_ITEMRECHARGEGOODS = 183;

  private static final int LAYOUT_ITEMRECHARGEGUARD = 184;

  private static final int LAYOUT_ITEMRECHARGEGUIDE = 185;

  private static final int LAYOUT_ITEMRECHARGESVIPBANNER = 186;

  private static final int LAYOUT_ITEMREGISTERPHOTODEMO = 187;

  private static final int LAYOUT_ITEMSAMECITYSTEPGIFT = 188;

  private static final int LAYOUT_ITEMSINGLEVIDEOAUDIOVIDEO = 189;

  private static final int LAYOUT_ITEMSINGLEVIDEOLONGIMGVIDEO = 190;

  private static final int LAYOUT_ITEMSINGLEVIDEONORMALVIDEO = 191;

  private static final int LAYOUT_ITEMSINGLEVIDEOTEXTVIDEO = 192;

  private static final int LAYOUT_ITEMTOPICLIST = 193;

  private static final int LAYOUT_ITEMUSERCENTERCOMMENT = 194;

  private static final int LAYOUT_ITEMUSERVIDEOAUDIO = 195;

  private static final int LAYOUT_ITEMUSERVIDEOLONGIMG = 196;

  private static final int LAYOUT_ITEMUSERVIDEONORMAL = 197;

  private static final int LAYOUT_ITEMUSERVIDEOTEXT = 198;

  private static final int LAYOUT_ITEMVIDEOEDITOREFFECT = 199;

  /**
   * 200 gives (200 - 1) / 50 = 3, the last id in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PAGEVIDEOCLEANOPTS = 200;

  /**
   * 201 gives (201 - 1) / 50 = 4. The case labels in internalGetViewDataBinding4 name these fields
   * instead of writing literals, so changing a value from here on moves that case with it. The
   * literal labels in the other four methods do not follow such a change.
   */
  private static final int LAYOUT_PAGEVIDEOEYEOPTS = 201;

  private static final int LAYOUT_PAGEVIDEOFILTEROPTS = 202;

  private static final int LAYOUT_PAGEVIDEOTHINOPTS = 203;

  private static final int LAYOUT_RECYCLERITEMCHATCARDLABELGENDER = 204;

  private static final int LAYOUT_RECYCLERITEMCHATCARDLABELNORMAL = 205;

  private static final int LAYOUT_RECYCLERITEMCITY = 206;

  private static final int LAYOUT_RECYCLERITEMEFFECTOPT = 207;

  private static final int LAYOUT_RECYCLERITEMEMOTION = 208;

  private static final int LAYOUT_RECYCLERITEMEMOTIONINDEX = 209;

  private static final int LAYOUT_RECYCLERITEMEMOTIONTAB = 210;

  private static final int LAYOUT_RECYCLERITEMFILTEROPT = 211;

  private static final int LAYOUT_RECYCLERITEMLABELADD = 212;

  private static final int LAYOUT_RECYCLERITEMLABELNORMAL = 213;

  private static final int LAYOUT_RECYCLERITEMMATCHMETA = 214;

  private static final int LAYOUT_RECYCLERITEMMESSAGE = 215;

  private static final int LAYOUT_RECYCLERITEMOTHERCENTERSHOW = 216;

  private static final int LAYOUT_RECYCLERITEMPASTEROPT = 217;

  private static final int LAYOUT_RECYCLERITEMPROFILEITEM = 218;

  private static final int LAYOUT_RECYCLERITEMPROFILEITEMTITLE = 219;

  private static final int LAYOUT_RECYCLERITEMPROPERTYOPT = 220;

  private static final int LAYOUT_RECYCLERITEMSHAREOPT = 221;

  private static final int LAYOUT_RECYCLERITEMTHINOPT = 222;

  private static final int LAYOUT_RECYCLERITEMTRANSOPT = 223;

  private static final int LAYOUT_RECYCLERITEMUSERCENTERSHOW = 224;

  private static final int LAYOUT_RECYCLERITEMUSERHEADER = 225;

  private static final int LAYOUT_RECYCLERITEMUSERHOMEEMPTY = 226;

  private static final int LAYOUT_RECYCLERITEMVIDEOUSERHEADER = 227;

  /**
   * 228 is the highest id: (228 - 1) / 50 = 4. It also equals the initial capacity of both layout
   * tables and their number of entries. A 229th id would still land in block 4 up to 250. 251
   * gives (251 - 1) / 50 = 5, which has no case in getDataBinder's dispatch, so such a layout
   * would come back as null.
   */
  private static final int LAYOUT_RECYCLERITEMVIDEOUSERHOMEEMPTY = 228;

  /**
   * Maps each R.layout resource id to its internal id. The keys are large, scattered resource ids;
   * the values are the dense range 1 to 228. get returns 0 for any key that was never put, and
   * that is how layouts this mapper does not know are told apart. The initial capacity of 228
   * matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);


  static {
    // The static block runs once during class initialization, and other threads wait for that to
    // finish, so no method of the class reads a partly filled table. Each put pairs a layout with
    // the constant of the same name. put on an existing key replaces its value, so a layout listed
    // twice would keep only its last id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_dx, LAYOUT_ACTIVITYABOUTDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_widget, LAYOUT_ACTIVITYAVATARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_video, LAYOUT_ACTIVITYCREATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_animation, LAYOUT_ACTIVITYGIFTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_latest_like_list, LAYOUT_ACTIVITYLATESTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Changing the value in this pair without also changing case 10 in internalGetViewDataBinding0
    // would send activity_main views to a case that expects a different tag. The result is an
    // IllegalArgumentException instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_labels, LAYOUT_ACTIVITYMORELABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift, LAYOUT_ACTIVITYMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_home, LAYOUT_ACTIVITYMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_videos, LAYOUT_ACTIVITYPHOTOVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problems, LAYOUT_ACTIVITYPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_coin, LAYOUT_ACTIVITYRECHARGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_guard, LAYOUT_ACTIVITYRECHARGEGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_guide, LAYOUT_ACTIVITYRECHARGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_city_like, LAYOUT_ACTIVITYSAMECITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_city_step, LAYOUT_ACTIVITYSAMECITYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_agreement, LAYOUT_ACTIVITYSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat, LAYOUT_ACTIVITYSINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_video_viewer, LAYOUT_ACTIVITYSINGLEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_audio_video_edit, LAYOUT_ACTIVITYTEXTAUDIOVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_edit, LAYOUT_ACTIVITYTEXTVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_single_video_demo, LAYOUT_ACTIVITYTOPICSINGLEVIDEODEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home_select, LAYOUT_ACTIVITYUSERHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile_input, LAYOUT_ACTIVITYUSERPROFILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile_select, LAYOUT_ACTIVITYUSERPROFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video, LAYOUT_ACTIVITYUSERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cut, LAYOUT_ACTIVITYVIDEOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_editor, LAYOUT_ACTIVITYVIDEOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list_details, LAYOUT_ACTIVITYVIDEOLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // 42 is the first dialog layout. Dialog entries keep the first block up to
    // dialog_fragment_country_code_pick at 50. dialog_fragment_editor_filter is the first entry
    // served by the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_assistant_more, LAYOUT_DIALOGFRAGMENTASSISTANTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_boost, LAYOUT_DIALOGFRAGMENTBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_cant_interaction, LAYOUT_DIALOGFRAGMENTCANTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_chat_gift, LAYOUT_DIALOGFRAGMENTCHATGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_chat_more, LAYOUT_DIALOGFRAGMENTCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_comment, LAYOUT_DIALOGFRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_comment_list, LAYOUT_DIALOGFRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_comment_options, LAYOUT_DIALOGFRAGMENTCOMMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_country_code_pick, LAYOUT_DIALOGFRAGMENTCOUNTRYCODEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_editor_filter, LAYOUT_DIALOGFRAGMENTEDITORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_editor_paster, LAYOUT_DIALOGFRAGMENTEDITORPASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_editor_trasition, LAYOUT_DIALOGFRAGMENTEDITORTRASITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_face_detect, LAYOUT_DIALOGFRAGMENTFACEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_home_guide, LAYOUT_DIALOGFRAGMENTHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_image_detail_more, LAYOUT_DIALOGFRAGMENTIMAGEDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_invite_share, LAYOUT_DIALOGFRAGMENTINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_like_count_not_enough, LAYOUT_DIALOGFRAGMENTLIKECOUNTNOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_like_reach_max, LAYOUT_DIALOGFRAGMENTLIKEREACHMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_like_waitting, LAYOUT_DIALOGFRAGMENTLIKEWAITTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_loading, LAYOUT_DIALOGFRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_new_guide_confirm, LAYOUT_DIALOGFRAGMENTNEWGUIDECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_options, LAYOUT_DIALOGFRAGMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pic_exchange_details, LAYOUT_DIALOGFRAGMENTPICEXCHANGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pick_music, LAYOUT_DIALOGFRAGMENTPICKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_re_verification, LAYOUT_DIALOGFRAGMENTREVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recharge_coin, LAYOUT_DIALOGFRAGMENTRECHARGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recharge_guard, LAYOUT_DIALOGFRAGMENTRECHARGEGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recharge_heart, LAYOUT_DIALOGFRAGMENTRECHARGEHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recharge_success, LAYOUT_DIALOGFRAGMENTRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recharge_svip, LAYOUT_DIALOGFRAGMENTRECHARGESVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_recommend_share, LAYOUT_DIALOGFRAGMENTRECOMMENDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_report, LAYOUT_DIALOGFRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_safety_verification, LAYOUT_DIALOGFRAGMENTSAFETYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_same_citty_experience_hint, LAYOUT_DIALOGFRAGMENTSAMECITTYEXPERIENCEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_same_citty_svip_hint, LAYOUT_DIALOGFRAGMENTSAMECITTYSVIPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_same_city_like_max, LAYOUT_DIALOGFRAGMENTSAMECITYLIKEMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_show_self, LAYOUT_DIALOGFRAGMENTSHOWSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_turntable, LAYOUT_DIALOGFRAGMENTTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_video_user_more, LAYOUT_DIALOGFRAGMENTVIDEOUSERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_volume_change, LAYOUT_DIALOGFRAGMENTVOLUMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_web_share, LAYOUT_DIALOGFRAGMENTWEBSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_job, LAYOUT_DIALOGINPUTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_sig, LAYOUT_DIALOGINPUTSIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_effect, LAYOUT_DIALOGVIDEOEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_filter, LAYOUT_DIALOGVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_paster, LAYOUT_DIALOGVIDEOPASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_property, LAYOUT_DIALOGVIDEOPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_share, LAYOUT_DIALOGVIDEOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_trans, LAYOUT_DIALOGVIDEOTRANS);
    // fragment_audio_video maps to 91, which (91 - 1) / 50 = 1 keeps in
    // internalGetViewDataBinding1. The fragment layouts are split across two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_video, LAYOUT_FRAGMENTAUDIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_character_video, LAYOUT_FRAGMENTCHARACTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_login, LAYOUT_FRAGMENTFACELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_daily, LAYOUT_FRAGMENTHOMEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_same_city, LAYOUT_FRAGMENTHOMESAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_long_image_video_edit, LAYOUT_FRAGMENTLONGIMAGEVIDEOEDIT);
    // fragment_messsage_list maps to 101, the first entry handled by internalGetViewDataBinding2.
    // The name is used exactly as spelled here in the tag literal and in the resource reference.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messsage_list, LAYOUT_FRAGMENTMESSSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_home, LAYOUT_FRAGMENTMINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_text_video_first, LAYOUT_FRAGMENTQUICKTEXTVIDEOFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_text_video_second, LAYOUT_FRAGMENTQUICKTEXTVIDEOSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_guide_heart, LAYOUT_FRAGMENTRECHARGEGUIDEHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_guide_svip, LAYOUT_FRAGMENTRECHARGEGUIDESVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_same_city_step_gift, LAYOUT_FRAGMENTSAMECITYSTEPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_same_city_step_verify, LAYOUT_FRAGMENTSAMECITYSTEPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_audio_video, LAYOUT_FRAGMENTTEXTAUDIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_video, LAYOUT_FRAGMENTTEXTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_video_edit, LAYOUT_FRAGMENTTEXTVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home, LAYOUT_FRAGMENTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_cut, LAYOUT_FRAGMENTVIDEOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit, LAYOUT_FRAGMENTVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_editor, LAYOUT_FRAGMENTVIDEOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_editor_cut, LAYOUT_FRAGMENTVIDEOEDITORCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_editor_effect, LAYOUT_FRAGMENTVIDEOEDITOREFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_record, LAYOUT_FRAGMENTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_widget, LAYOUT_ITEMAVATARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_labels, LAYOUT_ITEMCATEGORYLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_assistant_guide, LAYOUT_ITEMCHATASSISTANTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_emotion_left, LAYOUT_ITEMCHATAUDIOEMOTIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_emotion_right, LAYOUT_ITEMCHATAUDIOEMOTIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_left, LAYOUT_ITEMCHATAUDIOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_right, LAYOUT_ITEMCHATAUDIORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_dice_left, LAYOUT_ITEMCHATDICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_dice_right, LAYOUT_ITEMCHATDICERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_emotion_left, LAYOUT_ITEMCHATEMOTIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_emotion_right, LAYOUT_ITEMCHATEMOTIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_fast_emoticon, LAYOUT_ITEMCHATFASTEMOTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_fast_emoticon_audio, LAYOUT_ITEMCHATFASTEMOTICONAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_game_answer_left, LAYOUT_ITEMCHATGAMEANSWERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_game_answer_right, LAYOUT_ITEMCHATGAMEANSWERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_game_pic_exchange_left, LAYOUT_ITEMCHATGAMEPICEXCHANGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_game_pic_exchange_right, LAYOUT_ITEMCHATGAMEPICEXCHANGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift_left, LAYOUT_ITEMCHATGIFTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift_right, LAYOUT_ITEMCHATGIFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_left, LAYOUT_ITEMCHATIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_right, LAYOUT_ITEMCHATIMAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_photo_txt, LAYOUT_ITEMCHATPHOTOTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_photo_txt_topic, LAYOUT_ITEMCHATPHOTOTXTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_self_intro_left, LAYOUT_ITEMCHATSELFINTROLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_self_intro_right, LAYOUT_ITEMCHATSELFINTRORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_send_gift, LAYOUT_ITEMCHATSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_system_notice, LAYOUT_ITEMCHATSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_left, LAYOUT_ITEMCHATTEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_right, LAYOUT_ITEMCHATTEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_turntable_left, LAYOUT_ITEMCHATTURNTABLELEFT);
    // item_chat_turntable_right maps to 151 and is built in internalGetViewDataBinding3. Its left
    // counterpart at 150 stays in internalGetViewDataBinding2, so a change to the pair must touch
    // both methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_turntable_right, LAYOUT_ITEMCHATTURNTABLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_comment_left, LAYOUT_ITEMCHATVIDEOCOMMENTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_comment_right, LAYOUT_ITEMCHATVIDEOCOMMENTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editor_filter, LAYOUT_ITEMEDITORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editor_paster, LAYOUT_ITEMEDITORPASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editor_transition, LAYOUT_ITEMEDITORTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_daily, LAYOUT_ITEMHOMEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_daily_header_item, LAYOUT_ITEMHOMEDAILYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_daily_recommend, LAYOUT_ITEMHOMEDAILYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_parent, LAYOUT_ITEMHOMEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_details_audio, LAYOUT_ITEMHOMEVIDEODETAILSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_details_long_img, LAYOUT_ITEMHOMEVIDEODETAILSLONGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_details_normal, LAYOUT_ITEMHOMEVIDEODETAILSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_details_text, LAYOUT_ITEMHOMEVIDEODETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_type_audio, LAYOUT_ITEMHOMEVIDEOTYPEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_type_long_img, LAYOUT_ITEMHOMEVIDEOTYPELONGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_type_normal, LAYOUT_ITEMHOMEVIDEOTYPENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_type_text, LAYOUT_ITEMHOMEVIDEOTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_latest_like_list, LAYOUT_ITEMLATESTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_share, LAYOUT_ITEMLAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_me_user_center, LAYOUT_ITEMLIKEMEUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_home, LAYOUT_ITEMLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_like_meta, LAYOUT_ITEMMATCHLIKEMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_labels, LAYOUT_ITEMMORELABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift_receive_empty, LAYOUT_ITEMMYGIFTRECEIVEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift_receive_title, LAYOUT_ITEMMYGIFTRECEIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift_send_empty, LAYOUT_ITEMMYGIFTSENDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift_send_title, LAYOUT_ITEMMYGIFTSENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_music, LAYOUT_ITEMPICKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_like_me, LAYOUT_ITEMRECENTLIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_coin, LAYOUT_ITEMRECHARGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_goods, LAYOUT_ITEMRECHARGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_guard, LAYOUT_ITEMRECHARGEGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_guide, LAYOUT_ITEMRECHARGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_svip_banner, LAYOUT_ITEMRECHARGESVIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_photo_demo, LAYOUT_ITEMREGISTERPHOTODEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_same_city_step_gift, LAYOUT_ITEMSAMECITYSTEPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_video_audio_video, LAYOUT_ITEMSINGLEVIDEOAUDIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_video_long_img_video, LAYOUT_ITEMSINGLEVIDEOLONGIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_video_normal_video, LAYOUT_ITEMSINGLEVIDEONORMALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_video_text_video, LAYOUT_ITEMSINGLEVIDEOTEXTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, LAYOUT_ITEMTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_comment, LAYOUT_ITEMUSERCENTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_video_audio, LAYOUT_ITEMUSERVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_video_long_img, LAYOUT_ITEMUSERVIDEOLONGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_video_normal, LAYOUT_ITEMUSERVIDEONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_video_text, LAYOUT_ITEMUSERVIDEOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_editor_effect, LAYOUT_ITEMVIDEOEDITOREFFECT);
    // page_video_clean_opts maps to 200, the last id of the fourth block. page_video_eye_opts on
    // the next line is 201 and belongs to the fifth method, the one that uses named case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_video_clean_opts, LAYOUT_PAGEVIDEOCLEANOPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_video_eye_opts, LAYOUT_PAGEVIDEOEYEOPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_video_filter_opts, LAYOUT_PAGEVIDEOFILTEROPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_video_thin_opts, LAYOUT_PAGEVIDEOTHINOPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_chat_card_label_gender, LAYOUT_RECYCLERITEMCHATCARDLABELGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_chat_card_label_normal, LAYOUT_RECYCLERITEMCHATCARDLABELNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_city, LAYOUT_RECYCLERITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_effect_opt, LAYOUT_RECYCLERITEMEFFECTOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_emotion, LAYOUT_RECYCLERITEMEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_emotion_index, LAYOUT_RECYCLERITEMEMOTIONINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_emotion_tab, LAYOUT_RECYCLERITEMEMOTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_filter_opt, LAYOUT_RECYCLERITEMFILTEROPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_label_add, LAYOUT_RECYCLERITEMLABELADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_label_normal, LAYOUT_RECYCLERITEMLABELNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_match_meta, LAYOUT_RECYCLERITEMMATCHMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_message, LAYOUT_RECYCLERITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_other_center_show, LAYOUT_RECYCLERITEMOTHERCENTERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_paster_opt, LAYOUT_RECYCLERITEMPASTEROPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_profile_item, LAYOUT_RECYCLERITEMPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_profile_item_title, LAYOUT_RECYCLERITEMPROFILEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_property_opt, LAYOUT_RECYCLERITEMPROPERTYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_share_opt, LAYOUT_RECYCLERITEMSHAREOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_thin_opt, LAYOUT_RECYCLERITEMTHINOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_trans_opt, LAYOUT_RECYCLERITEMTRANSOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_user_center_show, LAYOUT_RECYCLERITEMUSERCENTERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_user_header, LAYOUT_RECYCLERITEMUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_user_home_empty, LAYOUT_RECYCLERITEMUSERHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_video_user_header, LAYOUT_RECYCLERITEMVIDEOUSERHEADER);
    // Last of the 228 puts. Every value from 1 to 228 appears exactly once in this block, which is
    // what lets each switch method cover its range without gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_video_user_home_empty, LAYOUT_RECYCLERITEMVIDEOUSERHOMEEMPTY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view tag with the one
   * literal expected for its layout. A match constructs a new binding from the component and view;
   * a mismatch throws IllegalArgumentException naming the layout and the tag actually found.
   * Nothing is cached, so two calls with the same view produce two separate binding objects.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the translated value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id.
    // Passing a raw resource id would match no case and fall through to the final return null.
    switch(internalId) {
      // First case of the mapper. getDataBinder only reaches it when the lookup returned 1, which
      // happens only for R.layout.activity_about_dx.
      case  1: {
        // Calling equals on the literal rather than on tag keeps the comparison from throwing if
        // tag were null. It also rejects tags that are not Strings, because String.equals returns
        // false for any other type. getDataBinder has already thrown for a null tag, so tag is
        // non-null on that path.
        if ("layout/activity_about_dx_0".equals(tag)) {
          // The component and view are passed through unchanged. What the binding does with them,
          // including a null component, is decided inside the binding class.
          return new ActivityAboutDxBindingImpl(component, view);
        }
        // The message embeds the received tag by string concatenation, which calls its toString,
        // so a wrong tag such as "layout/activity_login_0" shows up verbatim. Throwing here
        // separates a known layout carrying the wrong tag from an unknown layout, which
        // getDataBinder reports with null.
        throw new IllegalArgumentException("The tag for activity_about_dx is invalid. Received: " + tag);
      }
      case  2: {
        // The match is exact. A tag naming another resource folder or a suffix other than _0 is
        // rejected even when it names the same layout.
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
      // Reached only for internal id 10, that is for R.layout.activity_main, after getDataBinder
      // computed block 0 from (10 - 1) / 50.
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
      // A view inflated from another layout but passed with the activity_single_chat layout id
      // fails here, because its tag names its own layout file. That layout id and the tag have to
      // come from the same inflation.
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
      // Last case of the first block. 50 reaches this method because (50 - 1) / 50 = 0, while 51
      // goes on to internalGetViewDataBinding1.
      case  50: {
        if ("layout/dialog_fragment_country_code_pick_0".equals(tag)) {
          return new DialogFragmentCountryCodePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_country_code_pick is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50. getDataBinder routes only ids from that
    // range here, so this path serves a direct call with another id.
    return null;
  }


  /**
   * Builds bindings for internal ids 51 to 100 under the same contract as
   * internalGetViewDataBinding0: exact tag check, new binding on a match, IllegalArgumentException
   * otherwise. The five switch methods share that contract, so a change to how a case reacts to a
   * bad tag has to be made in all of them.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch covers 51 through 100 with one case each. Any other value skips every case.
    switch(internalId) {
      // First case of the second block, reached when (51 - 1) / 50 = 1 selects this method.
      case  51: {
        if ("layout/dialog_fragment_editor_filter_0".equals(tag)) {
          return new DialogFragmentEditorFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_editor_filter is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_fragment_editor_paster_0".equals(tag)) {
          return new DialogFragmentEditorPasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_editor_paster is invalid. Received: " + tag);
      }
      case  53: {
        // The literal must match the layout file name character for character. Renaming the layout
        // means changing this literal, the error message, the constant, the lookup put and the
        // InnerLayoutIdLookup key together.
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
        throw new IllegalArgumentException("The tag for dialog_fragment_home_guide is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_fragment_image_detail_more_0".equals(tag)) {
          return new DialogFragmentImageDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_image_detail_more is invalid. Received: " + tag);
      }
      case  57: {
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
        // Like every case, it constructs a fresh binding on each call, so a caller that binds the
        // same loading view twice receives two distinct objects.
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
      // Last case of the second block. (100 - 1) / 50 = 1 keeps 100 here even though 100 / 50 is
      // 2.
      case  100: {
        if ("layout/fragment_long_image_video_edit_0".equals(tag)) {
          return new FragmentLongImageVideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_long_image_video_edit is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100; getDataBinder sends no such id here.
    return null;
  }


  /**
   * Data binding mapper for this module's layouts. Each layout is tied to one numeric id, one
   * expected view tag and one binding class, and the three must stay in step. A mismatch between
   * them shows up only when a view is bound, either as an IllegalArgumentException or as a null
   * binding.
   */
  // Maps a layout id in the range 101 to 150 to the matching view binding class,
  // checking the layout tag for each id first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The first parameter is named bindingComponent here, where the other switch methods call it
    // component. It sits in the same position and is passed to each constructor the same way.
    switch(internalId) {
        // First case of the third block, reached when (101 - 1) / 50 = 2.
        case  101: {
          if ("layout/fragment_messsage_list_0".equals(tag)) {
            // The constructor receives the untouched bindingComponent and root view; the tag check
            // above is the only validation done before construction.
            return new FragmentMesssageListBindingImpl(bindingComponent, view);
          }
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
            // The left and right variants are separate layouts with separate tags and binding
            // classes. A view tagged for the right side but looked up under the left layout id
            // throws instead of binding.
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
        // Last case of the third block. item_chat_turntable_left at 150 is built here, while its
        // right counterpart at 151 is handled by internalGetViewDataBinding3.
        case  150: {
          if ("layout/item_chat_turntable_left_0".equals(tag)) {
            return new ItemChatTurntableLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_turntable_left is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, chosen in getDataBinder when (id - 1) / 50 equals
   * 3. It follows the same tag check and exception pattern as the earlier switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch covers 151 through 200 with one case each; other values fall through to null.
    switch(internalId) {
      // First case of the fourth block: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/item_chat_turntable_right_0".equals(tag)) {
          return new ItemChatTurntableRightBindingImpl(component, view);
        }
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
      // Last case of the fourth block: (200 - 1) / 50 = 3. The neighbouring page layouts from 201
      // onward are built by internalGetViewDataBinding4.
      case  200: {
        if ("layout/page_video_clean_opts_0".equals(tag)) {
          return new PageVideoCleanOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video_clean_opts is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }


  /**
   * Builds bindings for internal ids 201 to 228. Its case labels are the named constants rather
   * than literals, with the same tag check and exception pattern as the other switch methods.
   * getDataBinder calls it for quotient 4, which covers 201 to 250, but only 201 to 228 have
   * cases.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Since the labels are the fields themselves, renumbering a field moves its case
    // automatically. The block arithmetic in getDataBinder still expects every value reaching this
    // method to lie between 201 and 250.
    switch(internalId) {
      // LAYOUT_PAGEVIDEOEYEOPTS is 201, the first id with (id - 1) / 50 = 4.
      case  LAYOUT_PAGEVIDEOEYEOPTS: {
        if ("layout/page_video_eye_opts_0".equals(tag)) {
          return new PageVideoEyeOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video_eye_opts is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEVIDEOFILTEROPTS: {
        if ("layout/page_video_filter_opts_0".equals(tag)) {
          return new PageVideoFilterOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video_filter_opts is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEVIDEOTHINOPTS: {
        if ("layout/page_video_thin_opts_0".equals(tag)) {
          return new PageVideoThinOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_video_thin_opts is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCHATCARDLABELGENDER: {
        if ("layout/recycler_item_chat_card_label_gender_0".equals(tag)) {
          return new RecyclerItemChatCardLabelGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_chat_card_label_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCHATCARDLABELNORMAL: {
        if ("layout/recycler_item_chat_card_label_normal_0".equals(tag)) {
          return new RecyclerItemChatCardLabelNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_chat_card_label_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCITY: {
        if ("layout/recycler_item_city_0".equals(tag)) {
          return new RecyclerItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEFFECTOPT: {
        if ("layout/recycler_item_effect_opt_0".equals(tag)) {
          return new RecyclerItemEffectOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_effect_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEMOTION: {
        if ("layout/recycler_item_emotion_0".equals(tag)) {
          return new RecyclerItemEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEMOTIONINDEX: {
        if ("layout/recycler_item_emotion_index_0".equals(tag)) {
          return new RecyclerItemEmotionIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_emotion_index is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMEMOTIONTAB: {
        if ("layout/recycler_item_emotion_tab_0".equals(tag)) {
          return new RecyclerItemEmotionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_emotion_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMFILTEROPT: {
        if ("layout/recycler_item_filter_opt_0".equals(tag)) {
          return new RecyclerItemFilterOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_filter_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMLABELADD: {
        if ("layout/recycler_item_label_add_0".equals(tag)) {
          return new RecyclerItemLabelAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_label_add is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMLABELNORMAL: {
        if ("layout/recycler_item_label_normal_0".equals(tag)) {
          return new RecyclerItemLabelNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_label_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMATCHMETA: {
        if ("layout/recycler_item_match_meta_0".equals(tag)) {
          return new RecyclerItemMatchMetaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_match_meta is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMESSAGE: {
        if ("layout/recycler_item_message_0".equals(tag)) {
          return new RecyclerItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMOTHERCENTERSHOW: {
        if ("layout/recycler_item_other_center_show_0".equals(tag)) {
          return new RecyclerItemOtherCenterShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_other_center_show is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPASTEROPT: {
        if ("layout/recycler_item_paster_opt_0".equals(tag)) {
          return new RecyclerItemPasterOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_paster_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPROFILEITEM: {
        if ("layout/recycler_item_profile_item_0".equals(tag)) {
          return new RecyclerItemProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPROFILEITEMTITLE: {
        if ("layout/recycler_item_profile_item_title_0".equals(tag)) {
          return new RecyclerItemProfileItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_profile_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPROPERTYOPT: {
        if ("layout/recycler_item_property_opt_0".equals(tag)) {
          return new RecyclerItemPropertyOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_property_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSHAREOPT: {
        if ("layout/recycler_item_share_opt_0".equals(tag)) {
          return new RecyclerItemShareOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_share_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMTHINOPT: {
        if ("layout/recycler_item_thin_opt_0".equals(tag)) {
          return new RecyclerItemThinOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_thin_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMTRANSOPT: {
        if ("layout/recycler_item_trans_opt_0".equals(tag)) {
          return new RecyclerItemTransOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_trans_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMUSERCENTERSHOW: {
        if ("layout/recycler_item_user_center_show_0".equals(tag)) {
          return new RecyclerItemUserCenterShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_user_center_show is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMUSERHEADER: {
        if ("layout/recycler_item_user_header_0".equals(tag)) {
          return new RecyclerItemUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMUSERHOMEEMPTY: {
        if ("layout/recycler_item_user_home_empty_0".equals(tag)) {
          return new RecyclerItemUserHomeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_user_home_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMVIDEOUSERHEADER: {
        if ("layout/recycler_item_video_user_header_0".equals(tag)) {
          return new RecyclerItemVideoUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_user_header is invalid. Received: " + tag);
      }
      // LAYOUT_RECYCLERITEMVIDEOUSERHOMEEMPTY is 228, the highest internal id: (228 - 1) / 50 = 4.
      case  LAYOUT_RECYCLERITEMVIDEOUSERHOMEEMPTY: {
        if ("layout/recycler_item_video_user_home_empty_0".equals(tag)) {
          return new RecyclerItemVideoUserHomeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_video_user_home_empty is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here. From getDataBinder that could only be 229 to 250,
    // and the lookup table holds none of those.
    return null;
  }

  /**
   * Single-view entry point. The layout id is translated through INTERNAL_LAYOUT_ID_LOOKUP, the
   * root view tag is read and must be non-null, and the internal id is dispatched to one of five
   * switch methods by block. Unknown layouts return null; a known layout with a missing or wrong
   * tag throws. Example: R.layout.activity_main gives 10, block 0, and with tag
   * "layout/activity_main_0" an ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId was never put, so layouts belonging to other modules or mappers
    // come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids continue. Every stored value is between 1 and 228, so 0 is the only
    // non-positive result and it means "not this mapper's layout".
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is handed to the switch method, so the check and
      // the error message see the same value.
      final Object tag = view.getTag();
      // The tag check happens before dispatch. A known layout whose root view has no tag fails
      // here with a plain RuntimeException, instead of quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50, one lookup method per group
      switch ((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50. For example, 10 gives (10 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers 51 to 100. For example, 75 gives (75 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers 101 to 150. For example, 150 gives (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers 151 to 200. For example, 151 gives (151 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers 201 to 250; only 201 to 228 exist. For example, 228 gives (228 - 1) /
        // 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup returned 0, meaning an unknown layout id. Stored ids stop at 228, so
    // no quotient outside 0 to 4 arises; a quotient such as 5, from id 251, would also end here.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. Null or empty input returns null at
   * once. For a known layout the first view must carry a tag, and after that check null is
   * returned. No binding is built from a view array by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The early return covers both null and an empty array, so views[0] further down always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 again means the layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not looked
      // at.
      final Object tag = views[0].getTag();
      // Same failure as in the single-view method. A known layout whose first view lacks a tag
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known, tagged layout still yields null on this path, because there is no switch for view
      // arrays.
      return null;
    }
    // Unknown layout ids in the array overload also return null.
    return null;
  }

  /**
   * Reverse of the tag check. Given a tag string, it returns the R.layout id whose root view
   * carries that tag, or 0 when the tag is null or unknown. Example: "layout/activity_main_0"
   * returns R.layout.activity_main, and "layout/activity_main_1" returns 0 because only the _0
   * form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, matching the value returned for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so tmpVal is boxed and may be null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing: converting a null Integer to int would throw
    // NullPointerException, so missing tags map to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric property id to its name through InnerBrLookup. Example: 16 gives "item" and
   * 40 gives "title". Any id outside the stored 0 to 72 gives null, because SparseArray.get
   * returns null for a missing key rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup, so its table is filled only
    // when a conversion is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result is returned unchanged, null included; callers must handle a missing name.
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call builds a new list holding a new instance of
   * the androidx base adapters mapper, so callers that combine mappers also consult that one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    // Inside this file an unqualified DataBinderMapperImpl would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A fresh, modifiable ArrayList is returned on every call; no list is shared between calls.
    return result;
  }


  /**
   * Data-binding mapper for the com.zenritia.dianxin layouts. Its nested InnerLayoutIdLookup turns
   * a tag string such as "layout/activity_main_0" back into the layout resource id, here
   * R.layout.activity_main.
   */
  // Maps generated layout tags ("layout/<name>_0") to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch methods accept, and values are the R.layout ids.
     * It covers the same 228 layouts as INTERNAL_LAYOUT_ID_LOOKUP, so a tag that passes a switch
     * check converts back to the resource id that led to that case. The map is filled once by the
     * static block and only read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      // The constructor argument is an initial capacity, not a limit on how many tags can be
      // stored.
      sKeys = new HashMap<String, Integer>(228);

      // The nested class is initialized on the first read of sKeys, which happens in getLayoutId
      // with a non-null tag. Until then this block has not run.
      sKeys.put("layout/activity_about_dx_0", R.layout.activity_about_dx);
      sKeys.put("layout/activity_avatar_widget_0", R.layout.activity_avatar_widget);
      sKeys.put("layout/activity_create_video_0", R.layout.activity_create_video);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      sKeys.put("layout/activity_gift_animation_0", R.layout.activity_gift_animation);
      sKeys.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
      sKeys.put("layout/activity_latest_like_list_0", R.layout.activity_latest_like_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Round trip for activity_main: getLayoutId with "layout/activity_main_0" returns
      // R.layout.activity_main, and INTERNAL_LAYOUT_ID_LOOKUP turns that id into 10.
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
      // This entry and the next sit on either side of the 100/101 block boundary. The boundary
      // affects only which switch method builds the binding, not this tag table.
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
      // Last of the 228 tag entries. A new layout needs an entry here as well as a constant, a
      // lookup put and a switch case, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/recycler_item_video_user_home_empty_0", R.layout.recycler_item_video_user_home_empty);
    }
  }


  // Maps numeric binding identifiers to their property key names.
  private static class InnerBrLookup {
    /**
     * Maps property ids to names for convertBrIdToString. The keys put below run from 0 to 72
     * without gaps. The array is filled when the nested class is first initialized and only read
     * afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Id 0 holds "_all", a key kept apart from every named property that follows at 1 and above.
      sKeys.put(0, "_all");
      sKeys.put(1, "messageCount");
      sKeys.put(2, "year");
      sKeys.put(3, "musicModel");
      sKeys.put(4, "imagePath");
      sKeys.put(5, "dim");
      sKeys.put(6, "optModel");
      sKeys.put(7, "showYear");
      sKeys.put(8, "feedGender");
      sKeys.put(9, "maxChar");
      sKeys.put(10, "problemsClickListener");
      sKeys.put(11, "constellation");
      sKeys.put(12, "canDelete");
      sKeys.put(13, "from");
      sKeys.put(14, "selected");
      sKeys.put(15, "matchTitle");
      // Id 16 gives "item"; convertBrIdToString(16) returns this string.
      sKeys.put(16, "item");
      sKeys.put(17, "userModel");
      sKeys.put(18, "avatarUrl");
      sKeys.put(19, "videoInfo");
      sKeys.put(20, "videoFrom");
      sKeys.put(21, "emotionTabModel");
      sKeys.put(22, "emotionModel");
      sKeys.put(23, "matchUserAvatar");
      sKeys.put(24, "recordViewModel");
      sKeys.put(25, "lastestTime");
      sKeys.put(26, "coverUrl");
      sKeys.put(27, "contactAvatar");
      sKeys.put(28, "titleName");
      sKeys.put(29, "isNextStep");
      sKeys.put(30, "userPortrait");
      sKeys.put(31, "messageModel");
      sKeys.put(32, "showTitle");
      sKeys.put(33, "pasterOptModel");
      sKeys.put(34, "hideOpts");
      sKeys.put(35, "gender");
      sKeys.put(36, "editHint");
      sKeys.put(37, "userAvatar");
      sKeys.put(38, "createTitle");
      sKeys.put(39, "genderAge");
      // Id 40 gives "title". The near names "titleName" at 28, "showTitle" at 32 and "createTitle"
      // at 38 each have their own id, so none of them converts to another's string.
      sKeys.put(40, "title");
      sKeys.put(41, "showEffectCancel");
      sKeys.put(42, "content");
      sKeys.put(43, "notificationEnabled");
      sKeys.put(44, "chatClickListener");
      sKeys.put(45, "cityName");
      sKeys.put(46, "faceDetected");
      sKeys.put(47, "cutDuration");
      sKeys.put(48, "hideTop");
      sKeys.put(49, "countryCode");
      sKeys.put(50, "showSave");
      sKeys.put(51, "tabSelected");
      sKeys.put(52, "showSearch");
      sKeys.put(53, "countDownNum");
      sKeys.put(54, "countDown");
      sKeys.put(55, "hasFeed");
      sKeys.put(56, "effectOptModel");
      // Id 57 gives "clickListener". The more specific listener names "problemsClickListener" at
      // 10 and "chatClickListener" at 44 are separate ids.
      sKeys.put(57, "clickListener");
      sKeys.put(58, "isTextEmpty");
      sKeys.put(59, "contactPortrait");
      sKeys.put(60, "avatar");
      sKeys.put(61, "userName");
      sKeys.put(62, "tagName");
      sKeys.put(63, "charLitmit");
      sKeys.put(64, "pageModel");
      sKeys.put(65, "itemData");
      sKeys.put(66, "filterOptModel");
      sKeys.put(67, "needResend");
      sKeys.put(68, "latestTime");
      sKeys.put(69, "startDetect");
      sKeys.put(70, "user");
      sKeys.put(71, "noFeedModel");
      // Id 72, "matchMeta", is the highest key. convertBrIdToString(73) and anything higher
      // returns null.
      sKeys.put(72, "matchMeta");
    }
  }

}
