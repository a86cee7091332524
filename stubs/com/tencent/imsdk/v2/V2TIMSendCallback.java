// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMSendCallback), part of a plain stand-in: no chat
// server is reached; sending reports an error (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
