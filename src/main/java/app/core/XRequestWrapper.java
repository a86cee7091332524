/*
 * Event listener that carries a single XRequest in a public final field.
 */
package app.core;

public final class XRequestWrapper implements EventRegistry.Listener {

    public final XRequest payload;

    public XRequestWrapper(XRequest payload) {
        this.payload = payload;
    }

}
