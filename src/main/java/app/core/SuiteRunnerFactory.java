package app.core;

public class SuiteRunnerFactory extends RunnerResolver {
    /**
     * Only a public, parameterless method named suite counts, and inherited ones are included.
     */
    public boolean hasSuiteMethod(Class<?> testClass) {
        try {
            testClass.getMethod("suite");
        } catch(NoSuchMethodException e) {
            return false;
        }
        return true;
    }

    @Override
    public TestSuiteAdapter runnerForClass(Class<?> testClass) throws Throwable {
        if(hasSuiteMethod(testClass))
            return new SuiteMethodRunner(testClass);
        // A class without such a method gets null, not a runner.
        return null;
    }
}
