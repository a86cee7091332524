package app.core;

import android.content.Context;

/**
 * The cache of the default person's computed charts. Nothing in this build keeps such charts, so
 * clearing it has nothing to drop.
 */
public final class RecordCache {
    private static final RecordCache INSTANCE = new RecordCache();

    public static RecordCache get(Context context) {
        return INSTANCE;
    }

    public void clear() {
    }
}
