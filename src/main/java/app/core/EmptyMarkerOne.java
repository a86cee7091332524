/*
 * Final class with no state; its constructor only calls super.
 */
package app.core;

public final class EmptyMarkerOne {

    public EmptyMarkerOne() {
        super();
    }
}
