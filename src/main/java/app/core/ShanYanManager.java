package app.core;

public class ShanYanManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager.
     */
    private static volatile ShanYanManager mInstance;

    private ShanYanManager() {
    }

    /**
     * Every method forwards to the ShanYanCore singleton.
     */
    public static ShanYanManager getInstance() {
        if (mInstance == null) {
            synchronized (ShanYanManager.class) {
                if (mInstance == null) {
                    mInstance = new ShanYanManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 退出一键登录页面
     */
    public void quitPage() {
        ShanYanCore.getInstance().quitPage();
    }

    /**
     * 打开授权页
     *
     * @param isFinish 是否关闭授权页
     * @param params   页面配置参数
     * @param callback 回调
     */
    public void openAuthPage(boolean isFinish, AuthPageParams params, AuthPageCallback callback) {
        ShanYanCore.getInstance().openAuthPage(isFinish, params, callback);
    }

    /** Opens the authorisation page for a login of the given type. */
    public void openAuthPage(int type, AuthPageCallback callback, long startUptime, long startTimeMillis) {
        ShanYanCore.getInstance().openAuthPage(type, callback, startUptime, startTimeMillis);
    }

    /** Reports a failure of the given code. */
    public void reportFailure(int code, String operator, int type, String step, String state, String message,
            String time, long startUptime, long startTimeMillis, String innerCode, String innerDesc,
            boolean finish, boolean notify) {
        ShanYanCore.getInstance().reportFailure(code, operator, type, step, state, message, time, startUptime,
                startTimeMillis, innerCode, innerDesc, finish, notify);
    }

    /** The one-key page could not open; errorMsg says why. */
    public interface ErrorCallback {
        void onError(String errorMsg);
    }

    /** The listener of the page's "other login" button. */
    public void setOtherLoginListener(ShanYanClickListener listener) {
        ShanYanCore.getInstance().setOtherLoginListener(listener);
    }

    /** Opens the one-key login page; a page that cannot open is reported to the callback. */
    public void openLoginPage(android.app.Activity activity, ErrorCallback callback) {
        ShanYanCore.getInstance().openLoginPage(activity, callback);
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setListener(AuthListener listener) {
        ShanYanCore.getInstance().setListener(listener);
    }

    /**
     * 设置授权页主题
     *
     * @param shanYanUIConfig config
     */
    @Deprecated
    public void setAuthThemeConfig(ConfigProvider2 shanYanUIConfig) {
        // shanYanUIConfig must be non-null, because toString is called before forwarding.
        DebugLog.logInfo("UIShanYanTask", "setAuthThemeConfig shanYanUIConfig", shanYanUIConfig.toString());
        // Null is passed for the first two arguments, so only the config is forwarded.
        ShanYanCore.getInstance().setAuthThemeConfig(null, null, shanYanUIConfig);
    }
}
