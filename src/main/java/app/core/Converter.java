/*
 * A generic contract that turns a Request2 into a value of type T.
 */
package app.core;

public interface Converter<T> {
    T convert(Request2 request);
}
