/*
 * Picks the default Random by platform level. When the Android SDK level is 34 or higher, or
 * cannot be read, it returns a ThreadLocalBackedRandom; otherwise it returns the parent's default.
 * The level is read once by reflection and cached in a holder class, so the lookup runs only on
 * first use.
 */
package app.core;

import java.lang.reflect.Field;

import kotlin.random.Random;

public class ApiAwareRandom extends PlatformRandomSource {

    private static final class SdkIntHolder {

        public static final SdkIntHolder instance = new SdkIntHolder();

        public static final Integer sdkInt = readSdkInt();

        private SdkIntHolder() {
        }

        private static Integer readSdkInt() {
            Integer sdkInt2 = null;
            Integer fieldValue = null;
            try {
                Class cls = Class.forName("android.os.Build$VERSION");
                Field declaredField = cls.getField("SDK_INT");
                Object obj = declaredField.get(null);
                if (obj instanceof Integer) fieldValue = (Integer) obj;
            } catch (Throwable t) {
                // SDK_INT not readable; treated as unknown
            }

            // Null, a non-Integer field value and any value of zero or below are all stored as
            // null, which isSdkAtLeast treats as unknown.
            sdkInt2 = (fieldValue == null || fieldValue.intValue() <= 0) ? null : fieldValue;
            return sdkInt2;
        }
    }

    private boolean isSdkAtLeast(int sdk) {
        Integer sdkInt = SdkIntHolder.sdkInt;
        return sdkInt == null || sdkInt.intValue() >= sdk;
    }

    @Override
    public Random defaultRandom() {
        return isSdkAtLeast(34) ? new ThreadLocalBackedRandom() : super.defaultRandom();
    }
}
