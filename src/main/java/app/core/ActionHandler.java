package app.core;

/**
 * The module configuration handed to the module registry (and kept in GlobalConfig).
 */
public interface ActionHandler {
}
