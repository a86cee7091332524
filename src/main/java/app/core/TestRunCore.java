package app.core;

import org.junit.runner.Result;

public class TestRunCore {

    private final RunEventNotifier notifier = new RunEventNotifier();

    static TestNotifier createNotifier() {
        return new TestNotifier();
    }

    public void addListener(RunEventListener listener) {
        this.notifier.addListener(listener);
    }

    public void removeListener(RunEventListener listener) {
        this.notifier.removeListener(listener);
    }

    public Result runRequest(TestRequest request) {
        return this.runRunner(request.getRunner());
    }

    /**
     * The result listener is added first so it sees events before other listeners. It is removed
     * in finally even if the run throws.
     */
    public Result runRunner(TestRunner runner) {
        Result result = new Result();
        RunEventListener listener = result.createListener();
        this.notifier.addFirstListener(listener);

        try {
            this.notifier.fireTestRunStarted(runner.getDescription());
            runner.run(this.notifier);
            // Not reached when run throws, so no finished event fires in that case.
            this.notifier.fireTestRunFinished(result);
        } finally {
            this.removeListener(listener);
        }

        return result;
    }
}
