package app.core;

/**
 * Stand-in for DBFlow's StringUtils (DBFlow isn't served): whether a string has any text.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
