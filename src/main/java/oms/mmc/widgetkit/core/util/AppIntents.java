package oms.mmc.widgetkit.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents of the app the widget belongs to: its launcher entry and its store page.
 */
public final class AppIntents {

    private AppIntents() {
    }

    /**
     * The launcher intent of the app, or null when the package has no launcher activity.
     */
    public static Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * Opens the app's page in the store.
     */
    public static Intent getInstallIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
