package com.weldano.platform.name.bean

import app.core.gy5
import java.io.Serializable

/**
 * Every field is nullable, so absent keys leave nulls; poetry has no gy5 annotation, so it maps by
 * its own property name. Serializable lets instances travel in bundles.
 */
data class ZiXingDetailItem(
    @field:gy5("tvTitle") val tvTitle: String?,
    @field:gy5("tvWuxing") val tvWuxing: String?,
    @field:gy5("tvpinyin") val tvPinyin: String?,
    @field:gy5("tvjieShao") val tvJieShao: String?,
    @field:gy5("tvContent") val tvContent: String?,
    @field:gy5("tvWuxingId") val tvWuxingId: Int?,
    val poetry: List<PoetryItem>?
) : Serializable
