/*
 * Three fixed levels, ordered 3 < 8 < 16, shared as public constants.
 */
package app.core;

public class Limits {
   public static final int MAX_LEVEL = 16;
   public static final int MID_LEVEL = 8;
   public static final int MIN_LEVEL = 3;
}
