/*
 * Serializable bean holding three string lists: value, ziDingWangShuai and remark.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataBaseInfoWangShuaiBean(
    val value: List<String>,
    val ziDingWangShuai: List<String>,
    val remark: List<String> // 说明
) : Serializable
