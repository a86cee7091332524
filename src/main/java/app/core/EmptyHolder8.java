/*
 * Declares a final class whose body declares no members.
 */
package app.core;

public final class EmptyHolder8 {
}
