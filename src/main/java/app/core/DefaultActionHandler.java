package app.core;

/**
 * The module configuration used until the app sets its own.
 */
public class DefaultActionHandler implements ActionHandler {
}
