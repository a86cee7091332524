package app.core

import android.view.View

/**
 * The last measured soft-keyboard height, kept in preferences so chat panels opened later can take
 * the same height before the keyboard is shown again. 0 means none has been measured.
 */
object KeyboardHeightCache {

    private const val KEY = "chat_keyboard_height"

    fun getSavedHeight(view: View): Int = SpStore.get(KEY, "0")?.toIntOrNull() ?: 0

    fun saveHeight(height: Int) {
        SpStore.put(KEY, height)
    }
}
