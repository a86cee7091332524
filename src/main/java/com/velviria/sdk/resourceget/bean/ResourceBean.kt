/*
 * Serializable description of one resource to fetch, with its URL, kind, priority, cache path and
 * download result.
 */
package com.velviria.sdk.resourceget.bean

import com.velviria.sdk.resourceget.constant.ResourceType

import java.io.Serializable
import java.util.Locale

data class ResourceBean(
    val resourceUrl: String?,
    var resourceType: ResourceType?,
    var priority: Int = 0,
    var cachePath: String? = null,
    var isDownloadSuccess: Boolean = false
) : Serializable {

    constructor(resourceUrl: String?) : this(resourceUrl, null, 0, null, false) {
        if (resourceUrl != null) {
            val lowercase = resourceUrl.lowercase(Locale.getDefault())
            // The match is case-insensitive, so "A.PNG" becomes IMAGE while "a.mp4", or a URL with
            // a query after the extension, becomes FILE. A null URL leaves the type null.
            resourceType = if (lowercase.endsWith(".jpg") || lowercase.endsWith(".png") || lowercase.endsWith(".jpeg") || lowercase.endsWith(
                    ".gif"
                ) || lowercase.endsWith(".webp")
            ) {
                ResourceType.IMAGE
            } else {
                ResourceType.FILE
            }
        }
    }

}
