/*
 * JUnit runner builder that returns a SuiteMethod runner for classes with a public no-argument
 * suite method. It returns null otherwise, so other builders handle those classes.
 */
package app.core;

import org.junit.internal.runners.SuiteMethod;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class SuiteRunnerFactory extends RunnerBuilder {
    public boolean hasSuiteMethod(Class<?> testClass) {
        try {
            // getMethod finds only public methods, including inherited ones.
            testClass.getMethod("suite");
        } catch(NoSuchMethodException e) {
            return false;
        }
        return true;
    }

    @Override
    public Runner runnerForClass(Class<?> testClass) throws Throwable {
        if(hasSuiteMethod(testClass))
            return new SuiteMethod(testClass);
        return null;
    }
}
