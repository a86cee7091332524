/*
 * JUnit RunnerBuilder that returns null for every class, so it never supplies a runner.
 */
package app.core;

import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class EmptyRunnerBuilder extends RunnerBuilder {

    @Override
    public Runner runnerForClass(Class<?> aClass) throws Throwable {
        return null;
    }
}
