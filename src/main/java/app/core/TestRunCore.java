/*
 * Runs JUnit requests or runners against one RunNotifier held for the object's lifetime; listeners
 * added through addListener stay for every later run.
 */
package app.core;

import org.junit.runner.Request;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runner.Result;

public class TestRunCore {

    private final RunNotifier notifier = new RunNotifier();

    static RunNotifier createNotifier() {
        return new RunNotifier();
    }

    public void addListener(RunListener listener) {
        this.notifier.addListener(listener);
    }

    public void removeListener(RunListener listener) {
        this.notifier.removeListener(listener);
    }

    public Result runRequest(Request request) {
        return this.runRunner(request.getRunner());
    }

    public Result runRunner(Runner runner) {
        Result result = new Result();
        RunListener listener = result.createListener();
        // Each run gets its own Result listener. It is added first so it hears each event before
        // the other listeners, and it is removed in the finally block so the next run starts a
        // fresh count.
        this.notifier.addFirstListener(listener);

        try {
            this.notifier.fireTestRunStarted(runner.getDescription());
            runner.run(this.notifier);
            this.notifier.fireTestRunFinished(result);
        } finally {
            this.removeListener(listener);
        }

        return result;
    }
}
