package app.core;

/**
 * The login session kept on the device (token and user info in LoginStore); clearing it leaves
 * the app signed out.
 */
public final class SessionStore {
    private static final SessionStore instance = new SessionStore();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return instance;
    }

    public void clear() {
        AccountManager.getInstance().clearLoginInfo(AppContextHolder.instance.getContext());
    }
}
