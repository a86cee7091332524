/*
 * Declares a final class with no members or behavior at all.
 */
package app.core;

public final class EmptyStub3 {
}
