/*
 * Final subclass of BaseCloseHandler that adds no fields or methods.
 */
package app.core;

public final class CloseHandler extends BaseCloseHandler {
}
