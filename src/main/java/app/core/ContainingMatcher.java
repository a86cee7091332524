/*
 * Hamcrest string matcher that succeeds when the checked text contains a given substring anywhere.
 * containing() is the static factory, and relationship() supplies the word used in match
 * descriptions.
 */
package app.core;

public class ContainingMatcher extends org.hamcrest.core.SubstringMatcher {

    public ContainingMatcher(final String substring) {
        super(substring);
    }

    public static org.hamcrest.Matcher<String> containing(final String substring) {
        return new ContainingMatcher(substring);
    }

    @Override
    protected boolean evalSubstringOf(final String item) {
        // indexOf returns 0 for an empty substring, so an empty pattern matches every string.
        return item.indexOf(this.substring) >= 0;
    }

    @Override
    protected String relationship() {
        return "containing";
    }

}
