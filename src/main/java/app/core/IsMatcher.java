package app.core;

/**
 * Wraps another matcher only to prefix its description with "is "; matching and mismatch text are
 * passed through unchanged.
 */
public class IsMatcher<T> extends BaseValueMatcher<T> {

    private final ValueMatcher<T> matcher;

    public IsMatcher(ValueMatcher<T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public void describeTo(MatchDescription description) {
        description.appendText("is ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matches(Object value) {
        return matcher.matches(value);
    }

    @Override
    public void describeMismatch(Object item, MatchDescription description) {
        matcher.describeMismatch(item, description);
    }

    public static <T> ValueMatcher<T> is(T value) {
        // A plain value is wrapped in an equality matcher first.
        return is(EqualityMatcher.equalTo(value));
    }

    public static <T> ValueMatcher<T> is(ValueMatcher<T> matcher) {
        return new IsMatcher<T>(matcher);
    }

    public static <T> ValueMatcher<T> isA(Class<T> type) {
        return is(InstanceOfMatcher.instanceOf(type));
    }

}
