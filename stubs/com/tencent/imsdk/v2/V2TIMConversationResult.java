// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMConversationResult), part of a plain stand-in: no chat
// server is reached; no conversation list is ever fetched (type only).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private long nextSeq;
    private boolean finished;
    private List<V2TIMConversation> conversationList;

    V2TIMConversationResult() {
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
