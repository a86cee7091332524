// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMManager), part of a plain stand-in: no chat
// server is reached; login reports that the service is not available, so the status stays logged out, and logout succeeds.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_NOT_AVAILABLE = 6013;
    static final String DESC_NOT_AVAILABLE = "IM service not available";
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final String DESC_NOT_LOGGED_IN = "IM not logged in";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** No chat server is reached: the SDK is never ready, so this reports failure. */
    public boolean initSDK(android.content.Context context, int sdkAppID, V2TIMSDKConfig config) {
        return false;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_AVAILABLE, DESC_NOT_AVAILABLE);
        }
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public int getLoginStatus() {
        return V2TIM_STATUS_LOGOUT;
    }
}
