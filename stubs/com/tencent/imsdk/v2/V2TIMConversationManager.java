// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMConversationManager), part of a plain stand-in: no chat
// server is reached; listeners are kept but never called, and every request reports that IM is not logged in.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.DESC_NOT_LOGGED_IN);
        }
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.DESC_NOT_LOGGED_IN);
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        notLoggedIn(callback);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        notLoggedIn(callback);
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        notLoggedIn(callback);
    }

    private static void notLoggedIn(V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, V2TIMManager.DESC_NOT_LOGGED_IN);
        }
    }
}
