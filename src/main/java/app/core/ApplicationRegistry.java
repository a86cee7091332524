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

    /** The talisman module's call to its host for the extra top menu; this app's host has none registered. */
    public void register() {
    }

    /** The host's handler of talisman pay requests; none is set in this app. */
    public Object getPayClick() {
        return null;
    }

    /** The host's coupon handler for talisman orders; none is set in this app. */
    public Object getCouponHandler() {
        return null;
    }

    /** The talisman module asking its host to close; this app's host has no exit hook to tell. */
    public void exit() {
    }
}
