/*
 * A response wrapper that pairs a status flag and message with an optional record.
 */
package com.wz.platform.tools.caishen.bean

import java.io.Serializable

data class CaiShenValueBean(
    var status: Boolean,
    var msg: String,
    var data: CaiShenRecordBean?
):Serializable
