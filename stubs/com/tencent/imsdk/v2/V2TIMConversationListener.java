// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMConversationListener), part of a plain stand-in: no chat
// server is reached; no conversation ever changes, so these are never called.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(List<String> conversationIDList) {
    }
}
