/*
 * Process-wide locator that hands out module service implementations found by route path and
 * caches them. The single instance is built lazily on first use through the Companion or the
 * static getInstance. Every getter follows the same steps. It looks in the providers map under the
 * service interface's class name; otherwise it asks ChatSettingRoute.navigate for a fixed path. It
 * stores a non-null result and returns it, or returns null when nothing was found.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.wz.platform.service.modules.AppModuleService;
import com.wz.platform.service.modules.BaZiPanService;
import com.wz.platform.service.modules.CompassService;
import com.wz.platform.service.modules.HomeService;
import com.wz.platform.service.modules.HouseService;
import com.wz.platform.service.modules.HuangLiService;
import com.wz.platform.service.modules.JiaJvService;
import com.wz.platform.service.modules.ToolsService;
import com.wz.platform.service.modules.VipService;
import com.wz.platform.service.modules.ZiWeiService;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

@StabilityInferred(parameters = 0)
public final class ModuleServiceLocator {
    /**
     * companion and Companion refer to one object, so calls through either name reach the same
     * lazy instance.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    public static final int CACHE_LIMIT = 8;
    /**
     * Kotlin lazy creates the locator on the first getValue call and returns that same object
     * afterwards.
     */
    private static final Lazy<ModuleServiceLocator> lazyInstance = kotlin.LazyKt.lazy(() -> createInstance());
    /**
     * Cache of resolved providers keyed by the fully qualified interface name. An entry is added
     * only when routing returned non-null, so a failed lookup is tried again on the next call.
     */
    private final HashMap<String, IProvider> providers = new HashMap<>();

    private ModuleServiceLocator() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the shared Lazy, which triggers createInstance the first time and reuses that
         * object afterwards.
         */
        public final ModuleServiceLocator getInstance() {
            return (ModuleServiceLocator) ModuleServiceLocator.getLazyInstance().getValue();
        }
    }

    /**
     * Exposes the Lazy itself, so callers can check or force initialization without going through
     * the Companion.
     */
    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public static final ModuleServiceLocator getInstance() {
        return companion.getInstance();
    }

    private static final ModuleServiceLocator createInstance() {
        return new ModuleServiceLocator();
    }

    /**
     * Returns the app module service: the cached entry, else the object found at
     * "/app_ziwei/service", or null if routing gives nothing.
     */
    public final AppModuleService getAppModuleService() {
        String key = AppModuleService.class.getName();
        AppModuleService appModuleService = null;
        // containsKey is checked first, and a key is only ever stored with a non-null value, so a
        // hit always returns a provider.
        if (this.providers.containsKey(key)) {
            Object obj = this.providers.get(key);
            appModuleService = (AppModuleService) obj;
        } else {
            // The routed object is cast before the null check. A null passes the cast, but an
            // object of another type throws ClassCastException here.
            IProvider provider = (AppModuleService) ChatSettingRoute.navigate("/app_ziwei/service");
            if (provider != null) {
                this.providers.put(key, provider);
                appModuleService = (AppModuleService) provider;
            }
        }
        return appModuleService;
    }

    /**
     * Same lookup-and-cache steps for the BaZiPan service, routed through "/baziPan/service".
     */
    public final BaZiPanService getBaZiPanService() {
        String str = BaZiPanService.class.getName();
        BaZiPanService baZiPanService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            baZiPanService = (BaZiPanService) obj;
        } else {
            IProvider provider = (BaZiPanService) ChatSettingRoute.navigate("/baziPan/service");
            if (provider != null) {
                this.providers.put(str, provider);
                baZiPanService = (BaZiPanService) provider;
            }
        }
        return baZiPanService;
    }

    /**
     * Same steps for the compass service; a cache miss routes through "/compass/service".
     */
    public final CompassService getCompassService() {
        String str = CompassService.class.getName();
        CompassService compassService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            compassService = (CompassService) obj;
        } else {
            IProvider provider = (CompassService) ChatSettingRoute.navigate("/compass/service");
            if (provider != null) {
                this.providers.put(str, provider);
                compassService = (CompassService) provider;
            }
        }
        return compassService;
    }

    /**
     * Resolves the home service from the cache or "/home/service", caching only a non-null result.
     */
    public final HomeService getHomeService() {
        String str = HomeService.class.getName();
        HomeService homeService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            homeService = (HomeService) obj;
        } else {
            IProvider provider = (HomeService) ChatSettingRoute.navigate("/home/service");
            if (provider != null) {
                this.providers.put(str, provider);
                homeService = (HomeService) provider;
            }
        }
        return homeService;
    }

    /**
     * Resolves the house service through "/house/service" on a miss; a null result is returned and
     * not cached.
     */
    public final HouseService getHouseService() {
        String str = HouseService.class.getName();
        HouseService houseService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            houseService = (HouseService) obj;
        } else {
            IProvider provider = (HouseService) ChatSettingRoute.navigate("/house/service");
            if (provider != null) {
                this.providers.put(str, provider);
                houseService = (HouseService) provider;
            }
        }
        return houseService;
    }

    /**
     * HuangLi service lookup: the cache first, then "/huangli/service".
     */
    public final HuangLiService getHuangLiService() {
        String str = HuangLiService.class.getName();
        HuangLiService huangLiService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            huangLiService = (HuangLiService) obj;
        } else {
            IProvider provider = (HuangLiService) ChatSettingRoute.navigate("/huangli/service");
            if (provider != null) {
                this.providers.put(str, provider);
                huangLiService = (HuangLiService) provider;
            }
        }
        return huangLiService;
    }

    /**
     * JiaJv service lookup, falling back to "/jiajvfengshui/service" when the class name is not
     * yet cached.
     */
    public final JiaJvService getJiaJvService() {
        String str = JiaJvService.class.getName();
        JiaJvService jiaJvService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            jiaJvService = (JiaJvService) obj;
        } else {
            IProvider provider = (JiaJvService) ChatSettingRoute.navigate("/jiajvfengshui/service");
            if (provider != null) {
                this.providers.put(str, provider);
                jiaJvService = (JiaJvService) provider;
            }
        }
        return jiaJvService;
    }

    /**
     * Tools service lookup; on a miss it routes "/tools/service" and keeps a non-null provider.
     */
    public final ToolsService getToolsService() {
        String str = ToolsService.class.getName();
        ToolsService toolsService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            toolsService = (ToolsService) obj;
        } else {
            IProvider provider = (ToolsService) ChatSettingRoute.navigate("/tools/service");
            if (provider != null) {
                this.providers.put(str, provider);
                toolsService = (ToolsService) provider;
            }
        }
        return toolsService;
    }

    /**
     * VIP service lookup through the cache or "/vip/service".
     */
    public final VipService getVipService() {
        String str = VipService.class.getName();
        VipService vipService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            vipService = (VipService) obj;
        } else {
            IProvider provider = (VipService) ChatSettingRoute.navigate("/vip/service");
            if (provider != null) {
                this.providers.put(str, provider);
                vipService = (VipService) provider;
            }
        }
        return vipService;
    }

    /**
     * ZiWei service lookup through the cache or "/ziwei/service". Unlike getAppModuleService, it
     * uses a different path and key.
     */
    public final ZiWeiService getZiWeiService() {
        String str = ZiWeiService.class.getName();
        ZiWeiService ziWeiService = null;
        if (this.providers.containsKey(str)) {
            Object obj = this.providers.get(str);
            ziWeiService = (ZiWeiService) obj;
        } else {
            IProvider provider = (ZiWeiService) ChatSettingRoute.navigate("/ziwei/service");
            if (provider != null) {
                this.providers.put(str, provider);
                ziWeiService = (ZiWeiService) provider;
            }
        }
        return ziWeiService;
    }
}
