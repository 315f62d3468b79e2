package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent MMKV (com.tencent.mmkv), whose native library cannot load on the JVM: a
 * key-value store over SharedPreferences with the members the app calls. Each store also keeps a
 * marker file named after its id under the root dir, as MMKV keeps its mapped file there.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context sContext;
    private static String sRootDir;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final String mId;
    private final SharedPreferences mPrefs;

    private MMKV(String id, SharedPreferences prefs) {
        mId = id;
        mPrefs = prefs;
    }

    public static String initialize(Context context) {
        return initialize(context, new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static String initialize(Context context, String rootDir) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sRootDir = rootDir;
        new File(rootDir).mkdirs();
        synchronized (sInstances) {
            for (MMKV kv : sInstances.values()) {
                kv.touchFile();
            }
        }
        return rootDir;
    }

    public static String getRootDir() {
        return sRootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (sInstances) {
            MMKV kv = sInstances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
                sInstances.put(mmapID, kv);
            }
            kv.touchFile();
            return kv;
        }
    }

    /** Ends the process-wide use of the stores; the values stay on disk. */
    public static void onExit() {
        synchronized (sInstances) {
            for (MMKV kv : sInstances.values()) {
                kv.sync();
            }
        }
    }

    private void touchFile() {
        if (sRootDir == null) return;
        File f = new File(sRootDir, mId);
        if (!f.exists()) {
            try {
                f.getParentFile().mkdirs();
                f.createNewFile();
            } catch (IOException ignored) {
            }
        }
    }

    public String mmapID() {
        return mId;
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPrefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return mPrefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, java.util.Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return mPrefs.edit().putStringSet(key, value).commit();
    }

    /** A Parcelable is kept as its marshalled parcel, base64 encoded. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            // Unlike MMKV, which keeps the raw bytes, this stub saves the value as a prefixed
            // base64 string, so decodeString on the same key returns that text.
            return mPrefs.edit().putString(key, "parcel:" + Base64.encodeToString(bytes, Base64.NO_WRAP)).commit();
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return mPrefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return mPrefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return mPrefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return mPrefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return mPrefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * This stub returns the set that SharedPreferences hands out, which must not be modified,
     * while MMKV returns a new set filled with the stored values.
     */
    public java.util.Set<String> decodeStringSet(String key, java.util.Set<String> defaultValue) {
        try {
            return mPrefs.getStringSet(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String s = decodeString(key, null);
        if (s == null || !s.startsWith("parcel:")) {
            return null;
        }
        byte[] bytes = Base64.decode(s.substring("parcel:".length()), Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return mPrefs.contains(key);
    }

    public void removeValueForKey(String key) {
        mPrefs.edit().remove(key).commit();
    }

    public void clearAll() {
        mPrefs.edit().clear().commit();
    }

    /** Values are read from SharedPreferences, which keeps its own memory copy; nothing to drop. */
    public void clearMemoryCache() {
    }

    /**
     * In this stub, each encode already commits, so this commits an edit with no changes, while
     * MMKV's sync flushes the mapped file to disk.
     */
    public void sync() {
        mPrefs.edit().commit();
    }
}
