// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMDownloadCallback), part of a plain stand-in: no chat
// server is reached; downloads report an error (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
