/*
 * Wraps the shared BaseLauncher so a caller can open the app details settings page through
 * AppDetailsSettingsContract. The contract takes no input and returns no value.
 */
package app.core;

import androidx.activity.result.ActivityResultCaller;

import oms.mmc.actresult.launcher.AppDetailsSettingsContract;
import oms.mmc.actresult.launcher.BaseLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Launcher for the app details settings page.
 */
public final class AppSettingsLauncher extends BaseLauncher<Unit, Unit> {
    public AppSettingsLauncher(ActivityResultCaller caller) {
        super(caller, new AppDetailsSettingsContract());
        // This null check runs only after super has already been given the same caller.
        Intrinsics.checkNotNullParameter(caller, "caller");
    }
}
