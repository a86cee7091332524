/*
 * Lets any implementing type expose a title string through one getter.
 */
package app.core;

public interface HasTitle {
    String getTitle();
}
