// Stand-in for Tencent IM SDK (com.tencent.imsdk.message.Message), part of a plain stand-in with no
// chat server: the inner message that a V2TIMMessage wraps (in its field "message", which the
// project reads by reflection), here holding only the receiver of a one-to-one message.
package com.tencent.imsdk.message;

public class Message {
    private String receiverUserID = "";

    public String getReceiverUserID() {
        return receiverUserID;
    }

    public void setReceiverUserID(String receiverUserID) {
        this.receiverUserID = receiverUserID == null ? "" : receiverUserID;
    }
}
