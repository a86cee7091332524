/*
 * Runnable that, when run, passes its owner handler and the stored sign-in response to
 * SignInResultHandler.onSignInResult.
 */
package app.core;

import com.google.android.gms.signin.internal.zak;

final class ResultDispatchTask implements Runnable {

    final zak result;
    final SignInResultHandler owner;

    ResultDispatchTask(SignInResultHandler handler, zak response) {
        owner = handler;
        result = response;
    }

    @Override
    public final void run() {
        SignInResultHandler.onSignInResult(owner, result);
    }

}
