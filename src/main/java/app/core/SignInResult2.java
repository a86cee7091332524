/*
 * Pairs a sign-in Status with the GoogleSignInAccount, which may be null; both are set once in the
 * constructor and only read afterwards.
 */
package app.core;

import com.google.android.gms.common.api.Result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResult2 implements Result {

    /**
     * Null is allowed and is returned unchanged by getAccount.
     */
    @Nullable
    private GoogleSignInAccount account;

    private Status status;

    public SignInResult2(@Nullable GoogleSignInAccount account, @NonNull Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    @NonNull
    public Status getStatus() {
        return status;
    }

    @Nullable
    public GoogleSignInAccount getAccount() {
        return account;
    }
}
