/*
 * Callback contract for a running script or connection: state changes, progress, received data,
 * completion, errors and closing.
 */
package app.core;

public interface ScriptListener {
    void onStatusChanged(int connectionState);

    void onProgress(int progress);

    void close();


    void onDataReceived(ResultData result);

    void onFinished();

    void onError(ErrorInfo error);
}
