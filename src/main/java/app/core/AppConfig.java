package app.core;

import core.DefaultLoginHandler;

/**
 * The app's configuration as the start-up gives it to the SDK pieces (AppBootstrap, login, pay):
 * ids from the product info, overridable through the chained setters.
 */
public class AppConfig {
    private final ProductInfo productInfo;
    private String appId;
    private String channel;
    private String version;
    private String appName;
    private String platform;
    private DefaultLoginHandler loginHandler;
    private boolean debug;
    private ActionHandler moduleConfig;
    private boolean miniProgramDirect;

    public AppConfig() {
        this(AppContext.PRODUCT);
    }

    public AppConfig(ProductInfo productInfo) {
        this.productInfo = productInfo;
        this.appId = productInfo.getAppId();
        this.platform = productInfo.getPlatform();
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public String getAppId() {
        return appId;
    }

    public AppConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getV3AppId() {
        return productInfo.getV3Id();
    }

    public String getPayAppId() {
        return productInfo.getPayAppId();
    }

    public String getAppKey() {
        return productInfo.getAppKey();
    }

    public String getAnalyticsKey() {
        return productInfo.getToken();
    }

    public String getChannel() {
        return channel != null ? channel : productInfo.getChannel();
    }

    public AppConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AppConfig setVersion(String version) {
        this.version = version;
        return this;
    }

    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AppConfig setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public DefaultLoginHandler getLoginHandler() {
        return loginHandler;
    }

    public AppConfig setLoginHandler(DefaultLoginHandler loginHandler) {
        this.loginHandler = loginHandler;
        return this;
    }

    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ActionHandler getModuleConfig() {
        return moduleConfig;
    }

    public boolean isMiniProgramDirect() {
        return miniProgramDirect;
    }
}
