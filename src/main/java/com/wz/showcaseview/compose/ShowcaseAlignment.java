/*
 * Defines a closed set of four alignment values, Start, CenterHorizontal, End and Default, each a
 * stateless singleton reached through INSTANCE. Each case has a private constructor, treats every
 * object of its own class as equal, returns a fixed hash and prints its own name, so values
 * compare by kind and log readably.
 */
package com.wz.showcaseview.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

/**
 * Being Serializable lets an alignment be written into saved state; a deserialized copy is a new
 * object rather than INSTANCE, which is why each case below compares by class instead of by
 * reference.
 */
public interface ShowcaseAlignment extends Serializable {
    @StabilityInferred(parameters = 0)
    public static final class Start implements ShowcaseAlignment {
        public static final int $stable = 0;

        public static final Start INSTANCE = new Start();

        private Start(){}

        /**
         * Any Start, including a deserialized copy, equals INSTANCE; null fails the instanceof
         * test and returns false.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Start)) return false;

            return true;
        }

        /**
         * A constant hash stays consistent with equals because all Start objects are equal;
         * CenterHorizontal, End and Default follow the same pattern with their own constants.
         */
        public int hashCode() {
            return 1254067504;
        }

        public String toString() {
            return "Start";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CenterHorizontal implements ShowcaseAlignment {
        public static final int $stable = 0;

        public static final CenterHorizontal INSTANCE = new CenterHorizontal();

        private CenterHorizontal(){}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CenterHorizontal)) return false;

            return true;
        }

        public int hashCode() {
            return -1114908469;
        }

        public String toString() {
            return "CenterHorizontal";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class End implements ShowcaseAlignment {
        public static final int $stable = 0;

        public static final End INSTANCE = new End();

        private End(){}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof End)) return false;

            return true;
        }

        public int hashCode() {
            return 1154362665;
        }

        public String toString() {
            return "End";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Default implements ShowcaseAlignment {
        public static final int $stable = 0;

        public static final Default INSTANCE = new Default();

        private Default(){}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Default)) return false;

            return true;
        }

        public int hashCode() {
            return 1715053455;
        }

        public String toString() {
            return "Default";
        }
    }
}
