/*
 * StreamObserver subtype for values of type T that adds no methods.
 */
package app.core;

public interface ResultSource3<T> extends StreamObserver<T> {
}
