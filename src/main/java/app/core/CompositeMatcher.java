/*
 * Base for hamcrest matchers that combine several child matchers under one operator word used in
 * their description.
 */
package app.core;

abstract class CompositeMatcher<T> extends org.hamcrest.BaseMatcher<T> {

    private final Iterable<org.hamcrest.Matcher<? super T>> matchers;

    public CompositeMatcher(Iterable<org.hamcrest.Matcher<? super T>> matchers) {
        this.matchers = matchers;
    }

    public void describeMatchers(org.hamcrest.Description description, String opn) {
        description.appendList("("," " + opn + " ", ")", matchers);
    }

    /**
     * Returns condition at the first child whose result equals it, and !condition otherwise.
     * Passing true therefore gives any-of and passing false gives all-of, while an empty list
     * yields !condition.
     */
    protected boolean matchesAny(Object item, boolean condition) {
        for (org.hamcrest.Matcher<? super T> matcher : matchers) {
            if (matcher.matches(item) == condition) {
                return condition;
            }
        }
        return !condition;
    }
}
