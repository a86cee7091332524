package app.core;

/** Defines an empty holder class. */
public final class EmptyHolder11 {
}
