/*
 * Abstract base whose subclasses must supply a Throwable through getFailure.
 */
package app.core;

public abstract class ThrowableHolder {

    protected ThrowableHolder() {
    }

    protected abstract Throwable getFailure();

}
