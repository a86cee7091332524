package app.core;

/** An empty implementation. */
public final class EmptyCallback2 implements Callback {
}
