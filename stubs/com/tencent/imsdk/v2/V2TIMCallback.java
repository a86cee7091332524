// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMCallback), part of a plain stand-in: no chat
// server is reached; callbacks report errors (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
