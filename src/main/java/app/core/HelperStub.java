/*
 * Package-private final class with only an empty public constructor and no state.
 */
package app.core;

final class HelperStub {
    public HelperStub() {
    }
}
