package app.core;

/**
 * Stand-in for Google Play services measurement's flag interface that reads the update-with-analytics-fix flag
 * (play-services-measurement isn't served).
 */
public interface Validatable {
    boolean isValid();
}
