// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMAdvancedMsgListener), part of a plain stand-in: no chat
// server is reached; no message ever arrives, so these are never called.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
