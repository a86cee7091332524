package com.wz.platform.compass.modules.jiajvfengshui.model

import app.core.FieldName
import java.io.Serializable

/**
 * One page of records. Every field except currentPage may be null, and data may be empty.
 */
data class JiaJvRecordDto(
    @FieldName("current_page")
    val currentPage: Int,
    val total: Int?,
    @FieldName("per_page")
    val perPage: Int?,
    val data: List<JiaJvRecordBean>?
) : Serializable
