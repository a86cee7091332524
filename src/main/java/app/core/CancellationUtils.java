/*
 * Builds a CancellationException with the given cause set through initCause, since its
 * constructors take only a message.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancellationUtils {

  public static final CancellationException newCancellation(String message, Throwable t) {
    CancellationException exception = new CancellationException(message);
    exception.initCause(t);
    return exception;
  }
}
