package com.zenritia.dianxin;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps numeric binding identifiers to their property key names.
  private static class InnerBrLookup {
    /**
     * The 74 is only an initial capacity. The table holds 73 entries, ids 0 through 72, and
     * SparseArray grows if more are added. Looking up an id with no entry returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // In data binding, id 0 is the "_all" key, which signals that every property of a bound
      // object changed, so it must stay at 0.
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
      // "lastestTime" (25) and "latestTime" (68) are distinct keys with distinct ids. Each id
      // resolves only to the exact string stored here.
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
      sKeys.put(72, "matchMeta");
    }
  }
}
