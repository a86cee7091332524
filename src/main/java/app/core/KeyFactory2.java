package app.core;

public class KeyFactory2 {
    public static ComponentSpec<?> createKey() {
        // Each call wraps a fresh anonymous ComponentMarker instance.
        return ComponentSpec.of(new ComponentMarker() { }, ComponentMarker.class);
    }
}
