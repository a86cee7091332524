// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMMessage), part of a plain stand-in: no chat
// server is reached; messages exist only as the local ones that createXxxMessage builds (sent by this user).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.Message;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private final String msgID = UUID.randomUUID().toString();
    private final long timestamp = System.currentTimeMillis() / 1000;
    private final int elemType;
    private V2TIMTextElem textElem;
    private V2TIMImageElem imageElem;
    private V2TIMSoundElem soundElem;
    private V2TIMCustomElem customElem;
    /** The wrapped inner message (read by field name, by reflection, in the project). */
    private final Message message = new Message();

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    static V2TIMMessage text(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    static V2TIMMessage image(String path) {
        V2TIMMessage message = new V2TIMMessage(V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem(path);
        return message;
    }

    static V2TIMMessage sound(String path, int duration) {
        V2TIMMessage message = new V2TIMMessage(V2TIM_ELEM_TYPE_SOUND);
        message.soundElem = new V2TIMSoundElem(path, duration);
        return message;
    }

    void setUserID(String userID) {
        message.setReceiverUserID(userID);
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    /** The sender: this user, who is not logged in, so empty. */
    public String getSender() {
        return "";
    }

    public boolean isSelf() {
        return true;
    }

    /** Whether this user has read the message; a message this user sent counts as read. */
    public boolean isRead() {
        return true;
    }

    /** The peer of a one-to-one message (set when it is sent). */
    public String getUserID() {
        return message.getReceiverUserID();
    }

    public String getFaceUrl() {
        return "";
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
