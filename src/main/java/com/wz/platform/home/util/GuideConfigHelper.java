/*
 * Decides whether the beginner guide should be shown by combining a remotely delivered
 * "guide_config" JSON string with a locally persisted MMKV flag. A single lazily created instance,
 * reached through Companion.getInstance(), registers with OnlineParamsManager on construction and
 * caches each delivered value. shouldShowGuide reads that cache, and markGuideDisplayed sets the
 * flag that turns later checks off.
 */
package com.wz.platform.home.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tencent.mmkv.MMKV;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import app.core.JsonExtKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.core.OnlineParamsManager;

import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public final class GuideConfigHelper {

    public static final Holder Companion = new Holder(null);
    public static final int stableVersion = 8;
    private String guideConfig;

    public GuideConfigHelper() {
        // The listener overwrites guideConfig each time the parameter is delivered; until the
        // first delivery the field stays null and shouldShowGuide returns false.
        OnlineParamsManager.getInstance().addParam("guide_config", null, (value) -> updateGuideConfig(this, value));
    }

    private static final void updateGuideConfig(GuideConfigHelper helper, String value) {
        Intrinsics.checkNotNullParameter(helper, "this$0");
        helper.guideConfig = value;
    }

    /**
     * SYNCHRONIZED mode ensures one instance, and so one listener registration, even if several
     * threads request it at once.
     */
    private static final Lazy<GuideConfigHelper> instanceLazy =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> createInstance());

    private static final GuideConfigHelper createInstance() {
        return new GuideConfigHelper();
    }

    private final boolean isGuideDisplayed() {
        return MMKV.defaultMMKV().decodeBool("IS_ALREADY_DISPLAYED_GUIDE", false);
    }

    public final boolean shouldShowGuide() {
        JSONObject guideConfigJson;
        // A missing value, or a string that toJsonObject cannot turn into an object, keeps the
        // guide hidden.
        if (this.guideConfig == null || (guideConfigJson = JsonExtKt.toJsonObject(this.guideConfig)) == null) {
            return false;
        }

        // optBoolean yields false when the key is absent or not convertible to a boolean, so the
        // config must explicitly enable the guide.
        boolean isOpenBeginnerGuide = guideConfigJson.optBoolean("isOpenBeginnerGuide");
        return isOpenBeginnerGuide && !isGuideDisplayed();
    }

    public final void markGuideDisplayed() {
        // Once this is stored, shouldShowGuide returns false on every later call regardless of the
        // remote config.
        MMKV.defaultMMKV().encode("IS_ALREADY_DISPLAYED_GUIDE", true);
    }

    public enum GuideType {
        BEGINNER,
        NO_OPEN_GUIDANCE;

        private static final EnumEntries<GuideType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static EnumEntries<GuideType> getEntries() {
            return $ENTRIES;
        }
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public static final class Holder {

        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }

        public final GuideConfigHelper getInstance() {
            return (GuideConfigHelper) GuideConfigHelper.getInstanceLazy().getValue();
        }
    }
}
