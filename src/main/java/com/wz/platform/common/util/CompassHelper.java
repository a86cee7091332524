/*
 * Installs, on the SingletonHolder instance, a bridge that gives an activity compass readings.
 * Each call of the bridge creates a new CompassSensorManager for the activity. It forwards every
 * (azimuth, pitch, roll) update, boxed as Floats, to the given three-argument callback, and
 * registers the manager as an observer of the activity's lifecycle. start must run before anything
 * uses the bridge, and two bridge calls for one activity produce two independent managers and
 * listeners.
 */
package com.wz.platform.common.util;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.base.impl.SingletonHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class CompassHelper {
    public static final CompassHelper INSTANCE = new CompassHelper();

    private CompassHelper() {
    }

    /**
     * The manager is an observer of the activity's lifecycle, so it receives that activity's
     * lifecycle events.
     */
    private static final void startCompassListener(FragmentActivity activity, Function3 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        BaseCompassSensorManager compassSensorManager = new CompassSensorManager(activity);
        compassSensorManager.addOrientationListener((azimuthDegree, pitch, roll) -> dispatchOrientation(callback, azimuthDegree, pitch, roll));
        activity.getLifecycle().addObserver(compassSensorManager);
    }

    private static final void dispatchOrientation(Function3 callback, float azimuthDegree, float pitch, float roll) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(Float.valueOf(azimuthDegree), Float.valueOf(pitch), Float.valueOf(roll));
    }

    public final void start() {
        // Replaces whatever bridge was set before, and calling it again only reinstalls the same
        // behaviour.
        SingletonHolder.Companion.getInstance().setBridge((activity, callback) -> startCompassListener(activity, callback));
    }
}
