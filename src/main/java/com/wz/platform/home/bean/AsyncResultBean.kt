/*
 * Wraps a sync response; syncRes is read from the sync_res key, and msg and code may be null.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AsyncResultBean(
    @SerializedName("sync_res")
    val syncRes: AsyncDataBean,
    val msg: String?,
    val code: String?,
): Serializable
