/*
 * Creates a platform ShortcutInfo.Builder for a context and shortcut id; the platform class needs
 * Android API 25 or later.
 */
package app.core;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderFactory {
    public static ShortcutInfo.Builder newShortcutBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
