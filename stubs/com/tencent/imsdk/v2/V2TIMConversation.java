// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMConversation), part of a plain stand-in: no chat
// server is reached; no conversation list is ever fetched, so no conversation is made.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private String conversationID;
    private String userID;
    private String showName;
    private String faceUrl;
    private String draftText;
    private int unreadCount;
    private V2TIMMessage lastMessage;

    V2TIMConversation() {
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getDraftText() {
        return draftText;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
