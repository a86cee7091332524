/*
 * Hands one Bundle from a callback thread to a waiting thread. setResult stores the bundle in the
 * slot and notifies under the slot's lock, and awaitBundle waits up to a timeout unless a result
 * has already arrived. getString and getLong then pull the value under key "r" and cast it to the
 * requested type.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultHolder extends BundleReceiverStub {
    private final AtomicReference slot = new AtomicReference<>();
    /**
     * Set once setResult runs, even with a null bundle, so a later awaitBundle returns at once
     * without waiting.
     */
    private boolean ready;

    public final String getString(long timeout) {
        return (String) castBundleValue(awaitBundle(timeout), String.class);
    }

    @Override
    public final void setResult(Bundle bundle) {
        AtomicReference ref = slot;
        synchronized (ref) {
            try {
                ref.set(bundle);
                ready = true;
            } finally {
                ref.notify();
            }
        }
    }

    /**
     * Returns whatever the slot holds when the wait ends, which is null on a timeout before any
     * result. A timeout of 0 waits with no limit, as Object.wait defines, and an interrupt returns
     * null.
     */
    public final Bundle awaitBundle(long timeout) {
        AtomicReference ref = slot;
        synchronized (ref) {
            if (!ready) {
                try {
                    ref.wait(timeout);
                } catch (InterruptedException interruptedException) {
                    return null;
                }
            }
            return (Bundle) slot.get();
        }
    }

    public final Long getLong(long timeout) {
        return (Long) castBundleValue(awaitBundle(timeout), Long.class);
    }

    /**
     * A null bundle or a missing "r" yields null. A value of the wrong type is logged with both
     * type names, and the ClassCastException is thrown on to the caller.
     */
    public static final Object castBundleValue(Bundle bundle, Class clazz) {
        Object raw = null;
        if (bundle != null) {
            Object value;
            raw = value = bundle.get("r");
            if (raw != null) {
                try {
                    raw = clazz.cast(raw);
                } catch (ClassCastException exception) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", clazz.getCanonicalName(), value.getClass().getCanonicalName()), exception);
                    throw exception;
                }
            }
        }
        return raw;
    }
}
