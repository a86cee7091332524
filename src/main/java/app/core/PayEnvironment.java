package app.core;

import android.app.Application;
import android.content.Context;

/** Readies what the legacy pay screen's requests need: the HTTP layer holds the application. */
public class PayEnvironment {

    public static void init(Context context) {
        if (context != null && context.getApplicationContext() instanceof Application) {
            MmcHttp.getInstance().init((Application) context.getApplicationContext());
        }
    }
}
