/*
 * Static helpers shared across screens: route Uri normalisation, like-count levels, input checks,
 * text for profiles, chats and timelines, day arithmetic on the default calendar, wider touch
 * areas, the build channel, vibration and Exif-based rotation. checkLikerCountType and
 * computeDiffForNextLevel read the same per-gender thresholds. The text helpers share join, which
 * drops empty parts.
 */
package com.zenritia.dianxin.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.library.base.util.TimeUtil;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.MessageCard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Business rules and formatting shared by several screens.
 */
public final class BusinessUtil {

    /**
     * Route group of every ARouter path of the app (RouterPath).
     */
    private static final String ROUTE_GROUP = "dianxin";

    /**
     * Digits only, so a leading plus sign or an inner space fails; validPhoneNum trims only the
     * ends.
     */
    private static final Pattern PHONE_NUM = Pattern.compile("^\\d{6,15}$");

    /**
     * Like counts from which a user reaches purple heart, crown and diamond; women need more.
     */
    private static final int[] LIKE_LEVELS_MALE = {10, 50, 200};
    /**
     * Indexed by level minus one: index 0 leads from red heart to purple heart, 1 to crown and 2
     * to diamond.
     */
    private static final int[] LIKE_LEVELS_FEMALE = {30, 150, 600};

    private static final String SEPARATOR = " · ";

    private BusinessUtil() {
    }

    /**
     * Turns a scheme of a push, a web page or a chat button into the Uri ARouter routes by
     * (its path): "dianxin://dianxin/chat?group_id=1", "dianxin:///dianxin/chat?group_id=1" and
     * "/dianxin/chat?group_id=1" all give the path /dianxin/chat with the query kept.
     */
    public static Uri getUriFromScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return Uri.EMPTY;
        }
        Uri uri = Uri.parse(scheme.trim());
        String path = uri.getPath() == null ? "" : uri.getPath();
        String host = uri.getHost();
        if (!TextUtils.isEmpty(host) && !path.startsWith("/" + ROUTE_GROUP + "/")) {
            // The host is the route group: dianxin://dianxin/chat
            path = "/" + host + path;
        }
        // The result always has the authority dianxin and keeps the original scheme, or uses
        // dianxin when there was none, as for a bare path.
        return new Uri.Builder()
                .scheme(TextUtils.isEmpty(uri.getScheme()) ? ROUTE_GROUP : uri.getScheme())
                .authority(ROUTE_GROUP)
                .path(path)
                .encodedQuery(uri.getEncodedQuery())
                .build();
    }

    /**
     * Share page of a video.
     */
    public static String getShareAddr(String videoId) {
        // Nothing is inserted between the base and the parameter, so the base must already end
        // where a query parameter can follow.
        return ServiceInfoManager.getShareAddr() + "video_id=" + videoId;
    }

    /**
     * Level of a user by the likes received: 1 red heart, 2 purple heart, 3 crown, 4 diamond.
     */
    public static int checkLikerCountType(int gender, int likeCount) {
        int[] levels = likeLevels(gender);
        // Checked from the top level down; for example, a man with 60 likes passes 50 but not 200
        // and gets 3.
        if (likeCount >= levels[2]) {
            return 4;
        } else if (likeCount >= levels[1]) {
            return 3;
        } else if (likeCount >= levels[0]) {
            return 2;
        }
        return 1;
    }

    /**
     * Likes still missing to reach the level after likeType; 0 at the top level.
     */
    public static int computeDiffForNextLevel(int likeType, int gender, int likeCount) {
        if (likeType < 1 || likeType > 3) {
            return 0;
        }
        // The threshold of level likeType + 1 sits at index likeType - 1: a woman at level 2 with
        // 100 likes needs 150 - 100 = 50 more. Counts already past the threshold give 0, as do
        // levels outside 1 to 3, including the top one.
        return Math.max(0, likeLevels(gender)[likeType - 1] - likeCount);
    }

    private static int[] likeLevels(int gender) {
        // Any gender other than MALE uses the female thresholds.
        return gender == GenderTypeDes.MALE ? LIKE_LEVELS_MALE : LIKE_LEVELS_FEMALE;
    }

    /**
     * A phone number without its country code: 6 to 15 digits.
     */
    public static boolean validPhoneNum(String phoneNum) {
        return phoneNum != null && PHONE_NUM.matcher(phoneNum.trim()).matches();
    }

    public static String formatInputLimit(int count, int max) {
        return count + "/" + max;
    }

    /**
     * Seconds of a voice message of the given milliseconds, at least 1: 3400 gives 3".
     */
    public static String formatChatAudioDuration(long durationMillis) {
        // Rounded half up rather than truncated: 3400 ms gives 3, 2500 gives 3, and 400 rounds to
        // 0 and is raised to 1.
        long seconds = Math.max(1, Math.round(durationMillis / 1000.0));
        return seconds + "\"";
    }

    /**
     * Age, constellation, job and home of a chat profile card, the empty ones left out.
     */
    public static String formatBasicIntro(MessageCard card) {
        if (card == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        // Each birthday helper returns an empty string when there is no birthday, so join drops
        // that part.
        parts.add(getAge(card.getBirthday()));
        parts.add(getConstellation(card.getBirthday()));
        parts.add(card.getJob());
        parts.add(card.getHome());
        return join(parts);
    }

    public static String formatCityDistance(String city, String distance) {
        List<String> parts = new ArrayList<>();
        parts.add(city);
        parts.add(distance);
        return join(parts);
    }

    public static String formatVideoUserDistanceActive(String city, String distance, String active) {
        List<String> parts = new ArrayList<>();
        parts.add(city);
        parts.add(distance);
        parts.add(active);
        return join(parts);
    }

    private static String join(List<String> parts) {
        StringBuilder builder = new StringBuilder();
        // Null and empty parts are skipped, and the separator goes only between kept parts: city
        // "A", distance "" and active "B" give "A · B".
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(part);
        }
        return builder.toString();
    }

    public static String formatLastMessage(String lastMessage) {
        return lastMessage == null ? "" : lastMessage;
    }

    /**
     * Age from a birthday in unix seconds; "" without a birthday.
     */
    public static String getAge(long birthday) {
        if (birthday == 0) {
            return "";
        }
        try {
            // TimeUtil takes milliseconds while birthdays here are unix seconds; any exception
            // from it yields an empty string.
            return String.valueOf(TimeUtil.getAge(birthday * 1000L));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getConstellation(long birthday) {
        if (birthday == 0) {
            return "";
        }
        // Uses the same seconds-to-milliseconds conversion as getAge.
        return TimeUtil.getStar(new Date(birthday * 1000L));
    }

    /**
     * Avatar widget of a chat by its widget type (guard level 1 to 3); 0 for none.
     */
    public static int getChatWidgetResource(int widgetType) {
        switch (widgetType) {
            case 1:
                return R.drawable.icon_chat_guard_1;
            case 2:
                return R.drawable.icon_chat_guard_2;
            case 3:
                return R.drawable.icon_chat_guard_3;
            default:
                return 0;
        }
    }

    /**
     * Start (00:00) of the day of the given milliseconds.
     */
    public static long getWeeOfTime(long millis) {
        // Uses the device's default time zone, so the day start is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getWeeOfToday() {
        return getWeeOfTime(System.currentTimeMillis());
    }

    /**
     * "今天", "昨天", else the day of the month (two digits).
     */
    public static String formatTimeForUserTimeline(long millis) {
        long weeOfToday = getWeeOfToday();
        if (millis >= weeOfToday) {
            return "今天";
        }
        // One millisecond before today's start lies in yesterday, so its day start is yesterday's;
        // this also holds on days that are not 24 hours long.
        if (millis >= getWeeOfTime(weeOfToday - 1)) {
            return "昨天";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Older times show only the day of the month, zero-padded with ROOT digits: the 5th gives
        // 05.
        return String.format(java.util.Locale.ROOT, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Month (1 to 12) of the given milliseconds.
     */
    public static int getMonthOfSingle(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Grows the touch area of each view by enlarge pixels on every side, inside parent.
     */
    public static void expandTouchArea(View parent, int enlarge, View... views) {
        if (parent == null || views == null) {
            return;
        }
        // Posted so the views are laid out and getHitRect returns real bounds. Those bounds are in
        // each view's own parent's coordinates, so the views should be direct children of parent.
        // A parent keeps only one TouchDelegate, so each call replaces the last, and all views
        // must be passed together.
        parent.post(() -> {
            List<TouchDelegate> delegates = new ArrayList<>();
            for (View view : views) {
                if (view == null) {
                    continue;
                }
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.left -= enlarge;
                bounds.top -= enlarge;
                bounds.right += enlarge;
                bounds.bottom += enlarge;
                delegates.add(new TouchDelegate(bounds, view));
            }
            parent.setTouchDelegate(new MultiTouchDelegate(parent, delegates));
        });
    }

    /**
     * A parent holds one TouchDelegate; this one hands the touch to the first view that takes it.
     */
    private static class MultiTouchDelegate extends TouchDelegate {
        private final List<TouchDelegate> mDelegates;

        MultiTouchDelegate(View parent, List<TouchDelegate> delegates) {
            // The base class gets empty bounds and never routes anything itself, because
            // onTouchEvent is replaced.
            super(new Rect(), parent);
            mDelegates = delegates;
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent event) {
            for (TouchDelegate delegate : mDelegates) {
                // TouchDelegate moves the event's location before handing it on, so each delegate
                // works on its own copy and the next one still sees the original coordinates; the
                // copy is recycled right after.
                android.view.MotionEvent copy = android.view.MotionEvent.obtain(event);
                boolean handled = delegate.onTouchEvent(copy);
                copy.recycle();
                // The first delegate that consumes the event wins. Each delegate remembers from
                // ACTION_DOWN whether its view was targeted, so later events of that gesture go
                // back to the same one.
                if (handled) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Channel of this build (meta-data UMENG_CHANNEL of the application); "" when absent.
     */
    public static String getChannelName(Application application) {
        if (application == null) {
            return "";
        }
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Read as an Object and converted with toString, so a numeric meta-data value
                // still gives a string.
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    public static void vibrateShot(long millis) {
        Vibrator vibrator = (Vibrator) GlobalContext.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }

    /**
     * Two short pulses for a new chat message.
     */
    public static void vibrateForNewMessage() {
        Vibrator vibrator = (Vibrator) GlobalContext.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Off/on times in ms: start at once, buzz 100, pause 100, buzz 100; -1 plays the
            // pattern once without repeating.
            vibrator.vibrate(new long[]{0, 100, 100, 100}, -1);
        }
    }

    /**
     * Rotation recorded in the picture's Exif data: 0, 90, 180 or 270.
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag counts as normal and gives 0; mirrored orientations also fall to 0, as
            // does any read failure such as a missing file.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The bitmap turned by degree; the same bitmap for 0 or when turning fails.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // The last argument filters while rotating. createBitmap may return the input itself,
            // so the input is recycled only when a new bitmap came back; after a real rotation the
            // caller must not use the input again.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (OutOfMemoryError e) {
            // The input is not recycled on this path, so the caller keeps it.
            return bitmap;
        }
    }
}
