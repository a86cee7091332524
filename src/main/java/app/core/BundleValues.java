/*
 * Static helpers that write a value into a Bundle by its runtime type and read a value back with a
 * type check.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class BundleValues {

    /**
     * 按类型把值写入Bundle的"value"
     */
    public static void putValue(@NonNull Bundle bundle, @NonNull Object value) {
        // Only Double and Long keep their type; any other value is stored as its toString(), so
        // the Integer 3 is stored as the String "3".
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }


    //读取指定类型的值，不存在时返回默认值
    public static Object getTypedValue(
            @NonNull Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }

        // A subtype of the requested type passes. A stored String read with Long.class throws
        // IllegalStateException instead of being converted.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(
                    String.format(
                            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                            key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }


}
