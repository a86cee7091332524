/*
 * Serializable holder for a custom message payload. It carries a generic data field, string
 * metadata (action, send and expire times, display, type) and a separate untyped realData slot.
 * The string setters reject null through Intrinsics.checkNotNullParameter, while data and realData
 * accept null. Two predicates compare type and display with fixed strings. The ACTION_ constants
 * name action values, and Gson maps sendAt and expireAt to the JSON keys send_at and expire_at.
 */
package com.velviria.chatroom.tim.code.convert;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * T is unbounded, so Java serialization of a data value fails when that value's class is not
 * Serializable.
 */
public final class TIMCustomModel<T> implements Serializable {
    public static final String ACTION_TEACHER_SERVICE = "teacher_service";
    public static final String
            ACTION_ASK_COMMENT_PROMPT = "ask_comment_prompt",
            ACTION_ASK_COMMENT_INVITE_EVALUATION = "ask_comment_invite_evaluation",
            ACTION_COMPLETE_EVALUATION = "complete_evaluation",
            ACTION_ORDER_SERVICE_BEGIN = "order_service_begin",
            ACTION_ORDER_SERVICE_END = "order_service_end";
    public static final String ACTION_REFRESH_USER_FREE_CHAT_NUMBER = "refresh_user_free_chat_number";

    private T data;
    /**
     * Every string field starts as an empty string, and its setter refuses null.
     */
    private String action = "";
    @SerializedName("send_at")
    private String sendAt = "";
    @SerializedName("expire_at")
    private String expireAt = "";
    private String display = "";
    private String type = "";
    /**
     * This is typed as Object and is independent of data; nothing in this class links the two.
     */
    private Object realData;

    public static final Companion Companion = new Companion(null);

    public final String getAction() {
        return this.action;
    }

    public final T getData() {
        return this.data;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final String getExpireAt() {
        return this.expireAt;
    }

    public final Object getRealData() {
        return this.realData;
    }

    public final String getSendAt() {
        return this.sendAt;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * This returns true only for the exact, case-sensitive "message"; areEqual also handles a null
     * type without throwing.
     */
    public final boolean isUIMessage() {
        return Intrinsics.areEqual(this.type, "message");
    }

    public final void setAction(String str) {
        // A null argument throws at once, before the field is changed.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.action = str;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setDisplay(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.display = str;
    }

    public final void setExpireAt(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.expireAt = str;
    }

    public final void setRealData(Object obj) {
        this.realData = obj;
    }

    public final void setSendAt(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sendAt = str;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    public final boolean displayIncludeAll() {
        // This returns true only when display is exactly "all".
        return Intrinsics.areEqual(this.display, "all");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
