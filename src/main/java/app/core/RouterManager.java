package app.core;

/**
 * Holds the handler that the start-up sets for opening pay and other web pages in the app; the
 * pay screens ask it for the handler when an order comes with a page to open.
 */
public class RouterManager {
    private static final RouterManager instance = new RouterManager();

    private PayLauncher navigationCallback;

    private RouterManager() {
    }

    public static RouterManager getInstance() {
        return instance;
    }

    public void setNavigationCallback(PayLauncher callback) {
        this.navigationCallback = callback;
    }

    public PayLauncher getPayRouter() {
        return navigationCallback;
    }

    public PayLauncher getPayUrlHandler() {
        return navigationCallback;
    }

    public PayLauncher getWebPayHandler() {
        return navigationCallback;
    }

    public PayLauncher getUrlHandler() {
        return navigationCallback;
    }
}
