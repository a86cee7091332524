/*
 * Callback for four lifecycle-style transitions: start, stop, pause and resume.
 */
package app.core;

public interface InputStateListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

}
