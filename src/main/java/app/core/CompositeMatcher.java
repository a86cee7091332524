package app.core;

abstract class CompositeMatcher<T> extends BaseValueMatcher<T> {

    private final Iterable<ValueMatcher<? super T>> matchers;

    public CompositeMatcher(Iterable<ValueMatcher<? super T>> matchers) {
        this.matchers = matchers;
    }

    public void describeMatchers(MatcherDescription description, String opn) {
        description.appendList("("," " + opn + " ", ")", matchers);
    }

    protected boolean matchesAny(Object item, boolean condition) {
        for (ValueMatcher<? super T> matcher : matchers) {
            if (matcher.matches(item) == condition) {
                return condition;
            }
        }
        return !condition;
    }
}
