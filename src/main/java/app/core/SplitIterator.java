/*
 * Lazily splits input into substrings for a Guava AbstractIterator. Subclasses report where each
 * separator starts and ends through separatorStart and separatorEnd, and separatorStart returns -1
 * when none is left. offset holds where the next search begins and becomes -1 once input is used
 * up. limit counts pieces down so that the last allowed piece takes the rest of the input.
 */
package app.core;

import com.google.common.base.CharMatcher;
import com.google.common.collect.AbstractIterator;

abstract class SplitIterator extends AbstractIterator {
    int limit;
    int offset = 0;
    final boolean omitEmpty;
    final CharMatcher matcher;
    final CharSequence input;

    SplitIterator(Pattern2 splitter, CharSequence input) {
        this.matcher = splitter.getMatcher();
        this.omitEmpty = splitter.isOmitEmpty();
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    protected final Object computeNext() {
        int end;
        int start = this.offset;
        while (true) {
            int current = this.offset;
            if (current == -1) {
                endOfData();
                return null;
            }
            // With no separator left, the piece runs to the end of input and offset becomes -1, so
            // the next call ends iteration.
            end = separatorStart(current);
            int next;
            if (end == -1) {
                end = this.input.length();
                this.offset = -1;
                next = -1;
            } else {
                next = separatorEnd(end);
                this.offset = next;
            }
            if (next == start) {
                // empty separator match: move one character further
                next++;
                this.offset = next;
                if (next > this.input.length()) {
                    this.offset = -1;
                }
                continue;
            }
            // results unused: trimming does nothing here
            if (start < end) {
                this.input.charAt(start);
            }
            if (start < end) {
                this.input.charAt(end - 1);
            }
            // With separator ',' on "a,,b" the calls return "a", "", "b". With omitEmpty set, the
            // empty piece is skipped by moving start to offset, giving "a", "b".
            if (!this.omitEmpty || start != end) {
                break;
            }
            start = this.offset;
        }

        int remaining = this.limit;
        // When this is the last allowed piece, it absorbs everything up to the end of input and
        // offset becomes -1.
        if (remaining == 1) {
            CharSequence text = this.input;
            end = text.length();
            this.offset = -1;
            if (end > start) {
                text.charAt(end - 1);
            }
        } else {
            this.limit = remaining - 1;
        }
        return this.input.subSequence(start, end).toString();
    }

    abstract int separatorStart(int start);

    abstract int separatorEnd(int separatorPosition);
}
