package app.core;

/**
 * A suspend-style emitter; the result may be a suspension marker.
 */
public interface ValueEmitter<T> {
    Object emit(T value, ResumeHandle<? super NoResult> continuation);
}
