/*
 * Turns a test's lifecycle and failures into RunNotifier events, unpacking grouped failures so
 * each one is reported on its own.
 */
package app.core;

import java.util.Iterator;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.MultipleFailureException;

/**
 * Reports outcomes for one test to a RunNotifier. Every event carries the same description.
 */
public class FailureNotifier {
   private final RunNotifier notifier;
   private final Description description;

   public FailureNotifier(RunNotifier notifier, Description description) {
      this.notifier = notifier;
      this.description = description;
   }

   /**
    * Calls reportFailure for each contained throwable, so nested MultipleFailureExceptions are
    * unpacked down to their leaves. An empty list fires no event.
    */
   private void reportMultipleFailures(MultipleFailureException exception) {
      Iterator<Throwable> iterator = exception.getFailures().iterator();

      while(iterator.hasNext()) {
         Throwable failure = iterator.next();
         this.reportFailure(failure);
      }

   }

   /**
    * Assumption failures go to fireTestAssumptionFailed rather than the failure path, and they are
    * never unpacked.
    */
   public void reportAssumptionFailure(AssumptionViolatedException exception) {
      this.notifier.fireTestAssumptionFailed(new Failure(this.description, exception));
   }

   public void reportFailure(Throwable error) {
      // Example: a MultipleFailureException holding an AssertionError and an IOException fires two
      // testFailure events, one per error, in list order.
      if (error instanceof MultipleFailureException) {
         this.reportMultipleFailures((MultipleFailureException)error);
      } else {
         this.notifier.fireTestFailure(new Failure(this.description, error));
      }

   }

   public void notifyStarted() {
      this.notifier.fireTestStarted(this.description);
   }

   public void notifyFinished() {
      this.notifier.fireTestFinished(this.description);
   }

   public void notifyIgnored() {
      this.notifier.fireTestIgnored(this.description);
   }

   public void notifyAssumptionEnded() {
      this.notifier.fireTestAssumptionEnded(this.description);
   }
}
