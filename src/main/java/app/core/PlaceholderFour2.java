/*
 * Empty final class with no members, so it only serves as a type name.
 */
package app.core;

public final class PlaceholderFour2 {
}
