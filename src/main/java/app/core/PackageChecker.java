/*
 * Tells whether code is running in the app's main process: isSamePackage is true only when the
 * current process name equals the application's package name.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.util.Utils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 包检查器
 */
@StabilityInferred(parameters = 1)
public final class PackageChecker {
    public static final PackageChecker instance;

    private PackageChecker() {
    }

    public static final boolean isSamePackage() {
        return Intrinsics.areEqual(Utils.getApp().getPackageName(), Utils.getCurrentProcessName());
    }

    static {
        instance = new PackageChecker();
    }
}
