/*
 * Stateless singleton with a private constructor; INSTANCE is its one object.
 */
package app.core;

public final class DoubleType {
    public static final DoubleType INSTANCE = new DoubleType();

    private DoubleType() {
    }
}
