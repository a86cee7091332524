package app.core;

public final class NoOpHandler implements ReservedMarker3 {}
