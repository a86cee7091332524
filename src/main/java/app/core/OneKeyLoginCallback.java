package app.core;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.fragment.QuickLoginFragment;

import oms.mmc.uverify.UVerifyLogin;

/**
 * The quick-login screen's answer to a one-key login attempt: a failure closes the progress,
 * tells the user and hands over to the ordinary login page, as the screen does when one-key login
 * is not supported.
 */
public class OneKeyLoginCallback implements UVerifyLogin.TokenCallback {
    private final QuickLoginFragment fragment;
    private final ProgressDialog dialog;

    public OneKeyLoginCallback(QuickLoginFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onTokenFailed(String message) {
        FragmentActivity activity = fragment.getActivity();
        if (ActivityUtils.isFinishing(activity)) return;
        dialog.dismiss();
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        AccountManager.getInstance().getLoginListener().showLogin(activity);
        activity.finish();
    }
}
