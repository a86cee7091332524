/*
 * Result callback used by HomeIntentHelper.goMonthSubPage after the monthly subscription page
 * closes. Only RESULT_OK continues: it opens the monthly fortune page in the ZiWei or BaZi module
 * depending on the app-wide preference, the same choice goMonthSubPage makes directly when the
 * feature is already unlocked. Cancel and other codes do nothing.
 */
package com.wz.platform.home.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wz.platform.bazi.util.BaZiIntentHelper;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import app.core.AppContext;

public final class HomeIntentHelper$goMonthSubPage$$inlined$registerForActivityResult$1<O> implements ActivityResultCallback {
    final Context context;

    public HomeIntentHelper$goMonthSubPage$$inlined$registerForActivityResult$1(Context context) {
        this.context = context;
    }

    public final void handleResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == Activity.RESULT_OK) {
            if (AppContext.Companion.getInstance().isZiWeiPreferred()) {
                ZiWeiIntentHelper.instance.openMonthFortune(context, null);
            } else {
                BaZiIntentHelper.INSTANCE.goMonthAnalysis(context, null);
            }
        }
    }

    /**
     * Entry point from the launcher; the cast assumes the launcher delivers an ActivityResult.
     */
    @Override
    public void onActivityResult(Object it) {
        handleResult((ActivityResult) it);
    }
}
