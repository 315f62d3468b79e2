/*
 * Stores Java-serialized objects in files whose paths serve as keys, under the app's files folder.
 * The path helpers build keys, serialize writes, deserialize reads back with a type check, and
 * clear removes a file. Errors are logged rather than thrown, so a failed read gives null.
 */
package com.zenritia.dianxin.library.pickle;

import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.GlobalContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects as files, one file per key; a key is the file's path, given by the
 * get*SerializePath methods (in the app's files dir, folder "serialize").
 */
public final class SerializeUtil {

  private static final String TAG = "SerializeUtil";
  private static final String DIR_SERIALIZE = "serialize";

  private SerializeUtil() {}

  public static String getLoginResultSerializePath() {
    return getSerializeDir() + "login_result";
  }

  public static String getUserSerializePath(String uid) {
    // A null uid gives the key user_null.
    return getSerializeDir() + "user_" + uid;
  }

  /**
   * Writes object under key, replacing what was there. A failure is logged and leaves no file.
   */
  public static void serialize(String key, Object object) {
    File file = new File(key);
    File parent = file.getParentFile();
    // Creates the folder on first use; any path may be given as a key, not only the built ones.
    if (parent != null && !parent.exists()) {
      parent.mkdirs();
    }
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
      // An object that is not Serializable fails this cast, and the exception is caught below like
      // a write error.
      out.writeObject((Serializable) object);
    } catch (Exception e) {
      Logger.e(TAG, "serialize " + key + " failed: " + e);
      // Deleting the file keeps a half-written stream from being read back later.
      file.delete();
    }
  }

  /**
   * The object kept under key, or null when there is none or it is not a clazz.
   */
  public static <T> T deserialize(String key, Class<T> clazz) {
    File file = new File(key);
    if (!file.isFile()) {
      return null;
    }
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
      Object object = in.readObject();
      // A kept object of another class gives null rather than a ClassCastException.
      return clazz.isInstance(object) ? clazz.cast(object) : null;
    } catch (Exception e) {
      Logger.e(TAG, "deserialize " + key + " failed: " + e);
      return null;
    }
  }

  public static void clear(String key) {
    // A missing file is ignored.
    new File(key).delete();
  }

  private static String getSerializeDir() {
    return GlobalContext.getAppContext().getFilesDir().getAbsolutePath()
        + File.separator + DIR_SERIALIZE + File.separator;
  }
}
