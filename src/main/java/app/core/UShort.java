/*
 * Boxes a 16-bit short read as unsigned. The static methods ending in Impl work on the raw short,
 * and the instance methods forward to them. Comparison and text mask with 65535, so negative
 * shorts count as large values, while equality and hashing use the raw bits.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An unsigned 16-bit number.
 */
public final class UShort implements Comparable {
    public static final Companion COMPANION = new Companion(null);
    private final short data;

    private UShort(short data) {
        this.data = data;
    }

    /**
     * Returns its argument unchanged; every short is a valid value.
     */
    public static short constructorImpl(short data) {
        return data;
    }

    public static final UShort box(short data) {
        return new UShort(data);
    }

    public static boolean equalsImpl(short value, Object other) {
        if (!(other instanceof UShort)) {
            return false;
        } else {
            return value == ((UShort) other).unbox();
        }
    }

    public static int hashCodeImpl(short value) {
        return Short.hashCode(value);
    }

    public static String toStringImpl(short value) {
        // The mask widens to int without the sign, so (short) -1 prints as 65535.
        return String.valueOf(value & 65535);
    }

    @Override
    public int compareTo(Object other) {
        short otherData = ((UShort) other).unbox();
        // Masking orders (short) -1, which reads as 65535, above 1; an argument that is not a
        // UShort throws a ClassCastException.
        return Intrinsics.compare(unbox() & 65535, otherData & 65535);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.data, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.data);
    }

    public final short unbox() {
        return this.data;
    }

    @Override
    public String toString() {
        return toStringImpl(this.data);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
