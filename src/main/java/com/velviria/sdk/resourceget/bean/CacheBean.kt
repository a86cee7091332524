/*
 * Serializable record pairing a request URL with its cached file path and download result.
 */
package com.velviria.sdk.resourceget.bean

import java.io.Serializable

data class CacheBean(val requestUrl: String, var cachePath: String?, var isDownloadSuccess: Boolean? = false) : Serializable {


}
