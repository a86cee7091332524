package app.core;

/**
 * Holds one static method with an empty body; calling it has no effect.
 */
public final class Stubs {
   public static void placeholder() {
   }
}
