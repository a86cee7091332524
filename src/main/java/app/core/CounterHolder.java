/*
 * Holds three static int counters shared across the process, each starting at zero.
 */
package app.core;

public final class CounterHolder {
    public static int counterB = 0;
    public static int counterC = 0;
    public static int counterD = 0;
    public static final CounterHolder INSTANCE = new CounterHolder();

    private CounterHolder() {}
}
