package core

import app.core.JsonUtils2
import app.core.PreferenceStore
import com.google.gson.reflect.TypeToken
import com.weldano.platform.name.storage.NameFavoriteItem

/**
 * The names the user marked as favorites on the name analysis page, kept in the preferences by
 * full name (family name followed by given name), newest first.
 */
class NameFavoriteManager private constructor() {

    fun getFavorites(): List<NameFavoriteItem> {
        val json = PreferenceStore.getString(KEY, "")
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return JsonUtils2.fromJsonByType<List<NameFavoriteItem>>(
            json, object : TypeToken<List<NameFavoriteItem>>() {}.type
        ) ?: emptyList()
    }

    fun isFavorite(fullName: String): Boolean = getFavorites().any { it.fullName == fullName }

    /** Adds the name, or removes it when it is a favorite already; tells whether it is one now. */
    fun toggleFavorite(fullName: String, familyName: String, givenName: String, birthday: Long, gender: String): Boolean {
        if (isFavorite(fullName)) {
            remove(fullName)
            return false
        }
        save(listOf(NameFavoriteItem(fullName, familyName, givenName, birthday, gender)) + getFavorites())
        return true
    }

    fun remove(fullName: String) {
        save(getFavorites().filter { it.fullName != fullName })
    }

    private fun save(items: List<NameFavoriteItem>) {
        PreferenceStore.putString(KEY, JsonUtils2.toJson(items))
    }

    companion object {
        private const val KEY = "qiming_favorite_names"

        @JvmStatic
        val instance = NameFavoriteManager()
    }
}
