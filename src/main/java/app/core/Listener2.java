/*
 * Callbacks for an operation's start, finish and failure, with the error passed as a string.
 */
package app.core;

public interface Listener2 {
    void onError(String error);

    void onStart();

    void onFinish();
}
