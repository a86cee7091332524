package app.core;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runners.model.Statement;

/**
 * A statement that passes only if the wrapped statement throws an exception of the expected type.
 *
 * <p>An {@link org.junit.internal.AssumptionViolatedException} that is not of the expected type is
 * rethrown.
 */
public class ExpectedExceptionRule extends Statement {
    private final Statement delegate;
    private final Class<? extends Throwable> expectedType;

    /**
     * @param statement the statement to evaluate
     * @param expectedType the exception type the statement must throw
     */
    public ExpectedExceptionRule(Statement statement, Class<? extends Throwable> expectedType) {
        this.delegate = statement;
        this.expectedType = expectedType;
    }

    @Override
    public void evaluate() throws Exception {
        try {
            delegate.evaluate();
        } catch (AssumptionViolatedException e) {
            if (expectedType.isAssignableFrom(e.getClass())) {
                return;
            }
            throw e;
        } catch (Throwable e) {
            // Any Throwable, including errors, of another type is wrapped with a message naming
            // both types.
            if (!expectedType.isAssignableFrom(e.getClass())) {
                String message = "Unexpected exception, expected<" + expectedType.getName() + "> but was<" + e.getClass().getName() + ">";
                throw new Exception(message, e);
            }
            return;
        }
        // Reached only when the delegate completed without throwing.
        throw new AssertionError("Expected exception: " + expectedType.getName());
    }
}
