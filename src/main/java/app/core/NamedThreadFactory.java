/*
 * Creates plain threads named "RepeaterThread:" plus the next value taken from the shared
 * SerialExecutors.counter.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {

  @Override
  public Thread newThread(Runnable runnable) {
    String name = String.format("RepeaterThread:%d", SerialExecutors.counter.getAndIncrement());
    return new Thread(runnable, name);
  }
}
