package com.velviria.lib.jieyizhuanqu.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the question-answer web page opens: its address and title, whether the app's own head bar
 * is used, and the app it is for.
 */
public class JieYiWebIntentParams implements Parcelable {
    private String url;
    private String title;
    private boolean needHead;
    private String appSpell;

    public JieYiWebIntentParams() {
    }

    protected JieYiWebIntentParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        needHead = in.readByte() != 0;
        appSpell = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNeedHead(boolean needHead) {
        this.needHead = needHead;
    }

    public void setAppSpell(String appSpell) {
        this.appSpell = appSpell;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeByte((byte) (needHead ? 1 : 0));
        dest.writeString(appSpell);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JieYiWebIntentParams> CREATOR = new Creator<JieYiWebIntentParams>() {
        @Override
        public JieYiWebIntentParams createFromParcel(Parcel in) {
            return new JieYiWebIntentParams(in);
        }

        @Override
        public JieYiWebIntentParams[] newArray(int size) {
            return new JieYiWebIntentParams[size];
        }
    };
}
