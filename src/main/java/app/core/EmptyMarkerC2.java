/*
 * Final class holding no state, with just a public no-argument constructor.
 */
package app.core;

public final class EmptyMarkerC2 {
    public EmptyMarkerC2() {
    }
}
