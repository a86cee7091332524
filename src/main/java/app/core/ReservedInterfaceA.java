package app.core;

public interface ReservedInterfaceA {}
