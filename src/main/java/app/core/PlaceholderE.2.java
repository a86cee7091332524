package app.core;

public final class PlaceholderE {
}
