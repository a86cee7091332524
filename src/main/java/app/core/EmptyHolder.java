package app.core;

/**
 * An immutable object that holds no data.
 */
public final class EmptyHolder {}
