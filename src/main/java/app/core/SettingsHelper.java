package app.core;

import android.content.ContentResolver;
import android.net.Uri;

public final class SettingsHelper {
    private static final ResolverValueReader settings;

    static {
        // reading the Uri makes its holder class initialize before the reader is created
        Uri contentUri = SettingsContract.CONTENT_URI;
        settings = ReaderFactory.create();
    }

    /**
     * The default argument is ignored; null is passed when the value is missing.
     */
    public static String getString(ContentResolver cr, String name, String defaultValue) {
        return settings.readValue(cr, name, null);
    }
}
