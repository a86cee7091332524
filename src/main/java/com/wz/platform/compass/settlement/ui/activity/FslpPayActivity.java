/*
 * Handles the back key on a payment screen: a finished payment leaves normally, a VIP user gets
 * the exit dialog, and any other user must press back twice, after which the activity returns
 * RESULT_OK with a pay_status extra of 4.
 */
package com.wz.platform.compass.settlement.ui.activity;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.PayActivity;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.core.AccountManager;

@StabilityInferred(parameters = 0)
public final class FslpPayActivity extends PayActivity {
    private boolean exitConfirmed;

    private final boolean shouldConfirmExit() {
        return true;
    }

    // The first back press only arms the exit; the second one finishes with a status result.
    private final void finishWithPayStatus() {
        if (!this.exitConfirmed) {
            this.exitConfirmed = true;
            return;
        }
        // payFinished must be set before the onBackPressed call below, so that call takes the
        // super branch instead of coming back here.
        this.payFinished = true;
        Intent intent = new Intent();
        intent.putExtra("pay_status", 4);
        getActivity().setResult(-1, intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        TalvavanUserInFo userInfo;
        if (this.payFinished) {
            super.onBackPressed();
        } else if (!shouldConfirmExit() || ((userInfo = AccountManager.getInstance().getUserInfo()) != null && userInfo.isVip())) {
            showExitDialog();
        } else {
            finishWithPayStatus();
        }
    }
}
