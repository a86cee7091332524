package app.core;

/**
 * Holds three endpoints; the secondary one is stored but has no getter.
 */
public class TripleEndpoints {
    private final Endpoint primary;
    private final Endpoint secondary;
    private final Endpoint tertiary;

    TripleEndpoints(Endpoint primary, Endpoint secondary, Endpoint tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public Endpoint getPrimary() {
        return this.primary;
    }

    public Endpoint getTertiary() {
        return this.tertiary;
    }
}
