package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A simple {@link Key} implementation that uses a given {@link Object} as the object to digest.
 */
public final class ObjectKey implements Key {
  private final Object object;

  /**
   * Constructs a new Key from the given object.
   *
   * @param object Any non-null {@link Object}.
   */
  public ObjectKey(@NonNull Object object) {
    // Rejects null here so that equals, hashCode and updateDigest can use the object without
    // checking again.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The digest covers only the toString text, so two objects that print the same produce the
    // same digest even if equals says they differ.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // Equality and hashCode both delegate to the wrapped object, which keeps the pair consistent
      // for use as a map key.
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"
        + "object="
        + object
        + '}';
  }
}
