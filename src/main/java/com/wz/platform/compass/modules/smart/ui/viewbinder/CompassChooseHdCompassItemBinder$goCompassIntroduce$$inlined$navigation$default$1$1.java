/*
 * Launches the introduction activity on the UI thread once its Intent is built. It applies the
 * postcard's transition when both animations are set, then finds the activity's result launcher
 * and starts the Intent with a result callback tied to the same binder.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;

import app.core.ActivityResultLauncher2;

import oms.mmc.actresult.core.ActivityResultApiExKt;

public final class CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1$1
        implements Runnable {
    final Postcard postcard;
    final FragmentActivity activity;
    final Intent intent;
    final CompassChooseHdCompassItemBinder binder;

    @Override
    public final void run() {
        // A -1 on either side leaves the default transition; for example, an enter animation with
        // exit -1 skips the override.
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
            activity.overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        FragmentActivity activity = this.activity;
        Intent intent = this.intent;
        ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(activity);
        // Without a launcher for this activity, the Intent is not started.
        if (launcher != null) {
            launcher.launch(intent,
                    new CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1$1$1<>(binder));
        }
    }

    public CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1$1(Postcard postcard,
            FragmentActivity activity, Intent intent, CompassChooseHdCompassItemBinder binder) {
        this.postcard = postcard;
        this.activity = activity;
        this.intent = intent;
        this.binder = binder;
    }
}
