/*
 * Keeps the Application given to the constructor and hands back that same reference on every call,
 * since the field is final.
 */
package app.core;

import android.app.Application;

public class ApplicationHolder {
    private final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }

    /**
     * @return the held application
     */
    public Application getApplication() {
        return application;
    }
}
