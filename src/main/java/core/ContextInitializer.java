package core;

import android.content.Context;

/**
 * Keeps the application context that start-up hands over.
 */
public final class ContextInitializer {
    public static final Companion Companion = new Companion();
    private static Context context;

    private ContextInitializer() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context) {
            ContextInitializer.context = context.getApplicationContext();
        }
    }
}
