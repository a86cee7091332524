/*
 * Holds a call that exists only from API 31 on. @DoNotInline keeps the call out of callers so
 * older devices don't fail to load their classes.
 */
package app.core;

import android.os.StrictMode;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
final class StrictModeCompat {
  @DoNotInline
  static StrictMode.VmPolicy.Builder permitUnsafeIntent(StrictMode.VmPolicy.Builder builder) {
    return builder.permitUnsafeIntentLaunch();
  }
}
