package app.core;

public final class ReservedMarkerC {}
