/*
 * Narrows Callable.call to throw no checked exceptions, so callers need no catch.
 */
package app.core;

import java.util.concurrent.Callable;

public interface TypedCallable<T> extends Callable<T> {

  @Override
  T call();
}
