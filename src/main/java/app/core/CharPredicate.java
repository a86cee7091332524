/*
 * Abstract yes-or-no test on a single char; forChar builds a SingleCharPredicate around the given
 * character.
 */
package app.core;

public abstract class CharPredicate {
    protected CharPredicate() {
    }

    public abstract boolean matches(char c);

    public static CharPredicate forChar(char c) {
        return new SingleCharPredicate(c);
    }
}
