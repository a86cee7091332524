package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class ArrayIterators {
    /**
     * Returns an [Iterator] wrapping the specified array.
     */
    public static final <T> Iterator<T> iteratorOf(final T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator2<T>(array);
    }
}
