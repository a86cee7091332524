// Stand-in for the loader that the China Mobile MM purchase SDK ships with (com.secneo.mmb.Helper),
// part of a plain stand-in for the pay channel: there is nothing to install.
package com.secneo.mmb;

import android.app.Application;

public class Helper {
    private Helper() {
    }

    public static void install(Application application) {
    }
}
