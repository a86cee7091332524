/*
 * Runs a JUnit statement and then a list of methods on one target object, whatever the statement's
 * outcome. evaluate collects every error from the statement and from each method, in list order,
 * instead of stopping at the first.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.MultipleFailureException;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public class AfterStatement extends Statement {
    private final List<FrameworkMethod> afterMethods;
    private final Statement next;
    private final Object target;

    public AfterStatement(Statement next, List<FrameworkMethod> afterMethods, Object target) {
        this.next = next;
        this.afterMethods = afterMethods;
        this.target = target;
    }

    /**
     * Protected hook so a subclass can change how each method is called.
     */
    protected void invokeAfter(FrameworkMethod frameworkMethod) throws Throwable {
        frameworkMethod.invokeExplosively(this.target);
    }

    @Override
    public void evaluate() throws Throwable {
        List<Throwable> errors = new ArrayList<>();
        try {
            this.next.evaluate();
        } catch (Throwable e) {
            errors.add(e);
        } finally {
            // Runs inside finally, and each call has its own try, so one failing method does not
            // skip the rest.
            for (FrameworkMethod frameworkMethod : this.afterMethods) {
                try {
                    invokeAfter(frameworkMethod);
                } catch (Throwable th) {
                    errors.add(th);
                }
            }
        }
        // Returns when nothing failed, rethrows a lone error, and throws a
        // MultipleFailureException for several, with the statement's error first.
        MultipleFailureException.assertEmpty(errors);
    }
}
