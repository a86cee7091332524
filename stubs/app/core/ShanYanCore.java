package app.core;

/**
 * Stand-in for the core of the ShanYan one-key login SDK (not served by any registry): there is no
 * operator to ask here, so no authorisation page ever opens; the listener and theme are kept.
 */
public final class ShanYanCore {
    private static final ShanYanCore INSTANCE = new ShanYanCore();

    private AuthListener listener;
    private ConfigProvider2 themeConfig;
    private ShanYanClickListener otherLoginListener;

    private ShanYanCore() {
    }

    public static ShanYanCore getInstance() {
        return INSTANCE;
    }

    public void quitPage() {
    }

    public void openAuthPage(boolean isFinish, AuthPageParams params, AuthPageCallback callback) {
    }

    public void setOtherLoginListener(ShanYanClickListener listener) {
        this.otherLoginListener = listener;
    }

    public void openLoginPage(android.app.Activity activity, ShanYanManager.ErrorCallback callback) {
        callback.onError("One-key login is not available");
    }

    public void setListener(AuthListener listener) {
        this.listener = listener;
    }

    public void setAuthThemeConfig(ConfigProvider2 portraitConfig, ConfigProvider2 landscapeConfig, ConfigProvider2 config) {
        this.themeConfig = config;
    }
}
