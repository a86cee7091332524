package app.core;

import com.velviria.talvavan.login.http.ThirdUserInFo;

/** Result of a third-party login: the user it gave, or null when none. */
public interface ThirdLoginCallback {
    void onThirdLoginResult(ThirdUserInFo userInfo);
}
