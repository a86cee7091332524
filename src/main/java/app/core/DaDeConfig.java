package app.core;

/**
 * Settings of the talisman (fu) module that start-up gives to DaDeManager.init: this app's id,
 * channel, platform and key, the debug switch and the handler of the module's payments.
 */
public class DaDeConfig {
    private boolean debug;
    private String appId = "";
    private String channel = "";
    private String platform = "";
    private String daDeKey = "";
    private String v3Id = AppContext.environment.getConfig().getProductInfo().getV3Id();
    private PayActionHandler payActionHandler;

    public DaDeConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public DaDeConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    /** The amulet service's channel_code: the app channel. */
    public String getChannelCode() {
        return channel;
    }

    /** A debug config talks to the sandbox service. */
    public boolean isSandbox() {
        return debug;
    }

    public DaDeConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public DaDeConfig setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public DaDeConfig setDaDeKey(String daDeKey) {
        this.daDeKey = daDeKey;
        return this;
    }

    public DaDeConfig setPayActionHandler(PayActionHandler payActionHandler) {
        this.payActionHandler = payActionHandler;
        return this;
    }

    public String getV3Id() {
        return v3Id;
    }

    public PayActionHandler getPayHandler() {
        return payActionHandler;
    }

    /**
     * The talisman payments of this app go through PayActionHandler (PayParams.startPayLauncher),
     * whose result is read the domestic way (ActivityChecker.handlePayResult).
     */
    public boolean isOverseas() {
        return false;
    }
}
