package app.core;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * Iterates any array, primitive arrays included, by reflection; primitive elements come back boxed
 * by Array.get.
 */
public class ArrayIterator implements Iterator<Object> {
	private final Object array;
	private int index = 0;

	public ArrayIterator(Object array) {
		// A null argument fails here with a NullPointerException from getClass, and any non-array
		// value is rejected before the iterator is built.
		if (!array.getClass().isArray()) {
			throw new IllegalArgumentException("not an array");
		}

		this.array = array;
	}

	@Override
	public boolean hasNext() {
		// The length is read through reflection because the element type is not known at compile
		// time.
		return this.index < Array.getLength(this.array);
	}

	@Override
	public Object next() {
		return Array.get(this.array, this.index++);
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("cannot remove items from an array");
	}
}
