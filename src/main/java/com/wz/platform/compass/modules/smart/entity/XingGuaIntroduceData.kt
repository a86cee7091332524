/*
 * Wraps the list of per-type entries, each carrying its own rhyme list.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class XingGuaIntroduceData(val data: MutableList<XingGuaSingleTypeData>): Serializable {

}
