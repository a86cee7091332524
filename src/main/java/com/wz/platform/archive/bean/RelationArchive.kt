/*
 * Links two ContactArchive entries by relation; recordId and paidServiceItems are body properties,
 * so equals and copy ignore them.
 */
package com.wz.platform.archive.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 主控档案、关联档案之间的关系
 */
data class RelationArchive(
        val archive1: ContactArchive,
        val archive2: ContactArchive,
        val relation: String
) : Serializable {

    var recordId: String? = null
    //已付费服务项
    var paidServiceItems: ArrayList<String> = arrayListOf()
}
