package app.core;

import android.content.Context;

import com.wz.platform.base.pay.WzCommonPayActivity;

/**
 * Which app this build is and what it is configured with: the product ids and keys, the app
 * variant (this build is the BaZi app, not the ZiWei one), the pay activity and the environment.
 */
public class AppContext {
    /** The ids this build is registered under; the keys are placeholders for the local services. */
    static final ProductInfo PRODUCT = new ProductInfo("1001", "1001", "1001", "app-key", "app-secret", "android");

    private static final boolean ZIWEI_APP = false;

    public static final AppContext instance = new AppContext();
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final AppEnvironmentType environment = new AppEnvironmentType();

    private final AppConfig config = new AppConfig(PRODUCT);
    private final PayConfig payConfig = new PayConfig();

    public static AppContext getInstance() {
        return instance;
    }

    public static AppEnvironmentType getEnvironment() {
        return environment;
    }

    /** Sends the app ids and the login token with every request from now on. */
    public void init() {
        AppHeaders.INSTANCE.applyAppHeaders();
        AppHeaders.INSTANCE.applyTokenHeaders();
    }

    public Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public AppConfig getConfig() {
        return config;
    }

    public AppContext appConfig() {
        return this;
    }

    public String productId() {
        return config.getAppId();
    }

    public AppContext moduleConfig() {
        return this;
    }

    public boolean showZiWei() {
        return ZIWEI_APP;
    }

    public PayConfig getPayConfig() {
        return payConfig;
    }

    public PayConfig getPayProvider() {
        return payConfig;
    }

    public User getCurrentUser() {
        return new User();
    }

    public User getUserConfig() {
        return getCurrentUser();
    }

    public boolean isZiWeiApp() {
        return ZIWEI_APP;
    }

    public boolean isZiWei() {
        return ZIWEI_APP;
    }

    public boolean isZiwei() {
        return ZIWEI_APP;
    }

    public boolean isZiweiMode() {
        return ZIWEI_APP;
    }

    public boolean isZiWeiPreferred() {
        return ZIWEI_APP;
    }

    public boolean isZiWeiEnabled() {
        return ZIWEI_APP;
    }

    /** The standard (ZiWei) home page set; the BaZi build uses its own. */
    public boolean isStandardMode() {
        return ZIWEI_APP;
    }

    public boolean isAlternateStyle() {
        return ZIWEI_APP;
    }

    public boolean isKpMode() {
        return ZIWEI_APP;
    }

    /** Static, so that Kotlin's AppContext.Companion.getInstance() finds it too. */
    public static final class Companion {
        public static AppContext getInstance() {
            return instance;
        }

        public static AppContext get() {
            return instance;
        }
    }

    /** The signed-in user as the pay and message requests name it. */
    public static final class User {
        public String getId() {
            return AccountManager.getInstance().getUserId();
        }

        public String getUserId() {
            return getId();
        }

        public String getObjId() {
            return getId();
        }
    }

    /** Where a checkout goes: the pay activity and the pay app id. */
    public static final class PayConfig {
        public Class<?> getPayActivityClass() {
            return WzCommonPayActivity.class;
        }

        public Class<?> loginActivityClass() {
            return getPayActivityClass();
        }

        public Class<?> getLaunchParam() {
            return getPayActivityClass();
        }

        public String getAppId() {
            return PRODUCT.getPayAppId();
        }

        public String userId() {
            return getAppId();
        }
    }

    /** The environment the build runs in (release) and the names it compares against. */
    public static final class AppEnvironmentType {
        public final String releaseKey = "release";
        public final String testKey = "test";
        public final String sandboxKey = "sandbox";
        public final String devKey = "dev";
        public final AppContext state = instance;

        public AppEnvironmentType getInstance() {
            return this;
        }

        public AppConfig getConfig() {
            return instance.getConfig();
        }

        public AppEnvironmentType config() {
            return this;
        }

        public PayConfig runtime() {
            return instance.getPayConfig();
        }

        public String baZiSign() {
            return "bazi";
        }

        public String weldaNoSign() {
            return "qiming";
        }

        public String getCurrentApp() {
            return "bazi";
        }

        public String getXunLongApp() {
            return "xunlong";
        }

        public String getFengShuiApp() {
            return "fengshui";
        }
    }
}
