package app.core;

public final class ReservedMarkerA {}
