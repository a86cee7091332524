/*
 * Holds a nullable image string and a detail_url string, serializable together.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class LampDetailAdvert (
    val image: String?,
    val detail_url: String?
) : Serializable
