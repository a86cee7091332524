/*
 * Stores one favorite name with its family and given parts, birthday as a Long, and gender, all
 * non-null.
 */
package com.weldano.platform.name.storage

import java.io.Serializable

data class NameFavoriteItem(
    val fullName: String,
    val familyName: String,
    val givenName: String,
    val birthday: Long,
    val gender: String
) : Serializable
