package app.core

/**
 * A panel of the chat input area (emoji, more actions, quick replies) that the keyboard helper
 * swaps with the soft keyboard: it reports the height it needs and can be put back to its
 * first state.
 */
interface KeyboardPanel {
    fun getPanelHeight(): Int

    fun reset()
}
