/*
 * JUnit Statement that, when evaluated, runs the given test method on its target object.
 */
package app.core;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public class InvokeStatement extends Statement {
    private final FrameworkMethod method;
    private final Object target;

    public InvokeStatement(FrameworkMethod method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public void evaluate() throws Throwable {
        // invokeExplosively rethrows the method's own exception directly, instead of an
        // InvocationTargetException wrapper.
        method.invokeExplosively(target);
    }
}
