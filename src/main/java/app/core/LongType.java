/*
 * Stateless singleton exposed as INSTANCE; the private constructor stops other instances.
 */
package app.core;

public final class LongType {

    public static final LongType INSTANCE = new LongType();

    private LongType() {
    }
}
