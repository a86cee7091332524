/*
 * Callbacks for a move at an index with xn and yn, and for a release.
 */
package app.core;

public interface TouchListener {

    void onMove(int index, float xn, float yn);

    void onRelease();
}
