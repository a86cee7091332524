/*
 * Reads EXIF rotation data and decides, from an orientation policy and a MIME type, whether EXIF
 * orientation should be applied to a decoded image.
 */
package app.core;
import coil.decode.ExifData;

import coil.decode.ExifOrientationPolicy;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class ExifUtils {

    private static final Set<String> SUPPORTED_MIME_TYPES = kotlin.collections.SetsKt.setOf(new String[]{
            "image/jpeg",
            "image/webp",
            "image/heic",
            "image/heif"
    });

    /**
     * Any positive rotation counts; zero or negative degrees report no rotation.
     */
    public static final boolean hasRotation(ExifData exif) {
        return exif.getRotationDegrees() > 0;
    }

    /**
     * True only for quarter turns of 90 or 270 degrees, the cases where width and height swap
     * after rotating.
     */
    public static final boolean isSidewaysRotation(ExifData exif) {
        return exif.getRotationDegrees() == 90 || exif.getRotationDegrees() == 270;
    }

    public static final boolean shouldRespectExif(
            ExifOrientationPolicy policy,
            String mimeType
    ) {
        switch (policy) {
            case RESPECT_PERFORMANCE:
                // A null MIME type gives false; for example image/png gives false and image/jpeg
                // gives true.
                return mimeType != null && SUPPORTED_MIME_TYPES.contains(mimeType);

            case IGNORE:
                return false;

            case RESPECT_ALL:
                return true;

            default:
                // A null policy never gets here, because switching on a null enum throws
                // NullPointerException.
                throw new NoWhenBranchMatchedException();
        }
    }
}
