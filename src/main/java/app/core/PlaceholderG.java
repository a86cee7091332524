/*
 * Package-private class with no members whose only feature is implementing Marker.
 */
package app.core;

final class PlaceholderG implements Marker {
}
