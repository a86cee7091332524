package app.core;

public interface ReservedInterfaceB {}
