/*
 * Base for a JUnit runnable unit that supplies its own Description and run logic; testCount counts
 * the tests in that description.
 */
package app.core;

import org.junit.runner.Describable;
import org.junit.runner.notification.RunNotifier;
import org.junit.runner.Description;

public abstract class TestSuiteAdapter implements Describable {
    @Override
    public abstract Description getDescription();

    public abstract void run(RunNotifier notifier);

    public int testCount() {
        return getDescription().testCount();
    }
}
