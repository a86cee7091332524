package app.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Supplier of an implementation of {@link ResolverValueReader}.
 */
public final class GservicesHolder {

  /**
   * Read and written only inside the synchronized static methods below, which lock on
   * GservicesHolder.class.
   */
  @GuardedBy("GservicesDelegateSupplier.class")
  @Nullable
  private static ResolverValueReader delegate;

  /**
   * Initializes the supplier with the given delegate. If the reference is already initialized, this
   * throws an {@link IllegalStateException}.
   *
   * @param resolverValueReader the implementation of {@link ResolverValueReader}.
   */
  public static synchronized void init(ResolverValueReader resolverValueReader) {
    if (delegate != null) {
      throw new IllegalStateException("init() already called");
    }
    delegate = resolverValueReader;
  }

  /**
   * Returns the set delegate. If no delegate has been set, a {@link DefaultGservices} is installed
   * first.
   *
   * @return the initialized delegate.
   */
  public static synchronized ResolverValueReader getDelegate() {
    if (delegate == null) {
      // Java monitors are reentrant, so this nested synchronized call does not block. After the
      // default is installed, any later init() throws.
      init(new DefaultGservices());
    }
    return delegate;
  }

}
