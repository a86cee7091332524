/*
 * Single-method interface for work that can be stopped through cancel().
 */
package app.core;

public interface Stoppable {
    void cancel();
}
