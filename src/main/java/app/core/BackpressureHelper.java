/*
 * Pulls queued items to a Reactive Streams subscriber while honouring its requests, then signals
 * completion once the queue runs dry. One AtomicLong carries the state shared by all the methods.
 * Its low 63 bits count outstanding demand, and the sign bit (Long.MIN_VALUE) marks that the
 * source is done and only the queue is left to drain. drain starts the emission, drainLoop does
 * it, and addRequested restarts it when new demand arrives after the drain parked at zero. Every
 * emission path checks hasError first, so an error elsewhere stops delivery.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureHelper {
  /**
   * A negative size selects an unbounded linked queue whose chunk size is the magnitude, so -16
   * gives linked chunks of 16. Zero or a positive size gives a fixed-capacity array queue.
   */
  public static <T> SimpleQueue<T> createQueue(int bufferSize) {
    if (bufferSize < 0) {
      return new SpscLinkedArrayQueue<T>(-bufferSize);
    } else {
      return new SpscArrayQueue<T>(bufferSize);
    }
  }

  static boolean safeGetAsBoolean(BooleanSupplier hasError) {
    boolean ret;
    try {
      ret = hasError.getAsBoolean();
    } catch (Throwable ex) {
      // Fatal errors are rethrown. Any other exception from the supplier counts as "an error is
      // present", which stops the drain.
      Exceptions.throwIfFatal(ex);
      ret = true;
    }

    return ret;
  }

  public static <T> void drain(Subscriber<? super T> subscriber,
                               Queue<T> queue, AtomicLong requested,
                               BooleanSupplier hasError) {
    // With nothing buffered there is nothing to wait for, so completion is signalled at once
    // regardless of demand.
    if (queue.isEmpty()) {
      subscriber.onComplete();
      return;
    }

    long r = requested.get();

    // A false result means demand ran out before the queue emptied, so the loop below has to set
    // the done flag.
    if (drainLoop(r, subscriber, queue, requested, hasError)) {
      return;
    }
    for (; ; ) {
      r = requested.get();

      if ((r & Long.MIN_VALUE) != 0L) {
        return;
      }

      long r1 = r | Long.MIN_VALUE;

      // The flag is set only by CAS, which keeps demand added concurrently by addRequested. If
      // demand was zero, breaking leaves the flag set with a zero count, and addRequested detects
      // exactly that state to resume.
      if (requested.compareAndSet(r, r1)) {
        if (r != 0L) {
          drainLoop(r1, subscriber, queue, requested, hasError);
          return;
        }
        break;
      }
    }
  }

  static <T> boolean drainLoop(long r,
                               Subscriber<? super T> subscriber,
                               Queue<T> queue,
                               AtomicLong requested,
                               BooleanSupplier hasError) {
    // Starting e at r's flag bit lets e be compared directly with a flagged r. For example, with r
    // = MIN_VALUE|3, e counts from MIN_VALUE up to MIN_VALUE|3.
    long e = r & Long.MIN_VALUE;
    for (; ; ) {
      while (e != r) {
        if (safeGetAsBoolean(hasError)) {
          return true;
        }

        T t = queue.poll();

        if (t == null) {
          subscriber.onComplete();
          return true;
        }

        subscriber.onNext(t);

        e++;
      }

      if (safeGetAsBoolean(hasError)) {
        return true;
      }

      if (queue.isEmpty()) {
        subscriber.onComplete();
        return true;
      }

      r = requested.get();

      // Demand is retired only when no new requests arrived during the batch. Example: r=3 and 3
      // emitted, so addAndGet(-3) leaves 0 and the method returns false. Otherwise the next pass
      // continues from the remaining count.
      if (r == e) {
        r = requested.addAndGet(-(e & Long.MAX_VALUE));
        if ((r & Long.MAX_VALUE) == 0L) {
          return false;
        }
        e = r & Long.MIN_VALUE;
      }
    }
  }

  public static <T> boolean addRequested(
      long n,
      Subscriber<? super T> subscriber,
      Queue<T> queue,
      AtomicLong requested,
      BooleanSupplier hasError) {
    long r;
    do {
      // Adds n to the low bits with overflow capped at Long.MAX_VALUE, while keeping the done
      // flag.
      r = requested.get();
    } while (!requested.compareAndSet(r, io.reactivex.internal.util.BackpressureHelper.addCap(r & Long.MAX_VALUE, n) | r & Long.MIN_VALUE));

    // The previous value was exactly "done, zero demand", meaning a drain is parked. This caller
    // then resumes it with n as the new demand and returns true.
    if (r == Long.MIN_VALUE) {
      drainLoop(n | Long.MIN_VALUE, subscriber, queue, requested, hasError);
      return true;
    }

    return false;
  }

  public static void request(Subscription subscription, int prefetch) {
    // A negative prefetch means unbounded, so Long.MAX_VALUE is requested.
    subscription.request(prefetch < 0 ? Long.MAX_VALUE : prefetch);
  }
}
