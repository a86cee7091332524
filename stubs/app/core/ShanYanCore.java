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

    public void openAuthPage(int type, AuthPageCallback callback, long startUptime, long startTimeMillis) {
    }

    /** A failure report for the SDK's statistics, which the stand-in sends nowhere. */
    public void reportFailure(int code, String operator, int type, String step, String state, String message,
            String time, long startUptime, long startTimeMillis, String innerCode, String innerDesc,
            boolean finish, boolean notify) {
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
