/*
 * Lists the entries of a more-actions panel, each tagged with an integer code.
 */
package com.velviria.chatroom.code;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MorePanelType {
    PICTURE(0),
    TAKE_PHOTO(1),
    SEND_SERVICE(2),
    CHECK_BAZI(3),
    CHECK_ZIWEI(4);

    private static final EnumEntries<MorePanelType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes run 0 to 4 in declaration order, so here each code equals the constant's ordinal;
     * inserting or reordering constants would break that match.
     */
    private final int code;
    public static EnumEntries<MorePanelType> getEntries() {
        return $ENTRIES;
    }

    MorePanelType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
