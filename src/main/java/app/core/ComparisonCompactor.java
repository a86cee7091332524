package app.core;

import junit.framework.Assert;

/**
 * Shortens an expected/actual pair for a failure message. The shared prefix and suffix are cut to
 * contextSize characters, "..." marks further cut text, and the differing middle is wrapped in [
 * ].
 */
public class ComparisonCompactor {
    private static final String ELLIPSIS = "...";
    private static final String DELTA_END = "]";
    private static final String DELTA_START = "[";
    private int contextSize;
    private String expected;
    private String actual;
    private int prefixLength;
    private int suffixLength;

    /**
     * @param contextSize   The maximum size of common prefix and suffix.
     * @param expected      The expected string value
     * @param actual        The actual string value
     */
    public ComparisonCompactor( int contextSize, String expected, String actual) {
        this.contextSize = contextSize;
        this.expected = expected;
        this.actual = actual;
    }

    /**
     * Determines whether the expected and actual strings are equal.
     *
     * @return true if both strings are equal, otherwise false.
     */
    private boolean sameValues() {
        return this.expected.equals(this.actual);
    }

    private String compact(String s) {
        // suffixLength is one more than the matching tail, hence the +1. Example: "abcde" vs
        // "abXde" gives prefix 2 and suffixLength 3, so substring(2, 3) and "[c]".
        String result = DELTA_START + s.substring(this.prefixLength, s.length() - this.suffixLength + 1) + DELTA_END;
        if (this.prefixLength > 0) {
            result = buildPrefix() + result;
        }
        return this.suffixLength > 0 ? result + buildSuffix() : result;
    }

    private String buildPrefix() {
        return new StringBuilder()
                .append(this.prefixLength > this.contextSize ? ELLIPSIS : "")
                .append(this.expected.substring(Math.max(0, this.prefixLength - this.contextSize), this.prefixLength))
                .toString();
    }

    /**
     * 后缀
     */
    private String buildSuffix() {
        // The end is capped at the string length, so a contextSize larger than the remaining tail
        // takes the whole tail.
        int end = Math.min(this.expected.length() - this.suffixLength + 1 + this.contextSize, this.expected.length());
        return new StringBuilder()
                .append(this.expected.substring(this.expected.length() - this.suffixLength + 1, end))
                .append(this.expected.length() - this.suffixLength + 1 < this.expected.length() - this.contextSize ? ELLIPSIS : "")
                .toString();
    }

    private void findCommonPrefix() {
        this.prefixLength = 0;
        int end = Math.min(this.expected.length(), this.actual.length());
        while (this.prefixLength < end &&
                this.expected.charAt(this.prefixLength) == this.actual.charAt(this.prefixLength)) {
            this.prefixLength++;
        }
    }

    /**
     * Find the longest common suffix.
     */
    private void findCommonSuffix() {
        int expectedSuffix = this.expected.length() - 1;
        int actualSuffix = this.actual.length() - 1;
        // Stopping at prefixLength keeps prefix and suffix from overlapping. For "aa" vs "aaa" the
        // prefix takes both characters and the suffix adds none.
        while (actualSuffix >= this.prefixLength && expectedSuffix >= this.prefixLength &&
                this.expected.charAt(expectedSuffix) == this.actual.charAt(actualSuffix)) {
            expectedSuffix--;
            actualSuffix--;
        }
        // expectedSuffix rests on the last differing index, so this counts the matching tail plus
        // one. In "abcde" vs "abXde" the index is 2, giving 5 - 2 = 3.
        this.suffixLength = this.expected.length() - expectedSuffix;
    }

    /**
     * Formats the failure message based on the result of {@link ComparisonCompactor#compact(String)}.
     *
     * @param message String with a message for the failure, may be null.
     * @return String the failure message
     */
    public String format(String message) {
        // A null on either side, or equal strings, skips compaction and passes the values through
        // unchanged.
        if (this.expected != null && this.actual != null && !this.sameValues()) {
            // The prefix must be found first because the suffix scan is bounded by prefixLength.
            this.findCommonPrefix();
            this.findCommonSuffix();
            String expected = this.compact(this.expected);
            String actual = this.compact(this.actual);
            return Assert.format(message, expected, actual);
        } else {
            return Assert.format(message, this.expected, this.actual);
        }
    }
  
}
