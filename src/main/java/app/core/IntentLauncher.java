/*
 * Starts a given intent from a supplied context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public interface IntentLauncher {
    void launch(Context context, Intent intent);
}
