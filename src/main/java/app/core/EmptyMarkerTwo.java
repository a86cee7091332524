/*
 * Final class with no state; its constructor only calls super.
 */
package app.core;

public final class EmptyMarkerTwo {

    public EmptyMarkerTwo() {
        super();
    }
}
