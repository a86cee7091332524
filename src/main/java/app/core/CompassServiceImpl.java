/*
 * Registered with ARouter at "/compass/service", this service turns a type string into a new tool
 * instance returned as a PayController. init does nothing.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.service.modules.CompassService;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/service")
public final class CompassServiceImpl implements CompassService {
    @Override
    public PayController createCompass(String compass) {
        // A null type is rejected here, before the switch, so the switch never sees null.
        Intrinsics.checkNotNullParameter(compass, "type");
        // Each matching call creates a fresh object, and no instance is cached or shared between
        // calls.
        switch (compass) {
            case "intelligent_disk_reading":
                return new VersionedDiskFeature();
            case "caiweiluopan":
                return new CaiweiLuopanTool();
            case "lubanchi":
                return new LubanChiRecordFilter();
            case "fitlayout":
                return new FitLayoutTool();
            case "gaoji_luopan_subscribe":
                return new LuopanSubscriptionChecker();
            case "weldano_luopan":
                return new AdvancedLuopanPay();
            case "luopan_tip":
                return new LuopanTipTool();
            case "first_course":
                return new FirstCourseTool();
            // An unrecognised type yields null, so callers must check the result before using it.
            default:
                return null;
        }
    }

    @Override
    public void init(Context context) {
    }
}
