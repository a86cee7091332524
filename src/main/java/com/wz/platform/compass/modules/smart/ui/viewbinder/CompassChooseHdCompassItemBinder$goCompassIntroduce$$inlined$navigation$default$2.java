/*
 * Starts the introduction activity on the UI thread for the navigation path that skips
 * interceptors. It overrides the transition only when the postcard sets both animations, then
 * launches the Intent through the activity's result launcher with a callback bound to the same
 * binder.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;

import app.core.ActivityResultLauncher2;

import oms.mmc.actresult.core.ActivityResultApiExKt;

public final class CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$2 implements Runnable {
    final Postcard postcard;
    final FragmentActivity activity;
    final Intent intent;
    final CompassChooseHdCompassItemBinder binder;

    @Override
    public final void run() {
        // Both animations must differ from -1; a single -1 keeps the default transition.
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
            activity.overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        FragmentActivity activity = this.activity;
        Intent intent = this.intent;
        ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(activity);
        // If findLauncher gives nothing, the Intent is never started.
        if (launcher != null) {
            launcher.launch(intent,
                    new CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$2$1<>(binder));
        }
    }

    public CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$2(Postcard postcard,
            FragmentActivity activity, Intent intent, CompassChooseHdCompassItemBinder binder) {
        this.postcard = postcard;
        this.activity = activity;
        this.intent = intent;
        this.binder = binder;
    }
}
