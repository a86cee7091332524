/*
 * Login callback for UVerifyLogin that keeps the QuickLoginFragment and ProgressDialog passed to
 * its constructor in public final fields.
 */
package app.core;

import android.app.ProgressDialog;

import com.velviria.talvavan.login.fragment.QuickLoginFragment;
import oms.mmc.uverify.UVerifyLogin;

public final class QuickLoginClickListener implements UVerifyLogin.OnLoginCallback {

    public final QuickLoginFragment fragment;

    public final ProgressDialog progressDialog;

    public QuickLoginClickListener(QuickLoginFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }
}
