/*
 * Declares boxed Integer constants, zero plus single-bit values that can be OR-combined.
 */
package app.core;

public interface AlmanacFlags {

    Integer FLAG_NONE = 0;

    Integer FLAG_1 = 1;

    Integer FLAG_2 = 2;

    Integer FLAG_8 = 8;

    Integer FLAG_16 = 16;

    Integer FLAG_32 = 32;

}
