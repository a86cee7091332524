/*
 * Three static hooks that each take an int and have empty bodies.
 */
package app.core;

public class IntEventNotifier {
    public static void notifyStarted(int i) {
    }

    public static void notifyStopped(int i) {
    }

    public static void notifyReset(int i) {
    }
}
