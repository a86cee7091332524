/*
 * Gets the Kotlin runtime version as text.
 */
package app.core;

import androidx.annotation.Nullable;

public final class SafeStringUtil {

    /**
     * 返回版本的toString()，类不存在时返回null
     */
    @Nullable
    public static String safeToString() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
