/*
 * Empty final class with no members; it only serves as a type name.
 */
package app.core;

public final class PlaceholderOne2 {
}
