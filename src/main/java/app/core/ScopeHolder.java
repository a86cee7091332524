/*
 * Empty AccessMarker implementation; CounterHolder2 accepts one in its constructor but ignores it.
 */
package app.core;

final class ScopeHolder implements AccessMarker {
}
