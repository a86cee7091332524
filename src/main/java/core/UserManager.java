package core;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.core.AccountManager;

/**
 * The account as the treasure house sees it: signed in or not, VIP or lapsed VIP, its token, and
 * the login and membership pages (membership through the module's event handler).
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private final Login login = new Login();

    public static UserManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isLogin() {
        return AccountManager.getInstance().isLogin();
    }

    public String getToken() {
        return AccountManager.getInstance().getAccessToken();
    }

    public boolean isVip() {
        TalvavanUserInFo user = isLogin() ? AccountManager.getInstance().getUserInfo() : null;
        return user != null && user.isVip();
    }

    /** A signed-in user who was VIP once (has a VIP end date) and is not now. */
    public boolean isVipExpired() {
        TalvavanUserInFo user = isLogin() ? AccountManager.getInstance().getUserInfo() : null;
        return user != null && !user.isVip() && !TextUtils.isEmpty(user.getVipEndDate());
    }

    /** This build shows no ads. */
    public boolean isShowAd() {
        return false;
    }

    public Login getLogin() {
        return login;
    }

    public static class Login {

        public void login(Context context) {
            AccountManager.getInstance().getLogin().login(context);
        }

        /** The membership page; type as the module's goVip takes it. */
        public void openMember(Context context, String type) {
            CangBaoGeSdk.getInstance(context).getCallback().goVip(context, type);
        }
    }
}
