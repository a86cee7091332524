package app.core;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestResult;

/**
 * Delegates counting, running and printing to wrappedTest. It must be set before any call, since
 * every method dereferences it.
 */
public class TestDecorator extends Assert implements Test {
    /**
     * The Test to be decorated
            */
    protected Test wrappedTest;

    /**
     * Runs the decorated test.
     * @param result the TestResult to collect the test results
     */
    public void runTest(TestResult result) {
        wrappedTest.run(result);
    }
    /**
     * Gets the test which the decorator is decorating.
     * @return the decorated Test
     */
    public Test getTest() {
        return wrappedTest;
    }
    /**
     * Counts the number of test cases that will be run by this test decorator.
     */
    @Override
    public int countTestCases() {
        return wrappedTest.countTestCases();
    }
    /*
     * @see Test#run(TestResult result)
     */
    @Override
    public void run(TestResult result) {
        // Goes through runTest so subclasses can wrap extra work around the delegated run.
        runTest(result);
    }

    @Override
    public String toString() {
        return wrappedTest.toString();
    }
}
