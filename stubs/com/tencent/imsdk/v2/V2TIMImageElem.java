// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMImageElem), part of a plain stand-in: no chat
// server is reached; a local image message holds its file path and no server copies, and downloads report an error.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Server copies (original, large, thumbnail); none without a server. */
    public List<V2TIMImage> getImageList() {
        return new ArrayList<>();
    }

    public static class V2TIMImage {
        private final int type;
        private final String uuid;
        private final String url;

        V2TIMImage(int type, String uuid, String url) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, V2TIMManager.DESC_NOT_AVAILABLE);
            }
        }
    }
}
