/*
 * Wraps Google Sign-In as a process-wide singleton. init must run first: it stores the context and
 * listener and builds a client that requests an ID token and email. signIn reuses the last
 * signed-in account if it already holds the drive.appdata scope. Otherwise it starts the sign-in
 * activity with request code 9001. onActivityResult matches that code and converts the returned
 * account. Both paths hand a ThirdUserInFo, or null, to the listener.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;

public class GoogleSignInHelper {
    private static GoogleSignInHelper instance;
    private Context context;
    private SignInListener listener;
    private GoogleSignInClient signInClient;

    private GoogleSignInAccount getLastSignedInAccount(Context context2) {
        return GoogleSignIn.getLastSignedInAccount(context2);
    }

    /**
     * Lazily creates the single shared instance on first call. Later calls return the same object,
     * whose init state persists between them.
     */
    public static GoogleSignInHelper getInstance() {
        if (instance == null) {
            instance = new GoogleSignInHelper();
        }
        return instance;
    }

    /**
     * A null account counts as lacking the scope, which sends signIn down the interactive path.
     */
    private boolean hasDriveScope(GoogleSignInAccount account) {
        if (account != null) {
            return GoogleSignIn.hasPermissions(account, new Scope("https://www.googleapis.com/auth/drive.appdata"));
        }
        return false;
    }

    /**
     * Copies the account's ID token, id and display name into a ThirdUserInFo, with fixed platform
     * and gender values. Avatar and email are set only when present. A null account yields null.
     */
    private ThirdUserInFo toThirdUser(@Nullable GoogleSignInAccount account) {
        if (account == null) {
            return null;
        }
        ThirdUserInFo rst = new ThirdUserInFo();
        rst.setPlatform(5);
        rst.setToken(account.getIdToken());
        rst.setOpenid(account.getId());
        rst.setNickName(account.getDisplayName());
        rst.setGender("1");
        Uri photoUrl = account.getPhotoUrl();
        if (photoUrl != null) {
            rst.setAvatar(photoUrl.toString());
        }
        if (!TextUtils.isEmpty(account.getEmail())) {
            rst.setEmail(account.getEmail());
        }
        return rst;
    }

    /**
     * The server client id comes from a string resource. requestIdToken is what makes
     * account.getIdToken non-null later in toThirdUser.
     */
    public void init(Context context2, SignInListener listener2) {
        this.context = context2;
        this.listener = listener2;
        this.signInClient = GoogleSignIn.getClient(context2, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(context2.getString(R.string.platformlogin_gms_server_client_id)).requestEmail().build());
    }

    /**
     * Results carrying any other request code are ignored. This lets the host activity forward
     * every result here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            ThirdUserInFo result = null;
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. result then
                // stays null and the listener is still told, with null.
                result = toThirdUser(task.getResult(ApiException.class));
            } catch (ApiException e) {
                e.printStackTrace();
            }
            SignInListener signInListener = this.listener;
            if (signInListener != null) {
                signInListener.onSignInResult(result);
            }
        }
    }

    /**
     * Does nothing if init was never called, because signInClient is still null and the listener
     * is never invoked.
     */
    public void signIn(Activity activity) {
        if (this.signInClient != null) {
            GoogleSignInAccount account = getLastSignedInAccount(activity);
            if (hasDriveScope(account)) {
                SignInListener signInListener = this.listener;
                if (signInListener != null) {
                    signInListener.onSignInResult(toThirdUser(account));
                }
            } else {
                // The result returns through the activity's onActivityResult, which must forward
                // it to this helper's onActivityResult.
                activity.startActivityForResult(this.signInClient.getSignInIntent(), 9001);
            }
        }
    }
}
