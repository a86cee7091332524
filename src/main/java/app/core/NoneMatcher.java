/*
 * An abstract Guava CharMatcher base whose toString returns the text "CharMatcher.none()" for
 * every instance, whatever description is passed.
 */
package app.core;

abstract class NoneMatcher extends com.google.common.base.CharMatcher {
    private final String description;

    NoneMatcher(String description) {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
