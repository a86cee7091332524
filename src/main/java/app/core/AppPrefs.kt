package app.core

import com.tencent.mmkv.MMKV

/**
 * Ziwei flags and times kept across launches: which guides were shown, the first visit to the
 * ming shu page, and when a pay guide was last shown.
 */
class AppPrefs private constructor() {
    private val store: MMKV = MMKV.mmkvWithID("ziwei_app_prefs", 2)

    fun isGuideShown(): Boolean = store.decodeBool("guide_shown", false)

    fun setGuideShown(shown: Boolean) {
        store.encode("guide_shown", shown)
    }

    fun isIntentGuideShown(): Boolean = store.decodeBool("intent_guide_shown", false)

    fun setIntentGuideShown(shown: Boolean) {
        store.encode("intent_guide_shown", shown)
    }

    fun isFirstEnterMingShu(): Boolean = store.decodeBool("first_enter_ming_shu", true)

    fun setFirstEnterMingShu(first: Boolean) {
        store.encode("first_enter_ming_shu", first)
    }

    fun getLastGuideShownTime(): Long = store.decodeLong("last_guide_shown_time", 0L)

    fun setLastGuideShownTime(time: Long) {
        store.encode("last_guide_shown_time", time)
    }

    /** Time stored under key (for example an archive's record id), 0 when none. */
    fun getTimestamp(key: String): Long = store.decodeLong("timestamp_$key", 0L)

    fun putTimestamp(key: String, time: Long) {
        store.encode("timestamp_$key", time)
    }

    companion object {
        val instance by lazy { AppPrefs() }
    }
}
