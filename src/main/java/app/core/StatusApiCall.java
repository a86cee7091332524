/*
 * Revokes sign-in access. doExecute casts the client to SignInClientImpl and calls revokeAccess on
 * its SignInService with the client's sign-in options and a StatusCallback bound to this call. On
 * failure, the Status itself serves as the result.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class StatusApiCall extends SignInApiCall {
    StatusApiCall(com.google.android.gms.common.api.c googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void doExecute(com.google.android.gms.common.api.a.b apiMethod) throws RemoteException {
        SignInClientImpl safeParcelizedClient = (SignInClientImpl) apiMethod;
        ((SignInService) safeParcelizedClient.getService()).revokeAccess(
            new StatusCallback(this), safeParcelizedClient.getSignInOptions());
    }

    @Override
    protected final Result4 createFailedResult(Status status) {
        return status;
    }
}
