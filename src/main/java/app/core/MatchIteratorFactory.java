/*
 * Wraps a SeparatorMatcher so that each call returns a new MatchedCharIterator over the given text
 * and settings.
 */
package app.core;

import java.util.Iterator;

final class MatchIteratorFactory {

    private final SeparatorMatcher matcherSource;

    MatchIteratorFactory(SeparatorMatcher separatorMatcher) {
        this.matcherSource = separatorMatcher;
    }

    public final Iterator iterateMatches(SplitSettings settings, CharSequence charSequence) {
        return new MatchedCharIterator(settings, charSequence, matcherSource);
    }
}
