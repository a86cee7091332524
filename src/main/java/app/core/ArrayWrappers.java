/*
 * Wraps each kind of primitive array in the matching Kotlin primitive iterator, whose typed next
 * methods return primitive values. Every method first rejects a null array through Intrinsics,
 * using the parameter name "array". It then hands off to a builder: byte, short and char arrays go
 * to ByteArrayIterator, ShortArrayIterator and CharArrayIterator. The other five types, int, long,
 * float, double and boolean, go to Kotlin's ArrayIteratorsKt.iterator.
 */
package app.core;

import kotlin.collections.BooleanIterator;
import kotlin.collections.ByteIterator;
import kotlin.collections.CharIterator;
import kotlin.collections.DoubleIterator;
import kotlin.collections.FloatIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.ShortIterator;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayWrappers {
    public static final ByteIterator wrapBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ByteArrayIterator(array);
    }

    public static final ShortIterator wrapShorts(short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ShortArrayIterator(array);
    }

    public static final IntIterator wrapInts(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
    }

    public static final LongIterator wrapLongs(long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
    }

    public static final FloatIterator wrapFloats(float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
    }

    public static final DoubleIterator wrapDoubles(double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
    }

    public static final CharIterator wrapChars(char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new CharArrayIterator(array);
    }

    public static final BooleanIterator wrapBooleans(boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
    }
}
