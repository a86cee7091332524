/*
 * Empty class with only a public no-argument constructor.
 */
package app.core;

public final class EmptyHolder5 {

    public EmptyHolder5() {
    }
}
