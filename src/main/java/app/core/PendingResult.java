/*
 * Abstract holder for a Play services Result: await takes a timeout with its unit and returns a
 * non-null R, and addStatusListener registers a StatusListener receiving a non-null Status.
 */
package app.core;

import com.google.android.gms.common.api.Result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
  public abstract @NonNull R await(
      long timeout, @NonNull TimeUnit units);

  public abstract void addStatusListener(@NonNull StatusListener listener);

  public interface StatusListener {
    void onStatus(@NonNull Status status);
  }
}
