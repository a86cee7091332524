/*
 * Casts a plain object to OnBackInvokedCallback; an object of another type throws
 * ClassCastException.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackCallbacks {
    public static final OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
