/*
 * Walks a char array from index 0 upward as a Kotlin CharIterator. position is the next index to
 * read.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;

final class CharArrayIterator extends CharIterator {
    private final char[] chars;
    private int position;

    public CharArrayIterator(char[] chars) {
        super();
        Intrinsics.checkNotNullParameter(chars, "array");
        this.chars = chars;
    }

    @Override
    public char nextChar() {
        try {
            char[] array = this.chars;
            int index = this.position;
            this.position = index + 1;
            return array[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoing the increment keeps position at chars.length after a failed read. For
            // example, with length 2 the third call reads index 2, throws, and position returns to
            // 2, so hasNext stays false.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.position < this.chars.length;
    }
}
