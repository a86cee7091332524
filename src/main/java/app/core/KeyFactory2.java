/*
 * Creates a Firebase value component that holds a new anonymous ComponentMarker, registered under
 * the ComponentMarker interface.
 */
package app.core;

import com.google.firebase.components.Component;

public class KeyFactory2 {
    public static Component<?> createKey() {
        return Component.of(new ComponentMarker() { }, ComponentMarker.class);
    }
}
