/*
 * Package-private Dispatcher subclass that also implements DispatcherMarker and declares no
 * members.
 */
package app.core;

final class CoroutineTaskContext extends Dispatcher implements DispatcherMarker {
}
