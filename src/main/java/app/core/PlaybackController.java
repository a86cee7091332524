/*
 * Playback lifecycle callbacks: start, progress with an int start and a double end, pause and
 * stop.
 */
package app.core;

public interface PlaybackController {
    void start();

    void onProgress(int start, double end);

    void onPause();

    void stop();
}
