/*
 * Models the display state of a showcase step as four singleton cases: Appeared and Disappeared
 * report visibility, while Next and Dismissed carry a request to the sequence. Appeared and
 * Disappeared compare by class and return fixed hashes. Next and Dismissed keep Object's identity
 * equality, which works because their private constructors leave INSTANCE as the only object.
 */
package com.wz.showcaseview.compose;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 引导图显示状态的封装
 */
public interface ShowcaseDisplayState {

    @StabilityInferred(parameters = 0)
    public static final class Appeared implements ShowcaseDisplayState {
        public static final Appeared INSTANCE = new Appeared();

        private Appeared(){}

        /**
         * Any Appeared equals INSTANCE; null and every other state return false.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Appeared)) return false;

            return true;
        }

        public int hashCode() {
            return 128551212;
        }

        public String toString() {
            return "Appeared";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Disappeared implements ShowcaseDisplayState {
        public static final Disappeared INSTANCE = new Disappeared();

        private Disappeared(){}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Disappeared)) return false;

            return true;
        }

        public int hashCode() {
            return -300247990;
        }

        public String toString() {
            return "Disappeared";
        }
    }

    /** Asks the sequence to go on to its next step. */
    @StabilityInferred(parameters = 0)
    public static final class Next implements ShowcaseDisplayState {
        public static final Next INSTANCE = new Next();

        private Next(){}

        /**
         * Without equals or hashCode, Next matches only by reference, so compare against
         * Next.INSTANCE or use instanceof; the same holds for Dismissed.
         */
        public String toString() {
            return "Next";
        }
    }

    /** Asks the sequence to close without showing its remaining steps. */
    @StabilityInferred(parameters = 0)
    public static final class Dismissed implements ShowcaseDisplayState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed(){}

        public String toString() {
            return "Dismissed";
        }
    }
}
