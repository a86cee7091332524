package app.core;

public class ContainingMatcher extends BaseMatcher {

    public ContainingMatcher(final String substring) {
        super(substring);
    }

    public static Matcher<String> containing(final String substring) {
        return new ContainingMatcher(substring);
    }

    @Override
    protected boolean matches(final String item) {
        return item.indexOf(this.substring) >= 0;
    }

    @Override
    protected String getOperator() {
        return "containing";
    }

}
