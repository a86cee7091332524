/*
 * Empty final class with no members or declared constructors.
 */
package app.core;

public final class Placeholder13 {
}
