/*
 * Eagerly created singleton holding one mutable ImageLoader2 reference, which stays null until
 * setState is called.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateHolder {
    public static final Companion Companion = new Companion(null);
    private static final StateHolder INSTANCE = new StateHolder();
    /**
     * Same object as INSTANCE; getInstance and Companion.getInstance return it too.
     */
    public static final StateHolder instance = INSTANCE;
    private ImageLoader2 state;

    public static final StateHolder getInstance() {
        return INSTANCE;
    }

    public final ImageLoader2 getState() {
        return state;
    }

    /**
     * Replaces the shared reference for every user of the holder, since only one instance exists.
     */
    public final void setState(ImageLoader2 state) {
        this.state = state;
    }

    public static final class Companion {
        private Companion() {}

        public final StateHolder getInstance() {
            return StateHolder.getInstance();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
