/*
 * Reads one boolean switch from the online JSON config "common_function_status_config", passing
 * defaultValue on to StringUtils3.optBoolean.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionStatusKt {
    public static final boolean getCommonFunctionFlag(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // This JSON is the fallback passed to getParam, and the only key it sets is
        // isShowDailyQian, set to true.
        String paramDefault = "{\"isShowDailyQian\":true}";
        String jSONString = OnlineParamsManager.getInstance().getParam("common_function_status_config", paramDefault);
        Intrinsics.checkNotNull(jSONString);
        return StringUtils3.optBoolean(jSONString, key, defaultValue);
    }
}
