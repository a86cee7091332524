package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Pending intents for alarms that deliver back to a broadcast receiver. */
public class PendingIntents {

    /** A broadcast pending intent, replacing the extras of an earlier one with the same code. */
    public static PendingIntent create(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
