// Stand-in for the Adjust SDK (com.adjust.sdk.AdjustConfig), part of a plain stand-in for
// attribution tracking: the app token, environment ("sandbox" or "production") and log level.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    private final String appToken;
    private final String environment;
    private LogLevel logLevel;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
