package app.core;

import android.content.Context;

/** Reports which module changed the default person, through the app's DataTracker. */
public final class ProfileTracker {
    private static final ProfileTracker INSTANCE = new ProfileTracker();

    public static ProfileTracker get(Context context) {
        return INSTANCE;
    }

    public void track(String module) {
        DataTracker.getInstance().track(module, null);
    }
}
