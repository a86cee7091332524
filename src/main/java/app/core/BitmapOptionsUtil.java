/*
 * Sets the color space that BitmapFactory should decode into on the given options.
 */
package app.core;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsUtil {
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace strictWideGamutColorSpace) {
        options.outColorSpace = strictWideGamutColorSpace;
    }

}
