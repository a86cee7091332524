/*
 * Accepts a DataEvent subscriber for values of type T.
 */
package app.core;

public interface Subscribable<T> {

    void subscribe(DataEvent<T> dataEvent);
}
