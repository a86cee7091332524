/*
 * Static wrappers over android.util.Log under one fixed tag; debug and info print only when
 * isLoggable allows that level for the tag, while warn and error always print.
 */
package app.core;

import android.util.Log;

public class HeadlessLog {
  public static void debug(String value) {
    if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
      Log.d("FIAM.Headless", value);
    }
  }

  public static void error(String value) {
    Log.e("FIAM.Headless", value);
  }

  public static void info(String value) {
    if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
      Log.i("FIAM.Headless", value);
    }
  }

  public static void warn(String value) {
    Log.w("FIAM.Headless", value);
  }
}
