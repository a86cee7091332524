package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 应用程序的常用方法.
 * <p>
 * 所有应用程序全局的常用方法都可以添加到该类中.
 * </p>
 */
public final class AppUtils {

  /**
   * 获取资源中的google_app_id
   */
  public static String getGoogleAppId(Context context, String googleProjectId,
      String gmsappId) {
    // The context must be non-null; the package name is the fallback when the given app id is
    // empty.
    ErrorUtils.checkNotNull(context);
    String appIdString = AppIdResolver.getStringResource("google_app_id",
        context.getResources(), TextUtils.isEmpty(gmsappId)
            ? AppIdResolver.getPackageName(context) : gmsappId);
    return appIdString;
  }

  /**
   * Deep copies a serializable object. It might be expensive.
   *
   * @param original the serializable object instance.
   * @return the copied object or null if deep copy failed.
   */
  public static Object deepCopy(Object original) {
    if (original == null) {
      return null;
    }
    // Streams are declared outside the try so the finally block can close whichever ones were
    // opened.
    ObjectOutputStream objectOut = null;
    ObjectInputStream objectIn = null;
    try {
      try {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        objectOut = new ObjectOutputStream(bytesOut);
        objectOut.writeObject(original);
        objectOut.flush();
        objectIn = new ObjectInputStream(new ByteArrayInputStream(bytesOut.toByteArray()));
        // The object is serialized and then read back, so the graph must be serializable or null
        // is returned.
        return objectIn.readObject();
      } finally {
        if (objectOut != null) {
          objectOut.close();
        }
        if (objectIn != null) {
          objectIn.close();
        }
      }
    } catch (IOException | ClassNotFoundException e) {
      return null;
    }
  }

  /**
   * Searches an array of key strings for a supplied value and returns the matching value from the
   * array. Comparison is case-sensitive.
   *
   * @param key A key to search for.
   * @param keyArray An array of keys.
   * @param valueArray An array of values, matching position to the keys array.
   * @return Value from the same position in the value array, or null if there is no match.
   */
  public static String findMatch(String key, String[] keyArray,
      String[] valueArray) {
    ErrorUtils.checkNotNull(keyArray);
    ErrorUtils.checkNotNull(valueArray);
    // Only positions present in both arrays are searched, so extra keys beyond the value array
    // never match.
    int maxI = Math.min(keyArray.length, valueArray.length);
    for (int i = 0; i < maxI; ++i) {
      String keyMatch = keyArray[i];
      // A null key matches a null entry; otherwise equals gives case-sensitive matching, first
      // match wins.
      if (key == null && keyMatch == null || key != null && key.equals(keyMatch)) {
        return valueArray[i];
      }
    }

    return null;
  }
}
