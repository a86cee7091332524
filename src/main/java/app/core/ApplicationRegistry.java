package app.core;

import android.app.Application;
import android.content.Context;

/** The application as the talisman (lingfu) module and the pay pieces reach it, with its configuration. */
public final class ApplicationRegistry {
    private static final ApplicationRegistry INSTANCE = new ApplicationRegistry();

    private ApplicationRegistry() {
    }

    public static ApplicationRegistry getInstance() {
        return INSTANCE;
    }

    public static ApplicationRegistry get() {
        return INSTANCE;
    }

    public static ApplicationRegistry instance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AppContextHolder.getInstance().getApplication();
    }

    public Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public AppConfig getConfig() {
        return AppContext.getInstance().getConfig();
    }
}
