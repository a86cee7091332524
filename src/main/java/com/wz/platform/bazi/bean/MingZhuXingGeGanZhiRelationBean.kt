/*
 * Holds two indices and the list of relation strings between them.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingZhuXingGeGanZhiRelationBean(
    val index1: Int,
    val index2: Int,
    val relation: List<String>
): Serializable
