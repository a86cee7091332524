/*
 * Callback with start, finish and reset events, plus double-valued progress, buffered and duration
 * updates.
 */
package app.core;

public interface ProgressCallback {
    void onStarted();

    void onFinished();

    void onProgress(double value);

    void onBuffered(double value);

    void onReset();

    void onDurationChanged(double value);
}
