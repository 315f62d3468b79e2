/*
 * Handles the app's navigation. Each method builds either an ARouter Postcard for a RouterPath
 * route or an explicit Intent that names an activity class by string, fills in the extras the
 * target reads, and starts it. Intent starts go through classIntent and the private startActivity
 * or startActivityForResult. These fall back to the application context when given null, add
 * NEW_TASK when not starting from an Activity, and log instead of throwing when no activity
 * matches. Starts for a result from a fragment go through startForResult, which resolves the route
 * by hand. Extra keys are literal strings that must match what each target reads.
 */
package com.zenritia.dianxin.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hwangjr.rxbus.RxBus;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.MatchSuccessMessage;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.ScLikeSuccess;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.BusTags;
import com.zenritia.dianxin.repository.RouterPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every screen change of the app: by ARouter where RouterPath names the screen, else by an
 * explicit Intent (screens are named by class name, so this class does not depend on them).
 */
public final class RouterUtil {

    /**
     * Class names are plain strings, so a renamed or moved activity fails only at runtime:
     * startActivity logs ActivityNotFoundException and nothing opens.
     */
    private static final String ACTIVITY_PACKAGE = "com.zenritia.dianxin.ui.activity.";
    private static final String MAIN_ACTIVITY = "com.zenritia.dianxin.MainActivity";
    private static final String SPLASH_ACTIVITY = ACTIVITY_PACKAGE + "SplashActivity";
    private static final String REGISTER_ACTIVITY = ACTIVITY_PACKAGE + "RegisterActivity";
    private static final String QUICK_TEXT_VIDEO_ACTIVITY = ACTIVITY_PACKAGE + "CreateQuickTextVideoActivity";
    private static final String MATCH_ACTIVITY = ACTIVITY_PACKAGE + "MatchActivity";
    private static final String PHOTO_VIDEOS_ACTIVITY = ACTIVITY_PACKAGE + "PhotoVideosActivity";
    private static final String VIDEO_EDITOR_ACTIVITY = ACTIVITY_PACKAGE + "VideoEditorActivity";
    private static final String TEXT_AUDIO_EDIT_ACTIVITY = ACTIVITY_PACKAGE + "TextAudioVideoEditActivity";
    private static final String IMAGE_DETAIL_ACTIVITY = ACTIVITY_PACKAGE + "ImageDetailActivity";
    private static final String LATEST_LIKE_LIST_ACTIVITY = ACTIVITY_PACKAGE + "LatestLikeListActivity";
    private static final String EDIT_PROFILE_ACTIVITY = ACTIVITY_PACKAGE + "EditProfileActivity";
    private static final String USER_HOME_SELECT_ACTIVITY = ACTIVITY_PACKAGE + "UserHomeSelectActivity";
    private static final String USER_PROFILE_SELECT_ACTIVITY = ACTIVITY_PACKAGE + "UserProfileSelectActivity";
    private static final String USER_PROFILE_INPUT_ACTIVITY = ACTIVITY_PACKAGE + "UserProfileInputActivity";
    private static final String MORE_LABELS_ACTIVITY = ACTIVITY_PACKAGE + "MoreLabelsActivity";
    private static final String SETTING_ACTIVITY = ACTIVITY_PACKAGE + "SettingActivity";
    private static final String NOTIFICATION_SETTING_ACTIVITY = ACTIVITY_PACKAGE + "NotificationSettingActivity";
    private static final String PROBLEMS_ACTIVITY = ACTIVITY_PACKAGE + "ProblemsActivity";
    private static final String ABOUT_ACTIVITY = ACTIVITY_PACKAGE + "DxAboutActivity";
    private static final String MY_GIFT_ACTIVITY = ACTIVITY_PACKAGE + "MyGiftActivity";
    private static final String RECHARGE_GUIDE_ACTIVITY = ACTIVITY_PACKAGE + "RechargeGuideActivity";
    /**
     * This class is outside ACTIVITY_PACKAGE, so its name is written in full.
     */
    private static final String PHOTO_CROP_ACTIVITY = "com.zenritia.dianxin.common.picker.PhotoCropActivity";

    /**
     * WHERE_FROM of the user home page: 1 shows the like (relation) button, 2 the follow button,
     * 3 neither (UserHomeFragment.FROM_*).
     */
    private static final int USER_HOME_FROM_RELATION = 1;
    private static final int USER_HOME_FROM_FOLLOW = 2;
    private static final int USER_HOME_FROM_NORMAL = 3;

    /**
     * INTENT_EXTRA_RECHARGE_TYPE of the recharge page.
     */
    private static final int RECHARGE_TYPE_SVIP = 0;
    private static final int RECHARGE_TYPE_HEART = 1;

    /**
     * Pages of the SVIP perk banner (RechargeSvipBannerAdapter) the recharge page opens on.
     */
    private static final int SVIP_INDEX_LIKE = 2;
    /**
     * Both indices are used only with RECHARGE_TYPE_SVIP. The plain SVIP start and the heart start
     * pass index 0.
     */
    private static final int SVIP_INDEX_SUPER_CONTENT = 3;

    /**
     * Tabs and categories of the create page (VideoCreateActivity).
     */
    private static final int CREATE_FROM_REFUSE = 1;

    /**
     * Request codes the daily pages read their changed lists back with.
     */
    public static final int DAILY_REQUEST_CODE = 1001;
    /**
     * The close-friend variant starts with this code, so its results are kept apart from
     * DAILY_REQUEST_CODE results in the starting activity's onActivityResult.
     */
    private static final int DAILY_CLOSE_FRIEND_REQUEST_CODE = 1002;

    private RouterUtil() {
    }

    // region start, login, main

    /**
     * Starts the app again at the splash screen in a new task, e.g. after the system killed it.
     */
    public static void restartToSplashActivity(Activity activity) {
        // NEW_TASK with CLEAR_TASK removes every screen of the task before the splash screen
        // starts, so back cannot return to the old stack.
        Intent intent = classIntent(activity, SPLASH_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, intent);
        // The caller is finished only after the start call, so it is still a valid context for
        // that call.
        activity.finish();
    }

    public static void navToLoginActivity() {
        ARouter.getInstance().build(RouterPath.LOGIN).navigation();
    }

    /**
     * Ends the login: the cached user and token go, and the login page opens as the only screen.
     */
    public static void logout() {
        // UserManager's logout runs before the navigation, so the login page starts with no cached
        // user. The flags then clear the whole task.
        UserManager.ins().logout();
        ARouter.getInstance()
                .build(RouterPath.LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void navToRegisterActivity(Activity activity) {
        startActivity(activity, classIntent(activity, REGISTER_ACTIVITY));
    }

    public static void navToQuickTextVideoActivity(Activity activity) {
        startActivity(activity, classIntent(activity, QUICK_TEXT_VIDEO_ACTIVITY));
    }

    public static void navToMainActivity(Context context) {
        navToMainActivity(context, null);
    }

    /**
     * @param scheme route or web address MainActivity opens once started (from a push), or null
     */
    public static void navToMainActivity(Context context, String scheme) {
        // CLEAR_TOP with SINGLE_TOP closes the screens above an existing MainActivity and hands it
        // this intent instead of creating a second instance.
        Intent intent = classIntent(context, MAIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra is added only when the scheme is non-null, so a null scheme leaves no
        // INTENT_EXTRA_SCHEME key at all.
        if (scheme != null) {
            intent.putExtra("INTENT_EXTRA_SCHEME", scheme);
        }
        startActivity(context, intent);
    }

    /**
     * Back to the main screen after a publish; the screens above it close. The publish itself is
     * posted by the caller.
     */
    public static void navToHomeActivity(Activity activity, PublishModel publishModel) {
        Intent intent = classIntent(activity, MAIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(activity, intent);
    }

    // endregion

    // region web

    public static void navToCommonWebActivity(String url, String title) {
        // Defaults: back navigation inside the page is allowed, there is no share button, and the
        // request code is -1.
        navToCommonWebActivity(url, title, true, false);
    }

    public static void navToCommonWebActivity(Context context, String url) {
        // The title is empty, and unlike the other overloads this one starts from the given
        // context.
        webPostcard(url, "", true, false, -1).navigation(context);
    }

    public static void navToCommonWebActivity(String url, String title, boolean isCanGoBack, boolean isShowShare) {
        navToCommonWebActivity(url, title, isCanGoBack, isShowShare, -1);
    }

    /**
     * @param requestCode finishWebActivity(requestCode) closes this page again
     */
    public static void navToCommonWebActivity(String url, String title, boolean isCanGoBack,
                                              boolean isShowShare, int requestCode) {
        webPostcard(url, title, isCanGoBack, isShowShare, requestCode).navigation();
    }

    private static Postcard webPostcard(String url, String title, boolean isCanGoBack,
                                        boolean isShowShare, int requestCode) {
        // All overloads share this one Postcard. The request code travels only as an extra, not as
        // a start-for-result code, so no result comes back; it only pairs the page with
        // finishWebActivity.
        return ARouter.getInstance()
                .build(RouterPath.WEB_PAGE)
                .withString("INTENT_EXTRA_WEB_URL", url)
                .withString("INTENT_EXTRA_WEB_VIEW_TITLE", title)
                .withBoolean("INTENT_EXTRA_IS_CAN_WEB_GO_BACK", isCanGoBack)
                .withBoolean("INTENT_EXTRA_WEB_VIEW_SHOW_SHARE", isShowShare)
                .withInt("INTENT_EXTRA_WEB_REQUEST_CODE", requestCode);
    }

    /**
     * Closes the web page opened with this request code.
     */
    public static void finishWebActivity(int requestCode) {
        // Boxed so that the event object posted on the bus is an Integer. Nothing happens here
        // beyond the post.
        RxBus.get().post(BusTags.WEB_ACTIVITY_FINISH_WITH_CODE, Integer.valueOf(requestCode));
    }

    // endregion

    // region video create and edit

    public static void navToVideoCreateActivity(Context context) {
        ARouter.getInstance().build(RouterPath.VIDEO_CREATE_PAGE).navigation(context);
    }

    /**
     * The create page comes up without the opening animation (and leaves without one).
     */
    public static void navToVideoCreateActivityNoAnim(Activity activity) {
        // The 0, 0 transition replaces the default start animation for this start. The
        // INTENT_EXTRA_NO_ANIM extra passes the same choice on to the page for its exit.
        ARouter.getInstance()
                .build(RouterPath.VIDEO_CREATE_PAGE)
                .withInt("INTENT_EXTRA_NO_ANIM", 1)
                .withTransition(0, 0)
                .navigation(activity);
    }

    public static void navToVideoCreateActivityForDaily(Activity activity, int category) {
        ARouter.getInstance()
                .build(RouterPath.VIDEO_CREATE_PAGE)
                .withInt("INTENT_EXTRA_CATEGORY", category)
                .navigation(activity);
    }

    public static void navToVideoCreateActivityWithTopic(Activity activity, String topicId, String topicName,
                                                         String topicDesc, int tabIndex) {
        ARouter.getInstance()
                .build(RouterPath.VIDEO_CREATE_PAGE)
                .withString("INTENT_EXTRA_TOPIC_ID", topicId)
                .withString("INTENT_EXTRA_TOPIC_NAME", topicName)
                .withString("INTENT_EXTRA_TOPIC_DESC", topicDesc)
                .withInt("INTENT_EXTRA_CREATE_VIDEO_TAB_INDEX", tabIndex)
                .navigation(activity);
    }

    /**
     * After a like was refused for a missing or rejected video: opens the tab to record one.
     */
    public static void navToVideoCreateActivityWithTabFromRefuse(Activity activity, int tabIndex) {
        // WHERE_FROM set to CREATE_FROM_REFUSE separates this start from the topic and daily
        // starts, which leave it unset.
        ARouter.getInstance()
                .build(RouterPath.VIDEO_CREATE_PAGE)
                .withInt("WHERE_FROM", CREATE_FROM_REFUSE)
                .withInt("INTENT_EXTRA_CREATE_VIDEO_TAB_INDEX", tabIndex)
                .navigation(activity);
    }

    public static void navToVideoEditorActivity(Context context, String videoPath, int from) {
        // The short overloads pass null music and topic. A null topic id is still put as an extra,
        // with a null value.
        navToVideoEditorActivity(context, videoPath, from, null, null);
    }

    public static void navToVideoEditorActivity(Context context, String videoPath, int from, String topicId) {
        navToVideoEditorActivity(context, videoPath, from, null, topicId);
    }

    /**
     * @param from 0 a recorded video, 1 a picked local video
     */
    public static void navToVideoEditorActivity(Context context, String videoPath, int from,
                                                MusicModel musicModel, String topicId) {
        Intent intent = classIntent(context, VIDEO_EDITOR_ACTIVITY)
                .putExtra("VIDEO_PATH", videoPath)
                .putExtra("VIDEO_FROM", from)
                .putExtra("INTENT_EXTRA_TOPIC_ID", topicId);
        // Music travels only when present, so a null musicModel leaves no VIDEO_MUSIC key. The
        // cast selects the Serializable overload of putExtra.
        if (musicModel != null) {
            intent.putExtra("VIDEO_MUSIC", (Serializable) musicModel);
        }
        startActivity(context, intent);
    }

    /**
     * Photo movie or long image from the picked pictures.
     */
    public static void navToPhotoVideosActivity(Activity activity, ArrayList<String> pictures, MusicModel musicModel) {
        Intent intent = classIntent(activity, PHOTO_VIDEOS_ACTIVITY)
                .putStringArrayListExtra("INTENT_EXTRA_PICTURE_PATH", pictures);
        if (musicModel != null) {
            intent.putExtra("VIDEO_MUSIC", (Serializable) musicModel);
        }
        startActivity(activity, intent);
    }

    public static void navToTextAudioEditActivity(Activity activity, Uri pictureUri, String picturePath,
                                                  String audioPath, int audioDuration, String topicId) {
        Intent intent = classIntent(activity, TEXT_AUDIO_EDIT_ACTIVITY)
                .putExtra("INTENT_EXTRA_PICTURE_URI", pictureUri)
                .putExtra("INTENT_EXTRA_PICTURE_PATH", picturePath)
                .putExtra("INTENT_EXTRA_AUDIO_PATH", audioPath)
                .putExtra("INTENT_EXTRA_AUDIO_DURATION", audioDuration)
                .putExtra("INTENT_EXTRA_TOPIC_ID", topicId);
        startActivity(activity, intent);
    }

    public static void navToPhotoCrop(Activity activity, int requestCode, String sourcePath, String destName,
                                      int aspectRatioX, int aspectRatioY, boolean useBottomTitleBar) {
        Intent intent = classIntent(activity, PHOTO_CROP_ACTIVITY)
                .putExtra("INTENT_EXTRA_SOURCE_PATH", sourcePath)
                .putExtra("INTENT_EXTRA_DEST_NAME", destName)
                .putExtra("INTENT_EXTRA_ASPECT_RATIO_X", aspectRatioX)
                .putExtra("INTENT_EXTRA_ASPECT_RATIO_Y", aspectRatioY)
                .putExtra("INTENT_EXTRA_USER_BOTTOM_TITLE_BAR", useBottomTitleBar);
        // The result returns to the given activity under requestCode. If no activity matches, the
        // failure is only logged and no result arrives.
        startActivityForResult(activity, intent, requestCode);
    }

    // endregion

    // region videos

    public static void navToHomeVideoDetailsActivity(String userId, ArrayList<FeedChildModel> videoList, int position) {
        // The whole list travels as one Serializable extra, so its size counts against the
        // intent's size limit.
        ARouter.getInstance()
                .build(RouterPath.HOME_VIDEO_DETAILS)
                .withString("user_id", userId)
                .withSerializable("INTENT_EXTRA_HOME_VIDEO_DETAILS_LIST", videoList)
                .withInt("INTENT_EXTRA_HOME_VIDEO_DETAILS_CURRENT_POSITION", position)
                .navigation();
    }

    /**
     * All videos of a user, from the first page.
     */
    public static void navToUserVideoListActivity(String userId) {
        ARouter.getInstance()
                .build(RouterPath.USER_VIDEO_LIST)
                .withString("user_id", userId)
                .navigation();
    }

    /**
     * My videos, continuing my home page's list; the list comes back as the result.
     */
    public static void navToUserVideoListActivity(Fragment fragment, int requestCode, FeedListModel feedListModel,
                                                  int currentPage, int position) {
        // Uses the logged-in user's uid from UserManager as the userId.
        navToUserVideoListActivity(fragment, requestCode, UserManager.ins().getUid(), feedListModel,
                currentPage, position);
    }

    /**
     * A user's videos, continuing their home page's list; the list comes back as the result.
     */
    public static void navToUserVideoListActivity(Fragment fragment, int requestCode, String userId,
                                                  FeedListModel feedListModel, int currentPage, int position) {
        // Built as a Postcard but not started by ARouter. startForResult turns it into an Intent
        // started from the fragment.
        Postcard postcard = ARouter.getInstance()
                .build(RouterPath.USER_VIDEO_LIST)
                .withString("user_id", userId)
                .withSerializable("INTENT_EXTRA_USER_FEED_LIST_MODEL", feedListModel)
                .withInt("INTENT_EXTRA_USER_FEED_CURRENT_PAGE", currentPage)
                .withInt("INTENT_EXTRA_POSITION", position);
        startForResult(fragment, postcard, requestCode);
    }

    /**
     * My videos, opened at the one just published.
     */
    public static void navToUserVideoListActivityForPublish(Activity activity, int requestCode, String videoId) {
        // navigation(activity, requestCode) starts for a result from that activity, so the result
        // goes to the activity, not to a fragment.
        ARouter.getInstance()
                .build(RouterPath.USER_VIDEO_LIST)
                .withString("user_id", UserManager.ins().getUid())
                .withString("VIDEO_ID", videoId)
                .navigation(activity, requestCode);
    }

    public static void navToDailyVideoActivity(ArrayList<DailyModel> dailyList, int position) {
        navToDailyVideoActivity(dailyList, position, DAILY_REQUEST_CODE);
    }

    public static void navToDailyVideoActivityForCloseFriend(ArrayList<DailyModel> dailyList, int position) {
        navToDailyVideoActivity(dailyList, position, DAILY_CLOSE_FRIEND_REQUEST_CODE);
    }

    private static void navToDailyVideoActivity(ArrayList<DailyModel> dailyList, int position, int requestCode) {
        Postcard postcard = ARouter.getInstance()
                .build(RouterPath.DAILY_VIDEO_LIST)
                .withSerializable("INTENT_EXTRA_DAILY_LIST", dailyList)
                .withInt("INTENT_EXTRA_POSITION", position);
        // Starts from the top activity so that the result reaches it under requestCode. With no
        // activity on top, the page still opens, but the plain navigation() has no activity to
        // return a result to.
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            postcard.navigation(top, requestCode);
        } else {
            postcard.navigation();
        }
    }

    public static void navToChatTopicVideoDemoActivity(String videoId, String topicId, String topicName,
                                                       String topicDesc, int tabIndex) {
        ARouter.getInstance()
                .build(RouterPath.TOPIC_SINGLE_VIDEO_DEMO)
                .withString("video_id", videoId)
                .withString("topic_id", topicId)
                .withString("topic_name", topicName)
                .withString("topic_desc", topicDesc)
                .withInt("tab_index", tabIndex)
                .navigation();
    }

    /**
     * A picture full screen, from a local Uri.
     *
     * @param shareView the view the picture grows from, or null
     * @param from      0 a local picture, 1 a chat picture
     */
    public static void navToImageDetailActivity(Activity activity, View shareView, Uri uri, int from) {
        Intent intent = classIntent(activity, IMAGE_DETAIL_ACTIVITY)
                .putExtra("IMAGE_URI", uri)
                .putExtra("IMAGE_FROM", from);
        startImageDetail(activity, shareView, intent);
    }

    /**
     * A picture full screen, from a path or an address.
     */
    public static void navToImageDetailActivity(Activity activity, View shareView, String path, int from) {
        Intent intent = classIntent(activity, IMAGE_DETAIL_ACTIVITY)
                .putExtra("IMAGE_PATH", path)
                .putExtra("IMAGE_FROM", from);
        startImageDetail(activity, shareView, intent);
    }

    private static void startImageDetail(Activity activity, View shareView, Intent intent) {
        // Without a shared view, or below Lollipop where scene transitions do not exist, this is a
        // plain start.
        if (shareView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            startActivity(activity, intent);
            return;
        }
        String transitionName = ViewCompat.getTransitionName(shareView);
        // A shared element needs a transition name. A view without one is given "image", so
        // makeSceneTransitionAnimation has a name to pair.
        if (transitionName == null) {
            transitionName = "image";
            ViewCompat.setTransitionName(shareView, transitionName);
        }
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, shareView, transitionName);
        // Started directly on the activity so that the options bundle can be passed along.
        activity.startActivity(intent, options.toBundle());
    }

    // endregion

    // region users, chat and matches

    public static void navToMyHomeActivity() {
        ARouter.getInstance().build(RouterPath.MY_HOME_PAGE).navigation();
    }

    public static void navToUserHomeActivity(String userId) {
        // The default variant passes USER_HOME_FROM_NORMAL, so neither button shows.
        navToUserHomeActivity(userId, USER_HOME_FROM_NORMAL);
    }

    /**
     * The user's page with the like button.
     */
    public static void navToUserHomeActivityShowRelation(String userId) {
        navToUserHomeActivity(userId, USER_HOME_FROM_RELATION);
    }

    /**
     * The user's page with the follow button.
     */
    public static void navToUserHomeActivityShowFollow(String userId) {
        navToUserHomeActivity(userId, USER_HOME_FROM_FOLLOW);
    }

    /**
     * All three public variants end here and differ only in WHERE_FROM.
     */
    private static void navToUserHomeActivity(String userId, int from) {
        ARouter.getInstance()
                .build(RouterPath.OTHER_HOME_PAGE)
                .withString("user_id", userId)
                .withInt("WHERE_FROM", from)
                .navigation();
    }

    public static void navToMoreLabelsActivity(Activity activity, String userId) {
        startActivity(activity, classIntent(activity, MORE_LABELS_ACTIVITY).putExtra("user_id", userId));
    }

    public static void navToChatActivity(String groupId) {
        ARouter.getInstance()
                .build(RouterPath.CHAT_PAGE)
                .withString("group_id", groupId)
                .navigation();
    }

    /**
     * The "it's a match" screen, over the current one without an animation.
     */
    public static void navToMatchActivity(Activity activity, MatchSuccessMessage message) {
        Intent intent = classIntent(activity, MATCH_ACTIVITY)
                .putExtra("INTENT_EXTRA_MATCH_MESSAGE", message);
        startActivity(activity, intent);
        // overridePendingTransition has to follow startActivity right away to replace its
        // animation; 0, 0 means no animation.
        activity.overridePendingTransition(0, 0);
    }

    public static void navToSameCityLikeActivity(ScLikeSuccess likeSuccess) {
        // withParcelable accepts only a Parcelable, so ScLikeSuccess travels parcelled, not
        // serialized.
        ARouter.getInstance()
                .build(RouterPath.SAME_CITY_LIKE_SUCCESS)
                .withParcelable("INTENT_EXTRA_SAME_CITY_LIKE", likeSuccess)
                .navigation();
    }

    public static void navToSameCityStepActivity(ScLikeSuccess likeSuccess) {
        ARouter.getInstance()
                .build(RouterPath.SAME_CITY_STEP)
                .withParcelable("INTENT_EXTRA_SAME_CITY_LIKE", likeSuccess)
                .navigation();
    }

    public static void navToGiftAnimationActivity(String giftId) {
        // The 0, 0 transition opens the gift animation screen without the default start animation.
        ARouter.getInstance()
                .build(RouterPath.GIFT_ANIMATION)
                .withString("INTENT_EXTRA_GIFT_ID", giftId)
                .withTransition(0, 0)
                .navigation();
    }

    /**
     * Who liked me; the page itself sends an expired (unpaid) user on to the heart recharge.
     */
    public static void navToLatestLikeListActivity(Context context, boolean isBrowseLikerExpire) {
        // Takes a plain Context. When it is not an Activity, startActivity adds NEW_TASK.
        startActivity(context, classIntent(context, LATEST_LIKE_LIST_ACTIVITY)
                .putExtra("INTENT_EXTRA_BROWSE_LIKER_EXPIRE", isBrowseLikerExpire));
    }

    // endregion

    // region profile

    public static void navToEditProfileActivity(Activity activity) {
        startActivity(activity, classIntent(activity, EDIT_PROFILE_ACTIVITY));
    }

    public static void navToUserHomeSelectActivity(Activity activity, int requestCode) {
        startActivityForResult(activity, classIntent(activity, USER_HOME_SELECT_ACTIVITY), requestCode);
    }

    /**
     * @param selectType 0 industry, 1 tag, 2 interest, 3 question
     */
    public static void navToUserProfileSelectActivity(Context context, int selectType, List<String> selected) {
        // This overload expects no result. Use the Activity overload to read the selection back.
        startActivity(context, profileSelectIntent(context, selectType, selected));
    }

    public static void navToUserProfileSelectActivity(Activity activity, int requestCode, int selectType,
                                                      List<String> selected) {
        startActivityForResult(activity, profileSelectIntent(activity, selectType, selected), requestCode);
    }

    private static Intent profileSelectIntent(Context context, int selectType, List<String> selected) {
        return classIntent(context, USER_PROFILE_SELECT_ACTIVITY)
                .putExtra("SELECT_TYPE", selectType)
                .putStringArrayListExtra("SELECTED", selected == null ? null : new ArrayList<>(selected));
    }

    /**
     * @param inputType 0 signature
     */
    public static void navToUserProfileInputActivity(Context context, int inputType, String input) {
        startActivity(context, profileInputIntent(context, inputType, input));
    }

    public static void navToUserProfileInputActivity(Activity activity, int requestCode, int inputType, String input) {
        startActivityForResult(activity, profileInputIntent(activity, inputType, input), requestCode);
    }

    private static Intent profileInputIntent(Context context, int inputType, String input) {
        // The text always travels under INPUT_SIG, whatever the inputType.
        return classIntent(context, USER_PROFILE_INPUT_ACTIVITY)
                .putExtra("INPUT_TYPE", inputType)
                .putExtra("INPUT_SIG", input);
    }

    public static void navToAvatarWidgetActivity(String widgetId) {
        ARouter.getInstance()
                .build(RouterPath.AVATAR_WIDGET)
                .withString("INTENT_EXTRA_WIDGET_ID", widgetId)
                .navigation();
    }

    public static void navToMyGiftActivity(Activity activity) {
        startActivity(activity, classIntent(activity, MY_GIFT_ACTIVITY));
    }

    // endregion

    // region pay

    public static void navToRechargeSvipActivity() {
        // Plain SVIP opens on banner page 0, and its dialog can be closed.
        navToRechargeActivity(RECHARGE_TYPE_SVIP, 0, true);
    }

    /**
     * SVIP, opened on the perk of unlimited likes (the like limit was reached).
     */
    public static void navToRechargeSvipLikeActivity() {
        navToRechargeActivity(RECHARGE_TYPE_SVIP, SVIP_INDEX_LIKE, true);
    }

    /**
     * SVIP, opened on the perk of coloured comments.
     */
    public static void navToRechargeSvipSuperContentActivity() {
        navToRechargeActivity(RECHARGE_TYPE_SVIP, SVIP_INDEX_SUPER_CONTENT, true);
    }

    public static void navToRechargeHeartActivity() {
        navToRechargeHeartActivity(true);
    }

    /**
     * @param cancelable whether the pay dialog may be closed without paying
     */
    public static void navToRechargeHeartActivity(boolean cancelable) {
        // Heart recharge always passes index 0, since the SVIP index matters only for the SVIP
        // type.
        navToRechargeActivity(RECHARGE_TYPE_HEART, 0, cancelable);
    }

    private static void navToRechargeActivity(int type, int svipIndex, boolean cancelable) {
        // All three extras are always written, so these helpers never leave a recharge key
        // missing.
        ARouter.getInstance()
                .build(RouterPath.RECHARGE)
                .withInt("INTENT_EXTRA_RECHARGE_TYPE", type)
                .withInt("INTENT_EXTRA_RECHARGE_SVIP_INDEX", svipIndex)
                .withBoolean("INTENT_EXTRA_RECHARGE_CANCELABLE", cancelable)
                .navigation();
    }

    public static void navToRechargeCoinActivity() {
        ARouter.getInstance().build(RouterPath.RECHARGE_COIN).navigation();
    }

    public static void navToRechargeGuardActivity(String groupId, String toUserId) {
        // toUserId travels under "user_id", the same key the user pages use.
        ARouter.getInstance()
                .build(RouterPath.RECHARGE_GUARD)
                .withString("group_id", groupId)
                .withString("user_id", toUserId)
                .navigation();
    }

    public static void navToRechargeGuideActivity(Context context) {
        startActivity(context, classIntent(context, RECHARGE_GUIDE_ACTIVITY));
    }

    // endregion

    // region settings

    public static void navToSettingActivity(Context context) {
        startActivity(context, classIntent(context, SETTING_ACTIVITY));
    }

    public static void navToNotificationSettingActivity(Activity activity) {
        startActivity(activity, classIntent(activity, NOTIFICATION_SETTING_ACTIVITY));
    }

    public static void navToProblemsActivity(Activity activity) {
        startActivity(activity, classIntent(activity, PROBLEMS_ACTIVITY));
    }

    public static void navToAboutActivity(Activity activity) {
        startActivity(activity, classIntent(activity, ABOUT_ACTIVITY));
    }

    /**
     * The system page where the user allows this app's notifications.
     */
    public static void navToNotificationSetting() {
        // Uses the application context, which is not an Activity, so startActivity below adds
        // NEW_TASK.
        Context context = GlobalContext.getAppContext();
        Intent intent;
        // From Android O there is a per-app notification settings screen. Older versions get the
        // app details page, addressed by a "package:" Uri built with fromParts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        startActivity(context, intent);
    }

    // endregion

    private static Intent classIntent(Context context, String className) {
        // A null context falls back to the application context. setClassName uses the context only
        // for its package name.
        return new Intent().setClassName(context == null ? GlobalContext.getAppContext() : context, className);
    }

    /**
     * Without an activity to start from, the screen opens in a new task.
     */
    private static void startActivity(Context context, Intent intent) {
        Context starter = context == null ? GlobalContext.getAppContext() : context;
        // Android requires NEW_TASK when starting an activity from a non-Activity context. For
        // example, navToNotificationSetting passes the application context and gets the flag,
        // while a start from an Activity does not.
        if (!(starter instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            starter.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("RouterUtil no activity for " + intent);
        }
    }

    private static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            // Unlike startActivity, there is no fallback context here, so the activity must not be
            // null.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("RouterUtil no activity for " + intent);
        }
    }

    /**
     * ARouter starts for a result only from an activity; from a fragment the route is resolved
     * and the fragment starts it, so the result comes back to the fragment.
     */
    private static void startForResult(Fragment fragment, Postcard postcard, int requestCode) {
        // A fragment that is not attached has no context, and the request is dropped silently.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        try {
            // completion looks up the route and sets the destination class on the postcard. An
            // unknown path fails with an exception, which is logged and stops the start.
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            LogUtils.e("RouterUtil no route for " + postcard.getPath());
            return;
        }
        // Only the resolved destination and the postcard's extras are carried into the hand-built
        // Intent.
        Intent intent = new Intent(context, postcard.getDestination()).putExtras(postcard.getExtras());
        // Fragment.startActivityForResult sends the result to this fragment's onActivityResult,
        // not to its activity's.
        fragment.startActivityForResult(intent, requestCode);
    }
}
