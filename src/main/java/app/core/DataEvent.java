package app.core;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

/**
 * An event with a payload, a priority and an optional code.
 *
 * @param <T> the payload type
 */
public abstract class DataEvent<T> {

  /** Gets the payload. */
  public abstract T getPayload();

  /** Gets the priority. */
  public abstract Priority getPriority();

  /** Gets the event code. */
  @Nullable
  public abstract Integer getCode();

  @Nullable
  public abstract NullableInteger getNullableCode();

  @Nullable
  public abstract EventExtras getExtras();

  /** Creates an event with DEFAULT priority. */
  public static <T> DataEvent<T> of(T payload) {
    // Without a code, both code fields are null and the extras are empty.
    return new DataEventImpl<T>(null, payload, Priority.DEFAULT, null, null);
  }

  /** Creates an event with DEFAULT priority and the given {@code code}. */
  public static <T> DataEvent<T> of(T payload, @Nullable NullableInteger code) {
    return new DataEventImpl<T>(null, payload, Priority.DEFAULT, code, null);
  }
}
