/*
 * Runs a Callable when executed and hands its outcome to a Play services TaskCompletionSource,
 * either as the result or as the failure.
 */
package app.core;

import java.util.concurrent.Callable;

final class CallableTask implements Runnable {
    final Callable callable;
    final com.google.android.gms.tasks.TaskCompletionSource resultSink;

    CallableTask(com.google.android.gms.tasks.TaskCompletionSource taskCompletion, Callable callable) {
        resultSink = taskCompletion;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            resultSink.setResult(callable.call());
        } catch (Exception e) {
            resultSink.setException(e);
        } catch (Throwable throwable) {
            // setException accepts only an Exception, so errors and other non-Exception throwables
            // are wrapped in a RuntimeException first.
            resultSink.setException(new RuntimeException(throwable));
        }
    }
}
