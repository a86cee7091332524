/*
 * Produces a value of type T for a given reflective Type.
 */
package app.core;

import java.lang.reflect.Type;

public interface TypeConverter<T> {
    T resolve(Type pType);
}
