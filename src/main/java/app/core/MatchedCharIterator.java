/*
 * Splitting strategy whose separators are single characters accepted by the CharMatcher.
 */
package app.core;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

final class MatchedCharIterator extends SplitIterator {
    final CharMatcher matcher2;

    MatchedCharIterator(Pattern2 strategy, CharSequence sequence, CharMatcher matcher) {
        super(strategy, sequence);
        this.matcher2 = matcher;
    }

    @Override
    final int separatorStart(int start) {
        CharSequence str = input;
        int toSearch = str.length();
        // start may equal the length, which skips the loop and returns -1, meaning no further
        // separator.
        Preconditions.checkPositionIndex(start, toSearch, "index");

        for (int i = start; i < toSearch; i++) {
            if (matcher2.matches(str.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    final int separatorEnd(int separatorPosition) {
        // Each separator is exactly one character wide; for example, a match at 4 ends at 5.
        return separatorPosition + 1;
    }
}
