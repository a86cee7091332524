/*
 * Single-method contract whose save call returns a boolean result.
 */
package app.core;

public interface Savable {
    boolean save();
}
