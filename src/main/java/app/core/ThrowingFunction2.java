/*
 * Declares a one-argument function that may throw any checked Exception.
 */
package app.core;

public interface ThrowingFunction2<T, R> {
    R apply(T t) throws Exception;
}
