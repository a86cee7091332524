package core;

import app.core.PayListener2;

/**
 * The app's listener for the pay SDK's checks (ActivityChecker.setListener).
 */
public class ActivityCheckListener implements PayListener2 {
}
