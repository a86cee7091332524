package app.core;

import java.lang.reflect.InvocationTargetException;

/**
 * Runs a subclass's reflective call through invoke(). An InvocationTargetException is unwrapped so
 * the caller sees the exception the invoked method itself threw; any other throwable passes
 * unchanged.
 */
public abstract class ReflectiveCall {
    protected abstract Object doInvoke() throws Throwable;

    public Object invoke() throws Throwable {
        try {
            return doInvoke();
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
