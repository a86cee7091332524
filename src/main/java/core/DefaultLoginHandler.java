package core;

import android.content.Context;
import android.os.Build;

import app.core.AccountManager;
import app.core.AppInfoUtils;
import app.core.WebNavigator;

/**
 * What the app does when a screen asks for the login: opens the login pages of the feature
 * module set on AccountManager, or the profile page for a user who is signed in already.
 */
public class DefaultLoginHandler {

    public void goLogin(Context context) {
        AccountManager.getInstance().getLoginListener().showLogin(context);
    }

    public void toLogin(Context context) {
        goLogin(context);
    }

    public void startLogin(Context context) {
        goLogin(context);
    }

    /** The treasure house's call after a paid order: the login, for a user who isn't signed in. */
    public void openLogin(Context context) {
        if (!isLoggedIn()) goLogin(context);
    }

    public void openLoginPage(Context context) {
        goLogin(context);
    }

    public void start(Context context) {
        goLogin(context);
    }

    public void login(Context context) {
        goLogin(context);
    }

    /** A signed-in user gets the profile page (showA as the profile page takes it), others the login. */
    public void login(Context context, boolean showA) {
        if (isLoggedIn()) {
            AccountManager.getInstance().getLoginListener().showProfile(context, showA);
        } else {
            goLogin(context);
        }
    }

    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLogin();
    }

    public boolean isLoginAllowed() {
        return !isLoggedIn();
    }

    public void openCustomerService(Context context) {
        WebNavigator.openCustomerService(context);
    }

    /** Device and app details sent along with a support request. */
    public String getWorkInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + ", " + AppInfoUtils.getVersionName(context);
    }
}
