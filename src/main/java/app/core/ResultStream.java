package app.core;

/**
 * Package-private type that joins emitting, result delivery and stopping in one interface.
 */
interface ResultStream<T> extends Emitter<T>, ResultSink, Stoppable {
}
