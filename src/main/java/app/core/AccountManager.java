package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.core.OneKeyLoginType;
import com.velviria.talvavan.login.http.LoginJsonParser;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import core.DefaultLoginHandler;

/**
 * The signed-in account: its token and user info (kept in LoginStore), the login state, and the
 * login pages (the feature module set by the start-up) that screens open.
 */
public class AccountManager {
    public static final AccountManager instance = new AccountManager();
    public static final AccountManager INSTANCE = instance;
    public static final AccountManager session = instance;

    private final DefaultLoginHandler defaultLoginHandler = new DefaultLoginHandler();
    private Context context;
    private LoginListener loginListener;
    private TokenModel tokenModel;
    private String tokenJson;
    private TalvavanUserInFo userInfo;
    private String userInfoJson;

    public interface TokenCallback {
        void onResult(boolean success);
    }

    public interface OnTokenRefreshListener extends TokenCallback {
    }

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init(Context context, boolean debug) {
        init(context);
    }

    public void attach(Context context) {
        init(context);
    }

    public void setFeatureModule(LoginListener listener) {
        this.loginListener = listener;
    }

    public void setLoginConfig(LoginListener listener) {
        setFeatureModule(listener);
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public AppConfig getConfig() {
        AppConfig config = AppBootstrap.getInstance().config;
        return config != null ? config : AppContext.getInstance().getConfig();
    }

    public AppConfig getAppInfo() {
        return getConfig();
    }

    public OneKeyLoginType getOneKeyLoginType() {
        return OneKeyLoginType.UVERIFY;
    }

    // ---- token ----

    public void saveToken(Context context, String json, TokenModel model) {
        LoginStore.saveToken(context, json);
        tokenJson = json;
        tokenModel = model;
        AppHeaders.INSTANCE.applyTokenHeaders();
    }

    public String getTokenJson(Context context) {
        return LoginStore.getToken(context);
    }

    private TokenModel token() {
        Context ctx = context();
        String json = ctx != null ? LoginStore.getToken(ctx) : tokenJson;
        if (!TextUtils.equals(json, tokenJson)) {
            tokenJson = json;
            tokenModel = LoginJsonParser.parseTokenModel(json);
        }
        return tokenModel;
    }

    public String getToken() {
        TokenModel model = token();
        return model != null ? model.getAccessToken() : null;
    }

    public String getAccessToken() {
        return getToken();
    }

    /** A token is valid until its lifetime from the login time has passed. */
    public boolean isTokenValid() {
        TokenModel model = token();
        return model != null && !TextUtils.isEmpty(model.getAccessToken())
                && model.getLoginTime() + model.getExpireTime() * 1000L > System.currentTimeMillis();
    }

    public boolean isTokenRefreshEnabled() {
        TokenModel model = token();
        return model != null && !TextUtils.isEmpty(model.getRefreshToken());
    }

    /** Asks the login server for a new token with the stored refresh token and saves it. */
    public void refreshToken(Context context, OnTokenRefreshListener listener) {
        TokenModel model = token();
        if (model == null || loginListener == null) {
            listener.onResult(false);
            return;
        }
        loginListener.verifyAndSaveToken(context, model.getAccessToken(), model.getRefreshToken(), listener);
    }

    // ---- user ----

    public void saveUserInfo(Context context, String json, TalvavanUserInFo info) {
        LoginStore.saveUserInfo(context, json);
        userInfoJson = json;
        userInfo = info;
    }

    public String getUserInfoJson(Context context) {
        return LoginStore.getUserInfo(context);
    }

    public TalvavanUserInFo getUserInfo() {
        Context ctx = context();
        String json = ctx != null ? LoginStore.getUserInfo(ctx) : userInfoJson;
        if (!TextUtils.equals(json, userInfoJson)) {
            userInfoJson = json;
            userInfo = TextUtils.isEmpty(json) ? null : LoginJsonParser.parseUserInfo(json);
        }
        return userInfo;
    }

    public TalvavanUserInFo getUserInFo() {
        return getUserInfo();
    }

    public TalvavanUserInFo getUser() {
        return getUserInfo();
    }

    public String getUserId() {
        TalvavanUserInFo user = isLogin() ? getUserInfo() : null;
        return user != null ? user.getUserId() : null;
    }

    public String getCurrentUserId() {
        return getUserId();
    }

    public String getPhone() {
        TalvavanUserInFo user = getUserInfo();
        return user != null ? user.getPhone() : null;
    }

    // ---- state ----

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public void clearLoginInfo(Context context) {
        LoginStore.clear(context);
        tokenJson = null;
        tokenModel = null;
        userInfoJson = null;
        userInfo = null;
        AppHeaders.INSTANCE.applyTokenHeaders();
    }

    /** Tells the app's screens (broadcast type 2) and the server, then forgets the account. */
    public void logout(Context context) {
        LoginManager.sendLoginBroadcast(context);
        clearLoginInfo(context);
        if (loginListener != null) {
            loginListener.onLogout(context);
        }
    }

    // ---- login pages ----

    public DefaultLoginHandler getLoginHandler() {
        DefaultLoginHandler handler = getConfig().getLoginHandler();
        return handler != null ? handler : defaultLoginHandler;
    }

    public DefaultLoginHandler getLogin() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getLoginHelper() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getLoginProvider() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getLoginRouter() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getProvider() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getHelper() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getCallback() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getService() {
        return getLoginHandler();
    }

    public DefaultLoginHandler getSession() {
        return getLoginHandler();
    }

    private Context context() {
        return context != null ? context : AppContextHolder.getInstance().context;
    }
}
