package app.core;

public class EmptyRunnerBuilder extends BaseRunner {

    /**
     * Returns null for every class, so this builder never supplies a runner.
     */
    @Override
    public TestSuiteAdapter runnerForClass(Class<?> aClass) throws Throwable {
        return null;
    }
}
