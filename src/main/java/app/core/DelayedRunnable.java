/*
 * Base for Runnables that carry their own delay in milliseconds and a repeat flag; subclasses
 * supply run().
 */
package app.core;

public abstract class DelayedRunnable implements Runnable
{
    public long delayMillis;
    public boolean repeating;

    public DelayedRunnable(final long delayMillis, final boolean repeating) {
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }

    public DelayedRunnable() {
        this(0L, false);
    }
}
