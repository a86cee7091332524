package app.core;

final class CharEqualsMatcher extends com.google.common.base.CharMatcher {
    private final char value;

    CharEqualsMatcher(final char c) {
        this.value = c;
    }

    @Override
    public final boolean matches(final char input) {
        return input == this.value;
    }

    @Override
    public final String toString() {
        // Formats the char as a \\uXXXX escape.
        final char[] unicodeChar = {'\\', 'u', 0, 0, 0, 0};
        final char value = this.value;
        for (int i = 0, u = value; i < 4; i++, u >>= 4) {
            unicodeChar[5 - i] = "0123456789ABCDEF".charAt(u & 0xF);
        }
        final String cu = String.copyValueOf(unicodeChar);
        final String escaped = cu;

        return "CharMatcher.is('" + escaped + "')";
    }
}
