package app.core;

/**
 * Final, with a public no-op constructor; its instances carry no state.
 */
public final class ReservedMarker2 {
    public ReservedMarker2() {
        // No actual behavior.
    }
}
