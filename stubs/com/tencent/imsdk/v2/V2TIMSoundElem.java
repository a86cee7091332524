// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMSoundElem), part of a plain stand-in: no chat
// server is reached; a local voice message holds its file path and duration, and downloads report an error.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** The server id of the sound; a local message has none. */
    public String getUUID() {
        return "";
    }

    public int getDuration() {
        return duration;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, V2TIMManager.DESC_NOT_AVAILABLE);
        }
    }
}
