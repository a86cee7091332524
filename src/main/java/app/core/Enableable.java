/*
 * A one-method contract for objects that report whether they are currently enabled.
 */
package app.core;

public interface Enableable {
    boolean isEnabled();
}
