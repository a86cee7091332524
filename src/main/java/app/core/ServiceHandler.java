package app.core;

import android.app.Activity;

/** Starts a login through a third-party account; the result goes to the callback. */
public interface ServiceHandler {
    void loginWeixin(Activity activity, ThirdLoginCallback callback);

    void loginQQ(Activity activity, ThirdLoginCallback callback);

    void loginWeibo(Activity activity, ThirdLoginCallback callback);

    void loginFacebook(Activity activity, ThirdLoginCallback callback);

    void loginGoogle(Activity activity, ThirdLoginCallback callback);
}
