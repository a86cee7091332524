/*
 * Abstract base that implements ResultHandler and adds no members of its own.
 */
package app.core;

public abstract class AbstractResultHandler implements ResultHandler {
}
