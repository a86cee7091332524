/*
 * Converts plain Java values and measurement entities into Completion values. fromObject walks
 * Maps and Lists recursively and turns numbers into doubles. fromEntity picks a wrapper by the
 * entity's ao() code and recurses into function parameters. Unsupported input throws
 * IllegalArgumentException.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverter {

    public static Completion fromObject(Object m) {
        if (m == null) {
            // A null object becomes UNDEFINED, whereas a null entity in fromEntity becomes NORMAL.
            return Completion.UNDEFINED;
        } else if (m instanceof String) {
            return new StringValue((String) m);
        } else if (m instanceof Double) {
            return new NumberValue((Double) m);
        } else if (m instanceof Long) {
            // Long and Integer are widened to double, so Integer 3 becomes 3.0; longs beyond 2^53
            // lose precision.
            return new NumberValue(((Long) m).doubleValue());
        } else if (m instanceof Integer) {
            return new NumberValue(((Integer) m).doubleValue());
        } else if (m instanceof Boolean) {
            return new BooleanValue((Boolean) m);
        } else if (m instanceof Map<?, ?>) {
            ObjectValue object = new ObjectValue();
            Map<?, ?> map = (Map<?, ?>) m;
            for (var key : map.keySet()) {
                // The value is converted before the null-key check, so an entry with a null key is
                // dropped, yet an unsupported value under it still throws.
                var value = map.get(key);
                var value1 = fromObject(value);
                if (key == null) {
                    continue;
                }
                String key1;
                if (key instanceof String) {
                    key1 = ((String) key);
                } else {
                    // Non-String keys use their String.valueOf text, so Integer 7 becomes "7".
                    key1 = String.valueOf(key);
                }
                object.put(key1, value1);

            }

            return object;
        } else if (m instanceof List) {
            ArrayValue array = new ArrayValue();
            List<?> list = (List<?>) m;
            for (var item : list) {
                var arrayItem = fromObject(item);
                // Inserting at the current size appends, which keeps the list's order.
                array.add(array.size(), arrayItem);
            }
            return array;

        } else {
            // Any other type, such as a Float or an array, is rejected.
            throw new java.lang.IllegalArgumentException("Invalid value type");
        }
    }

    public static Completion fromEntity(com.google.android.gms.internal.measurement.cs value) {
        if (value == null) {
            return Completion.NORMAL;
        }
        // Cases 1 to 4 correspond to ao() returning 2 to 5; any other code falls through to the
        // exception.
        switch (value.ao() - 1) {
            case 1:
                // When ah() is false, the string case yields EMPTY_STRING.
                if (value.ah()) {
                    return new StringValue(value.ai());
                } else {
                    return Completion.EMPTY_STRING;
                }
            case 2:
                if (value.al()) {
                    return new NumberValue(value.am());
                } else {
                    // An unset number or boolean gives a wrapper around null rather than a default
                    // value.
                    return new NumberValue((Double) null);
                }
            case 3:
                if (value.aj()) {
                    return new BooleanValue(value.ak());
                } else {
                    return new BooleanValue((Boolean) null);
                }
            case 4:
                var parameters = value.af();
                List<Completion> params = new ArrayList<>();
                // Each parameter is converted recursively, so nested function values stay nested
                // in the result.
                for (com.google.android.gms.internal.measurement.cs p : (List<com.google.android.gms.internal.measurement.cs>) parameters) {
                    params.add(fromEntity(p));
                }

                var function = value.ag();
                return new FunctionValue(function, params);
        }

        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
    }
}
