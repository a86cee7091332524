package com.weldano.platform.name.bean

import java.io.Serializable

/**
 * 起名名字列表
 */
data class QiMingNameListBean(
    val qiMingBasicModel: QiMingBasicModel?,
    val name: List<QiMingNameItem>?
) : Serializable
