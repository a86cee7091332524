package core

import app.core.StringUtils3

/** Values read from a JSON object text (online-param configs); the default when absent or unreadable. */
fun String.getJsonBoolean(key: String, defaultValue: Boolean = false): Boolean =
    StringUtils3.optBoolean(this, key, defaultValue)

fun String.getJsonString(key: String, defaultValue: String = ""): String =
    StringUtils3.optString(this, key, defaultValue)

fun String.getJsonValue(key: String, defaultValue: String = ""): String =
    StringUtils3.optString(this, key, defaultValue)

fun String.getJsonList(key: String): List<String> =
    StringUtils3.optStringList(this, key, emptyList())
