/*
 * Singleton wrapper over the Tencent IM message manager for one-to-one chats. The send helpers
 * build a text, image or sound message, send it through sendRaw() with online-only delivery forced
 * off, and return the created message at once, so the caller holds it before the send callback
 * fires. The remaining methods pass listener registration, read receipts, history paging and
 * history clearing straight to the SDK.
 */
package app.core;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * IM 消息发送和监听
 */
public final class ImMessageHelper {
    public static final ImMessageHelper INSTANCE = new ImMessageHelper();

    private ImMessageHelper() {
    }

    // Applies default arguments for the flags set in the mask.
    public static void sendRawDefault(ImMessageHelper helper, V2TIMMessage message, String userID, boolean isOnlineUserOnly,
            V2TIMSendCallback callback, int mask, Object marker) {
        // Kotlin default-argument bridge. Mask bit 4 replaces isOnlineUserOnly with false and bit
        // 8 replaces the callback with null; marker is ignored. Mask 4 keeps the callback, and
        // mask 12 drops both arguments.
        helper.sendRaw(message, userID, (mask & 4) != 0 ? false : isOnlineUserOnly, (mask & 8) != 0 ? null : callback);
    }

    public final void addAdvancedListener(V2TIMAdvancedMsgListener listener) {
        // Removal must pass the same listener instance that was added here.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public final void removeAdvancedListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    public final void sendReadReceipts(List<? extends V2TIMMessage> messageList, V2TIMCallback callback) {
        // The raw cast lets a List of a V2TIMMessage subtype satisfy the SDK's List<V2TIMMessage>
        // parameter.
        V2TIMManager.getMessageManager().sendMessageReadReceipts((List) messageList, callback);
    }

    public final V2TIMMessage sendText(String text, String userID, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        // Mask 4 sets online-only delivery to false, which matches the false passed in anyway.
        sendRawDefault(this, message, userID, false, v2TIMSendCallback, 4, null);
        return message;
    }

    public final V2TIMMessage sendImage(String path, String userID, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createImageMessage(path);
        sendRawDefault(this, message, userID, false, v2TIMSendCallback, 4, null);
        return message;
    }

    public final V2TIMMessage sendVoice(String path, int duration, String userID, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createSoundMessage(path, duration);
        sendRawDefault(this, message, userID, false, v2TIMSendCallback, 4, null);
        return message;
    }

    public final void sendRaw(V2TIMMessage message, String userID, boolean isOnlineUserOnly, V2TIMSendCallback<V2TIMMessage> v2TIMSendCallback) {
        // The group ID is null, so the message goes only to userID. Priority is the constant 2,
        // and no offline push info is attached.
        V2TIMManager.getMessageManager().sendMessage(message, userID, null, 2, isOnlineUserOnly, null, v2TIMSendCallback);
    }

    public final void getC2CHistory(String userID, int count, V2TIMMessage lastMessage, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // count limits the page size, and lastMessage is passed through as the anchor from which
        // the page continues.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, count, lastMessage, callback);
    }

    public final void clearC2CHistory(String userID, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userID, callback);
    }

}
