package oms.mmc.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page screen opens: the url and title, how the page is shown, and the values the page's
 * user agent and JS bridge carry. Passed in the intent extra "com_velviria_web_intent_params".
 */
public class WebIntentParams implements Parcelable {

    private String url;
    private String title;
    private boolean showTitleBar = true;
    /**
     * 1 opens payments in the in-app pay screen.
     */
    private int payVersion;
    private String channel;
    /**
     * Name of the JS function the page calls back.
     */
    private String jsCallback;
    /**
     * Activity class the page is opened in, when not the default one.
     */
    private String className;
    private String uaName;
    private String uaExtra;
    private String referer;
    private String payData;
    private boolean sslCheck;
    private int jsCallMode;
    /**
     * What the JS bridge reports to the page as the app (plugin id, app name, big-data id); null
     * unless the opener gives them.
     */
    private String pluginName;
    private String appName;
    private String bigDataId;
    /** The signed-in user the page is opened for. */
    private String userId;

    public WebIntentParams() {
    }

    protected WebIntentParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        showTitleBar = in.readInt() != 0;
        payVersion = in.readInt();
        channel = in.readString();
        jsCallback = in.readString();
        className = in.readString();
        uaName = in.readString();
        uaExtra = in.readString();
        referer = in.readString();
        payData = in.readString();
        sslCheck = in.readInt() != 0;
        jsCallMode = in.readInt();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(showTitleBar ? 1 : 0);
        dest.writeInt(payVersion);
        dest.writeString(channel);
        dest.writeString(jsCallback);
        dest.writeString(className);
        dest.writeString(uaName);
        dest.writeString(uaExtra);
        dest.writeString(referer);
        dest.writeString(payData);
        dest.writeInt(sslCheck ? 1 : 0);
        dest.writeInt(jsCallMode);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebIntentParams> CREATOR = new Creator<WebIntentParams>() {
        @Override
        public WebIntentParams createFromParcel(Parcel in) {
            return new WebIntentParams(in);
        }

        @Override
        public WebIntentParams[] newArray(int size) {
            return new WebIntentParams[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getPluginName() {
        return pluginName;
    }

    public String getAppName() {
        return appName;
    }

    public String getBigDataId() {
        return bigDataId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    public int getPayVersion() {
        return payVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUaName() {
        return uaName;
    }

    public String getUaExtra() {
        return uaExtra;
    }

    public String getReferer() {
        return referer;
    }

    public String getPayData() {
        return payData;
    }

    public boolean isSslCheck() {
        return sslCheck;
    }

    public int getJsCallMode() {
        return jsCallMode;
    }
}
