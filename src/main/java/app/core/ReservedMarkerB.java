package app.core;

public final class ReservedMarkerB {}
