/*
 * Acts on the main thread on a failed connection result held by the owning error handler, trying
 * remedies in a fixed order. It does nothing if the owner has not started. A result passing bj()
 * launches GoogleApiActivity through the fragment with request code 1. An error code with a
 * resolution shows an error dialog with request code 2. Code 18 shows an updating dialog and
 * registers an update callback. Anything else goes to reportFailure with the source's request
 * code.
 */
package app.core;

import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

final class ConnectionRunnable implements Runnable {

    final ConnectionErrorHandler owner;

    private final ConnectionFailure resultSource;

    ConnectionRunnable(ConnectionErrorHandler fill, ConnectionFailure source) {
        owner = fill;
        resultSource = source;
    }

    @MainThread
    @Override
    public final void run() {
        if (!owner.started) {
            return;
        }
        ConnectionResult result = resultSource.getResult();
        if (result.bj()) {
            ViewModel2 viewModel2 = owner;
            Intent intent = GoogleApiActivity.a(viewModel2.getActivity(),
                ErrorUtils.checkNotNull(result.ax()), resultSource.getRequestCode(), false);
            viewModel2.fragment.startActivityForResult(intent, 1);
            return;
        }
        if (owner.availability.getErrorResolution(owner.getActivity(), result.ad(), null) != null) {
            owner.availability.showErrorDialog(owner.getActivity(), owner.fragment, result.ad(), 2,
                owner);
            return;
        }
        // This branch is reached only when no error resolution was found for the code.
        if (result.ad() == 18) {
            Dialog dialog = owner.availability.showUpdatingDialog(owner.getActivity(), owner);
            ConnectionErrorHandler viewModel2 = owner;
            viewModel2.availability.registerUpdateCallback(viewModel2.getActivity().getApplicationContext(),
                new UpdateCompleteCallback(this, dialog));
            return;
        }
        ConnectionErrorHandler.reportFailure(owner, result, resultSource.getRequestCode());
    }
}
