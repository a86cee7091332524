/*
 * Converts Date values, including subclasses, to epoch milliseconds as a Long and back again.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements Serializer, Deserializer {
    @Override
    public final Object serialize(Object value) {
        return Long.valueOf(((Date) value).getTime());
    }

    @Override
    public final Object deserialize(Object value, Type type) {
        // The Type is ignored and the value must be a Long. A plain Date is returned even when a
        // subclass was serialized.
        long millis = ((Long) value).longValue();
        return new Date(millis);
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }
}
