package app.core;

public interface Source<T> {
    /**
     * Receives the emitter that subscribe gets for this source.
     */
    void subscribe(Emitter<T> emitter);
}
