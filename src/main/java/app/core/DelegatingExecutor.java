package app.core;

import android.util.Log;

import java.util.concurrent.Executor;

/** Runs tasks on the wrapped executor; a task that throws is logged instead of ending the thread. */
class DelegatingExecutor implements Executor {
    private final Executor delegate;

    DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
