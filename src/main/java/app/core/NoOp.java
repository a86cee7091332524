package app.core;

/**
 * Holds a static method that does nothing.
 */
public final class NoOp {
   public static void doNothing() {
   }
}
