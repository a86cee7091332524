package core;

import android.app.Application;

/**
 * Stand-in for the start of the third-party tracking SDK: takes the application and listener and
 * starts nothing, so the app runs without the SDK.
 */
public final class SdkBuilder {
    private final Application application;
    private SdkListener listener;

    public SdkBuilder(Application application) {
        this.application = application;
    }

    public SdkBuilder setListener(SdkListener listener) {
        this.listener = listener;
        return this;
    }

    public void build() {
    }
}
