package core;

import android.content.Context;

/**
 * Stand-in for the push service's start-up: registers with no push service, so the app runs
 * without one.
 */
public final class PushInitializer {
    private PushInitializer() {
    }

    public static void init(Context context) {
    }
}
