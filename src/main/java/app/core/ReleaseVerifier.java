/*
 * Tracks whether an object was released so that later calls fail fast. newInstance returns the
 * only implementation, setReleased sets or clears the flag, and throwIfReleased throws
 * IllegalStateException while the flag is set.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * Guards against use of an object after it has been released.
 */
public abstract class ReleaseVerifier {
    /**
     * Private, so only nested classes can extend it.
     */
    private ReleaseVerifier() {}

    @NonNull
    public static ReleaseVerifier newInstance() {
        return new DefaultVerifier();
    }

    abstract void setReleased(boolean released);

    public abstract void throwIfReleased();

    private static class DefaultVerifier extends ReleaseVerifier {
        /**
         * volatile so that a release set on one thread is seen by checks made on another.
         */
        private volatile boolean released;

        DefaultVerifier() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
