/*
 * Lazily created singleton holding two strings, a log and a log cache, in the private
 * "dataPickCache" SharedPreferences file. Getters return "" for an unset key and clearing writes
 * "", so unset and cleared read alike; writes use apply, so they show in memory at once and reach
 * disk later.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class LogPrefs {
  /**
   * volatile so the double-checked locking in getInstance hands other threads a fully constructed
   * object.
   */
  private static volatile LogPrefs instance;
  private SharedPreferences prefs;

  public static LogPrefs getInstance() {
    if (instance == null) {
      synchronized (LogPrefs.class) {
        if (instance == null) {
          instance = new LogPrefs();
        }
      }
    }
    return instance;
  }

  /**
   * Requires AnalyticsContextHolder to hold an application context before the first getInstance call.
   */
  private LogPrefs() {
    prefs = AnalyticsContextHolder.getInstance().getAppContext().getSharedPreferences("dataPickCache", Context.MODE_PRIVATE);
  }

  public void clearLogCache() {
    prefs.edit().putString("logStrCache", "").apply();
  }

  public void clearLog() {
    prefs.edit().putString("logStr", "").apply();
  }

  public String getLogCache() {
    return prefs.getString("logStrCache", "");
  }

  public String getLog() {
    return prefs.getString("logStr", "");
  }

  public void setLogCache(String s) {
    prefs.edit().putString("logStrCache", s).apply();
  }

  public void setLog(String s) {
    prefs.edit().putString("logStr", s).apply();
  }

}
