/*
 * Names a Modem subtype that adds no members of its own.
 */
package app.core;

public interface Bridge extends Modem {

}
