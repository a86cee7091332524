package app.core;

/**
 * The module configuration last set on the module registry, for code that has no registry at hand.
 */
public class GlobalConfig {
    public static ActionHandler config;
}
