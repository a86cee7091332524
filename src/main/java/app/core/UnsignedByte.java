/*
 * Wraps a byte and treats it as unsigned (0 to 255) when ordering and printing, while equality and
 * hashing use the raw signed byte. Instances come only from of, since the constructor is private.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    private final byte value;

    public static final UnsignedByte of(byte value) {
        return new UnsignedByte(value);
    }

    public static final class UnsignedByteCompanion {
        private UnsignedByteCompanion() {}

        public UnsignedByteCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the byte unchanged.
     */
    public static byte normalize(byte value) {
        return value;
    }

    public static final boolean equalsValue(byte value, Object other) {
        // A non-UnsignedByte, including null, is never equal; otherwise the raw bytes are
        // compared.
        return !(other instanceof UnsignedByte) ? false : value == ((UnsignedByte)other).getValue();
    }

    public static final int hashCodeOf(byte value) {
        return Byte.hashCode(value);
    }

    @Override
    public int compareTo(Object other) {
        byte otherValue = ((UnsignedByte) other).getValue();
        // Masking with 0xff makes byte -1 count as 255, so it sorts above byte 1; a
        // non-UnsignedByte argument fails the cast.
        return Intrinsics.compare(getValue() & 0xff, otherValue & 0xff);
    }

    public static String toStringOf(byte value) {
        return String.valueOf(value & 0xff);
    }

    @Override
    public boolean equals(Object other) {
        return equalsValue(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.value);
    }

    public final byte getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringOf(this.value);
    }

    private UnsignedByte(byte value) {
        this.value = value;
    }

    /**
     * Shared companion instance with no members of its own.
     */
    public static final UnsignedByteCompanion Companion = new UnsignedByteCompanion((DefaultConstructorMarker)null);
}
