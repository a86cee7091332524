package app.core;

import android.app.Activity;

/**
 * The points at which the home screen reports to the fortune features: home created, the
 * ziwei/bazi tab (2) and the mine tab (4) entered, and the app left by back press. This app
 * attaches no fortune action to them.
 */
public final class FortuneManager {
    private static final FortuneManager INSTANCE = new FortuneManager();

    private FortuneManager() {
    }

    public static FortuneManager getInstance() {
        return INSTANCE;
    }

    public void onHomeCreated(Activity activity) {
    }

    public void onTab2Selected(Activity activity) {
    }

    public void onTab4Selected(Activity activity) {
    }

    public void onBackExit() {
    }
}
