package app.core;

import android.graphics.Bitmap;

/** The talisman (lingfu) images: what the talisman views show. */
public final class LingFuCache {

    private LingFuCache() {
    }

    /** A downloaded talisman image made ready for a view: an ARGB_8888 copy the view may draw on. */
    public static Bitmap processBitmap(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888 && bitmap.isMutable()) {
            return bitmap;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return copy != null ? copy : bitmap;
    }
}
