/*
 * Timestamp source using time since boot, which keeps counting through deep sleep and is
 * unaffected by wall-clock changes.
 */
package app.core;

import android.os.SystemClock;

/**
 * Uses {@link SystemClock#elapsedRealtime()}.
 *
 */
public class ElapsedRealtimeClock implements AppScope {
  @Override
  public long getTimestamp() {
    return SystemClock.elapsedRealtime();
  }
}
