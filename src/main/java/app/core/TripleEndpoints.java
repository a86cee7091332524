/*
 * Holds three RxJava schedulers given at construction, with getters for the first and the third.
 */
package app.core;

import io.reactivex.Scheduler;

public class TripleEndpoints {
    private final Scheduler primary;
    private final Scheduler secondary;
    private final Scheduler tertiary;

    TripleEndpoints(Scheduler primary, Scheduler secondary, Scheduler tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public Scheduler getPrimary() {
        return this.primary;
    }

    public Scheduler getTertiary() {
        return this.tertiary;
    }
}
