/*
 * Hamcrest decorator that puts the word "is" before another matcher's description and leaves
 * matching and mismatch text to that matcher. The static factories first wrap a value in equalTo
 * or a class in instanceOf.
 */
package app.core;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.core.IsEqual;
import org.hamcrest.core.IsInstanceOf;

public class IsMatcher<T> extends BaseMatcher<T> {

    private final Matcher<T> matcher;

    public IsMatcher(Matcher<T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public void describeTo(Description description) {
        // For is(5) the description reads: is <5>.
        description.appendText("is ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matches(Object value) {
        return matcher.matches(value);
    }

    @Override
    public void describeMismatch(Object item, Description description) {
        matcher.describeMismatch(item, description);
    }

    public static <T> Matcher<T> is(T value) {
        return is(IsEqual.equalTo(value));
    }

    public static <T> Matcher<T> is(Matcher<T> matcher) {
        return new IsMatcher<T>(matcher);
    }

    public static <T> Matcher<T> isA(Class<T> type) {
        return is(IsInstanceOf.instanceOf(type));
    }

}
