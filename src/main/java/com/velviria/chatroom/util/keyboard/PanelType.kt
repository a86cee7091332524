package com.velviria.chatroom.util.keyboard

/** Which panel is open under the chat input bar. */
enum class PanelType {
    NONE,
    INPUT_MOTHOD,
    VOICE,
    MORE,
    SHORTCUT,
    EXPRESSION
}
