package core;

import android.app.Application;
import android.content.Context;

import com.wz.platform.home.controler.CangBaoGeEventHandle;

/**
 * Settings of the treasure-house (cangbaoge) module, filled at start-up: the app's keys, channel,
 * switches and the handler that the module's pay and VIP actions go to. One per process.
 */
public final class CangBaoGeSdk {
    /** The host entry of the treasure-house service (ApiClient.getHost). */
    public static final String HOST_KEY = "cangbaoge";
    /**
     * Whether owned goods show the enshrine (gongfeng) button; off unless start-up turns it on
     * (this app's goShengPinDetail does nothing).
     */
    public static boolean gongfengEnabled;
    private static CangBaoGeSdk instance;
    private final Application application;
    private boolean debugEnabled;
    private boolean logEnabled;
    private boolean autoTrack;
    private boolean async;
    private String appKey;
    private String secret;
    private String token;
    private String license;
    private String channel;
    private String tag;
    private String protocol;
    private CangBaoGeEventHandle eventHandler;

    private CangBaoGeSdk(Application application) {
        this.application = application;
    }

    public static synchronized CangBaoGeSdk create(Application application) {
        if (instance == null) {
            instance = new CangBaoGeSdk(application);
        }
        return instance;
    }

    /** The settings made at start-up, or fresh ones for the context's application. */
    public static CangBaoGeSdk getInstance(Context context) {
        return create((Application) context.getApplicationContext());
    }

    public CangBaoGeEventHandle getCallback() {
        return eventHandler;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Whether the module's goods are paid the international way (Google Play). This app pays them
     * through the event handler's goPay checkout, whose result comes back to onActivityResult.
     */
    public boolean isInternational() {
        return false;
    }

    /**
     * Whether owned goods can be sent home through the module's shop (the deliver-home order);
     * start-up configures no shop for this app.
     */
    public boolean isShopEnabled() {
        return false;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }

    public void setEventHandler(CangBaoGeEventHandle eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
