package oms.mmc.web.jscall;

/**
 * Status codes that native code reports back to a page's JS callback.
 */
public final class JsCallStatus {

    private JsCallStatus() {
    }

    public static int successCode() {
        return 1;
    }
}
