/*
 * Callback that receives a context together with an event type string.
 */
package app.core;

import android.content.Context;

public interface ContextCallback {
    public void onContextEvent(Context context, String eventType);
}
