/*
 * An RxJava Scheduler whose workers each get their own NewThreadWorker from a shared or supplied
 * thread factory.
 */
package app.core;

import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends io.reactivex.Scheduler {
  private static final RxThreadFactory DEFAULT_THREAD_FACTORY;

  static {
    // The "rx2.newthread-priority" system property defaults to 5 and is clamped to 1..10, so 15
    // becomes 10 and 0 becomes 1.
    DEFAULT_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue())));
  }

  final ThreadFactory threadFactory;

  public NewThreadScheduler() {
    this(DEFAULT_THREAD_FACTORY);
  }

  public NewThreadScheduler(ThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  @Override
  public io.reactivex.Scheduler.Worker createWorker() {
    return new NewThreadWorker(this.threadFactory);
  }
}
