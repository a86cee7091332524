/*
 * Maps each audio source kind to a short string code, which toString also returns, so
 * concatenation or logging yields the code rather than the constant name.
 */
package com.velviria.chatroom.audio;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AudioSourceTypeEnum {

    PAY_CHAT_ROOM("chat_room"),
    FREE_CHAT_ROOM("free_chat_room"),
    QUESTION("ask"),
    PRESS_ASK("press"),
    ;

    /**
     * Fixed list of every constant in declaration order, built once from values() and returned by
     * getEntries.
     */
    private static final EnumEntries<AudioSourceTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant by the constructor, e.g. QUESTION holds "ask" and PRESS_ASK holds
     * "press".
     */
    private final String code;

    AudioSourceTypeEnum(String code) {
        this.code = code;
    }

    public static EnumEntries<AudioSourceTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
