package app.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * The registry's default module: told the account name when the modules start, it passes the
 * name on to whoever waits for the first login.
 */
public class AccountSession implements ContextCallback {
    private OnLoginListener loginListener;

    public interface OnLoginListener {
        void onLogin(String loginName);
    }

    public void setLoginListener(OnLoginListener listener) {
        this.loginListener = listener;
    }

    @Override
    public void onContextEvent(Context context, String loginName) {
        if (loginListener != null && !TextUtils.isEmpty(loginName)) {
            loginListener.onLogin(loginName);
        }
    }
}
