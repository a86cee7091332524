package app.core;

import android.app.Activity;

/**
 * Stand-in for the third-party login SDKs (WeChat, QQ, Weibo, Facebook, Google), which this build
 * does not carry: every login ends at once without a user.
 */
public class DefaultServiceHandler implements ServiceHandler {

    private static void noUser(ThirdLoginCallback callback) {
        if (callback != null) {
            callback.onThirdLoginResult(null);
        }
    }

    @Override
    public void loginWeixin(Activity activity, ThirdLoginCallback callback) {
        noUser(callback);
    }

    @Override
    public void loginQQ(Activity activity, ThirdLoginCallback callback) {
        noUser(callback);
    }

    @Override
    public void loginWeibo(Activity activity, ThirdLoginCallback callback) {
        noUser(callback);
    }

    @Override
    public void loginFacebook(Activity activity, ThirdLoginCallback callback) {
        noUser(callback);
    }

    @Override
    public void loginGoogle(Activity activity, ThirdLoginCallback callback) {
        noUser(callback);
    }
}
