package app.core;

import com.velviria.talvavan.login.http.ThirdUserInFo;

/** Told the result of a Google sign-in: the signed-in user, or null when it failed. */
public interface SignInListener {
    void onSignInResult(ThirdUserInFo result);
}
