package app.core;

public final class ReservedMarkerD {}
