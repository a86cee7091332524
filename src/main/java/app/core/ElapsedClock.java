/*
 * Abstract time source whose subclasses decide what currentTime measures and from which starting
 * point.
 */
package app.core;

public abstract class ElapsedClock {
    public abstract long currentTime();
}
