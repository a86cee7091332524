/*
 * Holds process-wide static state: a counter exposed by getCounter, and an enabled flag that
 * starts false and is changed through setEnabled.
 */
package app.core;

public final class GlobalState {

    private static int counter = 0;

    private static boolean  enabled = false;

    public static final int getCounter() {
        return counter;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean enabled) {
            GlobalState.enabled = enabled;
    }



}
