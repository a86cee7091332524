/*
 * Final subclass of BaseSettings adding nothing, keeping only inherited behavior.
 */
package app.core;

public final class NoOpSettings extends BaseSettings {}
