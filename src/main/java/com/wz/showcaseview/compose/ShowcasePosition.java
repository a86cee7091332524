/*
 * Lists three placement choices for a showcase, Default, Top and Bottom, each a singleton with a
 * private constructor reached through INSTANCE. Each case treats every object of its own class as
 * equal, returns a fixed hash and prints its name. Unlike ShowcaseAlignment, this interface does
 * not extend Serializable.
 */
package com.wz.showcaseview.compose;

import androidx.compose.runtime.internal.StabilityInferred;

public interface ShowcasePosition {
    @StabilityInferred(parameters = 0)
    public static final class Default implements ShowcasePosition {
        public static final Default INSTANCE = new Default();

        private Default(){}

        /**
         * Compares by class, so any Default equals INSTANCE and null returns false; this Default
         * is a different type from ShowcaseAlignment.Default, and the two never compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Default)) return false;

            return true;
        }

        public int hashCode() {
            return -1449225021;
        }

        public String toString() {
            return "Default";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Top implements ShowcasePosition {
        public static final Top INSTANCE = new Top();

        private Top(){}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Top)) return false;

            return true;
        }

        /**
         * A fixed hash is consistent with equals because every Top equals every other Top.
         */
        public int hashCode() {
            return -836497193;
        }

        public String toString() {
            return "Top";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Bottom implements ShowcasePosition {
        public static final Bottom INSTANCE = new Bottom();

        private Bottom(){}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Bottom)) return false;

            return true;
        }

        public int hashCode() {
            return -1202715799;
        }

        public String toString() {
            return "Bottom";
        }
    }
}
