/*
 * Supplies a single int value on request.
 */
package app.core;

public interface NumberProvider {

    int getNumber();

}
