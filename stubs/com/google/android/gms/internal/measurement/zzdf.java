package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google Play services measurement's zzdf, its ScionActivityInfo (play-services-measurement
 * isn't served): the identity, class name and intent of an activity, as handed to the measurement
 * service with lifecycle and screen calls.
 */
public final class zzdf {
    public final int id;
    public final String className;
    public final Intent intent;

    public zzdf(int id, String className, Intent intent) {
        this.id = id;
        this.className = className;
        this.intent = intent;
    }

    /** Describes the activity: its identity hash, its class name and the intent that started it. */
    public static zzdf ad(Activity activity) {
        return new zzdf(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }
}
