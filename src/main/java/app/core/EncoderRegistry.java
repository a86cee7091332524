/*
 * Keeps Glide encoders keyed by class, in registration order. find returns the first encoder whose
 * class is the requested class or one of its supertypes, or null if none matches. Both methods
 * lock the registry instance.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  private final List<Entry<?>> entries = new ArrayList<>();

  public synchronized <T> void register(@NonNull Class<T> cls, @NonNull Encoder<T> encoder) {
    entries.add(new Entry<>(cls, encoder));
  }

  @Nullable
  public synchronized <T> Encoder<T> find(@NonNull Class<T> cls) {
    for (Entry<?> entry : entries) {
      // The first match wins, so an encoder registered for Object before one for String would
      // serve String lookups.
      if (entry.matches(cls)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    return null;
  }

  private static final class Entry<T> {
    private final Class<T> type;
    final Encoder<T> encoder;

    Entry(@NonNull Class<T> cls, @NonNull Encoder<T> enc) {
      this.type = cls;
      this.encoder = enc;
    }

    boolean matches(@NonNull Class<?> type) {
      return this.type.isAssignableFrom(type);
    }
  }
}
