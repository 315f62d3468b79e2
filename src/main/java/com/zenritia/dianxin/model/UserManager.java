/*
 * Keeps the signed-in user's id, token, phone, country code and profile in the app's default MMKV
 * store, and reads and updates them through one instance that is created lazily. The profile is
 * stored under "userInfo_" plus the current user id. Every profile read or write therefore first
 * looks up that id in MMKV, which becomes "0" when it is absent. Older storage kept the login
 * result and profile as serialized files; migrationToMMKV copies them into MMKV once, guarded by a
 * stored flag, and logout and migration both delete those files on a network I/O thread. Profile
 * updates decode the whole record, change one field and encode it back.
 */
package com.zenritia.dianxin.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.library.pickle.SerializeUtil;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.util.CacheUtils;
import com.tencent.mmkv.MMKV;

public class UserManager {

    /**
     * Flat MMKV keys for the login session; cacheLogin writes them and logout removes them.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_COUNTRY_CODE = "countryCode";

    /**
     * Profile key prefix, joined to the user id by an underscore (user "42" gives "userInfo_42").
     * KEY_HAS_MIGRATION records that the one-time copy from the serialized files has run.
     */
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_HAS_MIGRATION = "hasMigration";

    /**
     * Login info
     */
    private final LoginResultVariable loginInfoVar = new LoginResultVariable();

    /**
     * User info
     */
    private final UserModelVariable userInfoVar = new UserModelVariable();

    private UserManager() {
    }

    public static UserManager ins() {
        return Holder.INSTANCE;
    }

    private MMKV getMMKV() {
        return CacheUtils.getDefaultMMKV();
    }

    /**
     * The key is computed before the null check, but a null model returns without writing. The key
     * comes from the uid stored in MMKV, not from model's own userId, so a profile saved before
     * any id is cached lands under "userInfo_0".
     */
    public void doUpdateUserInfo(UserModel model) {
        MMKV mmkv = getMMKV();
        String key = KEY_USER_INFO + "_" + getUid();
        if (model == null) {
            return;
        }
        mmkv.encode(key, model);
    }

    /**
     * Returns null when nothing is stored for the current uid; each caller below handles that null
     * with its own default.
     */
    public UserModel getUserModel() {
        MMKV mmkv = getMMKV();
        String key = KEY_USER_INFO + "_" + getUid();
        return mmkv.decodeParcelable(key, UserModel.class);
    }

    /**
     * Reads only the stored is_vip flag (1 means VIP); vipExpire is not consulted here.
     */
    public boolean isVip() {
        UserModel userModel = getUserModel();
        return userModel != null && userModel.isVip();
    }

    /**
     * Reads the legacy serialized profile, keyed by the uid of the legacy login result rather than
     * the MMKV uid.
     */
    private synchronized UserModel getUserModelFromOld() {
        String uid = getUidFromOld();
        return userInfoVar.get(uid);
    }

    /**
     * True when there is no profile, when the nickname is null or empty (getNickName maps null to
     * ""), or when birthday is 0, its unset value.
     */
    public boolean isNeedImproveInfo() {
        UserModel userModel = getUserModel();
        if (userModel == null) {
            return true;
        }
        return TextUtils.isEmpty(userModel.getNickName()) || userModel.getBirthday() == 0;
    }

    /**
     * Does nothing when no profile is stored. The write key is built from the profile's own
     * userId, while the read in getUserModel used getUid().
     */
    public void updateRegisterInfo(int gender, String nick, long birthday) {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            userModel.setGender(gender);
            userModel.setNickName(nick);
            userModel.setBirthday(birthday);

            MMKV mmkv = getMMKV();
            String key = KEY_USER_INFO + "_" + userModel.getUserId();
            mmkv.encode(key, userModel);
        }
    }

    public void updateGender(int gender) {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            userModel.setGender(gender);
            MMKV mmkv = getMMKV();
            String key = KEY_USER_INFO + "_" + userModel.getUserId();
            mmkv.encode(key, userModel);
        }
    }

    public void updateAvatar(String avatarUrl) {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            userModel.setAvatar(avatarUrl);
            MMKV mmkv = getMMKV();
            String key = KEY_USER_INFO + "_" + userModel.getUserId();
            mmkv.encode(key, userModel);
        }
    }

    /**
     * Zero and negative values are dropped. The value is in seconds, since
     * UserModel.isBrowseLikerExpire multiplies it by 1000 before comparing with the clock.
     */
    public void updateBrowseLikerExpire(long browseLikerExpire) {
        if (browseLikerExpire <= 0) {
            return;
        }
        UserModel userModel = getUserModel();
        if (userModel != null) {
            userModel.setBrowseLikerExpire(browseLikerExpire);
            MMKV mmkv = getMMKV();
            String key = KEY_USER_INFO + "_" + userModel.getUserId();
            mmkv.encode(key, userModel);
        }
    }

    /**
     * Negative counts are rejected; zero is accepted and stored.
     */
    public void updateCoinCount(long count) {
        if (count < 0) {
            return;
        }
        UserModel userModel = getUserModel();
        if (userModel != null) {
            userModel.setCoinCount(count);
            MMKV mmkv = getMMKV();
            String key = KEY_USER_INFO + "_" + userModel.getUserId();
            mmkv.encode(key, userModel);
        }
    }

    /**
     * Works on the legacy serialized profile of the MMKV uid. When no profile exists, set still
     * runs and stores null. It is synchronized like the other legacy accessors, so their cache and
     * file updates do not interleave.
     */
    public synchronized void updateGenderOld(int gender) {
        String uid = getUid();
        UserModel model = userInfoVar.get(uid);
        if (model != null)
            model.setGender(gender);

        userInfoVar.set(uid, model);
    }

    public synchronized void updateAvatarOld(String avatarUrl) {
        String uid = getUid();
        UserModel model = userInfoVar.get(uid);
        if (model != null)
            model.setAvatar(avatarUrl);

        userInfoVar.set(uid, model);
    }

    public String getCurrentUserId() {
        return getUid();
    }

    public String getCurrentUserAvatar() {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            return userModel.getAvatar();
        }
        return "";
    }

    /**
     * Returns -1 when no profile is stored, which keeps that case apart from a real balance of 0.
     */
    public long getCurrentUserCoinCount() {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            return userModel.getCoinCount();
        }
        return -1L;
    }

    public String getCurrentUsername() {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            return userModel.getUserName();
        }
        return "";
    }

    public String getCurrentUserNickname() {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            return userModel.getNickName();
        }
        return "";
    }

    /**
     * With no stored profile, the expiry is reported as already passed.
     */
    public boolean isBrowseLikerExpire() {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            return userModel.isBrowseLikerExpire();
        }
        return true;
    }

    /**
     * Get current user login info.
     *
     * @return User login info.
     */
    private synchronized LoginResultModel getLoginResult() {
        return loginInfoVar.get();
    }

    /**
     * Saves id and token from a login response. If mobile splits on a space into two or more
     * parts, part 0 is saved as the country code and part 1 as the phone, so "A B" gives code "A"
     * and phone "B". getMobile maps null to "", which yields one part and leaves any earlier phone
     * keys untouched. sync() flushes to disk before returning.
     */
    public void cacheLogin(UserModel result) {
        MMKV mmkv = getMMKV();
        mmkv.encode(KEY_USER_ID, result.getUserId());
        mmkv.encode(KEY_TOKEN, result.getToken());

        LogUtils.d("UserManager cache Login userId:" + result.getUserId());

        String[] mobileArray = result.getMobile().split(" ");
        if (mobileArray.length >= 2) {
            mmkv.encode(KEY_PHONE, mobileArray[1]);
            mmkv.encode(KEY_COUNTRY_CODE, mobileArray[0]);
            LogUtils.d("UserManager cache code:" + mobileArray[0] + ",phone:" + mobileArray[1]);
        }
        mmkv.sync();
    }

    /**
     * The profile key is removed first, while getUid() can still read the stored id. Removing
     * KEY_USER_ID first would make it target "userInfo_0". The legacy files are cleared
     * asynchronously and may remain briefly after this returns.
     */
    public void logout() {
        MMKV mmkv = getMMKV();
        mmkv.removeValueForKey(KEY_USER_INFO + "_" + getUid());
        mmkv.removeValueForKey(KEY_TOKEN);
        mmkv.removeValueForKey(KEY_USER_ID);
        mmkv.removeValueForKey(KEY_PHONE);
        mmkv.removeValueForKey(KEY_COUNTRY_CODE);
        LogUtils.d("UserManager logout...");

        mmkv.clearMemoryCache();

        AppExecutors.runOnNetworkIO(() -> clearFromOld());
    }

    /**
     * The uid has to be read before loginInfoVar is cleared, because getUidFromOld derives it from
     * the cached login result; in the other order the "0" profile file would be cleared instead.
     */
    private synchronized void clearFromOld() {
        String uid = getUidFromOld();
        userInfoVar.clear(uid);
        loginInfoVar.clear();
    }

    public String getUid() {
        return getUidFromMMKV();
    }

    /**
     * A missing or empty stored id becomes "0", so profile keys always have an id part.
     */
    private String getUidFromMMKV() {
        MMKV mmkv = getMMKV();
        String uid = mmkv.decodeString(KEY_USER_ID);
        if (TextUtils.isEmpty(uid)) {
            uid = "0";
        }
        return uid;
    }

    private synchronized String getUidFromOld() {
        LoginResultModel model = getLoginResult();
        return model == null ? "0" : model.uid;
    }

    public String getToken() {
        return getTokenFromMMKV();
    }

    /**
     * Defaults to "", which hasToken treats as no token.
     */
    private String getTokenFromMMKV() {
        MMKV mmkv = getMMKV();
        return mmkv.decodeString(KEY_TOKEN, "");
    }

    private String getTokenFromOld() {
        if (getLoginResult() != null) {
            return getLoginResult().token;
        }
        return "";
    }

    public boolean hasToken() {
        String token = getToken();
        return !TextUtils.isEmpty(token);
    }

    /**
     * Loads the legacy serialized login result on the first get and caches it in a volatile field.
     * An absent file or a deserialize exception leaves the field null, so the next get reads the
     * file again. set and clear change both the cache and the file.
     */
    private static class LoginResultVariable {
        private volatile LoginResultModel mModel;

        LoginResultModel get() {
            if (mModel == null) {
                try {
                    String key = getLoginKey();
                    mModel = SerializeUtil.deserialize(key, LoginResultModel.class);
                } catch (Exception e) {

                }
            }
            return mModel;
        }

        private String getLoginKey() {
            return SerializeUtil.getLoginResultSerializePath();
        }

        void set(LoginResultModel model) {
            mModel = model;
            String key = getLoginKey();
            SerializeUtil.serialize(key, model);
        }

        void clear() {
            mModel = null;
            String key = getLoginKey();
            SerializeUtil.clear(key);
        }
    }

    /**
     * Caches one legacy profile and reloads it from that uid's file whenever the cached userId
     * differs from the requested uid. If the reload throws, the previously cached model is
     * returned unchanged.
     */
    private static class UserModelVariable {
        private volatile UserModel mModel;

        UserModel get(String uid) {
            // getUserId never returns null, so equals is safe on a cached model.
            if (mModel == null || !mModel.getUserId().equals(uid)) {
                try {
                    String key = getUserKey(uid);
                    mModel = SerializeUtil.deserialize(key, UserModel.class);
                } catch (Exception e) {

                }
            }
            return mModel;
        }

        void clear(String uid) {
            mModel = null;
            String key = getUserKey(uid);
            SerializeUtil.clear(key);
        }

        private String getUserKey(String uid) {
            return SerializeUtil.getUserSerializePath(uid);
        }

        void set(String uid, UserModel model) {
            mModel = model;
            String key = getUserKey(uid);
            SerializeUtil.serialize(key, model);
        }
    }

    /**
     * Held only in memory and never persisted, so it starts false in every new process.
     */
    private boolean mFaceLoginned;

    public boolean isFaceLoginned() {
        return mFaceLoginned;
    }

    public void setFaceLoginned(boolean faceLoginned) {
        mFaceLoginned = faceLoginned;
    }

    /**
     * The JVM initializes Holder, and so creates INSTANCE, on the first call to ins(); class
     * initialization makes that creation thread-safe without locks.
     */
    private static class Holder {
        private static final UserManager INSTANCE = new UserManager();
    }

    /**
     * After a run has set KEY_HAS_MIGRATION, later calls return at once. Login values are copied
     * first, so the getUid() used for the profile key already resolves to the migrated uid. The
     * flag is set even when neither legacy record exists.
     */
    public void migrationToMMKV() {
        MMKV mmkv = getMMKV();

        //老版本登录记录，转到 MMKV
        boolean hasMigration = mmkv.decodeBool(KEY_HAS_MIGRATION, false);
        if (hasMigration) {
            return;
        }

        // cache LoginResult
        LoginResultModel loginResultModel = getLoginResult();
        if (loginResultModel != null) {
            mmkv.encode(KEY_USER_ID, loginResultModel.uid);
            mmkv.encode(KEY_TOKEN, loginResultModel.token);
            mmkv.encode(KEY_PHONE, loginResultModel.phone);
            mmkv.encode(KEY_COUNTRY_CODE, loginResultModel.countryCode);
            LogUtils.d("UserManager 缓存 LoginResult 迁移成功...");
        }

        // cache UserModel
        UserModel userModel = getUserModelFromOld();
        if (userModel != null) {
            mmkv.encode(KEY_USER_INFO + "_" + getUid(), userModel);
            LogUtils.d("UserManager 缓存 UserModel 迁移成功...");
        }

        mmkv.encode(KEY_HAS_MIGRATION, true);

        AppExecutors.runOnNetworkIO(() -> clearFromOld());
    }
}
