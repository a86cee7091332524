/*
 * Serves two remote sign-in calls, each of which first checks that the binder caller's UID belongs
 * to Google Play services and throws SecurityException otherwise. clearSignIn then clears
 * SignInManager for the stored context. signOutSavedAccount uses the saved options when a saved
 * account exists and GoogleSignInOptions.l when none does. It builds a client through a.a, then
 * calls r() with an account and s() without.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** An implementation of {@link SignInServiceStub} which carries out the real services. */
public final class SignInBinderImpl extends SignInServiceStub {
  private final Context context;

  public SignInBinderImpl(Context context) {
    this.context = context;
  }

  @Override
  public final void clearSignIn() {
    verifyCallerIsGooglePlay();
    SignInManager.getInstance(context).clear();
  }

  @Override
  public final void signOutSavedAccount() {
    verifyCallerIsGooglePlay();
    SignInStorage helper = SignInStorage.getInstance(context);
    GoogleSignInAccount account = helper.getSavedAccount();
    GoogleSignInOptions options = GoogleSignInOptions.l;
    if (account != null) {
      options = helper.getSavedOptions();
    }
    com.google.android.gms.auth.api.signin.b client =
        com.google.android.gms.auth.api.signin.a.a(context, options);

    if (account != null) {
      client.r();
    } else {
      client.s();
    }
  }

  /** Throws a SecurityException if the caller is not Google Play services. */
  private void verifyCallerIsGooglePlay() {
    // Binder.getCallingUid reports the sending process only while a transaction is being handled,
    // which is why each entry point checks it first.
    int callingUid = Binder.getCallingUid();
    if (!UidVerifier.isGooglePlayServicesUid(context, callingUid)) {
      throw new SecurityException("Calling UID " + callingUid + " is not Google Play services.");
    }
  }
}
