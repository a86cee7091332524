/*
 * Empty, non-final class with no members.
 */
package app.core;

public class EmptyBaseMarker {
}
