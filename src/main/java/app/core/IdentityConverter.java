/*
 * Pass-through converter: both directions return their argument unchanged and ignore the target
 * type, and supports leaves the choice of classes to TypeSupport.
 */
package app.core;

import java.lang.reflect.Type;

public final class IdentityConverter implements Serializer, Deserializer {
    @Override
    public final Object serialize(Object object) {
        return object;
    }

    @Override
    final public Object deserialize(Object value, Type type) {
        return value;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return TypeSupport.isSupported(clazz);
    }
}
