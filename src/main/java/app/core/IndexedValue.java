/*
 * Immutable pair of an int index and a value of any type.
 */
package app.core;

public class IndexedValue<E> {
    public final int index;
    public final E value;

    public IndexedValue(int index, E value) {
        this.index = index;
        this.value = value;
    }
}
